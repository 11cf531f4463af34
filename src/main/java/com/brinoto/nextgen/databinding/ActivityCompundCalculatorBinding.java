/*
 * Binds the activity_compund_calculator layout to typed fields for its twenty-four required views.
 * These include buttons, two EditText inputs, a segmented button group, a spinner, a seek bar and
 * a results RecyclerView. inflate builds the view tree from the layout resource and passes it to
 * bind. bind fetches each view by ID in a fixed order and stops at the first one that is absent.
 * Only when all twenty-four are present does it call the private constructor. The result holds the
 * RelativeLayout root for getRoot plus one public final field per view. These fields never change
 * after construction, so one instance stays tied to one inflated tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.brinoto.nextgen.R;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.warkiz.widget.IndicatorSeekBar;

public final class ActivityCompundCalculatorBinding implements ViewBinding {
  /**
   * Private root of the bound tree. Callers reach it through getRoot, typed as RelativeLayout
   * because bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final AppCompatButton calculateBtn;

  @NonNull
  public final NestedScrollView calculatingLayout;

  @NonNull
  public final AppCompatButton clearBtn;

  @NonNull
  public final EditText contributionEdit;

  @NonNull
  public final LinearLayout contributionLayout;

  @NonNull
  public final TextView contributionText;

  @NonNull
  public final LinearLayout headingsLayout;

  @NonNull
  public final LinearLayout initialDepositLayout;

  @NonNull
  public final TextView initialDepositText;

  @NonNull
  public final EditText initialEdit;

  @NonNull
  public final TextView monthYearTxt;

  @NonNull
  public final SegmentedButtonGroup monthlyYearlyBtnGroups;

  @NonNull
  public final RelativeLayout monthlyYearlyBtnsLayout;

  @NonNull
  public final PowerSpinnerView monthlyYearlySpinner;

  @NonNull
  public final LinearLayout monthsYearsEditLayout;

  @NonNull
  public final TextView ratepercTxt;

  @NonNull
  public final RelativeLayout resultsLayout;

  @NonNull
  public final RecyclerView resultsRecycler;

  @NonNull
  public final IndicatorSeekBar seekbarCompound;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final RelativeLayout txtLayoutsProgressMinAndMax;

  @NonNull
  public final TextView yearsMonthsLabel;

  /**
   * Only bind calls this, after confirming each view exists. So every public field is non-null for
   * the object's whole life, as the annotations claim.
   */
  private ActivityCompundCalculatorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull AppCompatButton calculateBtn,
      @NonNull NestedScrollView calculatingLayout, @NonNull AppCompatButton clearBtn,
      @NonNull EditText contributionEdit, @NonNull LinearLayout contributionLayout,
      @NonNull TextView contributionText, @NonNull LinearLayout headingsLayout,
      @NonNull LinearLayout initialDepositLayout, @NonNull TextView initialDepositText,
      @NonNull EditText initialEdit, @NonNull TextView monthYearTxt,
      @NonNull SegmentedButtonGroup monthlyYearlyBtnGroups,
      @NonNull RelativeLayout monthlyYearlyBtnsLayout, @NonNull PowerSpinnerView monthlyYearlySpinner,
      @NonNull LinearLayout monthsYearsEditLayout, @NonNull TextView ratepercTxt,
      @NonNull RelativeLayout resultsLayout, @NonNull RecyclerView resultsRecycler,
      @NonNull IndicatorSeekBar seekbarCompound, @NonNull TextView title,
      @NonNull RelativeLayout topLay, @NonNull RelativeLayout txtLayoutsProgressMinAndMax,
      @NonNull TextView yearsMonthsLabel) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.calculateBtn = calculateBtn;
    this.calculatingLayout = calculatingLayout;
    this.clearBtn = clearBtn;
    this.contributionEdit = contributionEdit;
    this.contributionLayout = contributionLayout;
    this.contributionText = contributionText;
    this.headingsLayout = headingsLayout;
    this.initialDepositLayout = initialDepositLayout;
    this.initialDepositText = initialDepositText;
    this.initialEdit = initialEdit;
    this.monthYearTxt = monthYearTxt;
    this.monthlyYearlyBtnGroups = monthlyYearlyBtnGroups;
    this.monthlyYearlyBtnsLayout = monthlyYearlyBtnsLayout;
    this.monthlyYearlySpinner = monthlyYearlySpinner;
    this.monthsYearsEditLayout = monthsYearsEditLayout;
    this.ratepercTxt = ratepercTxt;
    this.resultsLayout = resultsLayout;
    this.resultsRecycler = resultsRecycler;
    this.seekbarCompound = seekbarCompound;
    this.title = title;
    this.topLay = topLay;
    this.txtLayoutsProgressMinAndMax = txtLayoutsProgressMinAndMax;
    this.yearsMonthsLabel = yearsMonthsLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompundCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container. The root gets no parent-derived LayoutParams and
    // stays detached until a caller adds it, for example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompundCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater uses parent only to build LayoutParams and
    // returns the layout root itself, which bind needs to find the children.
    View root = inflater.inflate(R.layout.activity_compund_calculator, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent with a null parent fails at
    // addView, so callers must supply a container in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompundCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single failure exit. Each failed lookup breaks out with id
    // still set to the ID just tried. For example, if both clearBtn and title are missing, the
    // block stops at clearBtn, and only clearBtn is reported.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.calculateBtn;
      // Assigned through findViewById's generic return. If a plain View or other
      // non-AppCompatButton carries this ID, a ClassCastException is thrown instead of the
      // missing-view error.
      AppCompatButton calculateBtn = rootView.findViewById(id);
      if (calculateBtn == null) {
        break missingId;
      }

      id = R.id.calculatingLayout;
      // Typed as NestedScrollView, so the layout must use that class for this ID, not a plain
      // ScrollView.
      NestedScrollView calculatingLayout = rootView.findViewById(id);
      if (calculatingLayout == null) {
        break missingId;
      }

      id = R.id.clearBtn;
      AppCompatButton clearBtn = rootView.findViewById(id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.contributionEdit;
      EditText contributionEdit = rootView.findViewById(id);
      if (contributionEdit == null) {
        break missingId;
      }

      id = R.id.contributionLayout;
      LinearLayout contributionLayout = rootView.findViewById(id);
      if (contributionLayout == null) {
        break missingId;
      }

      id = R.id.contributionText;
      TextView contributionText = rootView.findViewById(id);
      if (contributionText == null) {
        break missingId;
      }

      id = R.id.headingsLayout;
      LinearLayout headingsLayout = rootView.findViewById(id);
      if (headingsLayout == null) {
        break missingId;
      }

      id = R.id.initialDepositLayout;
      LinearLayout initialDepositLayout = rootView.findViewById(id);
      if (initialDepositLayout == null) {
        break missingId;
      }

      id = R.id.initialDepositText;
      TextView initialDepositText = rootView.findViewById(id);
      if (initialDepositText == null) {
        break missingId;
      }

      id = R.id.initialEdit;
      EditText initialEdit = rootView.findViewById(id);
      if (initialEdit == null) {
        break missingId;
      }

      // The resource ID is month_year_txt while the field is monthYearTxt. Renaming the ID in the
      // layout breaks this lookup, not the field name.
      id = R.id.month_year_txt;
      TextView monthYearTxt = rootView.findViewById(id);
      if (monthYearTxt == null) {
        break missingId;
      }

      id = R.id.monthlyYearlyBtnGroups;
      // Requires the segmentedbutton library's SegmentedButtonGroup class at runtime. The layout
      // element for this ID must be that type or a subclass.
      SegmentedButtonGroup monthlyYearlyBtnGroups = rootView.findViewById(id);
      if (monthlyYearlyBtnGroups == null) {
        break missingId;
      }

      id = R.id.monthlyYearlyBtnsLayout;
      RelativeLayout monthlyYearlyBtnsLayout = rootView.findViewById(id);
      if (monthlyYearlyBtnsLayout == null) {
        break missingId;
      }

      id = R.id.monthlyYearlySpinner;
      // Like the previous lookup, this one depends on a third-party widget class. Here the class
      // is the powerspinner library's PowerSpinnerView.
      PowerSpinnerView monthlyYearlySpinner = rootView.findViewById(id);
      if (monthlyYearlySpinner == null) {
        break missingId;
      }

      id = R.id.monthsYearsEditLayout;
      LinearLayout monthsYearsEditLayout = rootView.findViewById(id);
      if (monthsYearsEditLayout == null) {
        break missingId;
      }

      id = R.id.ratepercTxt;
      TextView ratepercTxt = rootView.findViewById(id);
      if (ratepercTxt == null) {
        break missingId;
      }

      id = R.id.resultsLayout;
      RelativeLayout resultsLayout = rootView.findViewById(id);
      if (resultsLayout == null) {
        break missingId;
      }

      id = R.id.resultsRecycler;
      RecyclerView resultsRecycler = rootView.findViewById(id);
      if (resultsRecycler == null) {
        break missingId;
      }

      id = R.id.seekbarCompound;
      // Expected as the warkiz IndicatorSeekBar, not the framework SeekBar. Code reading this
      // field can use that library's API.
      IndicatorSeekBar seekbarCompound = rootView.findViewById(id);
      if (seekbarCompound == null) {
        break missingId;
      }

      // The generic ID title is resolved relative to rootView. If several descendants share it,
      // findViewById returns whichever it reaches first.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLay;
      RelativeLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.txtLayoutsProgressMinAndMax;
      RelativeLayout txtLayoutsProgressMinAndMax = rootView.findViewById(id);
      if (txtLayoutsProgressMinAndMax == null) {
        break missingId;
      }

      id = R.id.yearsMonthsLabel;
      TextView yearsMonthsLabel = rootView.findViewById(id);
      if (yearsMonthsLabel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all twenty-four children are found. A tree
      // with another root type passes every lookup and then fails here with ClassCastException.
      return new ActivityCompundCalculatorBinding((RelativeLayout) rootView, backBtn, calculateBtn,
          calculatingLayout, clearBtn, contributionEdit, contributionLayout, contributionText,
          headingsLayout, initialDepositLayout, initialDepositText, initialEdit, monthYearTxt,
          monthlyYearlyBtnGroups, monthlyYearlyBtnsLayout, monthlyYearlySpinner,
          monthsYearsEditLayout, ratepercTxt, resultsLayout, resultsRecycler, seekbarCompound,
          title, topLay, txtLayoutsProgressMinAndMax, yearsMonthsLabel);
    }
    // Runs only after a break. getResourceName turns the stored integer ID into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a checked exception. Callers do
    // not need to declare it, but an incomplete layout crashes at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
