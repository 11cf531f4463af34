/*
 * Gives typed access to ten views of the activity_register layout, whose root must be a
 * LinearLayout, unlike root types elsewhere. inflate produces the root and passes it to bind. bind
 * looks up each required ID in a fixed order and returns a binding only if all are present;
 * otherwise it throws, naming the first missing ID.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; a layout whose root is any
   * other class fails that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView addImageRegister;

  @NonNull
  public final LinearLayout alreadyUserLayoutBtn;

  @NonNull
  public final EditText confirmPasswordEdit;

  @NonNull
  public final EditText contactNumberEdit;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final EditText fullNameEdit;

  @NonNull
  public final ImageView makeCPasswordVisiInvisiIc;

  @NonNull
  public final ImageView makePasswordVisiInvisiIc;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final AppCompatButton signUpBtn;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView addImageRegister, @NonNull LinearLayout alreadyUserLayoutBtn,
      @NonNull EditText confirmPasswordEdit, @NonNull EditText contactNumberEdit,
      @NonNull EditText emailEdit, @NonNull EditText fullNameEdit,
      @NonNull ImageView makeCPasswordVisiInvisiIc, @NonNull ImageView makePasswordVisiInvisiIc,
      @NonNull EditText passwordEdit, @NonNull AppCompatButton signUpBtn) {
    this.rootView = rootView;
    this.addImageRegister = addImageRegister;
    this.alreadyUserLayoutBtn = alreadyUserLayoutBtn;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.contactNumberEdit = contactNumberEdit;
    this.emailEdit = emailEdit;
    this.fullNameEdit = fullNameEdit;
    this.makeCPasswordVisiInvisiIc = makeCPasswordVisiInvisiIc;
    this.makePasswordVisiInvisiIc = makePasswordVisiInvisiIc;
    this.passwordEdit = passwordEdit;
    this.signUpBtn = signUpBtn;
  }

  /**
   * Returns the root with its concrete LinearLayout type, narrowing the View type from the
   * interface, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // attachToParent true requires a non-null parent. The inflated root is appended as parent's
    // last child, and the return value is still this binding, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Everything up to the return lives in this block. Each failed lookup breaks out of it with id
    // already set to the failing ID, so one error path serves all ten checks.
    missingId: {
      id = R.id.addImageRegister;
      CircleImageView addImageRegister = rootView.findViewById(id);
      if (addImageRegister == null) {
        break missingId;
      }

      id = R.id.alreadyUserLayoutBtn;
      LinearLayout alreadyUserLayoutBtn = rootView.findViewById(id);
      if (alreadyUserLayoutBtn == null) {
        break missingId;
      }

      id = R.id.confirmPasswordEdit;
      EditText confirmPasswordEdit = rootView.findViewById(id);
      if (confirmPasswordEdit == null) {
        break missingId;
      }

      id = R.id.contactNumberEdit;
      EditText contactNumberEdit = rootView.findViewById(id);
      if (contactNumberEdit == null) {
        break missingId;
      }

      id = R.id.emailEdit;
      EditText emailEdit = rootView.findViewById(id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.fullNameEdit;
      EditText fullNameEdit = rootView.findViewById(id);
      if (fullNameEdit == null) {
        break missingId;
      }

      id = R.id.makeCPasswordVisiInvisiIc;
      ImageView makeCPasswordVisiInvisiIc = rootView.findViewById(id);
      if (makeCPasswordVisiInvisiIc == null) {
        break missingId;
      }

      id = R.id.makePasswordVisiInvisiIc;
      ImageView makePasswordVisiInvisiIc = rootView.findViewById(id);
      if (makePasswordVisiInvisiIc == null) {
        break missingId;
      }

      id = R.id.passwordEdit;
      EditText passwordEdit = rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.signUpBtn;
      // The lookup is typed as AppCompatButton; a view with this ID of another type throws
      // ClassCastException at this assignment.
      AppCompatButton signUpBtn = rootView.findViewById(id);
      if (signUpBtn == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the constructor only stores the ten children and
      // the cast root.
      return new ActivityRegisterBinding((LinearLayout) rootView, addImageRegister,
          alreadyUserLayoutBtn, confirmPasswordEdit, contactNumberEdit, emailEdit, fullNameEdit,
          makeCPasswordVisiInvisiIc, makePasswordVisiInvisiIc, passwordEdit, signUpBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
