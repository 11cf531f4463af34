/*
 * Shows how many tracked coins hit their targets within the last week, month or year, with the
 * total and average return per target. getTrackedCoin listens on the Firebase path results/coins,
 * keeps only coins with an achieved target, sorts them, fills in current prices and then calls
 * getPerformanceData. That method counts qualifying targets on a background thread and hands the
 * result to the UI thread, where the newest run refills selectedCoins, the list the adapter
 * displays. The segmented buttons change the period and rerun the count, and onDestroy detaches
 * the Firebase listener.
 */
package com.brinoto.nextgen.Activities;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.brinoto.nextgen.Adapters.ResultAdapter;
import com.brinoto.nextgen.Helpers.ApiCaller;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.Interfaces.CurrentPricesInterface;
import com.brinoto.nextgen.Helpers.NewProgressBar;
import com.brinoto.nextgen.MainActivity;
import com.brinoto.nextgen.Models.TargetModel;
import com.brinoto.nextgen.Models.TrackedCoinModel;
import com.brinoto.nextgen.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ResultsActivity extends AppCompatActivity {

    /**
     * The look-back windows that a target's achieved time is checked against; segmented button
     * positions 0, 1 and 2 map to these in order.
     */
    enum SELECTION{
        weekly, monthly, yearly
    }

    SegmentedButtonGroup categoryBtnsGroup;
    TextView noOfSignalsText, totalReturnText, avgTradeText;
    RecyclerView resultsRecycler;
    ResultAdapter mAdapter;
    NewProgressBar progressBar;

    /**
     * Read once at the start of each getPerformanceData run and defaults to weekly in initViews,
     * so a later button tap does not change the window of a run already going.
     */
    private SELECTION currentlySelected;

    /**
     * Every coin from the latest snapshot with at least one achieved target, rebuilt on each
     * Firebase update; selectedCoins is the subset that qualifies for the current period.
     */
    List<TrackedCoinModel> allCoinsWithAchievements = new ArrayList<>();
    List<TrackedCoinModel> selectedCoins = new ArrayList<>();
    double totalPercentage = 0, averagePercentage = 0; int noOfSignals = 0;
    /**
     * Incremented at the start of each getPerformanceData call so a finished worker can tell
     * whether a newer run has begun since it started.
     */
    int performanceRun = 0;

    DecimalFormat df2 = new DecimalFormat("0.##");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results);
        // English symbols keep "." as the decimal separator on every device locale. "0.##" shows
        // at most two decimals, so 3.14159 prints as "3.14" and 12.0 as "12".
        df2.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        // initViews also starts the Firebase listener, so the layout must already be set when it
        // runs.
        initViews();
        findViewById(R.id.backBtn).setOnClickListener(view -> finish());
    }

    /**
     * Fetches current prices from the API and copies each coin's price and 24-hour change onto the
     * models, then dismisses the progress bar and refreshes the list. The results are applied on
     * the UI thread because the adapter renders these same model objects.
     */
    private void getLatestPrices(){
        ApiCaller.getCurrentPrices(MainActivity.getMainActivity().coinGeckoApiClient, new CurrentPricesInterface() {
            @Override
            public void callBack(Map<String, Map<String, Double>> currentPricesMap) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for(TrackedCoinModel model : allCoinsWithAchievements){
                            try{
                                // Outer keys are lowercase coin names and inner keys are a
                                // lowercase currency key plus that key with "_24h_change"; a coin
                                // absent from the map throws here and is skipped, keeping its
                                // previous values.
                                Map<String, Double> oneCoinMap =  currentPricesMap.get(model.getCoinName().toLowerCase());
                                model.setCurrentPrice(String.valueOf(oneCoinMap.get(model.getCurrencyKey().toLowerCase())));
                                model.setPercentageProfitOrLoss(oneCoinMap.get(model.getCurrencyKey().toLowerCase()+"_24h_change"));

                            }catch (Exception ignored){ }
                        }
                        progressBar.dismiss();
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Counts every achieved target inside the chosen period together with its percentage gain over
     * the coin's entry price, and collects the coins that have at least one such target.
     */
    private void getPerformanceData(){
        Log.v("GetPerformanceData__", "Starting");
        // Reset on the calling thread before the worker starts; the newest run's results replace
        // these when it finishes. selectedCoins is cleared and refilled in place, not replaced,
        // because the adapter holds this same list.
        selectedCoins.clear(); totalPercentage = 0; averagePercentage = 0; noOfSignals = 0;
        // The worker counts over its own copy of the coins into its own list and totals, and only
        // the newest run's results are shown, so a run still going when the period or the data
        // changes neither adds to the next one nor changes the adapter's list off the UI thread.
        final int thisRun = ++performanceRun;
        final List<TrackedCoinModel> coins = new ArrayList<>(allCoinsWithAchievements);
        final SELECTION selection = currentlySelected;
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<TrackedCoinModel> found = new ArrayList<>();
                double total = 0;
                int signals = 0;
                for(TrackedCoinModel oneCoin : coins){
                    for (TargetModel oneTarget: oneCoin.getTargets()){
                        if(selection == SELECTION.weekly){
                            // A zero achieved time means the target was not achieved; otherwise it
                            // counts only when strictly less than the window has passed since it
                            // was hit.
                            if( oneTarget.getAchievedTime() != 0 && ( ( System.currentTimeMillis()- oneTarget.getAchievedTime() ) < Constants.weekMillis ) ){
                                //this target is achieved within last week
                                double percentageMade;
                                try{
                                    // Gain relative to entry, e.g. a target of 110 with an entry
                                    // of 100 gives 100 * 10 / 100 = 10%. If either string fails to
                                    // parse, the target still counts as a signal but records 0%
                                    // and adds nothing to the total.
                                    percentageMade = (100 * (Double.parseDouble(oneTarget.getValue())-Double.parseDouble(oneCoin.getEntryPrice())))/Double.parseDouble(oneCoin.getEntryPrice());
                                    oneTarget.setPercentage(percentageMade);
                                    total += percentageMade;
                                }catch (Exception e){
                                    e.printStackTrace();
                                    oneTarget.setPercentage(0);
                                }
                                signals++;
                                // A coin with several qualifying targets is listed once, while
                                // each of those targets adds one signal.
                                if(!found.contains(oneCoin)){
                                    found.add(oneCoin);
                                }
                            }
                        }else if(selection == SELECTION.monthly){
                            // Same rule as the weekly branch, using the monthly window.
                            if( oneTarget.getAchievedTime() != 0 && ( ( System.currentTimeMillis()- oneTarget.getAchievedTime() ) < Constants.monthlyMillis ) ){
                                //this target is achieved within last month
                                double percentageMade;
                                try{
                                    percentageMade = (100 * (Double.parseDouble(oneTarget.getValue())-Double.parseDouble(oneCoin.getEntryPrice())))/Double.parseDouble(oneCoin.getEntryPrice());
                                    oneTarget.setPercentage(percentageMade);
                                    total += percentageMade;
                                }catch (Exception e){
                                    e.printStackTrace();
                                    oneTarget.setPercentage(0);
                                }
                                signals++;
                                if(!found.contains(oneCoin)){
                                    found.add(oneCoin);
                                }
                            }
                        }else if(selection == SELECTION.yearly){
                            // Same rule again, using the yearly window.
                            if( oneTarget.getAchievedTime() != 0 && ( ( System.currentTimeMillis()- oneTarget.getAchievedTime() ) < Constants.yearlyMillis ) ){
                                //this target is achieved within last year
                                double percentageMade;
                                try{
                                    percentageMade = (100 * (Double.parseDouble(oneTarget.getValue())-Double.parseDouble(oneCoin.getEntryPrice())))/Double.parseDouble(oneCoin.getEntryPrice());
                                    oneTarget.setPercentage(percentageMade);
                                    total += percentageMade;
                                }catch (Exception e){
                                    e.printStackTrace();
                                    oneTarget.setPercentage(0);
                                }
                                signals++;
                                if(!found.contains(oneCoin)){
                                    found.add(oneCoin);
                                }
                            }
                        }
                    }
                }
                final double sum = total;
                final int count = signals;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A stale run that a later call has overtaken is dropped, e.g. run 2
                        // finishing after run 3 has started leaves the display to run 3.
                        if (thisRun != performanceRun) return;
                        selectedCoins.clear(); selectedCoins.addAll(found);
                        totalPercentage = sum; noOfSignals = count;
                        Log.v("GetPerformanceData__", "Calculatioj done");
                        noOfSignalsText.setText(String.valueOf(noOfSignals));
                        totalReturnText.setText(df2.format(totalPercentage)+"%");
                        // Average per signal, e.g. a total of 30 over 4 signals shows "7.5%".
                        avgTradeText.setText(df2.format(totalPercentage/noOfSignals)+"%");
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }

    /**
     * Kept so onDestroy can remove this same listener from the results/coins path.
     */
    ValueEventListener trackedCoinsListener;

    /**
     * Shows the progress bar and listens for every change under results/coins; each update
     * rebuilds the coin list and reruns the period count.
     */
    private void getTrackedCoin(){
        progressBar.show();
        trackedCoinsListener = FirebaseDatabase.getInstance().getReference().child("results").child("coins")
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // Cleared first so the list mirrors the current snapshot instead of
                        // accumulating coins across updates.
                        allCoinsWithAchievements.clear();
                        for(DataSnapshot oneSnapshot : snapshot.getChildren()){
                            TrackedCoinModel model = new TrackedCoinModel(oneSnapshot);
                            boolean hasAnyAchievement = false;
                            for (TargetModel targetModel: model.getTargets()){
                                if(targetModel.isAchieved()){
                                    hasAnyAchievement = true;
                                    break;
                                }
                            }
                            if(hasAnyAchievement){
                                allCoinsWithAchievements.add(model);
                            }
                        }
                        // Order coins by their latest achieved target time, most recent first
                        Collections.sort(allCoinsWithAchievements, new Comparator<TrackedCoinModel>() {
                            @Override
                            public int compare(TrackedCoinModel firstCoin, TrackedCoinModel secondCoin) {
                                // Each coin's sort key is the largest achieved time among its
                                // achieved targets, or 0 if none; the second coin is compared
                                // against the first so that larger keys come first.
                                long secondLatest = 0;
                                long firstLatest = 0;
                                for (TargetModel targetModel : firstCoin.getTargets()){
                                    if(targetModel.isAchieved() && targetModel.getAchievedTime() > firstLatest){
                                        firstLatest = targetModel.getAchievedTime();
                                    }
                                }
                                for (TargetModel targetModel : secondCoin.getTargets()){
                                    if(targetModel.isAchieved() && targetModel.getAchievedTime() > secondLatest){
                                        secondLatest = targetModel.getAchievedTime();
                                    }
                                }
                                return String.valueOf(secondLatest).compareTo(String.valueOf(firstLatest));
                            }
                        });
                        if(allCoinsWithAchievements.size()>0){
                            // With a manual reload the API supplies fresh prices asynchronously;
                            // otherwise the cached Constants.pricesObject map is used, keyed the
                            // same way as in getLatestPrices.
                            if(isManuallyReloading){
                                getLatestPrices();
                            }else {
                                Map map = Constants.pricesObject;
                                for(TrackedCoinModel model : allCoinsWithAchievements){
                                    try{
                                        // Unchecked cast that treats the cached map's values as
                                        // per-currency price maps; a missing coin or key throws
                                        // and that coin keeps its old values.
                                        Map<String, Double> oneCoinMap = (Map<String, Double>) map.get(model.getCoinName().toLowerCase());
                                        model.setCurrentPrice(String.valueOf(oneCoinMap.get(model.getCurrencyKey().toLowerCase())));
                                        model.setPercentageProfitOrLoss(oneCoinMap.get(model.getCurrencyKey().toLowerCase()+"_24h_change"));

                                    }catch (Exception ignored){ }
                                }
                            }
                        }
                        // Runs even when no coin qualified, so the counters and the shown list are
                        // reset for an empty snapshot.
                        getPerformanceData();
                        // The bar is dismissed while the count may still be running on its worker
                        // thread.
                        progressBar.dismiss();
                    }
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        // On a read failure the bar is closed and the database error message is
                        // shown; the lists keep whatever they last held.
                        progressBar.dismiss();
                        Toast.makeText(ResultsActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Selects where onDataChange gets prices: the API when true, the cached map when false.
     */
    boolean isManuallyReloading = false;
    private void initViews(){
        progressBar = new NewProgressBar(this);
        currentlySelected = SELECTION.weekly;
        categoryBtnsGroup = findViewById(R.id.categoryBtnsGroup);
        noOfSignalsText = findViewById(R.id.noOfSignalsText);
        totalReturnText = findViewById(R.id.totalReturnText);
        avgTradeText = findViewById(R.id.avgTradeReturnText);
        resultsRecycler = findViewById(R.id.resultsRecycler);
        mAdapter = new ResultAdapter(selectedCoins, ResultsActivity.this);
        resultsRecycler.setAdapter(mAdapter);
        resultsRecycler.setLayoutManager(new LinearLayoutManager(this));

        // Positions 0, 1 and 2 pick weekly, monthly and yearly and recount; any other position is
        // ignored.
        categoryBtnsGroup.setOnPositionChangedListener(position -> {
            if(position == 0){
                currentlySelected = SELECTION.weekly;
                getPerformanceData();
            }else if(position == 1){
                currentlySelected = SELECTION.monthly;
                getPerformanceData();
            }else if(position == 2){
                currentlySelected = SELECTION.yearly;
                getPerformanceData();
            }
        });
        // Called last so the views, adapter and progress bar exist before any Firebase callback
        // uses them.
        getTrackedCoin();
    }

    @Override
    protected void onDestroy() {
        // Removing the listener stops later snapshot updates from reaching this destroyed
        // activity's views and adapter.
        if (trackedCoinsListener != null) {
            FirebaseDatabase.getInstance().getReference().child("results").child("coins").removeEventListener(trackedCoinsListener);
        }
        super.onDestroy();
    }
}
