/*
 * Binds the terms-and-policy layout, whose root is a LinearLayout, to a holder with six typed
 * child fields. inflate builds the tree and forwards its root to bind, and bind finds each child
 * by id beneath that root. The holder is constructed only when all six are present. Otherwise bind
 * throws with the resource name of the first one missing.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class ActivityTermsAndPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout acceptBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final LinearLayout declineBtn;

  @NonNull
  public final LinearLayout topLay;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View view;

  private ActivityTermsAndPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout acceptBtn, @NonNull ImageView backBtn, @NonNull LinearLayout bottomLay,
      @NonNull LinearLayout declineBtn, @NonNull LinearLayout topLay, @NonNull View view) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.backBtn = backBtn;
    this.bottomLay = bottomLay;
    this.declineBtn = declineBtn;
    this.topLay = topLay;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, which matches the cast applied in bind.
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that the returned view is the layout root that bind expects;
    // attaching, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.activity_terms_and_policy, parent, false);
    if (attachToParent) {
      // Passing true with a null parent cannot work here, so attaching requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each search means a break leaves the id of the first absent view for the
    // message below. Lookups stop at that first miss.
    missingId: {
      id = R.id.acceptBtn;
      LinearLayout acceptBtn = rootView.findViewById(id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomLay;
      LinearLayout bottomLay = rootView.findViewById(id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.declineBtn;
      LinearLayout declineBtn = rootView.findViewById(id);
      if (declineBtn == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException
      // after all lookups pass.
      return new ActivityTermsAndPolicyBinding((LinearLayout) rootView, acceptBtn, backBtn,
          bottomLay, declineBtn, topLay, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
