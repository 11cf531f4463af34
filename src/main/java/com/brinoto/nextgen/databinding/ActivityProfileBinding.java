/*
 * Builds a holder of thirteen typed views from the activity_profile layout, with a RelativeLayout
 * root. Views come either from inflate, which inflates the layout and hands the root to bind, or
 * from bind on a view the caller already has. bind fills the fields only when every ID resolves.
 * Otherwise it reports the first unresolved ID in its fixed check order.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout changeProfileImageLayout;

  @NonNull
  public final ImageView nameArrow;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final LinearLayout nameLay;

  @NonNull
  public final TextView personNameTv;

  @NonNull
  public final TextView personPhoneNumberTv;

  @NonNull
  public final ImageView phoneArrow;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final LinearLayout phoneLay;

  @NonNull
  public final LinearLayout saveChangesLayoutBtnProfileAct;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final CircleImageView userImageProfileAct;

  private ActivityProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout changeProfileImageLayout, @NonNull ImageView nameArrow,
      @NonNull EditText nameEdit, @NonNull LinearLayout nameLay, @NonNull TextView personNameTv,
      @NonNull TextView personPhoneNumberTv, @NonNull ImageView phoneArrow,
      @NonNull EditText phoneEdit, @NonNull LinearLayout phoneLay,
      @NonNull LinearLayout saveChangesLayoutBtnProfileAct, @NonNull LinearLayout topLay,
      @NonNull CircleImageView userImageProfileAct) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.changeProfileImageLayout = changeProfileImageLayout;
    this.nameArrow = nameArrow;
    this.nameEdit = nameEdit;
    this.nameLay = nameLay;
    this.personNameTv = personNameTv;
    this.personPhoneNumberTv = personPhoneNumberTv;
    this.phoneArrow = phoneArrow;
    this.phoneEdit = phoneEdit;
    this.phoneLay = phoneLay;
    this.saveChangesLayoutBtnProfileAct = saveChangesLayoutBtnProfileAct;
    this.topLay = topLay;
    this.userImageProfileAct = userImageProfileAct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag leads to
   * parent.addView.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order of the checks sets which ID is reported. If backBtn and nameEdit are both
      // missing, only backBtn appears in the message, because the method stops at the first
      // failure.
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.changeProfileImageLayout;
      LinearLayout changeProfileImageLayout = rootView.findViewById(id);
      if (changeProfileImageLayout == null) {
        break missingId;
      }

      id = R.id.nameArrow;
      ImageView nameArrow = rootView.findViewById(id);
      if (nameArrow == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.nameLay;
      LinearLayout nameLay = rootView.findViewById(id);
      if (nameLay == null) {
        break missingId;
      }

      id = R.id.personNameTv;
      TextView personNameTv = rootView.findViewById(id);
      if (personNameTv == null) {
        break missingId;
      }

      id = R.id.personPhoneNumberTv;
      TextView personPhoneNumberTv = rootView.findViewById(id);
      if (personPhoneNumberTv == null) {
        break missingId;
      }

      id = R.id.phoneArrow;
      ImageView phoneArrow = rootView.findViewById(id);
      if (phoneArrow == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phoneLay;
      LinearLayout phoneLay = rootView.findViewById(id);
      if (phoneLay == null) {
        break missingId;
      }

      id = R.id.saveChangesLayoutBtnProfileAct;
      LinearLayout saveChangesLayoutBtnProfileAct = rootView.findViewById(id);
      if (saveChangesLayoutBtnProfileAct == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.userImageProfileAct;
      // A view with this ID must be a CircleImageView or a subclass of it; any other type fails
      // the cast at this assignment instead of producing the missing-view message.
      CircleImageView userImageProfileAct = rootView.findViewById(id);
      if (userImageProfileAct == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed, so each field passed in is non-null.
      return new ActivityProfileBinding((RelativeLayout) rootView, backBtn, changeProfileImageLayout,
          nameArrow, nameEdit, nameLay, personNameTv, personPhoneNumberTv, phoneArrow, phoneEdit,
          phoneLay, saveChangesLayoutBtnProfileAct, topLay, userImageProfileAct);
    }
    // id still holds the last ID tried, which is the one that was missing; getResourceName gives
    // its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
