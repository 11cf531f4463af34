/*
 * Holds typed references to the views of the layout_ido_item_layout resource, whose root is a
 * RelativeLayout. Both inflate methods build the view tree and pass it to bind. bind looks up each
 * of the twenty-one child views by id, in a fixed order. It then either builds the holder through
 * the private constructor or throws, naming the first id it could not find. Callers read the
 * public final fields and getRoot afterwards; no view is looked up again once the instance exists.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutIdoItemLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. Typed as RelativeLayout because bind casts the root
   * it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView blockchainIdoTv;

  @NonNull
  public final RelativeLayout coinImgLayoutMain;

  @NonNull
  public final ImageView idoCoverIv;

  @NonNull
  public final TextView idoEndTimeText;

  @NonNull
  public final TextView idoEndedInHeadingTxt;

  @NonNull
  public final LinearLayout idoEndingTimeLayout;

  @NonNull
  public final MaterialCardView idoIconBgCard;

  @NonNull
  public final ImageView idoIconIv;

  @NonNull
  public final TextView idoNameText;

  @NonNull
  public final TextView idoStartTimeText;

  @NonNull
  public final TextView idoStatusText;

  @NonNull
  public final LinearLayout offeringStartTimeLayoutIdo;

  @NonNull
  public final TextView personalAllocationIdoTv;

  @NonNull
  public final TextView platformIdoTv;

  @NonNull
  public final TextView priceIdoTv;

  @NonNull
  public final TextView publicPriceIdoTv;

  @NonNull
  public final TextView resultsSinceLaunchedIdoTv;

  @NonNull
  public final LinearLayout resultsSinceLaunchedLayout;

  @NonNull
  public final CardView sdfsdf;

  @NonNull
  public final LinearLayout telegramLayoutIdo;

  @NonNull
  public final TextView vestingIdoTv;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found. The constructor only stores references and does no checks of its own.
   */
  private LayoutIdoItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView blockchainIdoTv, @NonNull RelativeLayout coinImgLayoutMain,
      @NonNull ImageView idoCoverIv, @NonNull TextView idoEndTimeText,
      @NonNull TextView idoEndedInHeadingTxt, @NonNull LinearLayout idoEndingTimeLayout,
      @NonNull MaterialCardView idoIconBgCard, @NonNull ImageView idoIconIv,
      @NonNull TextView idoNameText, @NonNull TextView idoStartTimeText,
      @NonNull TextView idoStatusText, @NonNull LinearLayout offeringStartTimeLayoutIdo,
      @NonNull TextView personalAllocationIdoTv, @NonNull TextView platformIdoTv,
      @NonNull TextView priceIdoTv, @NonNull TextView publicPriceIdoTv,
      @NonNull TextView resultsSinceLaunchedIdoTv, @NonNull LinearLayout resultsSinceLaunchedLayout,
      @NonNull CardView sdfsdf, @NonNull LinearLayout telegramLayoutIdo,
      @NonNull TextView vestingIdoTv) {
    this.rootView = rootView;
    this.blockchainIdoTv = blockchainIdoTv;
    this.coinImgLayoutMain = coinImgLayoutMain;
    this.idoCoverIv = idoCoverIv;
    this.idoEndTimeText = idoEndTimeText;
    this.idoEndedInHeadingTxt = idoEndedInHeadingTxt;
    this.idoEndingTimeLayout = idoEndingTimeLayout;
    this.idoIconBgCard = idoIconBgCard;
    this.idoIconIv = idoIconIv;
    this.idoNameText = idoNameText;
    this.idoStartTimeText = idoStartTimeText;
    this.idoStatusText = idoStatusText;
    this.offeringStartTimeLayoutIdo = offeringStartTimeLayoutIdo;
    this.personalAllocationIdoTv = personalAllocationIdoTv;
    this.platformIdoTv = platformIdoTv;
    this.priceIdoTv = priceIdoTv;
    this.publicPriceIdoTv = publicPriceIdoTv;
    this.resultsSinceLaunchedIdoTv = resultsSinceLaunchedIdoTv;
    this.resultsSinceLaunchedLayout = resultsSinceLaunchedLayout;
    this.sdfsdf = sdfsdf;
    this.telegramLayoutIdo = telegramLayoutIdo;
    this.vestingIdoTv = vestingIdoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no LayoutParams from a
    // parent. The view is left detached, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so inflate returns the new
    // root itself rather than the parent. When a parent is given, it still supplies LayoutParams
    // built from the root's layout_* attributes.
    View root = inflater.inflate(R.layout.layout_ido_item_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it
    // directly. With false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws after the view has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutIdoItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    // The lookups run in declaration order and stop at the first null, so only the first missing
    // view is reported even if several are absent. For example, if idoIconIv is missing, id holds
    // R.id.idoIconIv when the break fires, and the thirteen later lookups never run.
    missingId: {
      id = R.id.blockchainIdoTv;
      // findViewById searches rootView and its whole subtree, so a match at any depth passes the
      // check. If the id occurs more than once, the first match found is used.
      TextView blockchainIdoTv = rootView.findViewById(id);
      if (blockchainIdoTv == null) {
        break missingId;
      }

      id = R.id.coinImgLayoutMain;
      RelativeLayout coinImgLayoutMain = rootView.findViewById(id);
      if (coinImgLayoutMain == null) {
        break missingId;
      }

      id = R.id.idoCoverIv;
      ImageView idoCoverIv = rootView.findViewById(id);
      if (idoCoverIv == null) {
        break missingId;
      }

      id = R.id.idoEndTimeText;
      TextView idoEndTimeText = rootView.findViewById(id);
      if (idoEndTimeText == null) {
        break missingId;
      }

      id = R.id.idoEndedInHeadingTxt;
      TextView idoEndedInHeadingTxt = rootView.findViewById(id);
      if (idoEndedInHeadingTxt == null) {
        break missingId;
      }

      id = R.id.idoEndingTimeLayout;
      LinearLayout idoEndingTimeLayout = rootView.findViewById(id);
      if (idoEndingTimeLayout == null) {
        break missingId;
      }

      id = R.id.idoIconBgCard;
      // The result is cast at this assignment, so a view with this id but of another class throws
      // ClassCastException here instead of taking the break.
      MaterialCardView idoIconBgCard = rootView.findViewById(id);
      if (idoIconBgCard == null) {
        break missingId;
      }

      id = R.id.idoIconIv;
      ImageView idoIconIv = rootView.findViewById(id);
      if (idoIconIv == null) {
        break missingId;
      }

      id = R.id.idoNameText;
      TextView idoNameText = rootView.findViewById(id);
      if (idoNameText == null) {
        break missingId;
      }

      id = R.id.idoStartTimeText;
      TextView idoStartTimeText = rootView.findViewById(id);
      if (idoStartTimeText == null) {
        break missingId;
      }

      id = R.id.idoStatusText;
      TextView idoStatusText = rootView.findViewById(id);
      if (idoStatusText == null) {
        break missingId;
      }

      id = R.id.offeringStartTimeLayoutIdo;
      LinearLayout offeringStartTimeLayoutIdo = rootView.findViewById(id);
      if (offeringStartTimeLayoutIdo == null) {
        break missingId;
      }

      id = R.id.personalAllocationIdoTv;
      TextView personalAllocationIdoTv = rootView.findViewById(id);
      if (personalAllocationIdoTv == null) {
        break missingId;
      }

      id = R.id.platformIdoTv;
      TextView platformIdoTv = rootView.findViewById(id);
      if (platformIdoTv == null) {
        break missingId;
      }

      id = R.id.priceIdoTv;
      TextView priceIdoTv = rootView.findViewById(id);
      if (priceIdoTv == null) {
        break missingId;
      }

      id = R.id.publicPriceIdoTv;
      TextView publicPriceIdoTv = rootView.findViewById(id);
      if (publicPriceIdoTv == null) {
        break missingId;
      }

      id = R.id.resultsSinceLaunchedIdoTv;
      TextView resultsSinceLaunchedIdoTv = rootView.findViewById(id);
      if (resultsSinceLaunchedIdoTv == null) {
        break missingId;
      }

      id = R.id.resultsSinceLaunchedLayout;
      LinearLayout resultsSinceLaunchedLayout = rootView.findViewById(id);
      if (resultsSinceLaunchedLayout == null) {
        break missingId;
      }

      id = R.id.sdfsdf;
      CardView sdfsdf = rootView.findViewById(id);
      if (sdfsdf == null) {
        break missingId;
      }

      id = R.id.telegramLayoutIdo;
      LinearLayout telegramLayoutIdo = rootView.findViewById(id);
      if (telegramLayoutIdo == null) {
        break missingId;
      }

      id = R.id.vestingIdoTv;
      TextView vestingIdoTv = rootView.findViewById(id);
      if (vestingIdoTv == null) {
        break missingId;
      }

      // Reaching this line means every lookup succeeded. The cast throws ClassCastException if the
      // root passed to bind is not a RelativeLayout, for example when bind is called on a view
      // from another layout.
      return new LayoutIdoItemLayoutBinding((RelativeLayout) rootView, blockchainIdoTv,
          coinImgLayoutMain, idoCoverIv, idoEndTimeText, idoEndedInHeadingTxt, idoEndingTimeLayout,
          idoIconBgCard, idoIconIv, idoNameText, idoStartTimeText, idoStatusText,
          offeringStartTimeLayoutIdo, personalAllocationIdoTv, platformIdoTv, priceIdoTv,
          publicPriceIdoTv, resultsSinceLaunchedIdoTv, resultsSinceLaunchedLayout, sdfsdf,
          telegramLayoutIdo, vestingIdoTv);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message names the
    // exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
