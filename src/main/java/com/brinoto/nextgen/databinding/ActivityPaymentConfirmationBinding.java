/*
 * Maps the activity_payment_confirmation layout to a binding with three required child views under
 * a RelativeLayout root. inflate builds the view tree and hands it to bind. bind finds each child
 * by ID in a fixed order and constructs the binding only if all are present. Otherwise it throws
 * with the name of the first missing ID.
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

public final class ActivityPaymentConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout payNowLayBtn;

  @NonNull
  public final LinearLayout topLay;

  private ActivityPaymentConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout payNowLayBtn,
      @NonNull LinearLayout topLay) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.payNowLayBtn = payNowLayBtn;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams here; attaching is a separate
    // addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentConfirmationBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    // Checks run in the order backBtn, payNowLayBtn, topLay; the first null breaks out with id
    // still holding that lookup's ID, so later IDs are never checked.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.payNowLayBtn;
      // payNowLayBtn is looked up as a LinearLayout; a view of another type under this ID throws
      // ClassCastException.
      LinearLayout payNowLayBtn = (LinearLayout) rootView.findViewById(id);
      if (payNowLayBtn == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = (LinearLayout) rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a RelativeLayout, even when all
      // three children were found.
      return new ActivityPaymentConfirmationBinding((RelativeLayout) rootView, backBtn, payNowLayBtn,
          topLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
