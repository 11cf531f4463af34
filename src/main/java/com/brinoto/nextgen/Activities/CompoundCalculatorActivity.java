/*
 * Computes a compound-growth table from an initial amount, an optional per-period contribution, a
 * per-period rate taken from the seek bar's progress, and a count of 1 to 12 periods picked in the
 * spinner. The segmented buttons switch the spinner between month and year labels, but both modes
 * run the same arithmetic and differ only in the column heading. Calculate validates the inputs,
 * swaps the input layout for the results layout and hands the computed rows to the adapter. Back
 * press swaps the layouts back before it leaves the screen.
 */
package com.brinoto.nextgen.Activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.brinoto.nextgen.Adapters.CompoundedResultAdapter;
import com.brinoto.nextgen.Models.CompoundCalculationModel;
import com.brinoto.nextgen.R;
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.ArrayList;
import java.util.List;

public class CompoundCalculatorActivity extends AppCompatActivity {

    IndicatorSeekBar seekbarCompound;

    EditText initialEdit, contributionEdit;

    NestedScrollView calculatingLayout;

    TextView yearsMonthsLabel;

    RelativeLayout resultsLayout;

    RecyclerView resultsRecycler;

    TextView month_year_txt;

    CompoundedResultAdapter compoundedResultAdapter;

    SegmentedButtonGroup monthlyYearlyBtns;

    /**
     * Twelve display labels per list; the calculation uses only the spinner index, never the label
     * text.
     */
    List<String> monthsList = new ArrayList<>();
    List<String> yearsList = new ArrayList<>();

    /**
     * Zero-based spinner index; the number of periods computed is this value plus one.
     */
    int currentlySelectePickerPos = 0;

