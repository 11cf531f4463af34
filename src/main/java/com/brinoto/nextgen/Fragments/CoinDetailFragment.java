/*
 * Shows one tracked coin from Constants.termsModelForCoinDetails: its name, image, current price,
 * change against the entry price, price targets, an analytics image and a price chart.
 * onCreateView sets English number symbols on the shared formatters, then initViews fills the
 * text, styles the chart, builds the targets and duration lists and requests one day of chart
 * data. getChartData asks ApiCaller for market prices. Its callback turns each [time, price] pair
 * into a ChartValuesModel on the UI thread, and setChartData draws them. chartRequestId makes sure
 * only the newest request's response dismisses the progress bar and reaches the chart.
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

public class CoinDetailFragment extends Fragment {
    RecyclerView timerRecycler, targetsRecyclerTrackedCard;
    TextView coinName, currentPriceTv, increasedOrDecreasedPercentageTv, increasedOrDecreasedValueTv;
    ImageView increasedOrDecreasedArrowImg;
    LineChart liveDataGraph;
    SegmentedButtonGroup segmentedButtonGroup;
    RoundedImageView analyticsImg;
    NestedScrollView nestedScrollView;
    /**
     * Both patterns print up to four fraction digits and no grouping, so 0.123456 becomes "0.1235"
     * and 10.0 becomes "10". They are static, so the symbols set in onCreateView apply to every
     * instance.
     */
    private static final DecimalFormat df2 = new DecimalFormat("0.####");
    private static final DecimalFormat twoDecimalPoint = new DecimalFormat("0.####");
    CircleImageView coinImageTrackedCard;
    /**
     * It is raised on each chart request and compared from the ApiCaller callback and from the
     * runnable posted to the UI thread, and volatile keeps the newest value visible there.
     */
    private volatile int chartRequestId;

    public static CoinDetailFragment newInstance() {
        CoinDetailFragment fragment = new CoinDetailFragment();
        return fragment;
    }

    private void getChartData(int numberOfDays) {
        // Every request shows the progress bar. A response that arrives while the fragment is
        // attached dismisses it, and onDestroyView dismisses it otherwise.
        progressBar.show();
        // With the 1W request taking id 2 and then 1M taking id 3, a late 1W response fails both
        // checks below and is dropped. The bar shown for 1M then stays until the 1M response
        // dismisses it.
        final int requestId = ++chartRequestId;
        ApiCaller.getMarketChart(Constants.termsModelForCoinDetails.coinName, Constants.termsModelForCoinDetails.currencyKey, numberOfDays, new MarketChartInterface() {
            @Override
            public void callBack(MarketChart market) {
                // A detached fragment has no activity to post to, so the response is dropped.
                if (getActivity() == null) return;
                // This check comes before dismiss, so a stale response cannot hide the bar that a
                // newer request showed.
                if (requestId != chartRequestId) return;
                progressBar.dismiss();
                Constants.currentMarketChart = market;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A newer selection can happen between posting and running, so the id is
                        // checked again on the UI thread.
                        if (requestId != chartRequestId) return;
                        Constants.currentMarketChart = market;
                        List<ChartValuesModel> modelList = new ArrayList<>();
                        modelList.clear();
                        Double[] values = new Double[market.getPrices().size()];
                        for (int i = 0; i < market.getPrices().size(); i++) {
                            // Each point is a list of strings, with the timestamp at index 0 and
                            // the price at index 1. The price is parsed here, before the try.
                            List<String> point = market.getPrices().get(i);
                            Double val = Double.parseDouble(point.get(1));
                            try {
                                values[i] = val;
                                modelList.add(new ChartValuesModel(val, point.get(0)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        setChartData(modelList);
                    }
                });
            }
        });
    }

    /**
     * Each target's percentage is (target - entry) * 100 / entry, so an entry of 100 and a target
     * of 125 give 25.0. The shared TargetModel objects are changed in place. An entry of 0 gives
     * an infinite or NaN percentage, not an exception.
     */
    private void getTargetsData() {
        List<TargetModel> targets = new ArrayList<>();
        for (TargetModel target : Constants.termsModelForCoinDetails.getTargets()) {
            target.setPercentage(((Double.parseDouble(target.getValue()) - Double.parseDouble(Constants.termsModelForCoinDetails.getEntryPrice())) * 100) / Double.parseDouble(Constants.termsModelForCoinDetails.getEntryPrice()));
            targets.add(target);
        }
        TargetsAdapter targetsAdapter = new TargetsAdapter(targets, getContext());
        targetsRecyclerTrackedCard.setAdapter(targetsAdapter);
        targetsRecyclerTrackedCard.setLayoutManager(new LinearLayoutManager(getContext()));
    }


    /**
     * Created in initViews, shown by each chart request and dismissed by the newest response or by
     * onDestroyView.
     */
    NewProgressBar progressBar;

    private void initViews(View v) {
        timerRecycler = v.findViewById(R.id.timeDurationRecycler);
        nestedScrollView = v.findViewById(R.id.nestedScroll);
        currentPriceTv = v.findViewById(R.id.currentPriceTrackedDetail);
        coinName = v.findViewById(R.id.coinNameTrackedDetail);
        increasedOrDecreasedPercentageTv = v.findViewById(R.id.increasedOrDecreasedPercentageTrackedDetail);
        increasedOrDecreasedValueTv = v.findViewById(R.id.increaseedOrDecreasedValueTrackedDetail);
        increasedOrDecreasedArrowImg = v.findViewById(R.id.arrowIncreaseOrDecreaseTrackedDetailCard);
        liveDataGraph = v.findViewById(R.id.liveDataGraph);
        segmentedButtonGroup = v.findViewById(R.id.graphButtonGroup);
        analyticsImg = v.findViewById(R.id.analyticsImg);
        coinImageTrackedCard = v.findViewById(R.id.coinImageTrackedCard);
        progressBar = new NewProgressBar(getContext());
        // An empty analytics URL skips the Glide load and leaves the image view as the layout set
        // it.
        if (!Constants.termsModelForCoinDetails.analyticImg.isEmpty())
            Glide.with(getContext()).load(Constants.termsModelForCoinDetails.getAnalyticImg()).into(analyticsImg);
        Glide.with(getContext()).load(Constants.termsModelForCoinDetails.coinImg).into(coinImageTrackedCard);
        analyticsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The image screen receives the URL and, under the key "coinName", the model's id.
                startActivity(new Intent(getContext(), ImageViewActivity.class).putExtra("url", Constants.termsModelForCoinDetails.getAnalyticImg()).putExtra("coinName", Constants.termsModelForCoinDetails.getId()));
            }
        });

        coinName.setText(Constants.termsModelForCoinDetails.getId());
        currentPriceTv.setText(Constants.termsModelForCoinDetails.getCurrentPrice());
        // With a current price of "110", an entry of "100" and a currency key of "usd", this shows
        // "10 USD" and the percentage line shows "10%".
        double currentValueTemp = Double.parseDouble(Constants.termsModelForCoinDetails.getCurrentPrice()) - Double.parseDouble(Constants.termsModelForCoinDetails.getEntryPrice());
        increasedOrDecreasedValueTv.setText("" + df2.format(currentValueTemp) + " " + Constants.termsModelForCoinDetails.currencyKey.toUpperCase());
        double currentValuePercentageTemp = (Double.valueOf(Constants.termsModelForCoinDetails.getCurrentPrice()) - Double.valueOf(Constants.termsModelForCoinDetails.getEntryPrice())) * 100 / Double.valueOf(Constants.termsModelForCoinDetails.getEntryPrice());
        increasedOrDecreasedPercentageTv.setText("" + twoDecimalPoint.format(currentValuePercentageTemp) + "%");
        // Only a strictly positive change is green. A change of zero gets the red downward arrow.
        if (currentValueTemp > 0) {
            increasedOrDecreasedArrowImg.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_baseline_arrow_green_upward_24));
            increasedOrDecreasedPercentageTv.setTextColor(getContext().getResources().getColor(R.color.green));
            increasedOrDecreasedValueTv.setTextColor(getContext().getResources().getColor(R.color.green));
        } else {
            increasedOrDecreasedArrowImg.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_baseline_arrow_downward_red_24));
            increasedOrDecreasedPercentageTv.setTextColor(getContext().getResources().getColor(R.color.red));
            increasedOrDecreasedValueTv.setTextColor(getContext().getResources().getColor(R.color.red));
        }


        targetsRecyclerTrackedCard = v.findViewById(R.id.targetsRecyclerTrackedCard);
        // Strips the chart to a single line: no description, no x axis, no right axis, no grid
        // lines and no legend. The left axis has no bottom padding, and double-tap zoom is off.
        liveDataGraph.getDescription().setText("");
        liveDataGraph.getXAxis().setEnabled(false);
        liveDataGraph.getAxisRight().setEnabled(false);
        liveDataGraph.getAxisLeft().setDrawGridLines(false);
        liveDataGraph.getAxisRight().setDrawGridLines(false);
        liveDataGraph.getAxisLeft().setSpaceBottom(0);
        liveDataGraph.getLegend().setEnabled(false);
        liveDataGraph.setDoubleTapToZoomEnabled(false);
        segmentedButtonGroup.setOnPositionChangedListener(new SegmentedButtonGroup.OnPositionChangedListener() {
            @Override
            public void onPositionChanged(int position) {
                // Position 0 shows the chart and the duration buttons, and position 1 shows only
                // the analytics image.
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
        // Sets the starting state to match segment 0.
        liveDataGraph.setVisibility(View.VISIBLE);
        analyticsImg.setVisibility(View.GONE);

        liveDataGraph.setOnTouchListener((view, motionEvent) -> {
            // Disallow the touch request for parent scroll on touch of child view
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // While a finger is on the chart, the NestedScrollView may not take the
                    // gesture, so drags move the chart's marker. Returning false still lets the
                    // chart handle the event itself.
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
        // The first request asks for one day, matching the "1D" entry that starts selected below.
        getChartData(1);
        Constants.daysCountForMarketChart = 1;
        List<TimeDurationModel> modelList = new ArrayList<>();
        modelList.clear();
        // Each entry is a label, an initial selected flag and the number of days to request.
        modelList.add(new TimeDurationModel("1D", true, 1));
        modelList.add(new TimeDurationModel("1W", false, 7));
        modelList.add(new TimeDurationModel("1M", false, 30));
        modelList.add(new TimeDurationModel("3M", false, 90));
        modelList.add(new TimeDurationModel("6M", false, 180));
        modelList.add(new TimeDurationModel("1Y", false, 365));
        TimeDurationSelectionAdapter timeDurationSelectionAdapter = new TimeDurationSelectionAdapter(modelList, getContext(), new TimeDurationClickListener() {
            @Override
            public void callBack(int selectedPosition) {
                // Clears every flag, marks the tapped entry and requests its days. Tapping
                // position 3 asks for 90 days.
                for (TimeDurationModel model : modelList) {
                    model.setSelected(false);
                }
                modelList.get(selectedPosition).setSelected(true);
                getChartData(modelList.get(selectedPosition).getNumberOfDays());
            }
        });
        timerRecycler.setAdapter(timeDurationSelectionAdapter);
        timerRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

    }

    private void setChartData(List<ChartValuesModel> modelList) {
        List<Entry> values1 = new ArrayList<>();

        // The timestamp becomes the x value and the price the y value, each converted to text and
        // parsed as a float.
        for (int i = 0; i < modelList.size(); i++) {
            String temp = String.valueOf(modelList.get(i).getValues());
            String date = String.valueOf(modelList.get(i).getDate());
            values1.add(new Entry(Float.parseFloat(date), Float.parseFloat(temp)));
        }
        liveDataGraph.setTouchEnabled(true);
        // A new marker is attached on every redraw and shows the touched point using
        // chart_touch_view_layout.
        MyMarkerView mv = new MyMarkerView(getContext(), R.layout.chart_touch_view_layout);
        mv.setChartView(liveDataGraph);
        liveDataGraph.setMarker(mv);
        LineData data = new LineData();
        data.setHighlightEnabled(true);
        LineDataSet set1;
        set1 = new LineDataSet(values1, "");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setLineWidth(2f);
        set1.setColor(Color.parseColor("#13BA88"));
        set1.setCircleRadius(0f);
        set1.setCircleHoleRadius(0);
        set1.disableDashedLine();
        set1.setDrawValues(false);
        set1.setDrawCircles(false);
        // A filled area under the line, with no circles or value labels, gives a plain area chart.
        set1.setDrawFilled(true);
        set1.setFillColor(Color.parseColor("#DBF4ED"));
        data.addDataSet(set1);

        liveDataGraph.setData(data);
        LineData mChartData = (LineData) liveDataGraph.getData();

        mChartData.setHighlightEnabled(true);
        // Forces a redraw so the new data set appears at once.
        liveDataGraph.invalidate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_coin_detail, container, false);
        // The symbols are set to English so the decimal separator is always '.', whatever the
        // device locale.
        df2.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        twoDecimalPoint.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        initViews(root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Hides a bar still showing for a request that has not returned before the view goes away.
        if (progressBar != null) progressBar.dismiss();
        super.onDestroyView();
    }
}
