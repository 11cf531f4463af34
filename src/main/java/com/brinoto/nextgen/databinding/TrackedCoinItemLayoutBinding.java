/*
 * Binds the tracked_coin_item_layout layout, a RelativeLayout root with nineteen required
 * children, to final typed fields. inflate builds the tree and delegates to bind. bind checks
 * every id in a fixed order and calls the private constructor only once all nineteen are present;
 * otherwise it throws with the resource name of the first absent id. Because construction is
 * all-or-nothing, code holding a binding can use any field directly. Each lookup's assignment also
 * casts the found view to the field's declared class, so a wrong type fails there.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TrackedCoinItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIncreaseOrDecreaseTrackedCard;

  /**
   * Card view from the Material Components library. The binding holds the reference but applies no
   * styling.
   */
  @NonNull
  public final MaterialCardView bgCard;

  /**
   * Circular image view from the hdodenhof library. A plain ImageView with this id would fail the
   * cast in bind.
   */
  @NonNull
  public final CircleImageView coinImageTrackedCard;

  @NonNull
  public final TextView coinIncreaseOrDecreasePercentageTrackedCard;

  @NonNull
  public final TextView coinNameTrackedCard;

  @NonNull
  public final TextView coinRiskLevelTrackedCard;

  @NonNull
  public final TextView currentPriceValueTrackedCoin;

  /**
   * Declared as a TextView despite the button-like name. Any click handling is attached by the
   * caller, not by the binding.
   */
  @NonNull
  public final TextView detailsBtnTrackedCard;

  @NonNull
  public final LinearLayout detailsLayoutTrackedCard;

  @NonNull
  public final RelativeLayout headingLayout;

  /**
   * Must be a RelativeLayout in the layout, or bind throws ClassCastException for this id.
   */
  @NonNull
  public final RelativeLayout joinPremiumBtn;

  @NonNull
  public final LinearLayout pointsReachedLayout;

  @NonNull
  public final TextView profitLossValueTrackedCard;

  @NonNull
  public final TextView scalpTextTrackedCard;

  @NonNull
  public final TextView stopTextTrackedCard;

  @NonNull
  public final TextView targetsAchievedNumberTextTrackedCoinLayout;

  /**
   * The item's only RecyclerView. Its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView targetsRecyclerTrackedCard;

  @NonNull
  public final TextView trackBtnTrackedCard;

  @NonNull
  public final RelativeLayout trackingLayoutTrackedCoinLayout;

  /**
   * The parameter order matches both the field order and the lookup order in bind, so adding a
   * view means updating all three in step.
   */
  private TrackedCoinItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowIncreaseOrDecreaseTrackedCard, @NonNull MaterialCardView bgCard,
      @NonNull CircleImageView coinImageTrackedCard,
      @NonNull TextView coinIncreaseOrDecreasePercentageTrackedCard,
      @NonNull TextView coinNameTrackedCard, @NonNull TextView coinRiskLevelTrackedCard,
      @NonNull TextView currentPriceValueTrackedCoin, @NonNull TextView detailsBtnTrackedCard,
      @NonNull LinearLayout detailsLayoutTrackedCard, @NonNull RelativeLayout headingLayout,
      @NonNull RelativeLayout joinPremiumBtn, @NonNull LinearLayout pointsReachedLayout,
      @NonNull TextView profitLossValueTrackedCard, @NonNull TextView scalpTextTrackedCard,
      @NonNull TextView stopTextTrackedCard,
      @NonNull TextView targetsAchievedNumberTextTrackedCoinLayout,
      @NonNull RecyclerView targetsRecyclerTrackedCard, @NonNull TextView trackBtnTrackedCard,
      @NonNull RelativeLayout trackingLayoutTrackedCoinLayout) {
    this.rootView = rootView;
    this.arrowIncreaseOrDecreaseTrackedCard = arrowIncreaseOrDecreaseTrackedCard;
    this.bgCard = bgCard;
    this.coinImageTrackedCard = coinImageTrackedCard;
    this.coinIncreaseOrDecreasePercentageTrackedCard = coinIncreaseOrDecreasePercentageTrackedCard;
    this.coinNameTrackedCard = coinNameTrackedCard;
    this.coinRiskLevelTrackedCard = coinRiskLevelTrackedCard;
    this.currentPriceValueTrackedCoin = currentPriceValueTrackedCoin;
    this.detailsBtnTrackedCard = detailsBtnTrackedCard;
    this.detailsLayoutTrackedCard = detailsLayoutTrackedCard;
    this.headingLayout = headingLayout;
    this.joinPremiumBtn = joinPremiumBtn;
    this.pointsReachedLayout = pointsReachedLayout;
    this.profitLossValueTrackedCard = profitLossValueTrackedCard;
    this.scalpTextTrackedCard = scalpTextTrackedCard;
    this.stopTextTrackedCard = stopTextTrackedCard;
    this.targetsAchievedNumberTextTrackedCoinLayout = targetsAchievedNumberTextTrackedCoinLayout;
    this.targetsRecyclerTrackedCard = targetsRecyclerTrackedCard;
    this.trackBtnTrackedCard = trackBtnTrackedCard;
    this.trackingLayoutTrackedCoinLayout = trackingLayoutTrackedCoinLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that was given to bind, the same instance on each call.
    return rootView;
  }

  @NonNull
  public static TrackedCoinItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackedCoinItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the layout's own root and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.tracked_coin_item_layout, parent, false);
    // This manual addView is what makes the attachToParent flag work. parent must be non-null when
    // the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout. findViewById searches the whole subtree, so
   * the children may sit at any depth.
   */
  @NonNull
  public static TrackedCoinItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Nineteen lookups in declaration order. If arrowIncreaseOrDecreaseTrackedCard and
    // trackBtnTrackedCard are both absent, the message names arrowIncreaseOrDecreaseTrackedCard.
    missingId: {
      id = R.id.arrowIncreaseOrDecreaseTrackedCard;
      ImageView arrowIncreaseOrDecreaseTrackedCard = rootView.findViewById(id);
      if (arrowIncreaseOrDecreaseTrackedCard == null) {
        break missingId;
      }

      id = R.id.bgCard;
      // The type check happens on assignment. A view with the id bgCard that is not a
      // MaterialCardView throws ClassCastException here, not the missing-view error.
      MaterialCardView bgCard = rootView.findViewById(id);
      if (bgCard == null) {
        break missingId;
      }

      id = R.id.coinImageTrackedCard;
      CircleImageView coinImageTrackedCard = rootView.findViewById(id);
      if (coinImageTrackedCard == null) {
        break missingId;
      }

      id = R.id.coinIncreaseOrDecreasePercentageTrackedCard;
      TextView coinIncreaseOrDecreasePercentageTrackedCard = rootView.findViewById(id);
      if (coinIncreaseOrDecreasePercentageTrackedCard == null) {
        break missingId;
      }

      id = R.id.coinNameTrackedCard;
      TextView coinNameTrackedCard = rootView.findViewById(id);
      if (coinNameTrackedCard == null) {
        break missingId;
      }

      id = R.id.coinRiskLevelTrackedCard;
      TextView coinRiskLevelTrackedCard = rootView.findViewById(id);
      if (coinRiskLevelTrackedCard == null) {
        break missingId;
      }

      id = R.id.currentPriceValueTrackedCoin;
      TextView currentPriceValueTrackedCoin = rootView.findViewById(id);
      if (currentPriceValueTrackedCoin == null) {
        break missingId;
      }

      id = R.id.detailsBtnTrackedCard;
      TextView detailsBtnTrackedCard = rootView.findViewById(id);
      if (detailsBtnTrackedCard == null) {
        break missingId;
      }

      id = R.id.detailsLayoutTrackedCard;
      LinearLayout detailsLayoutTrackedCard = rootView.findViewById(id);
      if (detailsLayoutTrackedCard == null) {
        break missingId;
      }

      id = R.id.headingLayout;
      RelativeLayout headingLayout = rootView.findViewById(id);
      if (headingLayout == null) {
        break missingId;
      }

      id = R.id.joinPremiumBtn;
      // Required like the rest. A layout without this id makes bind throw rather than leave the
      // field null.
      RelativeLayout joinPremiumBtn = rootView.findViewById(id);
      if (joinPremiumBtn == null) {
        break missingId;
      }

      id = R.id.pointsReachedLayout;
      LinearLayout pointsReachedLayout = rootView.findViewById(id);
      if (pointsReachedLayout == null) {
        break missingId;
      }

      id = R.id.profitLossValueTrackedCard;
      TextView profitLossValueTrackedCard = rootView.findViewById(id);
      if (profitLossValueTrackedCard == null) {
        break missingId;
      }

      id = R.id.scalpTextTrackedCard;
      TextView scalpTextTrackedCard = rootView.findViewById(id);
      if (scalpTextTrackedCard == null) {
        break missingId;
      }

      id = R.id.stopTextTrackedCard;
      TextView stopTextTrackedCard = rootView.findViewById(id);
      if (stopTextTrackedCard == null) {
        break missingId;
      }

      id = R.id.targetsAchievedNumberTextTrackedCoinLayout;
      TextView targetsAchievedNumberTextTrackedCoinLayout = rootView.findViewById(id);
      if (targetsAchievedNumberTextTrackedCoinLayout == null) {
        break missingId;
      }

      id = R.id.targetsRecyclerTrackedCard;
      RecyclerView targetsRecyclerTrackedCard = rootView.findViewById(id);
      if (targetsRecyclerTrackedCard == null) {
        break missingId;
      }

      id = R.id.trackBtnTrackedCard;
      TextView trackBtnTrackedCard = rootView.findViewById(id);
      if (trackBtnTrackedCard == null) {
        break missingId;
      }

      id = R.id.trackingLayoutTrackedCoinLayout;
      // Last lookup. Once it passes, every local passed to the constructor below is non-null.
      RelativeLayout trackingLayoutTrackedCoinLayout = rootView.findViewById(id);
      if (trackingLayoutTrackedCoinLayout == null) {
        break missingId;
      }

      // This cast requires rootView to be a RelativeLayout. It is checked last, after all nineteen
      // children were found.
      return new TrackedCoinItemLayoutBinding((RelativeLayout) rootView,
          arrowIncreaseOrDecreaseTrackedCard, bgCard, coinImageTrackedCard,
          coinIncreaseOrDecreasePercentageTrackedCard, coinNameTrackedCard, coinRiskLevelTrackedCard,
          currentPriceValueTrackedCoin, detailsBtnTrackedCard, detailsLayoutTrackedCard,
          headingLayout, joinPremiumBtn, pointsReachedLayout, profitLossValueTrackedCard,
          scalpTextTrackedCard, stopTextTrackedCard, targetsAchievedNumberTextTrackedCoinLayout,
          targetsRecyclerTrackedCard, trackBtnTrackedCard, trackingLayoutTrackedCoinLayout);
    }
    // Turns the failing int id into its full resource name for the message. For example, a missing
    // stopTextTrackedCard gives a name ending in id/stopTextTrackedCard.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it. A missing view stops
    // construction entirely instead of yielding a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
