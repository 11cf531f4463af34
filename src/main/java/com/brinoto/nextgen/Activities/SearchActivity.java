/*
 * Shows a searchable grid of spots read from the allSpots node of Firebase Realtime Database,
 * packed into rows whose width depends on the screen. getSpotData attaches a value listener. Each
 * snapshot rebuilds allSpotModels, sorts it, copies it into testModels as the unfiltered source,
 * and chunks it into SpotsListModel rows that the adapter displays. It then fetches current prices
 * through ApiCaller and applies them. Typing runs filterName, which filters testModels by id and
 * rechunks into the same static row list. The selected row and inner index live in Constants: they
 * are shifted when spots are added or removed, and a GettingData observer writes socket prices
 * into the selected spot.
 */
package com.brinoto.nextgen.Activities;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.Adapters.SpotListItemAdapterLongTerm;
import com.brinoto.nextgen.Helpers.ApiCaller;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.GettingData;
import com.brinoto.nextgen.Helpers.Interfaces.CurrentPricesInterface;
import com.brinoto.nextgen.Helpers.Interfaces.OnitemClickedInterface;
import com.brinoto.nextgen.Helpers.enums.GettingDataType;
import com.brinoto.nextgen.MainActivity;
import com.brinoto.nextgen.Models.SpotModel;
import com.brinoto.nextgen.Models.SpotsListModel;
import com.brinoto.nextgen.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class SearchActivity extends AppCompatActivity {

    public static RecyclerView spotRecyclerView;
    /**
     * Rows bound to the adapter; each SpotsListModel holds at most numberOfItemsInSingleRow spots.
     * The list object is never replaced, only cleared and refilled, so every adapter built on it
     * sees new rows once notified.
     */
    public static List<SpotsListModel> spotsListModelList = new ArrayList<>();

    public static SpotListItemAdapterLongTerm spotsAdapter;

    EditText searchEdit;
    ImageView closeBtnSearch;

    /**
     * Working list that gets chunked into rows: getSpotData fills it with every spot from the
     * snapshot, and filterName fills it with only the matching ones.
     */
    public static List<SpotModel> allSpotModels = new ArrayList<>();
    /**
     * Sorted copy of every spot from the latest snapshot. filterName always reads from here, so an
     * empty query restores the full list.
     */
    public static List<SpotModel> testModels = new ArrayList<>();

    TextView totalNumberOfSpotsText;

    private static final DecimalFormat df2 = new DecimalFormat("0.##");


    /**
     * Checked only after a snapshot: when true, cached prices are not reapplied and the flag drops
     * back to false. Every snapshot leaves it false.
     */
    boolean isManuallyReloading = false;

    /**
     * Created at most once and kept so onDestroy can remove it from GettingData.
     */
    private Observer coinGeckoObserver;
    /**
     * The currently attached allSpots listener. It is kept so that it can be removed before a
     * replacement is added and again in onDestroy.
     */
    private ValueEventListener spotsListener;

    /**
     * Spots per row, computed in initViews. Both chunking loops fill rows up to this size, and the
     * selection-shifting code wraps inner indices at this value minus one.
     */
    public static int numberOfItemsInSingleRow = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both registrations are detached so snapshots and price notifications no longer touch
        // this activity's views or the shared static lists.
        if (spotsListener != null) {
            FirebaseDatabase.getInstance().getReference().child("allSpots").removeEventListener(spotsListener);
        }
        if (coinGeckoObserver != null) {
            GettingData.shared().deleteObserver(coinGeckoObserver);
        }
    }

    private void initViews() {

        int width = SearchActivity.this.getResources().getDisplayMetrics().widthPixels;

        searchEdit = findViewById(R.id.searchEdit);
        closeBtnSearch = findViewById(R.id.closeBtnSearch);

        // Focus plus an implicit soft-input request opens the keyboard so the user can type a
        // query straight away.
        searchEdit.requestFocus();

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT);

        // The screen width minus the _20sdp inset is divided by the _88sdp tile width, then
        // floored so a partial tile is not counted. For example, 1080 px wide with 60 px and 264
        // px gives 1020 / 264 = 3.86, so 3 spots per row.
        numberOfItemsInSingleRow =
                (int) Math.floor((width - getResources().getDimension(R.dimen._20sdp)) / (double) getResources().getDimension(R.dimen._88sdp));

        spotRecyclerView = findViewById(R.id.spotRecyclerView);

        totalNumberOfSpotsText = findViewById(R.id.totalNumberOfSpotsText);


        // These values mean "nothing selected": the price observer and the add/remove shifting
        // both test for them before using the indices.
        Constants.currentlySelectedPosition = 234230;
        Constants.currentSelectedCoinPositionInside = 23234324;
        Constants.currentlySelectedCoinInAllSpotsScreen = "";

        // A tap on any item calls getSpotData, which swaps in a fresh listener. Firebase then
        // delivers the current data again, so the rows are rebuilt from a new snapshot.
        spotsAdapter = new SpotListItemAdapterLongTerm(spotsListModelList, SearchActivity.this, new OnitemClickedInterface() {
            @Override
            public void onItemClicked(Object model) {

                getSpotData();
            }
        });
        spotRecyclerView.setAdapter(spotsAdapter);
        spotRecyclerView.setLayoutManager(new LinearLayoutManager(SearchActivity.this));


        // Only registers the listener; rows appear later, when the first snapshot arrives.
        getSpotData();


        Constants.currentlySelectedPosition = 234230;
        Constants.currentSelectedCoinPositionInside = 23234324;

        spotsAdapter = new SpotListItemAdapterLongTerm(spotsListModelList, SearchActivity.this, new OnitemClickedInterface() {
            @Override
            public void onItemClicked(Object model) {

                getSpotData();
            }
        });
        spotRecyclerView.setAdapter(spotsAdapter);
        spotRecyclerView.setLayoutManager(new LinearLayoutManager(SearchActivity.this));
        // The row list is usually still empty here; the snapshot callback fills it and notifies
        // again.
        spotsAdapter.notifyDataSetChanged();

        updateMarketStatus();

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                // Only the keyboard's search action is consumed, by dropping focus and hiding the
                // keyboard. The query itself is already applied by the text watcher, and returning
                // false lets other actions fall through to default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {

                    searchEdit.clearFocus();
                    InputMethodManager imm = (InputMethodManager) SearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Filtering runs on every edit, including when the text is cleared
                // programmatically by the close button.
                filterName(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        closeBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The first press on a non-empty field clears it, which triggers filterName("")
                // and restores the full list. A press on an already empty field hides the keyboard
                // and closes the screen.
                if (searchEdit.getText().toString().isEmpty()) {

                    searchEdit.clearFocus();
                    InputMethodManager imm = (InputMethodManager) SearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                    finish();

                } else {
                    searchEdit.setText("");
                }
            }
        });
    }

    /**
     * Rebuilds the rows from testModels, keeping spots whose id contains the query, ignoring case.
     * For example, the query "ET" matches the ids "eth" and "beta".
     */
    private void filterName(String text) {

        allSpotModels.clear();
        spotsListModelList.clear();

        // The adapter is told right away that the rows are gone, before they are refilled below.
        spotsAdapter.notifyDataSetChanged();

        // An empty query keeps every spot in its sorted order.
        if (text.isEmpty()) {
            allSpotModels.addAll(testModels);
        } else {

            for (SpotModel obj : testModels) {
                if (obj.getId().toLowerCase().contains(text.toLowerCase())) {
                    allSpotModels.add(obj);
                }
            }
        }


        Log.v("searching__", "TestLIstSize:: " + testModels.size());
        Log.v("searching__", "MainListSize:: " + allSpotModels.size());


        List<SpotModel> temp = new ArrayList<>();


        // Chunks the matches into rows. With 3 per row and 7 matches: i = 0..2 fill temp. At i = 3
        // temp is full, so the row is flushed and i-- makes the loop revisit index 3. This
        // repeats, giving rows of 3, 3 and then 1 left over.
        for (int i = 0; i < allSpotModels.size(); i++) {

            if (temp.size() < numberOfItemsInSingleRow) {
                temp.add(allSpotModels.get(i));
                Log.v("searching__", "Size less Than 4 " + allSpotModels.get(i).getCoinName());
            } else {


                Log.v("searching__", "Size is Full " + allSpotModels.get(i).getCoinName());

                // A copy is stored because temp is cleared and reused for the next row.
                spotsListModelList.add(new SpotsListModel(new ArrayList<SpotModel>(temp)));
                temp.clear();
                i--;
            }
        }


        // Flushes the final partial row. When the matches fill rows exactly, temp is already empty
        // here and nothing is added.
        if (temp.size() > 0) {
            spotsListModelList.add(new SpotsListModel(new ArrayList<SpotModel>(temp)));
            temp.clear();
        }


        Log.v("searching__", "So Final Size Of SpotsForMainRecycler::  " + spotsListModelList.size());


        spotsAdapter.notifyDataSetChanged();
    }

    /**
     * Registers a single observer on GettingData. CURRENT_PRICES notifications write
     * Constants.currentPriceFromSocket into the selected spot, and MARKET_STATUS notifications
     * call updateMarketStatus.
     */
    private void setListenerForCoinGeckoInfo() {

        try {
            // Only the first call adds the observer. getSpotData calls this on every data change.
            if (coinGeckoObserver != null) {
                return;
            }
            coinGeckoObserver = new Observer() {
                @Override
                public void update(Observable o, Object arg) {

                    if (SearchActivity.this == null) {

                        o.deleteObserver(this);
                        return;
                    }


                    // The notification argument is cast to GettingDataType. The surrounding try
                    // only covers registration, not later update calls.
                    GettingDataType obj = (GettingDataType) arg;

                    if (obj == GettingDataType.CURRENT_PRICES) {
                        // The price is written only when a spot is selected, the row and inner
                        // indices both fit the current rows, and the socket price differs from the
                        // stored one. For example, with 2 rows and a selected row of 5, nothing is
                        // written.
                        if (Constants.currentlySelectedPosition != 234230 && Constants.currentlySelectedPosition < spotsListModelList.size()
                                && Constants.currentSelectedCoinPositionInside < spotsListModelList.get(Constants.currentlySelectedPosition).getSpotModelListForItem().size()
                                && !Constants.currentPriceFromSocket.equals(spotsListModelList.get(Constants.currentlySelectedPosition).
                                getSpotModelListForItem().get(Constants.currentSelectedCoinPositionInside).getCurrentPrice())) {

                            spotsListModelList.get(Constants.currentlySelectedPosition).getSpotModelListForItem().get(Constants.currentSelectedCoinPositionInside).setCurrentPrice(Constants.currentPriceFromSocket);
                            spotsAdapter.updateCurrentPriceInHolder(Constants.currentPriceFromSocket);
                            Log.v("websocketUpdates__", "Here Receiving the call:: " + Constants.currentPriceFromSocket + "  " +
                                    "PositionOutside:: " + Constants.currentlySelectedPosition + "  PositionInside:; " + Constants.currentSelectedCoinPositionInside);


                        } else {

                            Log.v("websocketUpdates__", "Price was same. ");
                        }
                    }

                    if (obj == GettingDataType.MARKET_STATUS) {

                        updateMarketStatus();
                    }
                }
            };
            GettingData.shared().addObserver(coinGeckoObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void updateMarketStatus() {
    }


    /**
     * Requests prices asynchronously. The callback stores the result in Constants.pricesObject,
     * then moves to the UI thread to apply it, because adapter notifications must run on the main
     * thread.
     */
    private void getLatestCurrentPrices() {

        try {

            // The try covers only starting the request. Failures inside the callback are not
            // caught here.
            ApiCaller.getCurrentPrices(MainActivity.getMainActivity().coinGeckoApiClient, new CurrentPricesInterface() {
                @Override
                public void callBack(Map<String, Map<String, Double>> tempPricesObject) {

                    if (SearchActivity.this == null) {
                        return;
                    }

                    Log.v("currentPrices__", "Above:: " + tempPricesObject);
                    Constants.pricesObject = tempPricesObject;

                    Log.v("pricesObj__", "Assigned Values  :: " + Constants.pricesObject);

                    SearchActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            updateSpotsValues();

                        }
                    });
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up each spot's price by lowercased coin name, then by lowercased currency key. For
     * example, coin "Bitcoin" with key "USD" reads pricesObject["bitcoin"]["usd"]; a value of
     * 43000.5 is stored as the string "43000.5".
     */
    private void updateSpotsValues() {

        Log.v("updatingCoinGecko_", "UpdatingValues from CoinGecko");

        for (SpotsListModel model : spotsListModelList) {

            for (SpotModel spotModel : model.getSpotModelListForItem()) {

                try {

                    // If the coin is present but its currency is missing, doubleValue throws. The
                    // empty catch then leaves that spot's price unchanged and moves on to the next
                    // spot.
                    if (Constants.pricesObject.get(spotModel.getCoinName().toLowerCase()) != null) {
                        spotModel.setCurrentPrice(String.valueOf(Constants.pricesObject.get(spotModel.getCoinName().toLowerCase()).get(spotModel.getCurrencyKey().toLowerCase()).doubleValue()));
                    }
                } catch (Exception e) {

                }

            }
        }


        // One notification after all spots are updated, rather than one per spot.
        spotsAdapter.notifyDataSetChanged();

    }


    /**
     * Replaces the allSpots listener and rebuilds everything from each snapshot it delivers. The
     * chart coin is cleared first, so the first snapshot picks the newest spot for the chart.
     */
    public void getSpotData() {


        Constants.coinNameForMarketChart = "";
        Constants.daysCountForMarketChart = 1;

        // Removing the previous listener keeps exactly one attached. Otherwise each snapshot would
        // run this rebuild once per listener.
        if (spotsListener != null) {
            FirebaseDatabase.getInstance().getReference().child("allSpots").removeEventListener(spotsListener);
        }
        spotsListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {


                // A value snapshot contains the whole node, so all three lists start empty and are
                // rebuilt from scratch.
                allSpotModels.clear();
                spotsListModelList.clear();
                testModels.clear();


                Log.v("checkingOnlineListener", "Here Working");


                // The two comma lists are rebuilt with one entry per spot, in snapshot order, with
                // duplicates kept. For example, two spots with coins bitcoin and ethereum against
                // usd and eur give "bitcoin,ethereum" and "usd,eur".
                Constants.coinsCurrentPricesRequiredOf = "";
                Constants.coinsCurrentPricesVsCurrencyRequiredOf = "";


                for (DataSnapshot snap : snapshot.getChildren()) {


                    SpotModel miniObj = new SpotModel(snap);


                    if (Constants.premiumCoinsList.contains(miniObj.getId())) {
                        miniObj.setPremium(false);
                    }


                    allSpotModels.add(miniObj);


                    if (Constants.coinsCurrentPricesRequiredOf.equals("")) {
                        Constants.coinsCurrentPricesRequiredOf = miniObj.getCoinName();

                    } else {
                        Constants.coinsCurrentPricesRequiredOf = Constants.coinsCurrentPricesRequiredOf + "," + miniObj.getCoinName();
                    }


                    if (Constants.coinsCurrentPricesVsCurrencyRequiredOf.equals("")) {
                        Constants.coinsCurrentPricesVsCurrencyRequiredOf = miniObj.getCurrencyKey();
                    } else {
                        Constants.coinsCurrentPricesVsCurrencyRequiredOf = Constants.coinsCurrentPricesVsCurrencyRequiredOf + "," + miniObj.getCurrencyKey();
                    }


                }

                // Newest first, comparing the time strings without regard to case
                Collections.sort(allSpotModels, new Comparator<SpotModel>() {
                    @Override
                    public int compare(SpotModel o1, SpotModel o2) {
                        return o2.getTime().compareToIgnoreCase(o1.getTime());
                    }
                });


                // The unfiltered source for filterName is taken after sorting but before any
                // chunking or filtering.
                testModels = new ArrayList<>(allSpotModels);

                // getSpotData cleared the chart coin, so the first snapshot after each call picks
                // the first spot after sorting. Later snapshots from the same listener keep that
                // choice. With an empty snapshot, nothing is picked.
                if (Constants.coinNameForMarketChart.equals("") && !allSpotModels.isEmpty()) {

                    Constants.coinNameForMarketChart = allSpotModels.get(0).coinName;
                    Constants.currencyNameForMarketChart = allSpotModels.get(0).getCurrencyKey();
                    Constants.isCoinPremium = allSpotModels.get(0).isPremium();
                    Constants.selectedCoinIdForChart = allSpotModels.get(0).getId();


                }

                List<SpotModel> temp = new ArrayList<>();


                // Same chunking as in filterName, applied to the full sorted list.
                for (int i = 0; i < allSpotModels.size(); i++) {

                    if (temp.size() < numberOfItemsInSingleRow) {
                        temp.add(allSpotModels.get(i));
                        Log.v("spotsListDataGetting__", "Size less Than 4 " + allSpotModels.get(i).getCoinName());
                    } else {


                        Log.v("spotsListDataGetting__", "Size is Full " + allSpotModels.get(i).getCoinName());

                        spotsListModelList.add(new SpotsListModel(new ArrayList<SpotModel>(temp)));
                        temp.clear();
                        i--;
                    }
                }


                if (temp.size() > 0) {
                    spotsListModelList.add(new SpotsListModel(new ArrayList<SpotModel>(temp)));
                    temp.clear();
                }


                Log.v("spotsListDataGetting__", "So Final Size Of SpotsForMainRecycler::  " + spotsListModelList.size());


                // The observer is attached only once across snapshots, but new prices are
                // requested on every snapshot.
                setListenerForCoinGeckoInfo();
                getLatestCurrentPrices();


                // With no cached prices, the rows wait for the fetch started above. Otherwise the
                // prices from an earlier fetch are applied immediately, without waiting for the
                // new response, unless the manual-reload flag is set.
                if (Constants.pricesObject == null) {
                    isManuallyReloading = false;
                } else {

                    if (isManuallyReloading) {
                        isManuallyReloading = false;
                    } else {
                        updateSpotsValues();
                    }
                }


                try {
                    // Shows the label followed by the spot count, for example "<label> (12)" for
                    // 12 spots.
                    totalNumberOfSpotsText.setText(SearchActivity.this.getResources().getString(R.string.long_term) + " (" + allSpotModels.size() + ")");

                    // Selection shifting runs only when the spot count changed. The first
                    // non-empty snapshot just stores the backup. Equal counts skip both this block
                    // and the backup update.
                    if (allSpotModels.size() != Constants.allSpotModelsBackup.size()) {


                        if (Constants.allSpotModelsBackup.size() == 0) {

                            Constants.allSpotModelsBackup = new ArrayList<>(allSpotModels);
                        } else {

                            Log.v("ItemChecking__", "Original Size:: " + allSpotModels.size() + " :: BackupSize::  " + Constants.allSpotModelsBackup.size());
                            Log.v("ItemChecking__", "CurrentItemSelectedAre:: " + Constants.currentlySelectedPosition + "    Inside:: " + Constants.currentSelectedCoinPositionInside);

                            int currentlySelectedItem = 0;


                            // Flattens the selection into one index across rows. With 3 per row,
                            // selected row 2 and inner 1: rows 0 and 1 add 3 each, and row 2 adds
                            // 1, giving 7. An inner index beyond its row's size is capped at that
                            // row's size.
                            for (int i = 0; i < spotsListModelList.size(); i++) {

                                if (i < Constants.currentlySelectedPosition) {

                                    currentlySelectedItem += spotsListModelList.get(i).getSpotModelListForItem().size();
                                } else if (i == Constants.currentlySelectedPosition) {

                                    for (int k = 0; k < spotsListModelList.get(i).getSpotModelListForItem().size(); k++) {

                                        if (k < Constants.currentSelectedCoinPositionInside) {
                                            currentlySelectedItem++;
                                        }

                                    }
                                }
                            }

                            Log.v("ItemChecking__", "currentlySelectedItem Before:: " + currentlySelectedItem);

                            if (allSpotModels.size() > Constants.allSpotModelsBackup.size()) {

                                // This is the index, in the new sorted list, of the first spot
                                // whose id is absent from the backup.
                                int position = getIndexOfAddition(allSpotModels, Constants.allSpotModelsBackup);


                                if (position != 234234234) {

                                    if (Constants.currentlySelectedPosition != 234230 && Constants.currentSelectedCoinPositionInside != 23234324) {

                                        // An addition at or before the selected spot pushes it one
                                        // place later. The last inner index of a row wraps to
                                        // inner 0 of the next row.
                                        if (position <= currentlySelectedItem) {

                                            // shift the selection forward by one item

                                            if (Constants.currentSelectedCoinPositionInside == numberOfItemsInSingleRow - 1) {
                                                // Moving past the last inner slot wraps to the next
                                                // row. With 3 per row, row 1 inner 2 becomes row 2
                                                // inner 0.
                                                Constants.currentSelectedCoinPositionInside = 0;
                                                Constants.currentlySelectedPosition++;
                                            } else {
                                                Constants.currentSelectedCoinPositionInside++;
                                            }


                                        }
                                    }
                                }


                                Log.v("ItemChecking__", "ItemAdded At:: " + position);


                            } else {

                                // The count dropped, so this is the index in the backup list of
                                // the first backed-up id that is no longer present.
                                int position = getIndexOfDeletion(Constants.allSpotModelsBackup, allSpotModels);


                                if (position != 234234234) {

                                    if (Constants.currentlySelectedPosition != 234230 && Constants.currentSelectedCoinPositionInside != 23234324) {


                                        // A removal before the selected spot pulls it one place
                                        // earlier, and inner 0 wraps back to the last inner index
                                        // of the previous row. Removing the selected spot itself clears
                                        // the selection to the "none" values.
                                        if (position < currentlySelectedItem) {

                                            // Moving back from inner 0 wraps to the previous row's
                                            // last slot. With 3 per row, row 2 inner 0 becomes row
                                            // 1 inner 2.
                                            if (Constants.currentSelectedCoinPositionInside == 0) {
                                                Constants.currentSelectedCoinPositionInside = numberOfItemsInSingleRow - 1;
                                                Constants.currentlySelectedPosition--;
                                            } else {
                                                Constants.currentSelectedCoinPositionInside--;
                                            }
                                        } else if (position == currentlySelectedItem) {


                                            Constants.currentlySelectedPosition = 234230;
                                            Constants.currentSelectedCoinPositionInside = 23234324;
                                            Constants.currentlySelectedCoinInAllSpotsScreen = "";
                                        }
                                    }
                                }

                                Log.v("ItemChecking__", "ItemRemoved At:: " + position);

                            }

                            // A new adapter over the same row list is attached, and the list
                            // scrolls to the adjusted selected row.
                            spotsAdapter = new SpotListItemAdapterLongTerm(spotsListModelList, SearchActivity.this, new
                                    OnitemClickedInterface() {
                                        @Override
                                        public void onItemClicked(Object model) {


                                            getSpotData();
                                        }
                                    });


                            spotRecyclerView.setAdapter(spotsAdapter);
                            spotRecyclerView.scrollToPosition(Constants.currentlySelectedPosition);

                            // Both copies are refreshed only here, after a count change, so the
                            // next snapshot compares against this state.
                            Constants.allSpotModelsBackup = new ArrayList<>(allSpotModels);

                            testModels = new ArrayList<>(allSpotModels);


                        }
                    }
                } catch (Exception e) {

                }

                // If a search is active when data arrives, the query is reapplied so the rows show
                // only matches from the new testModels instead of the full rebuilt list.
                String query = searchEdit.getText().toString();
                if (!query.isEmpty()) {
                    filterName(query);
                }

                spotsAdapter.notifyDataSetChanged();

            }


            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        // Firebase delivers the node's current value once on registration and again after every
        // change, each time running the rebuild above.
        FirebaseDatabase.getInstance().getReference().child("allSpots").addValueEventListener(spotsListener);
    }


    // Returns the index of the first item in list1 whose id is missing from list2, or 234234234 if none
    private int getIndexOfAddition(List<SpotModel> list1, List<SpotModel> list2) {

        // Nested scan over both lists, costing about list1 × list2 comparisons. For example, ids
        // [a, x, b] against [a, b] return 1.
        for (int i = 0; i < list1.size(); i++) {

            SpotModel model1 = list1.get(i);
            boolean isAvailable = false;

            for (int j = 0; j < list2.size(); j++) {

                SpotModel model2 = list2.get(j);

                // Ids are compared with equals, so the match is case-sensitive.
                if (model1.getId().equals(model2.getId())) {

                    isAvailable = true;
                    break;
                }
            }

            if (!isAvailable) {
                return i;
            }
        }

        // Reached when every id in list1 also appears in list2, including when list1 is empty.
        return 234234234;
    }

    // Returns the index of the first item in list1 whose id is missing from list2, or 234234234 if none
    private int getIndexOfDeletion(List<SpotModel> list1, List<SpotModel> list2) {


        // Any exception during the scan, such as a null id, is printed and also yields 234234234.
        // The caller then leaves the selection unchanged.
        try {

            for (int i = 0; i < list1.size(); i++) {

                SpotModel model1 = list1.get(i);
                boolean isAvailable = false;

                for (int j = 0; j < list2.size(); j++) {

                    SpotModel model2 = list2.get(j);

                    if (model2.getId().equals(model1.getId())) {

                        isAvailable = true;
                        break;
                    }
                }

                if (!isAvailable) {
                    return i;
                }
            }

            return 234234234;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 234234234;
    }
}
