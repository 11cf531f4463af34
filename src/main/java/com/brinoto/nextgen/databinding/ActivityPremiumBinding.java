/*
 * Holds final references to the root and the sixteen child views of the activity_premium layout,
 * so callers use typed fields instead of repeated lookups. Both inflate overloads end in bind.
 * bind finds every child by ID under the given root, then either builds the object from all of
 * them or throws an exception that names the first ID it could not find. After construction the
 * fields are never refreshed, so later changes to the view tree do not show up in them.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed through getRoot. bind casts the view it is given to
   * RelativeLayout, so the top element of activity_premium must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout annualLay;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout continueBtn;

  @NonNull
  public final TextView continueBtnText;

  @NonNull
  public final LinearLayout howToUseAppLay;

  @NonNull
  public final TextView monthlyAmount;

  @NonNull
  public final RelativeLayout monthlyLay;

  @NonNull
  public final TextView oneTimeAmount;

  @NonNull
  public final RelativeLayout oneTimeLay;

  @NonNull
  public final LinearLayout ourAppPerformanceLay;

  @NonNull
  public final LinearLayout privacyLay;

  @NonNull
  public final Button redeemCodeBtn;

  @NonNull
  public final LinearLayout termsLay;

  @NonNull
  public final RelativeLayout threeMonthsLay;

  @NonNull
  public final TextView weeklyAmount;

  @NonNull
  public final TextView yearlyAmount;

  private ActivityPremiumBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout annualLay, @NonNull ImageView backBtn,
      @NonNull LinearLayout continueBtn, @NonNull TextView continueBtnText,
      @NonNull LinearLayout howToUseAppLay, @NonNull TextView monthlyAmount,
      @NonNull RelativeLayout monthlyLay, @NonNull TextView oneTimeAmount,
      @NonNull RelativeLayout oneTimeLay, @NonNull LinearLayout ourAppPerformanceLay,
      @NonNull LinearLayout privacyLay, @NonNull Button redeemCodeBtn,
      @NonNull LinearLayout termsLay, @NonNull RelativeLayout threeMonthsLay,
      @NonNull TextView weeklyAmount, @NonNull TextView yearlyAmount) {
    this.rootView = rootView;
    this.annualLay = annualLay;
    this.backBtn = backBtn;
    this.continueBtn = continueBtn;
    this.continueBtnText = continueBtnText;
    this.howToUseAppLay = howToUseAppLay;
    this.monthlyAmount = monthlyAmount;
    this.monthlyLay = monthlyLay;
    this.oneTimeAmount = oneTimeAmount;
    this.oneTimeLay = oneTimeLay;
    this.ourAppPerformanceLay = ourAppPerformanceLay;
    this.privacyLay = privacyLay;
    this.redeemCodeBtn = redeemCodeBtn;
    this.termsLay = termsLay;
    this.threeMonthsLay = threeMonthsLay;
    this.weeklyAmount = weeklyAmount;
    this.yearlyAmount = yearlyAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the inflated root, and bind needs that root to search its children and to cast it. Passing
    // parent still lets the inflater build layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it; the root is
    // added after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block stands in for nested checks. A failed lookup breaks out while id still
    // holds the ID just tried, and the code after the block turns that ID into a name.
    missingId: {
      // Lookups run in this fixed order. If monthlyAmount and yearlyAmount are both absent, the
      // exception names monthlyAmount, because its check comes first.
      id = R.id.annualLay;
      RelativeLayout annualLay = rootView.findViewById(id);
      if (annualLay == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      LinearLayout continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.continueBtnText;
      TextView continueBtnText = rootView.findViewById(id);
      if (continueBtnText == null) {
        break missingId;
      }

      id = R.id.howToUseAppLay;
      LinearLayout howToUseAppLay = rootView.findViewById(id);
      if (howToUseAppLay == null) {
        break missingId;
      }

      id = R.id.monthlyAmount;
      TextView monthlyAmount = rootView.findViewById(id);
      if (monthlyAmount == null) {
        break missingId;
      }

      id = R.id.monthlyLay;
      RelativeLayout monthlyLay = rootView.findViewById(id);
      if (monthlyLay == null) {
        break missingId;
      }

      id = R.id.oneTimeAmount;
      TextView oneTimeAmount = rootView.findViewById(id);
      if (oneTimeAmount == null) {
        break missingId;
      }

      id = R.id.oneTimeLay;
      RelativeLayout oneTimeLay = rootView.findViewById(id);
      if (oneTimeLay == null) {
        break missingId;
      }

      id = R.id.ourAppPerformanceLay;
      LinearLayout ourAppPerformanceLay = rootView.findViewById(id);
      if (ourAppPerformanceLay == null) {
        break missingId;
      }

      id = R.id.privacyLay;
      LinearLayout privacyLay = rootView.findViewById(id);
      if (privacyLay == null) {
        break missingId;
      }

      id = R.id.redeemCodeBtn;
      Button redeemCodeBtn = rootView.findViewById(id);
      if (redeemCodeBtn == null) {
        break missingId;
      }

      id = R.id.termsLay;
      LinearLayout termsLay = rootView.findViewById(id);
      if (termsLay == null) {
        break missingId;
      }

      id = R.id.threeMonthsLay;
      RelativeLayout threeMonthsLay = rootView.findViewById(id);
      if (threeMonthsLay == null) {
        break missingId;
      }

      id = R.id.weeklyAmount;
      TextView weeklyAmount = rootView.findViewById(id);
      if (weeklyAmount == null) {
        break missingId;
      }

      id = R.id.yearlyAmount;
      TextView yearlyAmount = rootView.findViewById(id);
      if (yearlyAmount == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. If the root is not a RelativeLayout,
      // the cast throws ClassCastException rather than the missing-view error.
      return new ActivityPremiumBinding((RelativeLayout) rootView, annualLay, backBtn, continueBtn,
          continueBtnText, howToUseAppLay, monthlyAmount, monthlyLay, oneTimeAmount, oneTimeLay,
          ourAppPerformanceLay, privacyLay, redeemCodeBtn, termsLay, threeMonthsLay, weeklyAmount,
          yearlyAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built on this path, because construction happens only inside the block; the
    // message carries the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
