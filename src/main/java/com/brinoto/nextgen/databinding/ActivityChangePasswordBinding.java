/*
 * Binds the change-password screen layout to typed fields: the back image, the LinearLayout named
 * changePasswordBtn, the old, new and repeated password boxes and the top bar. inflate builds the
 * tree from R.layout.activity_change_password and calls bind, which finds the six views by id and
 * passes them with the root to the private constructor. bind throws if any view is missing, so a
 * returned binding holds only non-null views.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as LinearLayout; if the layout puts a different view class under this id, the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout changePasswordBtn;

  @NonNull
  public final EditText newPasswordEdit;

  @NonNull
  public final EditText oldPasswordEdit;

  @NonNull
  public final EditText rePasswordEdit;

  @NonNull
  public final LinearLayout topLay;

  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout changePasswordBtn,
      @NonNull EditText newPasswordEdit, @NonNull EditText oldPasswordEdit,
      @NonNull EditText rePasswordEdit, @NonNull LinearLayout topLay) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.changePasswordBtn = changePasswordBtn;
    this.newPasswordEdit = newPasswordEdit;
    this.oldPasswordEdit = oldPasswordEdit;
    this.rePasswordEdit = rePasswordEdit;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes the layout
    // parameters, and attaching happens through addView.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow declaration order. The first missing view ends the block with id set to it,
    // and later views are not searched.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.changePasswordBtn;
      LinearLayout changePasswordBtn = rootView.findViewById(id);
      if (changePasswordBtn == null) {
        break missingId;
      }

      id = R.id.newPasswordEdit;
      EditText newPasswordEdit = rootView.findViewById(id);
      if (newPasswordEdit == null) {
        break missingId;
      }

      id = R.id.oldPasswordEdit;
      EditText oldPasswordEdit = rootView.findViewById(id);
      if (oldPasswordEdit == null) {
        break missingId;
      }

      id = R.id.rePasswordEdit;
      EditText rePasswordEdit = rootView.findViewById(id);
      if (rePasswordEdit == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      return new ActivityChangePasswordBinding((RelativeLayout) rootView, backBtn, changePasswordBtn,
          newPasswordEdit, oldPasswordEdit, rePasswordEdit, topLay);
    }
    // Converts the failing id into its resource name, so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
