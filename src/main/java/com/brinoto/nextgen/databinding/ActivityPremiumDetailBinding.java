/*
 * Binds the activity_premium_detail layout, whose root must be a RelativeLayout, to seven typed
 * child-view fields. The inflate overloads pass the inflated root to bind. bind checks each
 * required ID in turn and stops at the first absent one.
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

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.brinoto.nextgen.R;

public final class ActivityPremiumDetailBinding implements ViewBinding {
  /**
   * Held privately and returned unchanged by getRoot; this is the view the caller displays.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final SegmentedButtonGroup categoryBtnsGroup;

  @NonNull
  public final LinearLayout continueLayBtn;

  @NonNull
  public final TextView premiumPackageName;

  @NonNull
  public final TextView premiumPackagePrice;

  @NonNull
  public final RelativeLayout tabLay;

  @NonNull
  public final LinearLayout topLay;

  private ActivityPremiumDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull SegmentedButtonGroup categoryBtnsGroup, @NonNull LinearLayout continueLayBtn,
      @NonNull TextView premiumPackageName, @NonNull TextView premiumPackagePrice,
      @NonNull RelativeLayout tabLay, @NonNull LinearLayout topLay) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.categoryBtnsGroup = categoryBtnsGroup;
    this.continueLayBtn = continueLayBtn;
    this.premiumPackageName = premiumPackageName;
    this.premiumPackagePrice = premiumPackagePrice;
    this.tabLay = tabLay;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; with a parent given, its
    // layout params still match that parent.
    View root = inflater.inflate(R.layout.activity_premium_detail, parent, false);
    // Attaching is left to this step; a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.categoryBtnsGroup;
      // findViewById casts to the declared type at this assignment. A view with this ID that is
      // not a SegmentedButtonGroup throws ClassCastException here, not the missing-view error.
      SegmentedButtonGroup categoryBtnsGroup = rootView.findViewById(id);
      if (categoryBtnsGroup == null) {
        break missingId;
      }

      id = R.id.continueLayBtn;
      LinearLayout continueLayBtn = rootView.findViewById(id);
      if (continueLayBtn == null) {
        break missingId;
      }

      id = R.id.premiumPackageName;
      TextView premiumPackageName = rootView.findViewById(id);
      if (premiumPackageName == null) {
        break missingId;
      }

      id = R.id.premiumPackagePrice;
      TextView premiumPackagePrice = rootView.findViewById(id);
      if (premiumPackagePrice == null) {
        break missingId;
      }

      id = R.id.tabLay;
      RelativeLayout tabLay = rootView.findViewById(id);
      if (tabLay == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      // All seven children were found; the root is cast to match the getRoot return type.
      return new ActivityPremiumDetailBinding((RelativeLayout) rootView, backBtn, categoryBtnsGroup,
          continueLayBtn, premiumPackageName, premiumPackagePrice, tabLay, topLay);
    }
    // For example, if categoryBtnsGroup is absent, id still holds R.id.categoryBtnsGroup, and the
    // message ends in its name with the form package:id/categoryBtnsGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
