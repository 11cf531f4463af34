/*
 * Holds typed references to the views of the activity_new_premium layout, so callers skip repeated
 * lookups. A caller either inflates the layout through one of the inflate overloads or hands an
 * already inflated tree to bind. Both routes end in bind, which looks up each of the 23 child
 * views by ID and passes them to the private constructor. The root must be a ConstraintLayout and
 * every listed ID must be found, otherwise bind throws instead of returning a partial object. All
 * fields are final, so a binding stays tied to one view tree, and a new tree needs a new bind
 * call.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach this layout's root
 * through getRoot.
 */
public final class ActivityNewPremiumBinding implements ViewBinding {
  /**
   * Top-level view of the bound tree, the same object bind received, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ORText;

  @NonNull
  public final RelativeLayout annualCardBtn;

  @NonNull
  public final TextView annualMonthsTxt;

  @NonNull
  public final TextView annualPriceTxt;

  @NonNull
  public final ImageView backbtn;

  /**
   * Declared as AppCompatButton, so the view under R.id.buyBtn must be that class or a subclass,
   * or the cast in bind fails.
   */
  @NonNull
  public final AppCompatButton buyBtn;

  @NonNull
  public final RelativeLayout lifeTimeLayout;

  @NonNull
  public final TextView lifetimeMonthsTxt;

  @NonNull
  public final RelativeLayout lineLayout;

  @NonNull
  public final TextView monthMonthsTxt;

  @NonNull
  public final RelativeLayout monthlyCardBtn;

  @NonNull
  public final TextView monthlyPriceTxt;

  @NonNull
  public final ImageView premiumIm1;

  @NonNull
  public final ImageView premiumIm12;

  @NonNull
  public final ImageView premiumIm3;

  @NonNull
  public final ImageView premiumImlife;

  @NonNull
  public final LinearLayout privacyAndTermsLayout;

  @NonNull
  public final TextView privacyTxtBtn;

  @NonNull
  public final TextView termsTxtBtn;

  @NonNull
  public final RelativeLayout threeMonthsCardBtn;

  @NonNull
  public final TextView threeMonthsPriceTxt;

  @NonNull
  public final TextView threeMonthsTxt;