    /**
     * Reused across calculations: cleared and refilled on each calculate, then passed to the
     * adapter.
     */
    List<CompoundCalculationModel> resultsList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compund_calculator);

        initViews();

    }

    private void addMonthsAndYearsIntoList() {

        monthsList.add("1 Month");
        monthsList.add("2 Months");
        monthsList.add("3 Months");
        monthsList.add("4 Months");
        monthsList.add("5 Months");
        monthsList.add("6 Months");
        monthsList.add("7 Months");
        monthsList.add("8 Months");
        monthsList.add("9 Months");
        monthsList.add("10 Months");
        monthsList.add("11 Months");
        monthsList.add("12 Months");

        yearsList.add("1 Year");
        yearsList.add("2 Years");
        yearsList.add("3 Years");
        yearsList.add("4 Years");
        yearsList.add("5 Years");
        yearsList.add("6 Years");
        yearsList.add("7 Years");
        yearsList.add("8 Years");
        yearsList.add("9 Years");
        yearsList.add("10 Years");
        yearsList.add("11 Years");
        yearsList.add("12 Years");


    }

    private void initViews() {

        seekbarCompound = findViewById(R.id.seekbarCompound);
        initialEdit = findViewById(R.id.initialEdit);
        contributionEdit = findViewById(R.id.contributionEdit);
        monthlyYearlyBtns = findViewById(R.id.monthlyYearlyBtnGroups);
        calculatingLayout = findViewById(R.id.calculatingLayout);

        resultsLayout = findViewById(R.id.resultsLayout);

        yearsMonthsLabel = findViewById(R.id.yearsMonthsLabel);

        month_year_txt = findViewById(R.id.month_year_txt);

        resultsRecycler = findViewById(R.id.resultsRecycler);
        compoundedResultAdapter = new CompoundedResultAdapter(this);
        resultsRecycler.setAdapter(compoundedResultAdapter);
        resultsRecycler.setLayoutManager(new LinearLayoutManager(CompoundCalculatorActivity.this));

        PowerSpinnerView spin = findViewById(R.id.monthlyYearlySpinner);

        addMonthsAndYearsIntoList();

        // CLICK LISTENERS

        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Position 0 is months and 1 is years; each switch reloads the spinner items and selects
        // the first entry.
        monthlyYearlyBtns.setOnPositionChangedListener(new SegmentedButtonGroup.OnPositionChangedListener() {
            @Override
            public void onPositionChanged(int position) {
                switch (position) {

                    case 0:
                        spin.setItems(monthsList);
                        spin.selectItemByIndex(0);
                        yearsMonthsLabel.setText(getResources().getString(R.string.months));
                        break;
                    case 1:
                        spin.setItems(yearsList);
                        spin.selectItemByIndex(0);
                        yearsMonthsLabel.setText(getResources().getString(R.string.years));
                        break;
                }
            }
        });


        // Only records the chosen index; nothing is recomputed until calculate is pressed.
        spin.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<Object>() {
            @Override
            public void onItemSelected(int oldIndex, Object oldItem, int newIndex, Object newItem) {

                currentlySelectePickerPos = newIndex;
            }
        });

        // Starts in months mode. The clear button returns to months mode and empties both amount
        // fields, leaving the rate seek bar and any results untouched.
        monthlyYearlyBtns.setPosition(0, false);
        findViewById(R.id.clearBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monthlyYearlyBtns.setPosition(0, false);
                initialEdit.setText("");
                contributionEdit.setText("");
            }
        });

        findViewById(R.id.calculateBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The initial amount is required and must parse as a double; otherwise an error is
                // shown on the field and nothing is computed.
                if (initialEdit.getText().toString().isEmpty()) {
                    initialEdit.setError(getResources().getString(R.string.enter_Initial_value));
                    return;
                }

                try {
                    Double.parseDouble(initialEdit.getText().toString());
                } catch (NumberFormatException e) {
                    initialEdit.setError(getResources().getString(R.string.enter_Initial_value));
                    return;
                }

                // An empty contribution is allowed and means none; a non-numeric one only moves
                // focus there, with no error message.
                if (!contributionEdit.getText().toString().isEmpty()) {
                    try {
                        Double.parseDouble(contributionEdit.getText().toString());
                    } catch (NumberFormatException e) {
                        contributionEdit.requestFocus();
                        return;
                    }
                }

                // The layouts swap only after both inputs have passed the checks above, so the
                // parses below work on the same already-validated text.
                calculatingLayout.setVisibility(View.GONE);
                resultsLayout.setVisibility(View.VISIBLE);

                resultsList.clear();
                double percentage = 0;

                // The seek bar progress is used directly as the percentage per period: progress 10
                // means 10% of the balance each period.
                percentage = seekbarCompound.getProgress();

                double value = Double.parseDouble(initialEdit.getText().toString());

                double initialValue = 0;
                double totalIncome = 0;

                Log.v("percentage__", "Value:: " + value);
                Log.v("percentage__", "Perce:: " + percentage);

                initialValue = value;


                double remaining = 0;

                // The contribution is added before the first period as well as after every period,
                // so it earns interest in the period it joins.
                if (!contributionEdit.getText().toString().isEmpty()) {
                    initialValue += Double.parseDouble(contributionEdit.getText().toString());
                }

                if (monthlyYearlyBtns.getPosition() == 0) {

                    // MONTHS

                    month_year_txt.setText(getResources().getString(R.string.months));

                    // Worked example with initial 1000, contribution 100, rate 10 and two periods:
                    // the base starts at 1100. Period 1 gives interest 110 and balance 1210, which
                    // becomes 1310 after the contribution. Period 2 gives interest 131 and balance
                    // 1441. Each row records the balance before the next contribution is added.
                    for (int i = 1; i <= currentlySelectePickerPos+1; i++) {

                        CompoundCalculationModel c = new CompoundCalculationModel();

                        totalIncome = (initialValue / 100) * percentage;

                        remaining = initialValue + totalIncome;


                        c.setIndex(i);
                        c.setInterest(totalIncome);
                        c.setBalance(remaining);

                        resultsList.add(c);

                        initialValue = remaining;

                        if (!contributionEdit.getText().toString().isEmpty()) {
                            initialValue += Double.parseDouble(contributionEdit.getText().toString());
                        }

                    }

                } else {

                    // Year mode repeats the month loop unchanged; only the heading text differs.
                    month_year_txt.setText(getResources().getString(R.string.years));

                    for (int i = 1; i <= currentlySelectePickerPos+1; i++) {

                        CompoundCalculationModel c = new CompoundCalculationModel();

                        totalIncome = (initialValue / 100) * percentage;

                        remaining = initialValue + totalIncome;


                        c.setIndex(i);
                        c.setInterest(totalIncome);
                        c.setBalance(remaining);

                        resultsList.add(c);

                        initialValue = remaining;

                        if (!contributionEdit.getText().toString().isEmpty()) {
                            initialValue += Double.parseDouble(contributionEdit.getText().toString());
                        }


                    }

                }

                // The same list instance is passed each time, with its contents replaced above.
                compoundedResultAdapter.setList(resultsList);


            }
        });

    }

    /**
     * From the results view, back returns to the inputs, which keep their values; only from the
     * inputs view does it close the activity.
     */
    @Override
    public void onBackPressed() {
        if (calculatingLayout.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else {
            resultsLayout.setVisibility(View.GONE);
            calculatingLayout.setVisibility(View.VISIBLE);
        }
    }

}
