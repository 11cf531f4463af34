/*
 * Maps the signals_card layout, with a RelativeLayout root, onto eight typed child views: date,
 * risk, scalp, stop and title texts, an image, a scalp container and a join-premium container.
 * Construction always passes through bind, whether it is reached from inflate or called directly.
 * bind checks each id in turn and throws on the first that is missing, so every field of a
 * returned binding is non-null.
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

public final class SignalsCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateText;

  /**
   * A RelativeLayout, not a button widget, so click handling is set on this container view itself.
   */
  @NonNull
  public final RelativeLayout joinPremiumBtn;

  @NonNull
  public final TextView riskText;

  /**
   * A container distinct from scalpText; both ids are required by bind.
   */
  @NonNull
  public final LinearLayout scalpLay;

  @NonNull
  public final TextView scalpText;

  @NonNull
  public final ImageView signalImg;

  @NonNull
  public final TextView stopText;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind calls it only after confirming all eight views exist.
   */
  private SignalsCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateText,
      @NonNull RelativeLayout joinPremiumBtn, @NonNull TextView riskText,
      @NonNull LinearLayout scalpLay, @NonNull TextView scalpText, @NonNull ImageView signalImg,
      @NonNull TextView stopText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.joinPremiumBtn = joinPremiumBtn;
    this.riskText = riskText;
    this.scalpLay = scalpLay;
    this.scalpText = scalpText;
    this.signalImg = signalImg;
    this.stopText = stopText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignalsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's XML layout attributes are not resolved into layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignalsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so it hands back the layout root for bind; the manual
    // addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.signals_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignalsCardBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the id of the lookup that just failed, since each assignment precedes
    // its search.
    missingId: {
      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.joinPremiumBtn;
      // A typed lookup: if the view with this id is not a RelativeLayout, assignment throws
      // ClassCastException rather than yielding null.
      RelativeLayout joinPremiumBtn = rootView.findViewById(id);
      if (joinPremiumBtn == null) {
        break missingId;
      }

      id = R.id.riskText;
      TextView riskText = rootView.findViewById(id);
      if (riskText == null) {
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

      id = R.id.signalImg;
      ImageView signalImg = rootView.findViewById(id);
      if (signalImg == null) {
        break missingId;
      }

      id = R.id.stopText;
      TextView stopText = rootView.findViewById(id);
      if (stopText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new SignalsCardBinding((RelativeLayout) rootView, dateText, joinPremiumBtn, riskText,
          scalpLay, scalpText, signalImg, stopText, titleText);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
