/*
 * Renders a list of coin groups, each row holding a grid of coins; tapping a coin expands that row
 * to show its targets, its current price, its change from the entry price, an exchange button and
 * either an analytics image or a price chart. Which row, which coin, which chart period and
 * whether the chart or the image shows all live in static Constants fields. Each tap writes those
 * fields and calls notifyDataSetChanged, so onBindViewHolder works out every row's layout again
 * from them. updateCoinClicked fills the expanded views and records the holder and model that
 * updateCurrentPriceInHolder later uses for live prices, so it must run first. Chart data flows
 * from getChartValuesFromAPI through the ApiCaller callback to setChart on the UI thread, and a
 * request counter drops late responses.
 */
package com.brinoto.nextgen.Adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brinoto.nextgen.Activities.ImageViewActivity;
import com.brinoto.nextgen.Activities.NewPremiumActivity;
import com.brinoto.nextgen.Activities.WebviewActivity;
import com.brinoto.nextgen.Fragments.ShortTermFragment;
import com.brinoto.nextgen.Helpers.ApiCaller;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.Interfaces.MarketChartInterface;
import com.brinoto.nextgen.Helpers.Interfaces.OnitemClickedInterface;
import com.brinoto.nextgen.Helpers.Interfaces.SpotClickListener;
import com.brinoto.nextgen.Helpers.Interfaces.TimeDurationClickListener;
import com.brinoto.nextgen.Helpers.MyMarkerView;
import com.brinoto.nextgen.Helpers.NewProgressBar;
import com.brinoto.nextgen.Helpers.coinGecko.domain.Coins.MarketChart;
import com.brinoto.nextgen.MainActivity;
import com.brinoto.nextgen.Models.ChartValuesModel;
import com.brinoto.nextgen.Models.SpotModel;
import com.brinoto.nextgen.Models.SpotsListModel;
import com.brinoto.nextgen.Models.TargetModel;
import com.brinoto.nextgen.Models.TimeDurationModel;
import com.brinoto.nextgen.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One row per SpotsListModel, each with a nested SpotAdapter grid; at most one row is expanded at
 * a time, chosen by Constants.currentlySelectedPosition.
 */
public class SpotListItemAdapter extends RecyclerView.Adapter<SpotListItemAdapter.ViewHolder> {

    List<SpotsListModel> list;
    Context context;
    /**
     * Set to true in onBindViewHolder just before the automatic chart fetch and cleared again at
     * the start of getChartValuesFromAPI.
     */
    boolean isChartCalledAutoFromAdapter = false;
    /**
     * Formats percentages with at most three decimals, e.g. 12.34567 becomes "12.346" and 20.0
     * becomes "20". The output is parsed back with Double.parseDouble, so it needs the '.'
     * separator set in the constructor.
     */
    private static final DecimalFormat df2 = new DecimalFormat("0.###");
    /**
     * Formats prices with at most five decimals, e.g. 0.000123456 becomes "0.00012".
     */
    private static final DecimalFormat df2Value = new DecimalFormat("0.#####");
    /**
     * The six chart periods from 1D to 1Y. updateCoinClicked rebuilds this list, and all rows
     * share it; Constants.oldPositionChartTimer indexes into it.
     */
    List<TimeDurationModel> timeDurationModels = new ArrayList<>();
    /**
     * The holder and model last passed to updateCoinClicked. Both stay null until that runs, and
     * updateCurrentPriceInHolder depends on them.
     */
    ViewHolder holderBackup;
    SpotModel spotModelBackup;
    /**
     * Gets the coin id when the watch-ad button in the premium dialog is tapped; it may be null,
     * in which case the tap only closes the dialog.
     */
    OnitemClickedInterface clickedInterface;
    /**
     * Inner index of the locked premium coin whose dialog was opened most recently.
     */
    int currentPos = -1;
    /**
     * Dismissed when a chart response is drawn.
     */
    NewProgressBar progressBar;
    // Id of the most recent chart request. Responses carrying an older id are ignored.
    private volatile int chartRequestId;

    /**
     * The two formats are static, so setting English symbols here affects every instance. This
     * keeps '.' as the decimal separator whatever the device locale, which the parse-back of df2
     * output needs.
     */
    public SpotListItemAdapter(List<SpotsListModel> list, Context context, OnitemClickedInterface clickedInterface) {
        this.list = list;
        this.context = context;
        this.clickedInterface = clickedInterface;
        progressBar = new NewProgressBar(context);

        df2.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        df2Value.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    }