  /**
   * Filled from R.id.unlock_txt_top, so the field name does not match the ID spelling; search the
   * layout for the ID, not the field name.
   */
  @NonNull
  public final TextView unlockTxtTop;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityNewPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ORText,
      @NonNull RelativeLayout annualCardBtn, @NonNull TextView annualMonthsTxt,
      @NonNull TextView annualPriceTxt, @NonNull ImageView backbtn,
      @NonNull AppCompatButton buyBtn, @NonNull RelativeLayout lifeTimeLayout,
      @NonNull TextView lifetimeMonthsTxt, @NonNull RelativeLayout lineLayout,
      @NonNull TextView monthMonthsTxt, @NonNull RelativeLayout monthlyCardBtn,
      @NonNull TextView monthlyPriceTxt, @NonNull ImageView premiumIm1,
      @NonNull ImageView premiumIm12, @NonNull ImageView premiumIm3,
      @NonNull ImageView premiumImlife, @NonNull LinearLayout privacyAndTermsLayout,
      @NonNull TextView privacyTxtBtn, @NonNull TextView termsTxtBtn,
      @NonNull RelativeLayout threeMonthsCardBtn, @NonNull TextView threeMonthsPriceTxt,
      @NonNull TextView threeMonthsTxt, @NonNull TextView unlockTxtTop) {
    this.rootView = rootView;
    this.ORText = ORText;
    this.annualCardBtn = annualCardBtn;
    this.annualMonthsTxt = annualMonthsTxt;
    this.annualPriceTxt = annualPriceTxt;
    this.backbtn = backbtn;
    this.buyBtn = buyBtn;
    this.lifeTimeLayout = lifeTimeLayout;
    this.lifetimeMonthsTxt = lifetimeMonthsTxt;
    this.lineLayout = lineLayout;
    this.monthMonthsTxt = monthMonthsTxt;
    this.monthlyCardBtn = monthlyCardBtn;
    this.monthlyPriceTxt = monthlyPriceTxt;
    this.premiumIm1 = premiumIm1;
    this.premiumIm12 = premiumIm12;
    this.premiumIm3 = premiumIm3;
    this.premiumImlife = premiumImlife;
    this.privacyAndTermsLayout = privacyAndTermsLayout;
    this.privacyTxtBtn = privacyTxtBtn;
    this.termsTxtBtn = termsTxtBtn;
    this.threeMonthsCardBtn = threeMonthsCardBtn;
    this.threeMonthsPriceTxt = threeMonthsPriceTxt;
    this.threeMonthsTxt = threeMonthsTxt;
    this.unlockTxtTop = unlockTxtTop;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which Java allows as a covariant
   * override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no LayoutParams from a container; whoever later
    // adds it to one supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater even though attach is false, so the root's layout
    // attributes become LayoutParams of the parent's type; attaching is then done separately with
    // addView.
    View root = inflater.inflate(R.layout.activity_new_premium, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in field order; findViewById searches rootView itself and its
   * descendants. It works on any tree built from this layout, not only ones from inflate. If an ID
   * repeats in the tree, findViewById returns a single match, so only one view of that ID is
   * bound.
   */
  @NonNull
  public static ActivityNewPremiumBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    // Every failed lookup breaks out to the throw after this block; only when all 23 succeed does
    // the return inside run. Example: if backbtn and buyBtn are both missing, the break happens
    // with id = R.id.backbtn, so the message names only that one.
    missingId: {
      id = R.id.ORText;
      // A view that exists under this ID but has another type causes a ClassCastException here,
      // not the NullPointerException below.
      TextView ORText = (TextView) rootView.findViewById(id);
      if (ORText == null) {
        break missingId;
      }

      id = R.id.annualCardBtn;
      RelativeLayout annualCardBtn = (RelativeLayout) rootView.findViewById(id);
      if (annualCardBtn == null) {
        break missingId;
      }

      id = R.id.annualMonthsTxt;
      TextView annualMonthsTxt = (TextView) rootView.findViewById(id);
      if (annualMonthsTxt == null) {
        break missingId;
      }

      id = R.id.annualPriceTxt;
      TextView annualPriceTxt = (TextView) rootView.findViewById(id);
      if (annualPriceTxt == null) {
        break missingId;
      }

      id = R.id.backbtn;
      ImageView backbtn = (ImageView) rootView.findViewById(id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.buyBtn;
      AppCompatButton buyBtn = (AppCompatButton) rootView.findViewById(id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.lifeTimeLayout;
      RelativeLayout lifeTimeLayout = (RelativeLayout) rootView.findViewById(id);
      if (lifeTimeLayout == null) {
        break missingId;
      }

      id = R.id.lifetimeMonthsTxt;
      TextView lifetimeMonthsTxt = (TextView) rootView.findViewById(id);
      if (lifetimeMonthsTxt == null) {
        break missingId;
      }

      id = R.id.lineLayout;
      RelativeLayout lineLayout = (RelativeLayout) rootView.findViewById(id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.monthMonthsTxt;
      TextView monthMonthsTxt = (TextView) rootView.findViewById(id);
      if (monthMonthsTxt == null) {
        break missingId;
      }

      id = R.id.monthlyCardBtn;
      RelativeLayout monthlyCardBtn = (RelativeLayout) rootView.findViewById(id);
      if (monthlyCardBtn == null) {
        break missingId;
      }

      id = R.id.monthlyPriceTxt;
      TextView monthlyPriceTxt = (TextView) rootView.findViewById(id);
      if (monthlyPriceTxt == null) {
        break missingId;
      }

      id = R.id.premiumIm1;
      ImageView premiumIm1 = (ImageView) rootView.findViewById(id);
      if (premiumIm1 == null) {
        break missingId;
      }

      id = R.id.premiumIm12;
      ImageView premiumIm12 = (ImageView) rootView.findViewById(id);
      if (premiumIm12 == null) {
        break missingId;
      }

      id = R.id.premiumIm3;
      ImageView premiumIm3 = (ImageView) rootView.findViewById(id);
      if (premiumIm3 == null) {
        break missingId;
      }

      id = R.id.premiumImlife;
      ImageView premiumImlife = (ImageView) rootView.findViewById(id);
      if (premiumImlife == null) {
        break missingId;
      }

      id = R.id.privacyAndTermsLayout;
      LinearLayout privacyAndTermsLayout = (LinearLayout) rootView.findViewById(id);
      if (privacyAndTermsLayout == null) {
        break missingId;
      }

      id = R.id.privacyTxtBtn;
      TextView privacyTxtBtn = (TextView) rootView.findViewById(id);
      if (privacyTxtBtn == null) {
        break missingId;
      }

      id = R.id.termsTxtBtn;
      TextView termsTxtBtn = (TextView) rootView.findViewById(id);
      if (termsTxtBtn == null) {
        break missingId;
      }

      id = R.id.threeMonthsCardBtn;
      RelativeLayout threeMonthsCardBtn = (RelativeLayout) rootView.findViewById(id);
      if (threeMonthsCardBtn == null) {
        break missingId;
      }

      id = R.id.threeMonthsPriceTxt;
      TextView threeMonthsPriceTxt = (TextView) rootView.findViewById(id);
      if (threeMonthsPriceTxt == null) {
        break missingId;
      }

      id = R.id.threeMonthsTxt;
      TextView threeMonthsTxt = (TextView) rootView.findViewById(id);
      if (threeMonthsTxt == null) {
        break missingId;
      }

      id = R.id.unlock_txt_top;
      TextView unlockTxtTop = (TextView) rootView.findViewById(id);
      if (unlockTxtTop == null) {
        break missingId;
      }

      // Reached only after all lookups passed; the cast still fails with ClassCastException if the
      // layout's top-level view is not a ConstraintLayout.
      return new ActivityNewPremiumBinding((ConstraintLayout) rootView, ORText, annualCardBtn,
          annualMonthsTxt, annualPriceTxt, backbtn, buyBtn, lifeTimeLayout, lifetimeMonthsTxt,
          lineLayout, monthMonthsTxt, monthlyCardBtn, monthlyPriceTxt, premiumIm1, premiumIm12,
          premiumIm3, premiumImlife, privacyAndTermsLayout, privacyTxtBtn, termsTxtBtn,
          threeMonthsCardBtn, threeMonthsPriceTxt, threeMonthsTxt, unlockTxtTop);
    }
    // getResourceName turns the int ID into its full package:type/entry name so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
