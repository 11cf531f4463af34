/*
 * Shows the coin held in Constants.trackedCoinModelForDetails: its images, current price, gain or
 * loss against the entry price, a list of targets with their percentage distance from entry, and a
 * price chart over a chosen period. initViews reads that shared model, fills the views, builds the
 * target list, requests a one-day chart and wires up the period selector, whose taps call
 * getChartData with a day count. getChartData tags each request with an increasing id so that only
 * the newest response is drawn; the prices are turned into ChartValuesModel items and passed to
 * setChartData, which builds the line. A segmented control switches between the chart with its
 * period selector and the analytics image. The shared model must be set before the view is
 * created, because parts of initViews read it outside any try block.
 */
package com.brinoto.nextgen.Fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.bumptech.glide.Glide;
import com.brinoto.nextgen.Activities.ImageViewActivity;
import com.brinoto.nextgen.Adapters.TargetsAdapter;
import com.brinoto.nextgen.Adapters.TimeDurationSelectionAdapter;
import com.brinoto.nextgen.Helpers.ApiCaller;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.Interfaces.MarketChartInterface;
import com.brinoto.nextgen.Helpers.Interfaces.TimeDurationClickListener;
import com.brinoto.nextgen.Helpers.MyMarkerView;
import com.brinoto.nextgen.Helpers.NewProgressBar;
import com.brinoto.nextgen.Helpers.coinGecko.domain.Coins.MarketChart;
import com.brinoto.nextgen.Models.ChartValuesModel;
import com.brinoto.nextgen.Models.TargetModel;
import com.brinoto.nextgen.Models.TimeDurationModel;
import com.brinoto.nextgen.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TrackCoinDetailFragment extends Fragment {

    RecyclerView timerRecycler;
    NestedScrollView nestedScrollView;
    TextView currentPriceTv, coinName, increasedOrDecreasedPercentageTv, increasedOrDecreasedValueTv;
    ImageView increasedOrDecreasedArrowImg;
    RecyclerView targetsRecyclerTrackedCard;
    LineChart liveDataGraph;
    SegmentedButtonGroup segmentedButtonGroup;
    NewProgressBar progressBar;
    RoundedImageView analyticsImg;
    CircleImageView coinImageTrackedCard;

    /**
     * Both formats print up to four decimals and drop trailing zeros, so 0.123456 prints as
     * "0.1235" and 10.0 prints as "10". They are static, so their English symbols, set in
     * onCreateView, apply to every instance.
     */
    private static final DecimalFormat df2 = new DecimalFormat("0.####");
    private static final DecimalFormat twoDecimalPoint = new DecimalFormat("0.####");

    // Id of the most recent chart request. Responses carrying an older id are ignored.
    private volatile int chartRequestId = 0;

    /**
     * Requests market data for the shared coin and currency over daysCount days, then draws it on
     * the UI thread.
     */
    private void getChartData(int daysCount) {

        // Incrementing before the request lets each callback compare its captured id with the
        // latest one. For example, if 1W (id 2) is tapped and then 1M (id 3), a late 1W response
        // sees 2 != 3 and is dropped; volatile makes the latest value visible across threads.
        final int requestId = ++chartRequestId;
        progressBar.show();
        ApiCaller.getMarketChart(Constants.trackedCoinModelForDetails.coinName,
                Constants.trackedCoinModelForDetails.currencyKey,
                daysCount, new MarketChartInterface() {
                    @Override
                    public void callBack(MarketChart currentMarketChart) {

                        // The response may arrive after the fragment has detached.
                        if (getActivity() == null) return;

                        // A stale response returns before dismissing the dialog, so the dialog
                        // stays up for the newer request.
                        if (requestId != chartRequestId) return;
                        progressBar.dismiss();
                        Constants.currentMarketChart = currentMarketChart;

                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // Checked again because a newer request can start between posting
                                // this runnable and running it.
                                if (requestId != chartRequestId) return;

                                Constants.currentMarketChart = currentMarketChart;

                                List<ChartValuesModel> valuesModels = new ArrayList<>();
                                valuesModels.clear();

                                Double list[] = new Double[currentMarketChart.getPrices().size()];

                                for (int i = 0; i < currentMarketChart.getPrices().size(); i = i + 1) {

                                    // In each entry, index 0 is passed on as the date and index 1
                                    // is parsed as the price.
                                    List<String> values = currentMarketChart.getPrices().get(i);

                                    Double price = Double.parseDouble(values.get(1));

                                    try {
                                        list[i] = price;
                                        valuesModels.add(new ChartValuesModel(price, values.get(0)));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                setChartData(valuesModels);
                            }
                        });
                    }
                });
    }

    /**
     * Sets each target's percentage to (target - entry) * 100 / entry; for example, entry 50 and
     * target 60 give 20.0. The TargetModel objects of the shared model are changed in place.
     */
    private void getTargetsData() {

        List<TargetModel> list = new ArrayList<>();
        for (TargetModel targetModel : Constants.trackedCoinModelForDetails.getTargets()) {

            targetModel.setPercentage((Double.parseDouble(targetModel.getValue()) - Double.parseDouble(Constants.trackedCoinModelForDetails.getEntryPrice())) * 100.0 / Double.parseDouble(Constants.trackedCoinModelForDetails.getEntryPrice()));

            list.add(targetModel);

        }

        TargetsAdapter targetsAdapter = new TargetsAdapter(list, getContext());
        targetsRecyclerTrackedCard.setAdapter(targetsAdapter);
        targetsRecyclerTrackedCard.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void initViews(View view) {

        timerRecycler = view.findViewById(R.id.timeDurationRecycler);
        nestedScrollView = view.findViewById(R.id.nestedScroll);
        currentPriceTv = view.findViewById(R.id.currentPriceTrackedDetail);
        coinName = view.findViewById(R.id.coinNameTrackedDetail);
        increasedOrDecreasedPercentageTv = view.findViewById(R.id.increasedOrDecreasedPercentageTrackedDetail);
        increasedOrDecreasedValueTv = view.findViewById(R.id.increaseedOrDecreasedValueTrackedDetail);
        increasedOrDecreasedArrowImg = view.findViewById(R.id.arrowIncreaseOrDecreaseTrackedDetailCard);
        liveDataGraph = view.findViewById(R.id.liveDataGraph);
        segmentedButtonGroup = view.findViewById(R.id.graphButtonGroup);
        analyticsImg = view.findViewById(R.id.analyticsImg);
        coinImageTrackedCard = view.findViewById(R.id.coinImageTrackedCard);

        progressBar = new NewProgressBar(getContext());

        // The analytics image loads only when its field is non-empty; an exception, such as a null
        // field, is printed and the image is left blank.
        try {
            if (!Constants.trackedCoinModelForDetails.analyticImg.isEmpty()) {
                Glide.with(getContext()).load(Constants.trackedCoinModelForDetails.getAnalyticImg()).into(analyticsImg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Glide.with(getContext()).load(Constants.trackedCoinModelForDetails.coinImg).into(coinImageTrackedCard);
        } catch (Exception e) {
            e.printStackTrace();
        }

        analyticsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The id is sent under the "coinName" extra, together with the image url.
                    startActivity(new Intent(getContext(), ImageViewActivity.class).putExtra("url", Constants.trackedCoinModelForDetails.getAnalyticImg()).putExtra("coinName", Constants.trackedCoinModelForDetails.getId()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            coinName.setText(Constants.trackedCoinModelForDetails.getId());
            currentPriceTv.setText(Constants.trackedCoinModelForDetails.getCurrentPrice());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Parsed outside any try block, so both prices must be numeric strings. With current 110
        // and entry 100, this gives "10 USD" and "10%".
        double profitOrLoss = Double.parseDouble(Constants.trackedCoinModelForDetails.getCurrentPrice()) - Double.parseDouble(Constants.trackedCoinModelForDetails.getEntryPrice());
        increasedOrDecreasedValueTv.setText(df2.format(profitOrLoss) + " " + Constants.trackedCoinModelForDetails.currencyKey.toUpperCase());

        double percentage = ((Double.valueOf(Constants.trackedCoinModelForDetails.getCurrentPrice()) - Double.valueOf(Constants.trackedCoinModelForDetails.getEntryPrice())) * 100.0 / Double.valueOf(Constants.trackedCoinModelForDetails.getEntryPrice()));
        increasedOrDecreasedPercentageTv.setText(twoDecimalPoint.format(percentage) + "%");

        // Zero counts as a loss and gets the red down arrow.
        if (profitOrLoss > 0) {
            increasedOrDecreasedArrowImg.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_baseline_arrow_green_upward_24));
            increasedOrDecreasedPercentageTv.setTextColor(getContext().getResources().getColor(R.color.green));
            increasedOrDecreasedValueTv.setTextColor(getContext().getResources().getColor(R.color.green));
        } else {
            increasedOrDecreasedArrowImg.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_baseline_arrow_downward_red_24));
            increasedOrDecreasedPercentageTv.setTextColor(getContext().getResources().getColor(R.color.red));
            increasedOrDecreasedValueTv.setTextColor(getContext().getResources().getColor(R.color.red));
        }

        targetsRecyclerTrackedCard = view.findViewById(R.id.targetsRecyclerTrackedCard);

        liveDataGraph.getDescription().setText("");
        liveDataGraph.getXAxis().setEnabled(false);
        liveDataGraph.getAxisRight().setEnabled(false);
        liveDataGraph.getAxisLeft().setDrawGridLines(false);
        liveDataGraph.getAxisRight().setDrawGridLines(false);
        liveDataGraph.getAxisLeft().setSpaceBottom(0);
        liveDataGraph.getLegend().setEnabled(false);
        liveDataGraph.setDoubleTapToZoomEnabled(false);

        // Position 0 shows the chart and period selector, and position 1 shows only the analytics
        // image.
        segmentedButtonGroup.setOnPositionChangedListener(new SegmentedButtonGroup.OnPositionChangedListener() {
            @Override
            public void onPositionChanged(int position) {
                switch (position) {
                    case 0:
                        liveDataGraph.setVisibility(View.VISIBLE);
                        timerRecycler.setVisibility(View.VISIBLE);
                        analyticsImg.setVisibility(View.GONE);
                        break;
                    case 1:
                        liveDataGraph.setVisibility(View.GONE);
                        timerRecycler.setVisibility(View.GONE);
                        analyticsImg.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        // Starts in the state that matches position 0.
        liveDataGraph.setVisibility(View.VISIBLE);
        analyticsImg.setVisibility(View.GONE);

        // Keep the scroll view from stealing touches while the chart is being dragged
        liveDataGraph.setOnTouchListener((v, event) -> {

            // Scroll interception is blocked from touch-down until release or cancel; returning
            // false still lets the chart handle the gesture itself.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    nestedScrollView.requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    nestedScrollView.requestDisallowInterceptTouchEvent(false);
                    break;
            }
            return false;
        });

        getTargetsData();
        // Loads the one-day chart and records 1 in Constants, matching the "1D" entry that starts
        // selected.
        getChartData(1);
        Constants.daysCountForMarketChart = 1;

        List<TimeDurationModel> models = new ArrayList<>();
        models.clear();
        // Each entry holds a label, whether it starts selected, and the number of days to request.
        models.add(new TimeDurationModel("1D", true, 1));
        models.add(new TimeDurationModel("1W", false, 7));
        models.add(new TimeDurationModel("1M", false, 30));
        models.add(new TimeDurationModel("3M", false, 90));
        models.add(new TimeDurationModel("6M", false, 180));
        models.add(new TimeDurationModel("1Y", false, 365));

        TimeDurationSelectionAdapter timeDurationSelectionAdapter = new TimeDurationSelectionAdapter(models, getContext(), new TimeDurationClickListener() {
            @Override
            public void callBack(int selectedPosition) {

                // Clears every flag before setting one, so exactly one period stays selected.
                for (TimeDurationModel modelSingle : models) {
                    modelSingle.setSelected(false);
                }
                models.get(selectedPosition).setSelected(true);
                getChartData(models.get(selectedPosition).getNumberOfDays());
            }
        });

        timerRecycler.setAdapter(timeDurationSelectionAdapter);
        timerRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    public static TrackCoinDetailFragment newInstance() {
        return new TrackCoinDetailFragment();
    }

    /**
     * Each point uses the parsed date string as x and the price as y, both as floats.
     */
    private void setChartData(List<ChartValuesModel> chartValuesModels) {

        List<Entry> yValues = new ArrayList<>();

        for (int j = 0; j < chartValuesModels.size(); j++) {

            String mEntryY = String.valueOf(chartValuesModels.get(j).getValues());
            String mEntryX = String.valueOf(chartValuesModels.get(j).getDate());
            yValues.add(new Entry(Float.parseFloat(mEntryX), Float.parseFloat(mEntryY)));
        }

        liveDataGraph.setTouchEnabled(true);
        MyMarkerView mv = new MyMarkerView( getContext(), R.layout.chart_touch_view_layout);
        mv.setChartView(liveDataGraph); // For bounds control


        liveDataGraph.setMarker(mv);
        // Every call builds a new LineData that replaces the previous one, so switching periods
        // does not add another line; invalidate then redraws the chart.
        LineData data = new LineData();
        data.setHighlightEnabled(true);
        LineDataSet set = new LineDataSet(yValues, "");
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setLineWidth(2f);
        set.setColor(Color.parseColor("#13BA88"));
        set.setCircleRadius(0f);
        set.setCircleHoleRadius(0f);
        set.disableDashedLine();
        set.setDrawValues(false);
        set.setDrawCircles(false);
        set.setDrawFilled(true);
        set.setFillColor(Color.parseColor("#DBF4ED"));
        data.addDataSet(set);
        liveDataGraph.setData(data);
        ((LineData) liveDataGraph.getData()).setHighlightEnabled(true);
        liveDataGraph.invalidate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_track_coin_detail, container, false);

        // Set here, before initViews formats any value, so the decimal separator is always '.'.
        df2.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        twoDecimalPoint.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));

        initViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Dismissed so the progress dialog does not stay on screen after the view is gone.
        if (progressBar != null) progressBar.dismiss();
        super.onDestroyView();
    }
}