    @NonNull
    @Override
    public SpotListItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.spot_list_item_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SpotListItemAdapter.ViewHolder holder, int position) {
        // Any exception ends the bind partway and is only printed, so the listeners further down
        // may stay unattached for that row.
        try {
            SpotsListModel spots = list.get(position);
            if (holder.getAdapterPosition() != Constants.currentlySelectedPosition) {
                Log.v("spotLIstItemListening__", "Position Is Not Same:: " + position);
                holder.otherDataLayout.setVisibility(View.GONE);
                holder.graphAndImageLayout.setVisibility(View.GONE);
            } else if (holder.getAdapterPosition() == Constants.currentlySelectedPosition) {
                Log.v("spotLIstItemListening__", "Position Is Same Position:: " + position);
                holder.otherDataLayout.setVisibility(View.VISIBLE);

                try {
                    // Shows the first coin's raw price string as a placeholder; updateCoinClicked
                    // below replaces it with the selected coin's formatted price.
                    holder.currentPriceOfSelectedCoinAllInsights.setText(spots.getSpotModelListForItem().get(0).getCurrentPrice());
                } catch (Exception e) {
                }

                // chartOrImg is "" when the area is hidden, "chart" to show the chart with its
                // period picker, and any other value (the image button writes "img") to show the
                // analytics image.
                if (!Constants.chartOrImg.equals("")) {
                    holder.graphAndImageLayout.setVisibility(View.VISIBLE);
                    if (Constants.chartOrImg.equals("chart")) {
                        holder.liveDataGraph.setVisibility(View.VISIBLE);
                        holder.timerRecycler.setVisibility(View.VISIBLE);

                        isChartCalledAutoFromAdapter = true;
                        // timeDurationModels is filled only by updateCoinClicked, which runs below;
                        // a new adapter's list is still empty and keeps the last day count.
                        // oldPositionChartTimer must be an index from 0 to 5.
                        if (!timeDurationModels.isEmpty())
                            Constants.daysCountForMarketChart = timeDurationModels.get(Constants.oldPositionChartTimer).getNumberOfDays();
                        // Each bind of the expanded row issues a new chart request, and the
                        // counter in getChartValuesFromAPI discards any earlier one that is still
                        // pending.
                        getChartValuesFromAPI(holder);

                        holder.analyticsImg.setVisibility(View.GONE);
                    } else {
                        holder.liveDataGraph.setVisibility(View.GONE);
                        holder.timerRecycler.setVisibility(View.GONE);

                        holder.analyticsImg.setVisibility(View.VISIBLE);
                    }
                }
                // Fills the expanded views for the coin at
                // Constants.currentSelectedCoinPositionInside, rebuilding periods, targets and
                // prices.
                updateCoinClicked(holder, spots.getSpotModelListForItem().get(Constants.currentSelectedCoinPositionInside));
            }


            // The callback gets the tapped coin's index inside this row and rewrites the static
            // selection before rebinding the list.
            SpotAdapter adapter = new SpotAdapter(spots.getSpotModelListForItem(), context, new SpotClickListener() {
                @Override
                public void callBack(int position) {
                    // Any coin tap resets the chart period to index 0, the 1D entry.
                    Constants.oldPositionChartTimer = 0;
                    // Switching to another coin in the row that is already expanded hides the
                    // chart or image area.
                    if (Constants.currentlySelectedPosition == holder.getLayoutPosition() && Constants.currentSelectedCoinPositionInside != position) {
                        if (holder.graphAndImageLayout.getVisibility() == View.VISIBLE) {
                            holder.graphAndImageLayout.setVisibility(View.GONE);
                        }
                    }
                    // Tapping the selected coin again collapses the row: it clears the selection
                    // fields, stops the live-price socket and rebinds all rows.
                    if (Constants.currentlySelectedPosition == holder.getAdapterPosition() && Constants.currentSelectedCoinPositionInside == position) {
                        if (holder.otherDataLayout.getVisibility() == View.VISIBLE) {
                            Constants.currentlySelectedCoinInAllSpotsScreen = "";
                            Constants.currentlySelectedPosition = 234230;
                            Constants.currentSelectedCoinPositionInside = 23234324;
                            Constants.chartOrImg = "";
                            holder.otherDataLayout.setVisibility(View.GONE);
                            MainActivity.getMainActivity().stopWebSocket();
                            notifyDataSetChanged();
                            return;
                        }
                    }
                    SpotModel currentlyClickedSpotItem = spots.getSpotModelListForItem().get(position);


                    // Premium coins open only when Constants.isPaidVersion is set; otherwise the
                    // selection is cleared and the upgrade dialog shows instead.
                    if (currentlyClickedSpotItem.isPremium()) {
                        if (Constants.isPaidVersion) {
                            Constants.currentlySelectedCoinInAllSpotsScreen = spots.getSpotModelListForItem().get(position).getCoinName();
                            Constants.currentlySelectedPosition = holder.getAdapterPosition();
                            Constants.currentSelectedCoinPositionInside = position;

                            // notifyDataSetChanged only schedules a rebind, so the row is also
                            // expanded and filled right away; the later bind applies the same
                            // state again.
                            notifyDataSetChanged();

                            holder.otherDataLayout.setVisibility(View.VISIBLE);
                            updateCoinClicked(holder, spots.getSpotModelListForItem().get(position));

                            //web socket....
                            if (spots.getSpotModelListForItem().get(position).getCoinCategory().isShortTerm()) {
                                MainActivity.getMainActivity().setupWebSockets(spots.getSpotModelListForItem().get(position).getId(), spots.getSpotModelListForItem().get(position).getApiID());
                            }
                        } else {
                            Constants.currentlySelectedCoinInAllSpotsScreen = "";

                            // The rebind runs in a later layout pass, so it still sees the
                            // selection values reset on the next lines even though they are
                            // written after this call.
                            notifyDataSetChanged();
                            Constants.currentlySelectedPosition = 234230;
                            Constants.currentSelectedCoinPositionInside = 23234324;

                            String id = spots.getSpotModelListForItem().get(position).getId();
                            currentPos = position;
                            showPremiumDialog(id);
                        }
                    } else {
                        Constants.currentlySelectedCoinInAllSpotsScreen = spots.getSpotModelListForItem().get(position).getCoinName();
                        Constants.currentlySelectedPosition = holder.getAdapterPosition();
                        Constants.currentSelectedCoinPositionInside = position;

                        notifyDataSetChanged();

                        holder.otherDataLayout.setVisibility(View.VISIBLE);


                        updateCoinClicked(holder, spots.getSpotModelListForItem().get(position));
                        if (spots.getSpotModelListForItem().get(position).getCoinCategory().isShortTerm()) {
                            MainActivity.getMainActivity().setupWebSockets(spots.getSpotModelListForItem().get(position).getId(), spots.getSpotModelListForItem().get(position).getApiID());
                        }
                    }
                }
            });
            // A new inner adapter and grid are made on every bind, with the column count taken
            // from the short-term screen.
            holder.spotsRecycler.setAdapter(adapter);
            holder.spotsRecycler.setLayoutManager(new GridLayoutManager(context, numberOfItemsInSingleRow()));


            // Opens the selected coin's exchange. If its app is installed, the app is launched; if
            // not, the URL opens in WebviewActivity. An empty exchange URL does nothing.
            holder.graphBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    PackageManager packageManager = context.getPackageManager();
                    if (!spots.getSpotModelListForItem().get(Constants.currentSelectedCoinPositionInside).getExchangeURL().isEmpty()) {
                        String packageName = "";


                        // A URL containing "binance" in any letter case picks the Binance app
                        // package; any other URL picks the KuCoin package.
                        if (spots.getSpotModelListForItem().get(Constants.currentSelectedCoinPositionInside).getExchangeURL().toLowerCase().contains("binance"))
                            packageName = "com.binance.dev";
                        else
                            packageName = "com.kubi.kucoin";

                        if (isPackageInstalled(packageName, packageManager)) {
                            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                            // The package is installed but has no launcher activity, so its store
                            // page opens instead.
                            if (launchIntent == null) {
                                try {
                                    launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                                } catch (Exception e) {
                                    context.startActivity(new Intent(context, WebviewActivity.class).putExtra("url", spots.getSpotModelListForItem().get(Constants.currentSelectedCoinPositionInside).getExchangeURL()));
                                }
                            }
                            context.startActivity(launchIntent);

                        } else {
                            context.startActivity(new Intent(context, WebviewActivity.class).putExtra("url", spots.getSpotModelListForItem().get(Constants.currentSelectedCoinPositionInside).getExchangeURL()));
                        }
                    }
                }
            });

            // Toggles the analytics image and always hides the chart first. If the image and its
            // area are both showing, all of it is hidden and chartOrImg is cleared; otherwise the
            // image is shown and chartOrImg becomes "img" so rebinds keep it.
            holder.imageBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.liveDataGraph.setVisibility(View.GONE);
                    holder.timerRecycler.setVisibility(View.GONE);


                    if (holder.analyticsImg.getVisibility() == View.VISIBLE) {
                        if (holder.graphAndImageLayout.getVisibility() == View.GONE) {
                            holder.graphAndImageLayout.setVisibility(View.VISIBLE);
                            holder.analyticsImg.setVisibility(View.VISIBLE);
                            Constants.chartOrImg = "img";
                        } else {
                            holder.graphAndImageLayout.setVisibility(View.GONE);
                            holder.analyticsImg.setVisibility(View.GONE);
                            holder.liveDataGraph.setVisibility(View.GONE);
                            holder.timerRecycler.setVisibility(View.GONE);
                            Constants.chartOrImg = "";
                            // Only hiding rebinds the list, so other rows pick up the cleared
                            // chartOrImg.
                            notifyDataSetChanged();
                        }
                    } else {
                        holder.graphAndImageLayout.setVisibility(View.VISIBLE);
                        holder.analyticsImg.setVisibility(View.VISIBLE);
                        Constants.chartOrImg = "img";
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }


    }



    /**
     * Each call takes a new id. The response is checked against the latest id twice, once before
     * it is stored and again on the UI thread before drawing, because a newer request may start
     * between the two checks. Example: tapping 1W (id 5) and then 1M (id 6) drops the 1W response
     * even if it arrives last.
     */
    private void getChartValuesFromAPI(ViewHolder holder) {
        if (isChartCalledAutoFromAdapter) {
            isChartCalledAutoFromAdapter = false;
        }
        Log.v("daysChecking__", "DayS:: " + Constants.daysCountForMarketChart);
        final int requestId = ++chartRequestId;
        ApiCaller.getMarketChart(new MarketChartInterface() {
            @Override
            public void callBack(MarketChart res) {
                if (requestId != chartRequestId) return;
                Constants.currentMarketChart = res;
                ((AppCompatActivity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (requestId != chartRequestId) return;
                        progressBar.dismiss();
                        Constants.currentMarketChart = res;
                        List<ChartValuesModel> list = new ArrayList<>();
                        list.clear();
                        // Each price entry is a pair of strings: index 0 becomes the x value (kept
                        // as its string in ChartValuesModel), and index 1 is the plotted price.
                        Double[] arr = new Double[Constants.currentMarketChart.getPrices().size()];
                        for (int i = 0; i < Constants.currentMarketChart.getPrices().size(); i++) {
                            List<String> val = Constants.currentMarketChart.getPrices().get(i);
                            Double dataValue = Double.parseDouble(val.get(1));
                            Double dataTime = Double.parseDouble(val.get(0));
                            arr[i] = dataValue;
                            list.add(new ChartValuesModel(dataValue, val.get(0)));
                        }
                        setChart(list, holder);
                    }
                });
            }
        });
    }


    /**
     * Sets up the chart with no x axis, no right axis, no grid and no legend. It then plots one
     * entry per point, with the time string parsed as the float x and the price as the float y, as
     * one filled green line.
     */
    private void setChart(List<ChartValuesModel> list, ViewHolder holder) {
        holder.liveDataGraph.getDescription().setText("");
        holder.liveDataGraph.getXAxis().setEnabled(false);
        holder.liveDataGraph.getAxisRight().setEnabled(false);
        holder.liveDataGraph.getAxisLeft().setDrawGridLines(false);
        holder.liveDataGraph.getAxisRight().setDrawGridLines(false);
        holder.liveDataGraph.getAxisLeft().setSpaceBottom(0);
        holder.liveDataGraph.getAxisLeft().setTextColor(context.getResources().getColor(R.color.chartValuesColor));
        holder.liveDataGraph.getLegend().setEnabled(false);
        holder.liveDataGraph.setDoubleTapToZoomEnabled(false);
        List<Entry> chartValuesEntries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String price = String.valueOf(list.get(i).getValues());
            String time = String.valueOf(list.get(i).getDate());
            chartValuesEntries.add(new Entry(Float.parseFloat(time), Float.parseFloat(price)));
        }
        holder.liveDataGraph.setTouchEnabled(true);
        holder.liveDataGraph.getDescription().setEnabled(true);
        holder.liveDataGraph.setHighlightPerTapEnabled(true);
        // The marker view shows the touched point's value when a tap highlights it.
        MyMarkerView mv = new MyMarkerView(context, R.layout.chart_touch_view_layout);
        mv.setChartView(holder.liveDataGraph);
        holder.liveDataGraph.setMarker(mv);

        LineData lineData = new LineData();
        lineData.setHighlightEnabled(true);

        LineDataSet objectData = new LineDataSet(chartValuesEntries, "");
        objectData.setAxisDependency(YAxis.AxisDependency.LEFT);
        objectData.setLineWidth(2);
        objectData.setColor(Color.parseColor("#13BA88"));
        objectData.setCircleRadius(0f);
        objectData.setCircleHoleRadius(0f);
        objectData.disableDashedLine();
        objectData.setDrawValues(false);
        objectData.setDrawCircles(false);
        objectData.setDrawFilled(true);
        objectData.setFillColor(Color.parseColor("#DBF4ED"));

        lineData.addDataSet(objectData);
        holder.liveDataGraph.setData(lineData);
        ((LineData) holder.liveDataGraph.getData()).setHighlightEnabled(true);
        // The chart must be told its data changed and then redrawn, or it keeps showing the old
        // line.
        holder.liveDataGraph.notifyDataSetChanged();
        holder.liveDataGraph.invalidate();
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not installed, and that
     * exception is the "not installed" answer.
     */
    private boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Shows the upgrade dialog for a locked coin with three choices: close it, open
     * NewPremiumActivity, or pass coinId to clickedInterface for the watch-ad path. Each choice
     * closes the dialog.
     */
    private void showPremiumDialog(String coinId) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Integer division: 6/7 of the screen width, e.g. 1080 px gives 6480 / 7 = 925 px.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 6) / 7;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setLayout(width, height);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.go_to_premium_dialog_layout);
        dialog.setTitle("");

        TextView startFreeTrialBtn = dialog.findViewById(R.id.joinPremiumBtn);
        TextView noThanksBtn = dialog.findViewById(R.id.noThanksBtn);
        TextView watchAdBtn = dialog.findViewById(R.id.watchAdBtn);

        noThanksBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        startFreeTrialBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, NewPremiumActivity.class));
                dialog.dismiss();
            }
        });

        // Only this button passes coinId on, through clickedInterface.
        watchAdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (clickedInterface != null) {
                    clickedInterface.onItemClicked(coinId);
                }

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Fills the expanded area for spotModel. It sets the chart's coin and currency in Constants,
     * labels the exchange button, rebuilds the period picker, loads the analytics image, computes
     * target percentages and the change against the entry price, and last records the holder and
     * model for live updates.
     */
    private void updateCoinClicked(ViewHolder myHolder, SpotModel spotModel) {
        Constants.coinNameForMarketChart = spotModel.coinName;
        Constants.currencyNameForMarketChart = spotModel.getCurrencyKey();

        if (spotModel.getExchangeURL().toLowerCase().contains("binance"))
            myHolder.chartBtnText.setText("Binance");
        else
            myHolder.chartBtnText.setText("KuCoin");

        timeDurationModels.clear();

        timeDurationModels.add(new TimeDurationModel("1D", false, 1));
        timeDurationModels.add(new TimeDurationModel("1W", false, 7));
        timeDurationModels.add(new TimeDurationModel("1M", false, 30));
        timeDurationModels.add(new TimeDurationModel("3M", false, 90));
        timeDurationModels.add(new TimeDurationModel("6M", false, 180));
        timeDurationModels.add(new TimeDurationModel("1Y", false, 365));


        // Constants.oldPositionChartTimer must be 0 to 5, since there are six periods; a coin tap
        // resets it to 0.
        Constants.daysCountForMarketChart = timeDurationModels.get(Constants.oldPositionChartTimer).getNumberOfDays();
        timeDurationModels.get(Constants.oldPositionChartTimer).setSelected(true);

        TimeDurationSelectionAdapter timeDurationSelectionAdapter = new TimeDurationSelectionAdapter(timeDurationModels, context, new TimeDurationClickListener() {
            @Override
            public void callBack(int position) {
                // Clears every period, marks only the tapped one, stores it and fetches the chart
                // for its day count.
                for (TimeDurationModel item : timeDurationModels) {
                    item.setSelected(false);
                }
                Constants.oldPositionChartTimer = position;
                timeDurationModels.get(position).setSelected(true);
                Constants.daysCountForMarketChart = timeDurationModels.get(position).getNumberOfDays();

                getChartValuesFromAPI(myHolder);
            }
        });
        myHolder.timerRecycler.setAdapter(timeDurationSelectionAdapter);
        myHolder.timerRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));


        try {
            // Looks the price view up again by the same id the ViewHolder uses.
            myHolder.currentPriceOfSelectedCoinAllInsights = myHolder.itemView.findViewById(R.id.currentPriceOfSelectedCoinAllInsights);
            Glide.with(context)
                    .load(spotModel.getAnalyticImg())
                    .into(myHolder.analyticsImg);
            // A price that is not numeric throws; the error is logged, and the image load has
            // already started.
            myHolder.currentPriceOfSelectedCoinAllInsights.setText(df2Value.format(Double.parseDouble(spotModel.getCurrentPrice())));
        } catch (Exception e) {
            Log.v("ItemChecking__", "Error:: " + e);
        }


        myHolder.analyticsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, ImageViewActivity.class)
                        .putExtra("url", spotModel.getAnalyticImg())
                        .putExtra("coinName", spotModel.getId()));
            }
        });

        // Each target's percentage is (target − entry) / entry × 100, rounded through df2 and
        // written onto the model's own TargetModel. Example: entry 2.5 and target 3.0 give 20.0.
        List<TargetModel> list = new ArrayList<>();
        for (TargetModel targetItem : spotModel.targets) {
            double perc = Double.parseDouble(targetItem.getValue()) - Double.parseDouble(spotModel.getEntryPrice());

            perc = 100 * perc / (Double.parseDouble(spotModel.getEntryPrice()));
            targetItem.setPercentage(Double.parseDouble(df2.format(perc)));
            list.add(targetItem);
        }
        TargetsAdapter targetsAdapter = new TargetsAdapter(list, context);
        myHolder.targetsRecycler.setAdapter(targetsAdapter);
        myHolder.targetsRecycler.setLayoutManager(new LinearLayoutManager(context));

        // With no targets, the targets list is hidden.
        if (spotModel.getTargets().size() == 0) {
            myHolder.targetsRecycler.setVisibility(View.GONE);
        } else {
            myHolder.targetsRecycler.setVisibility(View.VISIBLE);
        }

        try {
            // The live price is looked up in Constants.pricesObject by lowercase coin name and
            // then lowercase currency key; a missing entry throws and is only printed. Example:
            // live 110 against entry 100 shows "10%" in green with the up icon; an equal price
            // counts as down, in red.
            double value1 = Constants.pricesObject.get(spotModel.getCoinName().toLowerCase()).get(spotModel.getCurrencyKey().toLowerCase());
            double value2 = Double.parseDouble(spotModel.getEntryPrice());

            double differencePercentage = ((value1 - value2) * 100) / value2;
            myHolder.currentPricePercentageOfSelectedCoin.setText(df2.format(differencePercentage) + "%");

            if (value1 > value2) {
                myHolder.currentPricePercentageOfSelectedCoin.setTextColor(context.getResources().getColor(R.color.green));
                myHolder.upOrDownPercentageIconOfSelectedCoin.setImageDrawable(context.getResources().getDrawable(R.drawable.price_up_icon));
            } else {
                myHolder.currentPricePercentageOfSelectedCoin.setTextColor(context.getResources().getColor(R.color.red));
                myHolder.upOrDownPercentageIconOfSelectedCoin.setImageDrawable(context.getResources().getDrawable(R.drawable.price_down_icon));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        // Recorded last, so updateCurrentPriceInHolder always targets the most recently filled
        // row.
        holderBackup = myHolder;
        spotModelBackup = spotModel;

    }

    /**
     * Must be called on the UI thread after updateCoinClicked has run. newPrice is only displayed:
     * the percentage is worked out on a worker thread from the stored model's current and entry
     * prices, and then applied on the UI thread.
     */
    public void updateCurrentPriceInHolder(String newPrice) {

        holderBackup.currentPriceOfSelectedCoinAllInsights.setText(df2Value.format(Double.parseDouble(newPrice)));

        new Thread(new Runnable() {
            @Override
            public void run() {
                double value1 = Double.parseDouble(spotModelBackup.getCurrentPrice());
                double value2 = Double.parseDouble(spotModelBackup.getEntryPrice());

                double differencePercentage = ((value1 - value2) * 100) / value2;
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            holderBackup.currentPricePercentageOfSelectedCoin.setText(df2.format(differencePercentage) + "%");

                            if (value1 > value2) {
                                holderBackup.currentPricePercentageOfSelectedCoin.setTextColor(context.getResources().getColor(R.color.green));
                                holderBackup.upOrDownPercentageIconOfSelectedCoin.setImageDrawable(context.getResources().getDrawable(R.drawable.price_up_icon));
                            } else {
                                holderBackup.currentPricePercentageOfSelectedCoin.setTextColor(context.getResources().getColor(R.color.red));
                                holderBackup.upOrDownPercentageIconOfSelectedCoin.setImageDrawable(context.getResources().getDrawable(R.drawable.price_down_icon));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        }).start();

    }


    /** Coins per row: the short-term screen's count. */
    int numberOfItemsInSingleRow() {
        return ShortTermFragment.numberOfItemsInSingleRow;
    }

    @Override
    public int getItemCount() {
        // One row per coin group; the nested coins are counted by each row's SpotAdapter.
        return list.size();
    }

    /**
     * Caches the row's views once per inflated item and attaches the chart's touch listener.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView spotsRecycler, timerRecycler, targetsRecycler;
        LinearLayout graphBtn, imageBtn, otherDataLayout;
        LineChart liveDataGraph;
        RoundedImageView analyticsImg;
        TextView chartBtnText, currentPriceOfSelectedCoinAllInsights, currentPricePercentageOfSelectedCoin;
        ImageView upOrDownPercentageIconOfSelectedCoin;
        CardView targetsCardInSpotListItem;
        RelativeLayout graphAndImageLayout;
        NestedScrollView nestedScrollView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            graphAndImageLayout = itemView.findViewById(R.id.chartAndImageLayoutAllInsights);
            targetsCardInSpotListItem = itemView.findViewById(R.id.targetsCardInSpotListItem);
            graphBtn = itemView.findViewById(R.id.chartLayoutBtn);
            imageBtn = itemView.findViewById(R.id.screenshotLayoutBtn);
            chartBtnText = itemView.findViewById(R.id.chartBtnText);
            analyticsImg = itemView.findViewById(R.id.analyticsImg);
            liveDataGraph = itemView.findViewById(R.id.liveDataGraph);
            nestedScrollView = itemView.findViewById(R.id.nestedScroll);
            currentPricePercentageOfSelectedCoin = itemView.findViewById(R.id.priceUpOrDownPercentageTextAllInsights);
            upOrDownPercentageIconOfSelectedCoin = itemView.findViewById(R.id.priceUpOrDownArrowImgAllInsights);
            timerRecycler = itemView.findViewById(R.id.timeDurationRecycler);
            spotsRecycler = itemView.findViewById(R.id.spotsRecyclerInsideSpotsListItem);
            currentPriceOfSelectedCoinAllInsights = itemView.findViewById(R.id.currentPriceOfSelectedCoinAllInsights);
            otherDataLayout = itemView.findViewById(R.id.layoutBelowTargetsRecycler);
            targetsRecycler = itemView.findViewById(R.id.targetsRecyclerAllInsights);


            liveDataGraph.setOnTouchListener(new SpotListItemHolderTouchListener(this));
        }

        /**
         * On a press, the chart asks the enclosing NestedScrollView not to take the gesture, so
         * dragging along the chart moves its marker rather than scrolling the page; on release or
         * cancel, scrolling is allowed again. It returns false so the chart still gets the event.
         */
        boolean onSpotListItemTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    nestedScrollView.requestDisallowInterceptTouchEvent(false);
                    break;
                case MotionEvent.ACTION_DOWN:
                    nestedScrollView.requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    nestedScrollView.requestDisallowInterceptTouchEvent(false);
                    break;
            }
            return false;
        }
    }


}
