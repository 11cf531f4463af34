/*
 * Resolves the ten views of the activity_login layout by id and keeps them, together with the
 * LinearLayout root, in one binding object. inflate creates the view tree and passes its root to
 * bind. bind checks each id in alphabetical field order and throws NullPointerException at the
 * first one missing, so a binding exists only with all ten views present.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

/**
 * A view binding for the activity_login layout,
 * holding references to all UI components such as email/password EditTexts,
 * sign-in button, social login options, and language selector.
 * Implements ViewBinding for type-safe view access.
 * 
 * Holds references to the following views:
 * - Email EditText (emailEdit)
 * - Password EditText (passwordEdit)
 * - Sign-in button (signInBtn)
 * - Forgot password layout (forgotPasswordLayout)
 * - Social login buttons (googleLoginBtn, appleLoginBtn)
 * - Language selector (languageIcon, changeLangText)
 * - New user button (newUserLayoutBtn)
 * - Password visibility toggle (makePasswordVisiInvisiIc)
 * 
 * @see ViewBinding
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * This is taken from the argument to bind and cast to LinearLayout. forgotPasswordLayout and
   * newUserLayoutBtn share this type but are found by their own ids.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both social login entries are RelativeLayout containers, not Button widgets, so any click
   * listener has to be set on these containers by the caller.
   */
  @NonNull
  public final RelativeLayout appleLoginBtn;

  @NonNull
  public final TextView changeLangText;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final LinearLayout forgotPasswordLayout;

  @NonNull
  public final RelativeLayout googleLoginBtn;

  @NonNull
  public final ImageView languageIcon;

  /**
   * Held as an ImageView only; the binding never changes passwordEdit's input type, so any
   * show/hide behaviour must be wired by the caller.
   */
  @NonNull
  public final ImageView makePasswordVisiInvisiIc;

  @NonNull
  public final LinearLayout newUserLayoutBtn;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final AppCompatButton signInBtn;

  /**
   * Reached only from bind once all ten lookups are non-null. Two EditTexts, two RelativeLayouts
   * and two ImageViews among the parameters mean a swapped argument still compiles.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appleLoginBtn, @NonNull TextView changeLangText,
      @NonNull EditText emailEdit, @NonNull LinearLayout forgotPasswordLayout,
      @NonNull RelativeLayout googleLoginBtn, @NonNull ImageView languageIcon,
      @NonNull ImageView makePasswordVisiInvisiIc, @NonNull LinearLayout newUserLayoutBtn,
      @NonNull EditText passwordEdit, @NonNull AppCompatButton signInBtn) {
    this.rootView = rootView;
    this.appleLoginBtn = appleLoginBtn;
    this.changeLangText = changeLangText;
    this.emailEdit = emailEdit;
    this.forgotPasswordLayout = forgotPasswordLayout;
    this.googleLoginBtn = googleLoginBtn;
    this.languageIcon = languageIcon;
    this.makePasswordVisiInvisiIc = makePasswordVisiInvisiIc;
    this.newUserLayoutBtn = newUserLayoutBtn;
    this.passwordEdit = passwordEdit;
    this.signInBtn = signInBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the returned
    // view the layout root that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attaching, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last resource id assigned when control breaks out of this block, which is how
    // the code after it knows which view was missing.
    missingId: {
      id = R.id.appleLoginBtn;
      RelativeLayout appleLoginBtn = rootView.findViewById(id);
      if (appleLoginBtn == null) {
        break missingId;
      }

      id = R.id.changeLangText;
      TextView changeLangText = rootView.findViewById(id);
      if (changeLangText == null) {
        break missingId;
      }

      id = R.id.emailEdit;
      EditText emailEdit = rootView.findViewById(id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.forgotPasswordLayout;
      LinearLayout forgotPasswordLayout = rootView.findViewById(id);
      if (forgotPasswordLayout == null) {
        break missingId;
      }

      id = R.id.googleLoginBtn;
      RelativeLayout googleLoginBtn = rootView.findViewById(id);
      if (googleLoginBtn == null) {
        break missingId;
      }

      id = R.id.languageIcon;
      ImageView languageIcon = rootView.findViewById(id);
      if (languageIcon == null) {
        break missingId;
      }

      id = R.id.makePasswordVisiInvisiIc;
      ImageView makePasswordVisiInvisiIc = rootView.findViewById(id);
      if (makePasswordVisiInvisiIc == null) {
        break missingId;
      }

      id = R.id.newUserLayoutBtn;
      LinearLayout newUserLayoutBtn = rootView.findViewById(id);
      if (newUserLayoutBtn == null) {
        break missingId;
      }

      id = R.id.passwordEdit;
      EditText passwordEdit = rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      // signInBtn is checked last because of where its name sorts; if both it and appleLoginBtn
      // were missing, the error would name appleLoginBtn.
      id = R.id.signInBtn;
      AppCompatButton signInBtn = rootView.findViewById(id);
      if (signInBtn == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all lookups, so a layout whose root is another type fails
      // with ClassCastException instead.
      return new ActivityLoginBinding((LinearLayout) rootView, appleLoginBtn, changeLangText,
          emailEdit, forgotPasswordLayout, googleLoginBtn, languageIcon, makePasswordVisiInvisiIc,
          newUserLayoutBtn, passwordEdit, signInBtn);
    }
    // Resolves the id to its full resource name so the message reads like
    // "com.brinoto.nextgen:id/signInBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
