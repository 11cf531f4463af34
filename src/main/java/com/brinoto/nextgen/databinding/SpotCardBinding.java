/*
 * Exposes the eleven child views of the spot_card layout, under a RelativeLayout root, as typed
 * final fields: a card background, three images, name, date, risk, scalp and stop texts, a scalp
 * container and a join-premium container. inflate and bind share one path: inflate creates the
 * view and hands it to bind. bind verifies each id in alphabetical field order before the private
 * constructor stores them. A missing id stops the lookups and raises an exception naming it, so no
 * partially bound instance is ever returned.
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
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;
import com.google.android.material.card.MaterialCardView;

public final class SpotCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the Material Components card view; any other class under this id fails the typed
   * lookup with ClassCastException.
   */
  @NonNull
  public final MaterialCardView bgCardSpotCard;

  @NonNull
  public final ImageView isPremiumImg;

  /**
   * A RelativeLayout container rather than a button widget, so clicks are handled on the container
   * view.
   */
  @NonNull
  public final RelativeLayout joinPremiumBtn;

  @NonNull
  public final ImageView pinIcSpotCard;

  @NonNull
  public final LinearLayout scalpLay;

  @NonNull
  public final TextView scalpText;

  @NonNull
  public final TextView spotDate;

  @NonNull
  public final ImageView spotImg;

  @NonNull
  public final TextView spotName;

  @NonNull
  public final TextView spotRisk;

  @NonNull
  public final TextView stopText;

  /**
   * Argument order in bind's return must match this parameter list. Several parameters share the
   * ImageView or TextView type, so a swap compiles but wires the wrong views.
   */
  private SpotCardBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView bgCardSpotCard, @NonNull ImageView isPremiumImg,
      @NonNull RelativeLayout joinPremiumBtn, @NonNull ImageView pinIcSpotCard,
      @NonNull LinearLayout scalpLay, @NonNull TextView scalpText, @NonNull TextView spotDate,
      @NonNull ImageView spotImg, @NonNull TextView spotName, @NonNull TextView spotRisk,
      @NonNull TextView stopText) {
    this.rootView = rootView;
    this.bgCardSpotCard = bgCardSpotCard;
    this.isPremiumImg = isPremiumImg;
    this.joinPremiumBtn = joinPremiumBtn;
    this.pinIcSpotCard = pinIcSpotCard;
    this.scalpLay = scalpLay;
    this.scalpText = scalpText;
    this.spotDate = spotDate;
    this.spotImg = spotImg;
    this.spotName = spotName;
    this.spotRisk = spotRisk;
    this.stopText = stopText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes are not converted into layout params
    // during this inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; attaching is done by hand
    // afterwards, and with attachToParent true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.spot_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotCardBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it names the lookup that failed. For
    // example, if pinIcSpotCard is missing, the first three lookups succeed and id is left at the
    // pinIcSpotCard id.
    missingId: {
      id = R.id.bgCardSpotCard;
      MaterialCardView bgCardSpotCard = rootView.findViewById(id);
      if (bgCardSpotCard == null) {
        break missingId;
      }

      id = R.id.isPremiumImg;
      ImageView isPremiumImg = rootView.findViewById(id);
      if (isPremiumImg == null) {
        break missingId;
      }

      id = R.id.joinPremiumBtn;
      RelativeLayout joinPremiumBtn = rootView.findViewById(id);
      if (joinPremiumBtn == null) {
        break missingId;
      }

      id = R.id.pinIcSpotCard;
      ImageView pinIcSpotCard = rootView.findViewById(id);
      if (pinIcSpotCard == null) {
        break missingId;
      }

      id = R.id.scalpLay;
      LinearLayout scalpLay = rootView.findViewById(id);
      if (scalpLay == null) {
        break missingId;
      }

      id = R.id.scalpText;
      TextView scalpText = rootView.findViewById(id);
      if (scalpText == null) {
        break missingId;
      }

      id = R.id.spotDate;
      TextView spotDate = rootView.findViewById(id);
      if (spotDate == null) {
        break missingId;
      }

      id = R.id.spotImg;
      ImageView spotImg = rootView.findViewById(id);
      if (spotImg == null) {
        break missingId;
      }

      id = R.id.spotName;
      TextView spotName = rootView.findViewById(id);
      if (spotName == null) {
        break missingId;
      }

      id = R.id.spotRisk;
      TextView spotRisk = rootView.findViewById(id);
      if (spotRisk == null) {
        break missingId;
      }

      id = R.id.stopText;
      TextView stopText = rootView.findViewById(id);
      if (stopText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups are non-null; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new SpotCardBinding((RelativeLayout) rootView, bgCardSpotCard, isPremiumImg,
          joinPremiumBtn, pinIcSpotCard, scalpLay, scalpText, spotDate, spotImg, spotName, spotRisk,
          stopText);
    }
    // Converts the failed id into its qualified resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
