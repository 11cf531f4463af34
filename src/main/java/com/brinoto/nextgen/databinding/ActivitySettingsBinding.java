/*
 * Gives the settings layout a holder with typed fields for its eleven named child views, all
 * non-null once built. Callers either call an inflate overload, which inflates the layout and
 * passes its root to bind, or call bind directly on an existing tree. bind finds each child by id
 * beneath the root and calls the private constructor only when every lookup succeeds. The first
 * absent id ends construction with an exception naming it. The holder keeps no other state, and
 * getRoot returns the same view that bind received.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout contactLay;

  @NonNull
  public final AppCompatButton logoutBtn;

  @NonNull
  public final LinearLayout passwordLay;

  @NonNull
  public final LinearLayout privacyLay;

  @NonNull
  public final TextView profileEditButton;

  @NonNull
  public final LinearLayout termsLay;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final CircleImageView userImageView;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView userNumberText;

  private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout contactLay, @NonNull AppCompatButton logoutBtn,
      @NonNull LinearLayout passwordLay, @NonNull LinearLayout privacyLay,
      @NonNull TextView profileEditButton, @NonNull LinearLayout termsLay,
      @NonNull LinearLayout topLay, @NonNull CircleImageView userImageView,
      @NonNull TextView userNameText, @NonNull TextView userNumberText) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.contactLay = contactLay;
    this.logoutBtn = logoutBtn;
    this.passwordLay = passwordLay;
    this.privacyLay = privacyLay;
    this.profileEditButton = profileEditButton;
    this.termsLay = termsLay;
    this.topLay = topLay;
    this.userImageView = userImageView;
    this.userNameText = userNameText;
    this.userNumberText = userNumberText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the root view that bind received, typed as RelativeLayout because bind cast it
    // before construction.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and nothing
    // is attached; the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns this layout's root rather than the parent.
    // Attaching is done separately below when requested.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break out of this labelled block leaves id set to the view
    // that was not found. The eleven checks run in field order, and only the first missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.backBtn;
      // findViewById searches the root and all its descendants, so each child may sit at any depth
      // of the tree.
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.contactLay;
      LinearLayout contactLay = rootView.findViewById(id);
      if (contactLay == null) {
        break missingId;
      }

      id = R.id.logoutBtn;
      AppCompatButton logoutBtn = rootView.findViewById(id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.passwordLay;
      LinearLayout passwordLay = rootView.findViewById(id);
      if (passwordLay == null) {
        break missingId;
      }

      id = R.id.privacyLay;
      LinearLayout privacyLay = rootView.findViewById(id);
      if (privacyLay == null) {
        break missingId;
      }

      id = R.id.profileEditButton;
      TextView profileEditButton = rootView.findViewById(id);
      if (profileEditButton == null) {
        break missingId;
      }

      id = R.id.termsLay;
      LinearLayout termsLay = rootView.findViewById(id);
      if (termsLay == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.userImageView;
      CircleImageView userImageView = rootView.findViewById(id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.userNumberText;
      TextView userNumberText = rootView.findViewById(id);
      if (userNumberText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. A tree whose root is some other type but contains all
      // eleven ids passes every lookup and then fails here with ClassCastException.
      return new ActivitySettingsBinding((RelativeLayout) rootView, backBtn, contactLay, logoutBtn,
          passwordLay, privacyLay, profileEditButton, termsLay, topLay, userImageView, userNameText,
          userNumberText);
    }
    // For example, a missing userImageView gives "Missing required view with ID:
    // com.brinoto.nextgen:id/userImageView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
