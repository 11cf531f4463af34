/*
 * Lists the short-term spots in rows of as many cards as fit across the screen, above a market
 * mood image. getSpotData listens to the allSpots path, sorts short-term spots newest first into
 * Constants.allSpotModels and cuts them into rows, then fetches prices, whose callback refreshes
 * them through updateSpotsValues. The GettingData observer pushes live prices into the selected
 * card and re-runs updateMarketStatus, which picks the image from a forced database status or the
 * average 24h change. The selection lives in Constants as a row and column pair that getSpotData
 * shifts when spots are added or removed. Tapping a card stores its id for the rewarded ad; a
 * reward unlocks that id and reloads.
 */
package com.brinoto.nextgen.Fragments;

import adhook.AdCallHook;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.Adapters.SpotListItemAdapter;
import com.brinoto.nextgen.Helpers.ApiCaller;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.GettingData;
import com.brinoto.nextgen.Helpers.Interfaces.CurrentPricesInterface;
import com.brinoto.nextgen.Helpers.Interfaces.OnitemClickedInterface;
import com.brinoto.nextgen.Helpers.LocalStorage;
import com.brinoto.nextgen.Helpers.NewProgressBar;
import com.brinoto.nextgen.Helpers.enums.GettingDataType;
import com.brinoto.nextgen.MainActivity;
import com.brinoto.nextgen.Models.SpotModel;
import com.brinoto.nextgen.Models.SpotsListModel;
import com.brinoto.nextgen.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class ShortTermFragment extends Fragment {
    View view;
    /**
     * Formats with at most two decimals and no trailing zeros, e.g. 3.14159 becomes "3.14" and 2.0
     * becomes "2"; onCreateView fixes its symbols to English so the separator is a dot on any
     * device locale.
     */
    private static final java.text.DecimalFormat df2 = new java.text.DecimalFormat("0.##");
    ImageView marketStatusImg, upOrDownPercentageIconOfSelectedCoin;
    TextView totalNumberOfSpotsText, currentPriceOfSelectedCoin, currentPricePercentageOfSelectedCoin;
    /**
     * Static, so the list and adapter are reachable without a fragment reference; getSpotData
     * replaces spotsAdapter whenever the spot count changes after the first load, so a held
     * reference can go stale.
     */
    public static RecyclerView spotRecyclerView;
    public static SpotListItemAdapter spotsAdapter;
    NewProgressBar progressBar;
    /**
     * Cards per row, computed in initViews from the screen width; getSpotData chunks spots by it,
     * and the selection shifting wraps columns at this value minus one.
     */
    public static int numberOfItemsInSingleRow;
    private RewardedVideoAd mRewardedVideoAd;

    /**
     * Id of the last tapped card, kept until onRewarded adds it to Constants.premiumCoinsList.
     */
    String coinId = "";
    /**
     * When true, the next snapshot skips applying cached prices; every snapshot leaves it false
     * afterwards.
     */
    boolean isManuallyReloading = false;
    /**
     * The three registrations below are kept so each can be removed before re-registering and in
     * onDestroyView, leaving at most one of each active.
     */
    private Observer coinGeckoObserver;
    private ValueEventListener marketStatusListener;
    private ValueEventListener spotsListener;

    /**
     * Divides by screen density and truncates, e.g. 100 px at density 2.625 gives 38 dp; it uses
     * the system display metrics, not the fragment's context.
     */
    public static int pxToDp(final int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Multiplies by screen density and truncates, e.g. 10 dp at density 2.625 gives 26 px.
     */
    public static int dpToPx(final int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Looks the name up among this app's drawables; any exception, such as an unknown name or a
     * fragment with no context, yields null, which clears the image it is set on.
     */
    private Drawable getDrawableFromName(String image) {
        try {
            Resources res = getContext().getResources();
            return res.getDrawable(res.getIdentifier(image, "drawable", getContext().getPackageName()));
        } catch (Exception e) {
        }

        return null;
    }

    /**
     * Returns the index of the first item in currentList whose id appears nowhere in backupList,
     * comparing ids only; 234234234 means every item was found. Example: current ids A, X, B
     * against backup A, B gives 1.
     */
    private int getIndexOfAddition(List<SpotModel> currentList, List<SpotModel> backupList) {
        int returnIndex = 234234234;

        for (int i = 0; i < currentList.size(); i++) {
            SpotModel newSpot = currentList.get(i);
            boolean wasItemFound = false;
            for (int h = 0; h < backupList.size(); h++) {
                SpotModel oldSpot = backupList.get(h);
                if (newSpot.getId().equals(oldSpot.getId())) {
                    wasItemFound = true;
                    break;
                }
            }
            if (!wasItemFound) {
                returnIndex = i;
                break;
            }
        }


        return returnIndex;
    }

    /**
     * Same scan as getIndexOfAddition; getSpotData passes the older backup list first, so the
     * result is the position the removed spot had before removal. Example: backup A, B, C against
     * current A, C gives 1.
     */
    private int getIndexOfDeletion(List<SpotModel> currentList, List<SpotModel> backupList) {
        int returnIndex = 234234234;

        for (int i = 0; i < currentList.size(); i++) {
            SpotModel newSpot = currentList.get(i);
            boolean wasItemFound = false;
            for (int h = 0; h < backupList.size(); h++) {
                SpotModel oldSpot = backupList.get(h);
                if (newSpot.getId().equals(oldSpot.getId())) {
                    wasItemFound = true;
                    break;
                }
            }
            if (!wasItemFound) {
                returnIndex = i;
                break;
            }
        }


        return returnIndex;
    }


    private void getLatestCurrentPrices() {
        ApiCaller.getCurrentPrices(MainActivity.getMainActivity().coinGeckoApiClient, new CurrentPricesInterface() {
            @Override
            public void callBack(Map<String, Map<String, Double>> mapCurrentPrices) {
                // The callback can arrive after the fragment has left its activity, so nothing is
                // stored or redrawn then.
                if (getActivity() == null) return;
                Log.v("currentPrices__", "Above:: " + mapCurrentPrices);
                // Stored globally so later snapshots in getSpotData can apply these prices without
                // waiting for a new request.
                Constants.pricesObject = mapCurrentPrices;
                Log.v("pricesObj__", "Assigned Values  :: " + Constants.pricesObject);
                // updateSpotsValues ends with notifyDataSetChanged, which has to run on the main
                // thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateSpotsValues();
                    }
                });
            }
        });

    }

    private void setListenerForCoinGeckoInfo() {
        // Removing the earlier observer first means repeated calls from getSpotData leave only one
        // registered.
        if (coinGeckoObserver != null) {
            GettingData.shared().deleteObserver(coinGeckoObserver);
        }
        GettingData.shared().addObserver(coinGeckoObserver = new Observer() {
            @Override
            public void update(Observable o, Object arg) {
                // Without an activity the fragment can no longer update views, so the observer
                // unregisters itself on the first notification after detaching.
                if (getActivity() == null) {
                    o.deleteObserver(this);
                    return;
                }

                GettingDataType type = (GettingDataType) arg;

                if (type == GettingDataType.CURRENT_PRICES) {
                    // Applies the socket price only when a card is selected (row is not the 234230
                    // value initViews assigns), the row and column are inside the current lists,
                    // and the price differs from the stored one.
                    if (Constants.currentlySelectedPosition != 234230 && Constants.currentlySelectedPosition < Constants.spotsListModelList.size() && Constants.currentSelectedCoinPositionInside < Constants.spotsListModelList.get(Constants.currentlySelectedPosition).getSpotModelListForItem().size()
                            && !Constants.currentPriceFromSocket.equals(Constants.spotsListModelList.get(Constants.currentlySelectedPosition).getSpotModelListForItem().get(Constants.currentSelectedCoinPositionInside).getCurrentPrice())
                    ) {
                        Constants.spotsListModelList.get(Constants.currentlySelectedPosition).getSpotModelListForItem().get(Constants.currentSelectedCoinPositionInside).setCurrentPrice(Constants.currentPriceFromSocket);
                        // Updates the selected card's holder directly instead of rebinding the
                        // whole list.
                        spotsAdapter.updateCurrentPriceInHolder(Constants.currentPriceFromSocket);
                        Log.v("websocketUpdates__", "Here Receiving the call:: " + Constants.currentPriceFromSocket + "  PositionOutside:: " + Constants.currentlySelectedPosition + "  PositionInside:; " + Constants.currentSelectedCoinPositionInside);
                    } else {
                        Log.v("websocketUpdates__", "Price was same. ");
                    }

                }

                // Each MARKET_STATUS notification re-registers the marketStatus listener, which
                // then recomputes the image.
                if (type == GettingDataType.MARKET_STATUS) {
                    updateMarketStatus();
                }


            }
        });
    }

    /**
     * The "islanguage" setting picks the suffix: empty or "english" gives "en", "arabic" gives
     * "ar", any other value leaves it empty. "bullish" and "bearish" pick their images and every
     * other status, "neutral" included, uses the normal one, e.g. "bearish" in Arabic loads
     * bearish_status_market_ar. Any exception leaves the current image.
     */
    private void setMarketImage(String status) {
        try {
            LocalStorage localStorage = new LocalStorage(getContext());
            String islanguage = localStorage.getString("islanguage");
            String ArEn = "";
            if (islanguage.equals("") || islanguage.equals("english")) {
                //English_current
                ArEn = "en";
            } else if (islanguage.equals("arabic")) {
                //Arabic language
                ArEn = "ar";
            }
            if (status.equals("bullish")) {
                marketStatusImg.setImageDrawable(getDrawableFromName("bullish_status_market_" + ArEn));
            } else if (status.equals("bearish")) {
                marketStatusImg.setImageDrawable(getDrawableFromName("bearish_status_market_" + ArEn));
            } else {
                marketStatusImg.setImageDrawable(getDrawableFromName("normal_status_market_" + ArEn));
            }
        } catch (Exception e) {

        }
    }

    /**
     * The previous listener is dropped before adding, so one marketStatus listener stays active;
     * Firebase calls onDataChange with the current value and again on each change.
     */
    private void updateMarketStatus() {
        try {
            FirebaseDatabase mDatabaseAssigningValues = FirebaseDatabase.getInstance();
            DatabaseReference refrenceSpotInfo = mDatabaseAssigningValues.getReference().child("marketStatus");
            if (marketStatusListener != null) {
                refrenceSpotInfo.removeEventListener(marketStatusListener);
            }
            marketStatusListener = refrenceSpotInfo.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // forceUpdate true lets the database's currentStatus override the computed
                    // mood; a missing child counts as false.
                    boolean forceUpdate = false;
                    if (dataSnapshot.hasChild("forceUpdate")) {
                        forceUpdate = dataSnapshot.child("forceUpdate").getValue(Boolean.class);
                    }

                    try {
                        if (forceUpdate) {
                            if (dataSnapshot.hasChild("currentStatus")) {
                                // Lowercased so values such as "Bullish" match the checks in
                                // setMarketImage.
                                String currentStatus = dataSnapshot.child("currentStatus").getValue(String.class).toLowerCase();
                                setMarketImage(currentStatus);


                            }
                        } else {
                            // Otherwise the mood follows Constants.averagePercentageOfAllCoins
                            // from updateSpotsValues: 10 or more is bullish, -10 or less bearish,
                            // anything between neutral; e.g. an average of 12.5 shows the bullish
                            // image and 3 the normal one.
                            if (Constants.averagePercentageOfAllCoins >= 10) {
                                setMarketImage("bullish");

                            } else if (Constants.averagePercentageOfAllCoins <= -10) {
                                setMarketImage("bearish");
                            } else if (Constants.averagePercentageOfAllCoins < 10 && Constants.averagePercentageOfAllCoins > -10) {
                                setMarketImage("neutral");
                            }
                        }
                    } catch (Exception xe) {

                    }

                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes each spot's price from Constants.pricesObject, looked up by lowercased coin name,
     * then lowercased currency key; the change is read under the currency key plus "_24h_change".
     * A spot whose coin is missing keeps its old price; one whose coin is present but currency is
     * not throws on doubleValue and is skipped, change included.
     */
    private void updateSpotsValues() {
        Log.v("updatingCoinGecko_", "UpdatingValues from CoinGecko");
        double sumOfChanges = 0;
        int numberOfChanges = 0;
        for (SpotsListModel spotsListModel : Constants.spotsListModelList) {

            List<SpotModel> data_list = spotsListModel.getSpotModelListForItem();

            for (SpotModel spot : data_list) {
                try {
                    if (Constants.pricesObject.get(spot.getCoinName().toLowerCase()) != null) {
                        spot.setCurrentPrice(String.valueOf(Constants.pricesObject.get(spot.getCoinName().toLowerCase()).get(spot.getCurrencyKey().toLowerCase()).doubleValue()));
                        // The market status averages the 24h change of the listed coins.
                        Double change = Constants.pricesObject.get(spot.getCoinName().toLowerCase()).get(spot.getCurrencyKey().toLowerCase() + "_24h_change");
                        if (change != null) {
                            sumOfChanges += change;
                            numberOfChanges++;
                        }

                    }
                } catch (Exception e) {

                }

            }
        }
        // With no changes found the previous average stays, so the mood is not reset. Example:
        // changes of 12 and 4 give an average of 8.
        if (numberOfChanges > 0) {
            Constants.averagePercentageOfAllCoins = sumOfChanges / numberOfChanges;
        }

        // Rebinds every row so the written prices show.
        spotsAdapter.notifyDataSetChanged();
    }

    public void getSpotData() {
        // The progress bar is only shown on the app's first load; later reloads refresh without
        // it.
        if (Constants.isUserFirstTimeInApp) {
            Constants.isUserFirstTimeInApp = false;
            progressBar.show();
        }
        // Clearing the chart coin lets the next snapshot choose the newest spot as the default
        // chart coin.
        Constants.coinNameForMarketChart = "";
        Constants.daysCountForMarketChart = 1;

        FirebaseDatabase mDatabaseSpotOfAllInfo = FirebaseDatabase.getInstance();
        DatabaseReference refrenceSpotOfAllInfo = mDatabaseSpotOfAllInfo.getReference().child("allSpots");

        // Dropping the old listener first keeps a single allSpots listener, since onRewarded calls
        // this method again.
        if (spotsListener != null) {
            refrenceSpotOfAllInfo.removeEventListener(spotsListener);
        }

        spotsListener = refrenceSpotOfAllInfo.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Each snapshot holds the whole allSpots node, so both lists are rebuilt from
                // scratch rather than patched.
                Constants.allSpotModels.clear();
                Constants.spotsListModelList.clear();
                Log.v("checkingOnlineListener", "Here Working");

                // These two comma lists grow in step, one entry per short-term spot, e.g.
                // "bitcoin,ethereum" and "usd,eur", so the nth coin pairs with the nth currency.
                Constants.coinsCurrentPricesRequiredOf = "";
                Constants.coinsCurrentPricesVsCurrencyRequiredOf = "";
                for (DataSnapshot child : snapshot.getChildren()) {
                    SpotModel spotModel = new SpotModel(child);
                    // Ids that onRewarded put in premiumCoinsList are marked not premium,
                    // unlocking those spots.
                    if (Constants.premiumCoinsList.contains(spotModel.getId())) {
                        spotModel.setPremium(false);
                    }

                    // Only short-term spots are kept; others add nothing to the lists or the price
                    // request strings.
                    if (spotModel.getCoinCategory().isShortTerm()) {
                        Constants.allSpotModels.add(spotModel);

                        if (Constants.coinsCurrentPricesRequiredOf.equals("")) {
                            Constants.coinsCurrentPricesRequiredOf = spotModel.getCoinName();
                        } else {
                            Constants.coinsCurrentPricesRequiredOf = Constants.coinsCurrentPricesRequiredOf + "," + spotModel.getCoinName();
                        }

                        if (Constants.coinsCurrentPricesVsCurrencyRequiredOf.equals("")) {
                            Constants.coinsCurrentPricesVsCurrencyRequiredOf = spotModel.getCurrencyKey();
                        } else {
                            Constants.coinsCurrentPricesVsCurrencyRequiredOf = Constants.coinsCurrentPricesVsCurrencyRequiredOf + "," + spotModel.getCurrencyKey();
                        }

                    }

                }

                // Sorts newest first by comparing time strings in reverse, case-insensitively;
                // this matches time order only when the strings sort lexically in time order, such
                // as fixed-width timestamps.
                Collections.sort(Constants.allSpotModels, new Comparator<SpotModel>() {
                    @Override
                    public int compare(SpotModel obj1, SpotModel obj2) {
                        return (obj2.getTime()).compareToIgnoreCase(obj1.getTime());
                    }
                });

                if (Constants.allSpotModels.size() > 0) {
                    // Fills the chart selection only while it is empty, which after the reset
                    // above means the newest spot of the first snapshot.
                    if (Constants.coinNameForMarketChart.equals("")) {
                        Constants.coinNameForMarketChart = Constants.allSpotModels.get(0).coinName;
                        Constants.currencyNameForMarketChart = Constants.allSpotModels.get(0).getCurrencyKey();
                        Constants.isCoinPremium = Constants.allSpotModels.get(0).isPremium();
                        Constants.selectedCoinIdForChart = Constants.allSpotModels.get(0).getId();
                    }
                }

                // Cuts the sorted list into rows of numberOfItemsInSingleRow; when a row is full
                // it is copied out, cleared, and i steps back so the same spot starts the next
                // row. Example: 7 spots at 3 per row give rows of 3, 3 and 1. The row size must be
                // at least 1 or the step back never advances.
                List<SpotModel> tempList = new ArrayList<>();
                for (int i = 0; i < Constants.allSpotModels.size(); i++) {
                    if (tempList.size() < numberOfItemsInSingleRow) {
                        tempList.add(Constants.allSpotModels.get(i));
                        Log.v("spotsListDataGetting__", "Size less Than 4 " + Constants.allSpotModels.get(i).getCoinName());
                    } else {
                        Log.v("spotsListDataGetting__", "Size is Full " + Constants.allSpotModels.get(i).getCoinName());
                        // A copy is stored because tempList is cleared and reused.
                        Constants.spotsListModelList.add(new SpotsListModel(new ArrayList<>(tempList)));
                        tempList.clear();
                        i--;
                    }
                }

                // Adds the last, partly filled row.
                if (tempList.size() > 0) {
                    Constants.spotsListModelList.add(new SpotsListModel(new ArrayList<>(tempList)));
                    tempList.clear();

                }

                Log.v("spotsListDataGetting__", "So Final Size Of SpotsForMainRecycler::  " + Constants.spotsListModelList.size());

                // getting latest price from websocket and current price


                setListenerForCoinGeckoInfo();
                // Fresh prices are requested on every snapshot; the answer arrives later and runs
                // updateSpotsValues, while cached prices below fill the new rows meanwhile.
                getLatestCurrentPrices();

                 // With no prices cached yet only the pending request can fill them; otherwise
                 // cached prices are applied at once unless a manual reload is flagged.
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
                    // The header shows the label followed by the short-term count, e.g. " (12)".
                    totalNumberOfSpotsText.setText(getResources().getString(R.string.short_term) + " (" + Constants.allSpotModels.size() + ")");
                    // The selection is only remapped when the spot count changes; a snapshot with
                    // the same count keeps the row and column. The first nonempty load just seeds
                    // the backup.
                    if (Constants.allSpotModels.size() != Constants.allSpotModelsBackup.size()) {
                        if (Constants.allSpotModelsBackup.size() == 0) {
                            Constants.allSpotModelsBackup = new ArrayList<>(Constants.allSpotModels);
                        } else {
                            Log.v("ItemChecking__", "Original Size:: " + Constants.allSpotModels.size() + " :: BackupSize::  " + Constants.allSpotModelsBackup.size());
                            Log.v("ItemChecking__", "CurrentItemSelectedAre:: " + Constants.currentlySelectedPosition + "    Inside:: " + Constants.currentSelectedCoinPositionInside);

                            // Flattens the selected row and column into one index: the sizes of
                            // all earlier rows plus the column, e.g. row 2, column 1 at 3 per row
                            // gives 3 + 3 + 1 = 7. The rows used are already rebuilt from the new
                            // list.
                            int currentlySelectedItem = 0;
                            for (int i = 0; i < Constants.spotsListModelList.size(); i++) {

                                if (i < Constants.currentlySelectedPosition) {
                                    currentlySelectedItem = currentlySelectedItem + Constants.spotsListModelList.get(i).getSpotModelListForItem().size();
                                } else if (i == Constants.currentlySelectedPosition) {
                                    for (int h = 0; h < Constants.spotsListModelList.get(i).getSpotModelListForItem().size(); h++) {
                                        if (h < Constants.currentSelectedCoinPositionInside) {
                                            currentlySelectedItem = currentlySelectedItem + 1;
                                        }
                                    }
                                }
                            }

                            Log.v("ItemChecking__", "currentlySelectedItem Before:: " + currentlySelectedItem);


                            // A larger list is treated as one addition and a smaller one as one
                            // removal; only the first id that differs is located.
                            if (Constants.allSpotModels.size() > Constants.allSpotModelsBackup.size()) {
                                int indexAdded = getIndexOfAddition(Constants.allSpotModels, Constants.allSpotModelsBackup);

                                if (indexAdded != 234234234 && Constants.currentlySelectedPosition != 234230 && Constants.currentSelectedCoinPositionInside != 23234324) {
                                    // An addition at or before the selected spot pushes it one
                                    // place right, wrapping from the last column to column 0 of
                                    // the next row; e.g. column 2 at 3 per row moves to the next
                                    // row's column 0.
                                    if (indexAdded <= currentlySelectedItem) {
                                        if (Constants.currentSelectedCoinPositionInside == numberOfItemsInSingleRow - 1) {
                                            Constants.currentSelectedCoinPositionInside = 0;
                                            Constants.currentlySelectedPosition++;
                                        } else {
                                            Constants.currentSelectedCoinPositionInside++;
                                        }
                                    }
                                }
                                Log.v("ItemChecking__", "ItemAdded At:: " + indexAdded);
                            } else {
                                int indexRemoved = 0;
                                try {
                                    indexRemoved = getIndexOfDeletion(Constants.allSpotModelsBackup, Constants.allSpotModels);
                                    if (indexRemoved != 234234234 && Constants.currentlySelectedPosition != 234230 && Constants.currentSelectedCoinPositionInside != 23234324) {

                                        // A removal before the selection moves it one place left,
                                        // wrapping from column 0 to the last column of the
                                        // previous row.
                                        if (indexRemoved < currentlySelectedItem) {
                                            if (Constants.currentSelectedCoinPositionInside == 0) {
                                                Constants.currentSelectedCoinPositionInside = numberOfItemsInSingleRow - 1;
                                                Constants.currentlySelectedPosition--;

                                            } else {
                                                Constants.currentSelectedCoinPositionInside--;
                                            }
                                        } else if (indexRemoved == currentlySelectedItem) {
                                            // Removing the selected spot itself clears the
                                            // selection, using the same values initViews assigns.
                                            Constants.currentlySelectedPosition = 234230;
                                            Constants.currentSelectedCoinPositionInside = 23234324;
                                            Constants.currentlySelectedCoinInAllSpotsScreen = "";

                                        }
                                    }
                                } catch (Exception e) {

                                }
                                Log.v("ItemChecking__", "ItemRemoved At:: " + indexRemoved);
                            }


                            // A new adapter is built over the rebuilt rows and the list scrolls to
                            // the selected row; the backup is then replaced so the next count
                            // change is measured against this list.
                            spotsAdapter = new SpotListItemAdapter(Constants.spotsListModelList, getContext(), new OnitemClickedInterface() {
                                @Override
                                public void onItemClicked(Object object) {
                                    String id = (String) object;
                                    coinId = id;
                                    showAd();
                                }
                            });
                            spotRecyclerView.setAdapter(spotsAdapter);

                            spotRecyclerView.scrollToPosition(Constants.currentlySelectedPosition);
                            Constants.allSpotModelsBackup = new ArrayList<>(Constants.allSpotModels);
                        }
                    }


                } catch (Exception ex) {

                }

                // Runs on every snapshot, whatever happened above, so the current rows are redrawn
                // even when the remapping threw.
                spotsAdapter.notifyDataSetChanged();

                try {
                    progressBar.dismiss();
                } catch (Exception e) {

                }


            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    public void initViews() {

        totalNumberOfSpotsText = view.findViewById(R.id.totalNumberOfSpotsText);
        marketStatusImg = view.findViewById(R.id.marketStatusImg);

        // Cards per row is the screen width minus the _20sdp margin, divided by the _88sdp card
        // width and rounded down; e.g. 1080 px less 53 px leaves 1027, and 1027 / 231 is 4.4, so 4
        // cards.
        int displaywidth = getResources().getDisplayMetrics().widthPixels;
        float valueToSubtract = getResources().getDimension(R.dimen._20sdp);
        float totalWidthOfPerItemCard = getResources().getDimension(R.dimen._88sdp);
        float finalRemainingValue = displaywidth - valueToSubtract;
        int numberOfItems = (int) Math.floor((double) finalRemainingValue / totalWidthOfPerItemCard);
        numberOfItemsInSingleRow = numberOfItems;

        currentPriceOfSelectedCoin = view.findViewById(R.id.currentPriceOfSelectedCoinAllInsights);


        Log.v("checkingWidthOfDevice__", "Width:: " + displaywidth);
        Log.v("checkingWidthOfDevice__", "Value To Subtract:: " + valueToSubtract);
        Log.v("checkingWidthOfDevice__", "Per Card Width:: " + totalWidthOfPerItemCard);
        Log.v("checkingWidthOfDevice__", "Total Width After Subtraction:: " + finalRemainingValue);
        Log.v("checkingWidthOfDevice__", "Total Number Of Items:: " + numberOfItems);

        currentPricePercentageOfSelectedCoin = view.findViewById(R.id.priceUpOrDownPercentageTextAllInsights);
        upOrDownPercentageIconOfSelectedCoin = view.findViewById(R.id.priceUpOrDownArrowImgAllInsights);


        spotRecyclerView = view.findViewById(R.id.spotRecyclerView);

        // Starts with no selection, using the values the price observer and getSpotData check
        // before touching the selected card.
        Constants.currentlySelectedPosition = 234230;
        Constants.currentSelectedCoinPositionInside = 23234324;
        Constants.currentlySelectedCoinInAllSpotsScreen = "";
        spotsAdapter = new SpotListItemAdapter(Constants.spotsListModelList, getContext(), new OnitemClickedInterface() {
            @Override
            public void onItemClicked(Object object) {
                String id = (String) object;
                coinId = id;
                showAd();
            }
        });
        spotRecyclerView.setAdapter(spotsAdapter);
        spotRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // getSpotData only registers the listener; the rows are filled in its callback, through
        // whichever adapter spotsAdapter holds then.
        getSpotData();
        setListenerForCoinGeckoInfo();
        Constants.currentlySelectedPosition = 234230;
        Constants.currentSelectedCoinPositionInside = 23234324;

        spotsAdapter = new SpotListItemAdapter(Constants.spotsListModelList, getContext(), new OnitemClickedInterface() {
            @Override
            public void onItemClicked(Object object) {
                String id = (String) object;
                coinId = id;
                showAd();
            }
        });
        spotRecyclerView.setAdapter(spotsAdapter);
        spotRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        spotsAdapter.notifyDataSetChanged();
        // Registers the market listener so the mood image is set without waiting for a
        // MARKET_STATUS notification.
        updateMarketStatus();
    }

    public void loadAd() {
        // Called from onCreateView and after each closed, completed or failed ad, so another ad is
        // requested each time; any exception is printed, not thrown.
        try {
            RewardedVideoAd videoAd = mRewardedVideoAd;
            getString(R.string.ad_unit_id);
            new AdRequest.Builder().build();
            // The actual ad load is delegated to an external hook
            AdCallHook.onAdCall();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout, progress bar and ad listener are set up before initViews, which starts the
        // data listeners and may show the bar.
        view = inflater.inflate(R.layout.fragment_short_term, container, false);
        progressBar = new NewProgressBar(getContext());
        df2.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        isManuallyReloading = false;
        // The rewarded video instance belongs to this fragment's context and is what
        // showRewardedVideo checks for a loaded ad.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getContext());
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoStarted() {
            }

            @Override
            public void onRewardedVideoAdClosed() {
                // Closing, completing or failing to load each calls loadAd again so another ad is
                // requested.
                loadAd();
            }

            @Override
            public void onRewarded(RewardItem reward) {
                // The reward unlocks the last tapped spot: getSpotData reloads and marks ids in
                // premiumCoinsList as not premium.
                Constants.premiumCoinsList.add(coinId);
                getSpotData();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                loadAd();
            }

            @Override
            public void onRewardedVideoCompleted() {
                loadAd();
            }
        });
        loadAd();
        this.view = view;
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Listeners are removed from the same paths they were added on, so no snapshot or price
        // notification reaches views that no longer exist; nulling the fields keeps a later view
        // from removing stale listeners.
        super.onDestroyView();
        if (spotsListener != null) {
            FirebaseDatabase.getInstance().getReference().child("allSpots").removeEventListener(spotsListener);
            spotsListener = null;
        }
        if (marketStatusListener != null) {
            FirebaseDatabase.getInstance().getReference().child("marketStatus").removeEventListener(marketStatusListener);
            marketStatusListener = null;
        }
        if (coinGeckoObserver != null) {
            GettingData.shared().deleteObserver(coinGeckoObserver);
            coinGeckoObserver = null;
        }
    }

    /**
     * Card taps reach here after storing coinId.
     */
    public void showAd() {
        showRewardedVideo();

    }

    public void showRewardedVideo() {
        // Without a loaded ad the user sees a retry message, and coinId stays set until the next
        // tap.
        if (mRewardedVideoAd.isLoaded()) {
            RewardedVideoAd videoAd = mRewardedVideoAd;
            // Showing the ad is delegated to an external hook
            AdCallHook.onAdCall();
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.ad_not_loaded_try_again), Toast.LENGTH_SHORT).show();
        }
    }


}
