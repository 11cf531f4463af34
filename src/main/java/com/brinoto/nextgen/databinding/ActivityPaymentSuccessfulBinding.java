/*
 * Gives typed access to the three required child views of activity_payment_successful, with a
 * RelativeLayout root. Both inflate overloads end in bind, which looks up backBtn, continueBtn and
 * topLay in that order. A missing view stops bind with a NullPointerException naming its ID, so no
 * binding ever holds a null field.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class ActivityPaymentSuccessfulBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout continueBtn;

  @NonNull
  public final LinearLayout topLay;

  private ActivityPaymentSuccessfulBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout continueBtn,
      @NonNull LinearLayout topLay) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.continueBtn = continueBtn;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it; with
    // false the parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_payment_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSuccessfulBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    // On a failed lookup, control jumps past the return to the throw. Example: if continueBtn is
    // absent, backBtn has already been found, id equals R.id.continueBtn, and the message names
    // it.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      // The view under this ID must be a LinearLayout; any other type throws ClassCastException
      // rather than reaching the missing-view path.
      LinearLayout continueBtn = (LinearLayout) rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = (LinearLayout) rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      // Needs the inflated tree's top-level view to be a RelativeLayout, or the cast throws.
      return new ActivityPaymentSuccessfulBinding((RelativeLayout) rootView, backBtn, continueBtn,
          topLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
