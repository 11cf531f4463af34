/*
 * Holds typed references to the eighteen child views of the results_card layout under a
 * RelativeLayout root. These include a card container, price and percentage texts, an arrow image,
 * target counters, a circular image, a target list and two layouts named for premium and
 * non-premium content. inflate always delegates to bind. bind looks the ids up in alphabetical
 * field order and either builds the binding through the private constructor or throws, naming the
 * first view that is absent. Every lookup is required, so removing any of these ids from the
 * layout makes bind fail.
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

public final class ResultsCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIncreaseOrDecreaseTrackedCard;

  /**
   * Typed as the Material Components card view, so the view under this id must be that class or a
   * subclass, or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView coinIncreaseOrDecreasePercentageTrackedCard;

  @NonNull
  public final TextView currentPriceResultsCard;

  @NonNull
  public final TextView dateText;

  /**
   * Bound alongside premiumLayout; bind requires both ids, so neither can be dropped from the
   * layout while this field exists.
   */
  @NonNull
  public final LinearLayout nonPremiumLayout;

  @NonNull
  public final TextView numberOfTargetAchievedCheckText;

  @NonNull
  public final LinearLayout premiumLayout;

  @NonNull
  public final TextView profitLossValueTrackedCard;

  @NonNull
  public final LinearLayout resultDetailLay;

  /**
   * Looked up as a CircleImageView from the de.hdodenhof library; a plain ImageView under this id
   * would fail the typed lookup.
   */
  @NonNull
  public final CircleImageView resultImg;

  @NonNull
  public final TextView riskText;

  @NonNull
  public final TextView scalpTextTrackedCard;

  @NonNull
  public final TextView stopTextTrackedCard;

  @NonNull
  public final LinearLayout targetAchievedLay;

  @NonNull
  public final TextView targetsAchievedNumberTextTrackedCoinLayout;

  /**
   * bind only locates this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView targetsRecyclerResult;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order must match the argument order in bind's return statement. Many parameters
   * share the TextView type, so swapping two of them still compiles but silently wires each field
   * to the other's view.
   */
  private ResultsCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowIncreaseOrDecreaseTrackedCard, @NonNull MaterialCardView cardView,
      @NonNull TextView coinIncreaseOrDecreasePercentageTrackedCard,
      @NonNull TextView currentPriceResultsCard, @NonNull TextView dateText,
      @NonNull LinearLayout nonPremiumLayout, @NonNull TextView numberOfTargetAchievedCheckText,
      @NonNull LinearLayout premiumLayout, @NonNull TextView profitLossValueTrackedCard,
      @NonNull LinearLayout resultDetailLay, @NonNull CircleImageView resultImg,
      @NonNull TextView riskText, @NonNull TextView scalpTextTrackedCard,
      @NonNull TextView stopTextTrackedCard, @NonNull LinearLayout targetAchievedLay,
      @NonNull TextView targetsAchievedNumberTextTrackedCoinLayout,
      @NonNull RecyclerView targetsRecyclerResult, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.arrowIncreaseOrDecreaseTrackedCard = arrowIncreaseOrDecreaseTrackedCard;
    this.cardView = cardView;
    this.coinIncreaseOrDecreasePercentageTrackedCard = coinIncreaseOrDecreasePercentageTrackedCard;
    this.currentPriceResultsCard = currentPriceResultsCard;
    this.dateText = dateText;
    this.nonPremiumLayout = nonPremiumLayout;
    this.numberOfTargetAchievedCheckText = numberOfTargetAchievedCheckText;
    this.premiumLayout = premiumLayout;
    this.profitLossValueTrackedCard = profitLossValueTrackedCard;
    this.resultDetailLay = resultDetailLay;
    this.resultImg = resultImg;
    this.riskText = riskText;
    this.scalpTextTrackedCard = scalpTextTrackedCard;
    this.stopTextTrackedCard = stopTextTrackedCard;
    this.targetAchievedLay = targetAchievedLay;
    this.targetsAchievedNumberTextTrackedCoinLayout = targetsAchievedNumberTextTrackedCoinLayout;
    this.targetsRecyclerResult = targetsRecyclerResult;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout attributes are not turned into layout
    // params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand so the returned view is
    // always the layout root. A true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.results_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsCardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so the error path after the block always reports
    // the view that broke out. For example, if dateText is absent, the first four lookups succeed,
    // id is left at the dateText id, and the later views are never searched.
    missingId: {
      id = R.id.arrowIncreaseOrDecreaseTrackedCard;
      // findViewById is generic, so the result is cast to the declared type on assignment; a view
      // of another class under this id throws ClassCastException instead of returning null.
      ImageView arrowIncreaseOrDecreaseTrackedCard = rootView.findViewById(id);
      if (arrowIncreaseOrDecreaseTrackedCard == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.coinIncreaseOrDecreasePercentageTrackedCard;
      TextView coinIncreaseOrDecreasePercentageTrackedCard = rootView.findViewById(id);
      if (coinIncreaseOrDecreasePercentageTrackedCard == null) {
        break missingId;
      }

      id = R.id.currentPriceResultsCard;
      TextView currentPriceResultsCard = rootView.findViewById(id);
      if (currentPriceResultsCard == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.nonPremiumLayout;
      LinearLayout nonPremiumLayout = rootView.findViewById(id);
      if (nonPremiumLayout == null) {
        break missingId;
      }

      id = R.id.numberOfTargetAchievedCheckText;
      TextView numberOfTargetAchievedCheckText = rootView.findViewById(id);
      if (numberOfTargetAchievedCheckText == null) {
        break missingId;
      }

      id = R.id.premiumLayout;
      LinearLayout premiumLayout = rootView.findViewById(id);
      if (premiumLayout == null) {
        break missingId;
      }

      id = R.id.profitLossValueTrackedCard;
      TextView profitLossValueTrackedCard = rootView.findViewById(id);
      if (profitLossValueTrackedCard == null) {
        break missingId;
      }

      id = R.id.resultDetailLay;
      LinearLayout resultDetailLay = rootView.findViewById(id);
      if (resultDetailLay == null) {
        break missingId;
      }

      id = R.id.resultImg;
      CircleImageView resultImg = rootView.findViewById(id);
      if (resultImg == null) {
        break missingId;
      }

      id = R.id.riskText;
      TextView riskText = rootView.findViewById(id);
      if (riskText == null) {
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

      id = R.id.targetAchievedLay;
      LinearLayout targetAchievedLay = rootView.findViewById(id);
      if (targetAchievedLay == null) {
        break missingId;
      }

      id = R.id.targetsAchievedNumberTextTrackedCoinLayout;
      TextView targetsAchievedNumberTextTrackedCoinLayout = rootView.findViewById(id);
      if (targetsAchievedNumberTextTrackedCoinLayout == null) {
        break missingId;
      }

      id = R.id.targetsRecyclerResult;
      RecyclerView targetsRecyclerResult = rootView.findViewById(id);
      if (targetsRecyclerResult == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The root cast fails with
      // ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ResultsCardBinding((RelativeLayout) rootView, arrowIncreaseOrDecreaseTrackedCard,
          cardView, coinIncreaseOrDecreasePercentageTrackedCard, currentPriceResultsCard, dateText,
          nonPremiumLayout, numberOfTargetAchievedCheckText, premiumLayout,
          profitLossValueTrackedCard, resultDetailLay, resultImg, riskText, scalpTextTrackedCard,
          stopTextTrackedCard, targetAchievedLay, targetsAchievedNumberTextTrackedCoinLayout,
          targetsRecyclerResult, titleText);
    }
    // Maps the stored id back to its qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
