/*
 * Binds the change_language_dialog_layout tree, whose root is a MaterialCardView, to typed fields
 * for one RadioGroup and two RadioButtons. inflate creates the tree and hands it to bind, and bind
 * can also be called directly on a view inflated elsewhere. Lookups run arabicRBtn, then
 * changeLanguageRadioGrp, then englishRBtn, and the first null result ends binding with a
 * NullPointerException naming that ID.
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

public final class ChangeLanguageDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RadioButton arabicRBtn;

  @NonNull
  public final RadioGroup changeLanguageRadioGrp;

  @NonNull
  public final RadioButton englishRBtn;

  private ChangeLanguageDialogLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull RadioButton arabicRBtn, @NonNull RadioGroup changeLanguageRadioGrp,
      @NonNull RadioButton englishRBtn) {
    this.rootView = rootView;
    this.arabicRBtn = arabicRBtn;
    this.changeLanguageRadioGrp = changeLanguageRadioGrp;
    this.englishRBtn = englishRBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeLanguageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root takes no layout params from a container and is returned detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeLanguageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_language_dialog_layout, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeLanguageDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.arabicRBtn;
      // findViewById searches rootView and all its descendants, so the buttons are found even when
      // nested inside the radio group. The assignment also casts, so a view with this ID that is
      // not a RadioButton throws ClassCastException.
      RadioButton arabicRBtn = rootView.findViewById(id);
      if (arabicRBtn == null) {
        break missingId;
      }

      id = R.id.changeLanguageRadioGrp;
      RadioGroup changeLanguageRadioGrp = rootView.findViewById(id);
      if (changeLanguageRadioGrp == null) {
        break missingId;
      }

      id = R.id.englishRBtn;
      RadioButton englishRBtn = rootView.findViewById(id);
      if (englishRBtn == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a MaterialCardView; any other root type throws
      // ClassCastException.
      return new ChangeLanguageDialogLayoutBinding((MaterialCardView) rootView, arabicRBtn,
          changeLanguageRadioGrp, englishRBtn);
    }
    // The message reports only the first missing ID; later lookups never ran, so other missing
    // views stay unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
