/*
 * Binds change_theme_dialog_layout, a MaterialCardView holding a RadioGroup and two RadioButtons,
 * to public final fields. Callers inflate through either overload or call bind on an existing
 * view. bind resolves the group and then each button, and it returns a binding only when all three
 * are present; otherwise it throws naming the first one missing.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;
import com.google.android.material.card.MaterialCardView;

public final class ChangeThemeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RadioGroup changeThemeRadioGrp;

  @NonNull
  public final RadioButton darkBtn;

  @NonNull
  public final RadioButton lightBtn;

  private ChangeThemeDialogLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull RadioGroup changeThemeRadioGrp, @NonNull RadioButton darkBtn,
      @NonNull RadioButton lightBtn) {
    this.rootView = rootView;
    this.changeThemeRadioGrp = changeThemeRadioGrp;
    this.darkBtn = darkBtn;
    this.lightBtn = lightBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeThemeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeThemeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached by the inflater itself; only the addView below attaches it, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.change_theme_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeThemeDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below names the first missing view.
    int id;
    missingId: {
      // Order matters for error reporting: if darkBtn is missing, id still holds R.id.darkBtn at
      // the break, so the message names darkBtn and lightBtn is never searched.
      id = R.id.changeThemeRadioGrp;
      RadioGroup changeThemeRadioGrp = rootView.findViewById(id);
      if (changeThemeRadioGrp == null) {
        break missingId;
      }

      id = R.id.darkBtn;
      RadioButton darkBtn = rootView.findViewById(id);
      if (darkBtn == null) {
        break missingId;
      }

      id = R.id.lightBtn;
      RadioButton lightBtn = rootView.findViewById(id);
      if (lightBtn == null) {
        break missingId;
      }

      // The MaterialCardView cast fails with ClassCastException if bind is given a view whose type
      // differs from this layout's root.
      return new ChangeThemeDialogLayoutBinding((MaterialCardView) rootView, changeThemeRadioGrp,
          darkBtn, lightBtn);
    }
    // Resource-name lookup runs only on the failure path, so successful binds do no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
