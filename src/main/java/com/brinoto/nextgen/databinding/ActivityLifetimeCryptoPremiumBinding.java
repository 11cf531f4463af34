/*
 * Resolves the thirteen child views of the activity_lifetime_crypto_premium layout by id and
 * stores them with the ConstraintLayout root, giving callers typed access without repeated
 * findViewById calls. inflate builds the view tree and hands its root to bind. bind looks up each
 * id in alphabetical field order and either builds the binding with every view or throws
 * NullPointerException naming the id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

/**
 * A view binding for the activity_lifetime_crypto_premium layout,
 * holding references to all UI components such as back button,
 * message edit text, send button, copy icon, and other elements.
 * Implements ViewBinding for type-safe view access.
 * 
 * Holds references to the following views:
 * - Back button (backbtn)
 * - Crypto wallet ID (cryptoWalletId)
 * - Premium icon (premiumIm3)
 * - Message input (messageEdit)
 * - Action buttons (sendMessageBtn, copyIconBtn, goBackBtn)
 * - Lifetime price text (lifeTimePriceTxt)
 * - Other layout elements
 * 
 * @see ViewBinding
 */
public final class ActivityLifetimeCryptoPremiumBinding implements ViewBinding {
  /**
   * This comes from the View given to bind, cast to ConstraintLayout only after all lookups
   * succeed. headingLayout has the same type but is found by its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final LinearLayout contactSupportTelegramBtn;

  @NonNull
  public final ImageView copyIconBtn;

  @NonNull
  public final TextView cryptoWalletId;

  @NonNull
  public final AppCompatButton goBackBtn;

  @NonNull
  public final ConstraintLayout headingLayout;

  @NonNull
  public final TextView lifeTimePriceTxt;

  @NonNull
  public final EditText messageEdit;

  @NonNull
  public final ImageView premiumIm3;

  /**
   * Held only as a View, so anything beyond View methods needs a cast by the caller, and bind
   * still requires the id to exist.
   */
  @NonNull
  public final View sdfsdf;

  @NonNull
  public final AppCompatButton sendMessageBtn;

  /**
   * A RelativeLayout container rather than a button widget; the binding attaches no click handling
   * to it or to any other button-named field.
   */
  @NonNull
  public final RelativeLayout threeMonthsCardBtn;

  /**
   * The field name is camel-cased from the layout id unlock_txt_top, which is the id bind looks
   * up.
   */
  @NonNull
  public final TextView unlockTxtTop;

  /**
   * Only bind calls this. Three ImageViews, three TextViews and two AppCompatButtons sit among the
   * parameters, so a swapped argument of the same type compiles and binds the wrong view.
   */
  private ActivityLifetimeCryptoPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backbtn, @NonNull LinearLayout contactSupportTelegramBtn,
      @NonNull ImageView copyIconBtn, @NonNull TextView cryptoWalletId,
      @NonNull AppCompatButton goBackBtn, @NonNull ConstraintLayout headingLayout,
      @NonNull TextView lifeTimePriceTxt, @NonNull EditText messageEdit,
      @NonNull ImageView premiumIm3, @NonNull View sdfsdf, @NonNull AppCompatButton sendMessageBtn,
      @NonNull RelativeLayout threeMonthsCardBtn, @NonNull TextView unlockTxtTop) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.contactSupportTelegramBtn = contactSupportTelegramBtn;
    this.copyIconBtn = copyIconBtn;
    this.cryptoWalletId = cryptoWalletId;
    this.goBackBtn = goBackBtn;
    this.headingLayout = headingLayout;
    this.lifeTimePriceTxt = lifeTimePriceTxt;
    this.messageEdit = messageEdit;
    this.premiumIm3 = premiumIm3;
    this.sdfsdf = sdfsdf;
    this.sendMessageBtn = sendMessageBtn;
    this.threeMonthsCardBtn = threeMonthsCardBtn;
    this.unlockTxtTop = unlockTxtTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifetimeCryptoPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifetimeCryptoPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so that inflate returns the layout's own root, which is the view
    // bind expects; the requested attach is done on the next lines instead.
    View root = inflater.inflate(R.layout.activity_lifetime_crypto_premium, parent, false);
    // Attaching needs a non-null parent; with a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This also works on a view inflated elsewhere, as long as its subtree contains every id looked
   * up below.
   */
  @NonNull
  public static ActivityLifetimeCryptoPremiumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label shares its name with the String declared after the block; Java keeps labels and
    // variables in separate namespaces, so the two do not clash.
    missingId: {
      id = R.id.backbtn;
      ImageView backbtn = rootView.findViewById(id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.contactSupportTelegramBtn;
      LinearLayout contactSupportTelegramBtn = rootView.findViewById(id);
      if (contactSupportTelegramBtn == null) {
        break missingId;
      }

      id = R.id.copyIconBtn;
      ImageView copyIconBtn = rootView.findViewById(id);
      if (copyIconBtn == null) {
        break missingId;
      }

      id = R.id.cryptoWalletId;
      TextView cryptoWalletId = rootView.findViewById(id);
      if (cryptoWalletId == null) {
        break missingId;
      }

      id = R.id.goBackBtn;
      AppCompatButton goBackBtn = rootView.findViewById(id);
      if (goBackBtn == null) {
        break missingId;
      }

      id = R.id.headingLayout;
      ConstraintLayout headingLayout = rootView.findViewById(id);
      if (headingLayout == null) {
        break missingId;
      }

      id = R.id.lifeTimePriceTxt;
      TextView lifeTimePriceTxt = rootView.findViewById(id);
      if (lifeTimePriceTxt == null) {
        break missingId;
      }

      id = R.id.messageEdit;
      EditText messageEdit = rootView.findViewById(id);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.premiumIm3;
      ImageView premiumIm3 = rootView.findViewById(id);
      if (premiumIm3 == null) {
        break missingId;
      }

      // The sdfsdf id must be present in the layout even though the field is only a plain View; if
      // it is removed, bind throws.
      id = R.id.sdfsdf;
      View sdfsdf = rootView.findViewById(id);
      if (sdfsdf == null) {
        break missingId;
      }

      id = R.id.sendMessageBtn;
      AppCompatButton sendMessageBtn = rootView.findViewById(id);
      if (sendMessageBtn == null) {
        break missingId;
      }

      id = R.id.threeMonthsCardBtn;
      RelativeLayout threeMonthsCardBtn = rootView.findViewById(id);
      if (threeMonthsCardBtn == null) {
        break missingId;
      }

      id = R.id.unlock_txt_top;
      TextView unlockTxtTop = rootView.findViewById(id);
      if (unlockTxtTop == null) {
        break missingId;
      }

      // The root cast happens here, last, so a wrong root type surfaces as ClassCastException only
      // when every id was found.
      return new ActivityLifetimeCryptoPremiumBinding((ConstraintLayout) rootView, backbtn,
          contactSupportTelegramBtn, copyIconBtn, cryptoWalletId, goBackBtn, headingLayout,
          lifeTimePriceTxt, messageEdit, premiumIm3, sdfsdf, sendMessageBtn, threeMonthsCardBtn,
          unlockTxtTop);
    }
    // id still holds the lookup that failed, and the exception that follows stops the caller
    // rather than handing back a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
