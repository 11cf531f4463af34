/*
 * Shows the archived spots from the Firebase "allSpots" node as rows of cards in a RecyclerView,
 * along with a market status image. onCreateView sets up the rewarded-ad listener, then initViews
 * works out how many cards fit in a row and registers the Firebase listeners and the GettingData
 * observer. Each allSpots snapshot rebuilds the shared Constants lists and groups the spots into
 * rows. It then requests current prices and shifts the saved selection when a spot was added or
 * removed. Price results feed updateSpotsValues, whose average 24h change picks the market image
 * unless the backend forces a status, and onDestroyView detaches the Firebase listeners and the
 * observer.
 */
package com.brinoto.nextgen.Fragments;

import app.flags.FeatureFlags;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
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
import java.util.Observable;
import java.util.Observer;

public class ArchivedFragment extends Fragment {
    /**
     * Shared by every instance. onCreateView sets English symbols on it so formatted numbers use
     * '.' as the decimal separator whatever the device locale. The pattern keeps at most two
     * decimals, so 3.14159 formats as 3.14 and 2.0 as 2.
     */
    private static final DecimalFormat df2 = new DecimalFormat("0.##");
    ImageView upOrDownPercentageIconOfSelectedCoin, marketStatusImg;
    TextView currentPriceOfSelectedCoin,currentPricePercentageOfSelectedCoin, totalNumberOfSpotsText;
   /**
    * Cards per row, computed in initViews from the screen width. getSpotData uses it to split
    * spots into rows, and the selection shifting uses it to wrap between rows, so it must be set
    * before the allSpots listener fires.
    */
   public static int numberOfItemsInSingleRow;
    /**
     * When true, the next allSpots snapshot skips applying the cached prices and only resets the
     * flag. onCreateView sets it to false.
     */
    boolean isManuallyReloading =false;
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Id of the last clicked spot, kept until the rewarded ad calls onRewarded, which unlocks that
     * id.
     */
    String coinId = "";
    /**
     * Static so other code can reach the current list view and adapter. initViews and each
     * snapshot that changes the spot count replace the adapter.
     */
    public static RecyclerView spotRecyclerView;
    public static SpotListItemAdapter spotsAdapter;
    /**
     * The listener instances are kept so the same object can be removed before re-registering and
     * in onDestroyView. A new anonymous listener would not match the one that was registered.
     */
    private ValueEventListener marketStatusListener;
    private ValueEventListener allSpotsListener;
    private Observer coinGeckoObserver;

    /**
     * Uses the system display density, not the fragment's context, and truncates toward zero: with
     * density 2.75, 10 dp gives 27 px.
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int px = (int) (dp * (displayMetrics.density));
        return px;
    }

    /**
     * Inverse of dpToPx with the same truncation, so a round trip can lose a unit: 27 px at
     * density 2.75 is 9.8, returned as 9.
     */
    public static int pxToDp(int px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int dp = (int) (px / (displayMetrics.density));
        return dp;
    }

    /**
     * Looks up a drawable by resource name in this app's package. getIdentifier returns 0 for an
     * unknown name, and getDrawable(0) then throws; a null context after detaching throws as well.
     * Both cases end in the catch, and the method returns null.
     */
    private Drawable getDrawableFromName(String drawableName) {
        try {
            Resources resources = getContext().getResources();
            final int resourceId = resources.getIdentifier(drawableName, "drawable",
                    getContext().getPackageName());

            return resources.getDrawable(resourceId);
        } catch (Exception e) {
        }

        return null;
    }

    /**
     * Returns the index in mainSpots of the first spot whose id is absent from backupSpots,
     * comparing ids with equals in a nested scan. If every id is present it returns 234234234,
     * which getSpotData checks before using the index. Example: main ids [a, x, b] and backup [a,
     * b] give 1.
     */
    private int getIndexOfAddition(List<SpotModel> mainSpots, List<SpotModel> backupSpots) {
        for (int i = 0; i < mainSpots.size(); i++) {
            SpotModel spotModel = mainSpots.get(i);
            boolean itemIsPresent = false;
            for (int j = 0; j < backupSpots.size(); j++) {
                SpotModel spotModelBackup = backupSpots.get(j);
                if (spotModel.getId().equals(spotModelBackup.getId())) {
                    itemIsPresent = true;
                    break;
                }
            }
            if (!itemIsPresent) {
                return i;
            }
        }
        return 234234234;
    }

    /**
     * Same scan as getIndexOfAddition. getSpotData passes the backup as mainSpots, so the result
     * is the old position of the first spot that is gone. Example: backup [a, x, b] and current
     * [a, b] give 1. It returns 234234234 when nothing is missing.
     */
    private int getIndexOfDeletion(List<SpotModel> mainSpots, List<SpotModel> backupSpots) {
        for (int i = 0; i < mainSpots.size(); i++) {
            SpotModel spotModel = mainSpots.get(i);
            boolean itemIsPresent = false;
            for (int j = 0; j < backupSpots.size(); j++) {
                if (backupSpots.get(j).getId().equals(spotModel.getId())) {
                    itemIsPresent = true;
                    break;
                }
            }
            if (!itemIsPresent) {
                return i;
            }
        }
        return 234234234;
    }



    /**
     * Asks ApiCaller for prices through MainActivity's coinGecko client and stores the result in
     * the shared Constants.pricesObject. The callback returns early once the fragment has no
     * activity. It posts updateSpotsValues to the UI thread because that method touches the
     * adapter.
     */
    private void getLatestCurrentPrices(){
        ApiCaller.getCurrentPrices(MainActivity.getMainActivity().coinGeckoApiClient, new CurrentPricesInterface() {
            @Override
            public void callBack(Map<String, Map<String, Double>> currentPrices) {
                if (getActivity()==null){return;}

                Log.v("currentPrices__", "Above:: " + currentPrices);
                Constants.pricesObject = currentPrices;
                Log.v("pricesObj__", "Assigned Values  :: " + Constants.pricesObject);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateSpotsValues();
                    }
                });
            }
        });
    }


    /**
     * Binds the views, works out the row width, resets the selection and wires up the list.
     * getSpotData is called only after numberOfItemsInSingleRow is set, because its listener
     * splits rows by it.
     */
    private void initViews(View v) {
        totalNumberOfSpotsText = v.findViewById(R.id.totalNumberOfSpotsText);
        marketStatusImg = v.findViewById(R.id.marketStatusImg);
        int widthOfScreen = getResources().getDisplayMetrics().widthPixels;
        float valueToSubtract= getResources().getDimension(R.dimen._20sdp);
        float totalWidth=widthOfScreen-valueToSubtract;
        float spotCardWidth=getResources().getDimension(R.dimen._88sdp) ;
        // Counts the cards that fit after a fixed margin, rounded down. With a 1080 px screen, a
        // 60 px margin and 264 px cards, 1020 / 264 = 3.86 gives 3.
        numberOfItemsInSingleRow = (int)Math.floor(totalWidth/spotCardWidth);

        currentPriceOfSelectedCoin =v.findViewById(R.id.currentPriceOfSelectedCoinAllInsights);
        Log.v("checkingWidthOfDevice__","Width:: "+widthOfScreen);
        Log.v("checkingWidthOfDevice__","Value To Subtract:: "+valueToSubtract);
        Log.v("checkingWidthOfDevice__","Per Card Width:: "+spotCardWidth);
        Log.v("checkingWidthOfDevice__","Total Width After Subtraction:: "+totalWidth);
        Log.v("checkingWidthOfDevice__","Total Number Of Items:: "+numberOfItemsInSingleRow);
        currentPricePercentageOfSelectedCoin =v.findViewById(R.id.priceUpOrDownPercentageTextAllInsights);
        upOrDownPercentageIconOfSelectedCoin =v.findViewById(R.id.priceUpOrDownArrowImgAllInsights);
        spotRecyclerView =v.findViewById(R.id.spotRecyclerView);
        // The rest of the fragment compares against these values to mean no selected row or slot,
        // so a new view starts with nothing selected.
        Constants.currentlySelectedPosition=234230;
        Constants.currentSelectedCoinPositionInside=23234324;
        Constants.currentlySelectedCoinInAllSpotsScreen="";
        // The click callback passes the spot's coin id as an Object. It is saved in coinId so
        // onRewarded can unlock that spot after the ad.
        spotsAdapter = new SpotListItemAdapter(Constants.spotsListModelList, getContext(), new OnitemClickedInterface() {
            @Override
            public void onItemClicked(Object object) {
                String coinId=(String)object;
                ArchivedFragment.this.coinId=coinId;
                showAd();
            }
        });
        spotRecyclerView.setAdapter(spotsAdapter);
        spotRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getSpotData();
        setListenerForCoinGeckoInfo();
        // The selection values are set again, and a new adapter over the same shared
        // Constants.spotsListModelList replaces the one set above.
        Constants.currentlySelectedPosition=234230;
        Constants.currentSelectedCoinPositionInside=23234324;
        spotsAdapter = new SpotListItemAdapter(Constants.spotsListModelList, getContext(), new OnitemClickedInterface() {
            @Override
            public void onItemClicked(Object object) {
                String coinId=(String)object;
                ArchivedFragment.this.coinId=coinId;
                showAd();
            }
        });
        spotRecyclerView.setAdapter(spotsAdapter);
        spotRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        spotsAdapter.notifyDataSetChanged();
        // Registers the marketStatus listener so the image is set from Firebase or from the
        // average change.
        updateMarketStatus();
    }

    /**
     * Removes any earlier observer from the GettingData singleton first, so repeated calls from
     * getSpotData leave only one registered.
     */
    private void setListenerForCoinGeckoInfo() {
        if (coinGeckoObserver != null) {
            GettingData.shared().deleteObserver(coinGeckoObserver);
        }
        coinGeckoObserver = new Observer() {
            @Override
            public void update(Observable o, Object arg) {
                // Once the fragment has lost its activity, the observer removes itself on the next
                // notification instead of touching views.
                if (getActivity()==null){
                    o.deleteObserver(this);
                    return;
                }
                // The notification argument is cast to GettingDataType, so a value of any other
                // type throws ClassCastException here.
                GettingDataType gettingDataType = (GettingDataType)arg;
                if (gettingDataType==GettingDataType.CURRENT_PRICES){
                    // Applies the socket price only when a row is selected, the row and slot both
                    // fall within the current lists, and the price string differs from the stored
                    // one. It then writes the price into the model and into the selected holder
                    // through the adapter.
                    if(Constants.currentlySelectedPosition!=234230&&Constants.currentlySelectedPosition<Constants.spotsListModelList.size()&&Constants.currentSelectedCoinPositionInside<Constants.spotsListModelList.get(Constants.currentlySelectedPosition).getSpotModelListForItem().size()&&!Constants.currentPriceFromSocket.equals(Constants.spotsListModelList.get(Constants.currentlySelectedPosition).getSpotModelListForItem().get(Constants.currentSelectedCoinPositionInside).getCurrentPrice())){
                        Constants.spotsListModelList.get(Constants.currentlySelectedPosition).getSpotModelListForItem().get(Constants.currentSelectedCoinPositionInside).setCurrentPrice(Constants.currentPriceFromSocket);
                        spotsAdapter.updateCurrentPriceInHolder(Constants.currentPriceFromSocket);
                        Log.v("websocketUpdates__","Here Receiving the call:: "+Constants.currentPriceFromSocket+"  PositionOutside:: "+Constants.currentlySelectedPosition+"  PositionInside:; "+Constants.currentSelectedCoinPositionInside );
                    }
                    else {
                        Log.v("websocketUpdates__","Price was same. ");
                    }
                }

                // A MARKET_STATUS notification re-registers the Firebase market listener, which
                // then recomputes the image.
                if (gettingDataType==GettingDataType.MARKET_STATUS){
                    updateMarketStatus();
                }
            }
        };
        GettingData.shared().addObserver(coinGeckoObserver);
    }

    /**
     * Builds a drawable name from the status and the stored language. An empty value or "english"
     * maps to en, "arabic" maps to ar, and any other value leaves the suffix empty. "bullish" and
     * "bearish" pick their own images, and every other status, such as "neutral", picks the normal
     * one. A missing drawable yields null, which clears the image, and exceptions are swallowed.
     */
    private void setMarketImage(String marketStatus){
        try {
            String language=new LocalStorage(getContext()).getString("islanguage");
            String langCode="";
            if(language.equals("")||language.equals("english")){
                langCode="en";
            }
            else if (language.equals("arabic")){
                langCode="ar";
            }
            if (marketStatus.equals("bullish")){
                marketStatusImg.setImageDrawable(getDrawableFromName("bullish_status_market_"+langCode));
            }
            else if (marketStatus.equals("bearish")){
                marketStatusImg.setImageDrawable(getDrawableFromName("bearish_status_market_"+langCode));
            }
            else {
                marketStatusImg.setImageDrawable(getDrawableFromName("normal_status_market_"+langCode));
            }
        }
        catch (Exception e){

        }
    }

    /**
     * Re-attaches a single value listener on marketStatus, removing the previous one first.
     * Firebase calls onDataChange with the current value when the listener is attached and again
     * on every change.
     */
    private void updateMarketStatus(){
        try {
            if (marketStatusListener != null) {
                FirebaseDatabase.getInstance().getReference().child("marketStatus").removeEventListener(marketStatusListener);
            }
            marketStatusListener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // forceUpdate defaults to false when the child is absent.
                    boolean updateFromBackend=false;
                    if(snapshot.hasChild("forceUpdate")){
                        updateFromBackend=snapshot.child("forceUpdate").getValue(Boolean.class);
                    }
                    if(updateFromBackend){
                        // With forceUpdate true, the backend's currentStatus is lowercased before
                        // matching, so "Bullish" counts as bullish. If currentStatus is missing,
                        // the image stays as it was.
                        if(snapshot.hasChild("currentStatus")){
                            String marketStatus=snapshot.child("currentStatus").getValue(String.class).toLowerCase();
                            setMarketImage(marketStatus);
                        }
                    }
                    else {
                        // Otherwise the average 24h change picks the image: 12.5 gives bullish,
                        // -10 gives bearish and -3 gives neutral. The value comes from the last
                        // updateSpotsValues run.
                        if(Constants.averagePercentageOfAllCoins>=10){
                            setMarketImage("bullish");
                        }
                        else if (Constants.averagePercentageOfAllCoins<=-10){
                            setMarketImage("bearish");
                        }
                        else if (Constants.averagePercentageOfAllCoins<10&&Constants.averagePercentageOfAllCoins>-10){
                            setMarketImage("neutral");
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            };
            FirebaseDatabase.getInstance().getReference().child("marketStatus").addValueEventListener(marketStatusListener);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * Copies prices from Constants.pricesObject into every spot model, keyed first by the
     * lowercased coin name and then by the lowercased currency key, and recomputes the average 24h
     * change. Example: coin "Abc" in "USD" reads pricesObject["abc"]["usd"] and
     * ["usd_24h_change"].
     */
    private void updateSpotsValues() {
        Log.v("updatingCoinGecko_", "UpdatingValues from CoinGecko");
        double sumOfChanges = 0;
        int numberOfChanges = 0;
        for (SpotsListModel spotsListModel : Constants.spotsListModelList) {
            for (SpotModel spotModel : spotsListModel.getSpotModelListForItem()){
                try {
                    // A missing currency key leaves a null, and calling doubleValue on it throws.
                    // The catch then skips that spot, which keeps its earlier price and adds no
                    // change.
                    if (Constants.pricesObject.get(spotModel.getCoinName().toLowerCase()) != null) {
                        spotModel.setCurrentPrice(String.valueOf(Constants.pricesObject.get(spotModel.getCoinName().toLowerCase()).get(spotModel.getCurrencyKey().toLowerCase()).doubleValue()));
                        // The market status averages the 24h change of the listed coins.
                        Double change = Constants.pricesObject.get(spotModel.getCoinName().toLowerCase()).get(spotModel.getCurrencyKey().toLowerCase() + "_24h_change");
                        // Example: changes of 4.0 and -2.0 give an average of 1.0.
                        if (change != null) {
                            sumOfChanges += change;
                            numberOfChanges++;
                        }
                    }
                }
                catch (Exception e){

                }
            }
        }
        // When no change was found, the earlier average is kept rather than reset to zero.
        if (numberOfChanges > 0) {
            Constants.averagePercentageOfAllCoins = sumOfChanges / numberOfChanges;
        }
        // Must run on the UI thread, which is why getLatestCurrentPrices posts this method there.
        spotsAdapter.notifyDataSetChanged();
    }

    /**
     * Resets the chart selection and attaches one listener on allSpots, removing the previous one
     * first. Each snapshot clears and rebuilds the shared spot lists from scratch.
     */
    public void getSpotData(){
        // An empty chart coin name lets the next snapshot choose its first spot for the chart.
        Constants.coinNameForMarketChart="";
        Constants.daysCountForMarketChart=1;
        if (allSpotsListener != null) {
            FirebaseDatabase.getInstance().getReference().child("allSpots").removeEventListener(allSpotsListener);
        }
        allSpotsListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                Constants.allSpotModels.clear();
                Constants.spotsListModelList.clear();
                Log.v("checkingOnlineListener","Here Working");
                Constants.coinsCurrentPricesRequiredOf="";
                Constants.coinsCurrentPricesVsCurrencyRequiredOf="";
                for (DataSnapshot dataSnapshot:snapshot.getChildren()){
                    SpotModel spotModel=new SpotModel(dataSnapshot);
                    // Ids in premiumCoinsList, which onRewarded adds to, are marked not premium,
                    // which unlocks them.
                    if(Constants.premiumCoinsList.contains(spotModel.getId())){
                        spotModel.setPremium(false);
                    }
                    // Only spots whose category is archive are kept. Their coin names and currency
                    // keys are joined in order into comma-separated strings: names A and B with
                    // keys usd and eur give "A,B" and "usd,eur".
                    if(spotModel.getCoinCategory().isArchive()){
                        Constants.allSpotModels.add(spotModel);
                        if(Constants.coinsCurrentPricesRequiredOf.equals("")){
                            Constants.coinsCurrentPricesRequiredOf=spotModel.getCoinName();
                        }
                        else {
                            Constants.coinsCurrentPricesRequiredOf=Constants.coinsCurrentPricesRequiredOf+","+spotModel.getCoinName();
                        }
                        if(Constants.coinsCurrentPricesVsCurrencyRequiredOf.equals("")){
                            Constants.coinsCurrentPricesVsCurrencyRequiredOf=spotModel.getCurrencyKey();
                        }
                        else {
                            Constants.coinsCurrentPricesVsCurrencyRequiredOf=Constants.coinsCurrentPricesVsCurrencyRequiredOf+","+spotModel.getCurrencyKey();
                        }
                    }
                }
                // Compares the getTime strings as text in reverse order, ignoring case.
                class TimeDescendingComparator implements Comparator<SpotModel> {
                    @Override
                    public int compare(final SpotModel o1, final SpotModel o2) {
                        return o2.getTime().compareToIgnoreCase(o1.getTime());
                    }
                }
               //descending order
                Collections.sort(Constants.allSpotModels,new TimeDescendingComparator());
                // The first sorted spot becomes the chart's coin, currency, premium flag and id
                // only when no chart coin has been chosen yet.
                if(Constants.allSpotModels.size()>0 && Constants.coinNameForMarketChart.equals("")){
                    Constants.coinNameForMarketChart=Constants.allSpotModels.get(0).coinName;
                    Constants.currencyNameForMarketChart=Constants.allSpotModels.get(0).getCurrencyKey();
                    Constants.isCoinPremium=Constants.allSpotModels.get(0).isPremium();
                    Constants.selectedCoinIdForChart=Constants.allSpotModels.get(0).getId();
                }
                // Splits the sorted spots into rows of numberOfItemsInSingleRow. A full row is
                // copied into a SpotsListModel and cleared, and i-- revisits the same spot so it
                // starts the next row. With 3 per row, 7 spots give rows of 3, 3 and 1. The loop
                // advances only when numberOfItemsInSingleRow is at least 1.
                List<SpotModel> spotModels = new ArrayList<>();
                for (int i = 0; i < Constants.allSpotModels.size(); i++) {
                    if (spotModels.size() < numberOfItemsInSingleRow) {
                        spotModels.add(Constants.allSpotModels.get(i));
                        Log.v("spotsListDataGetting__", "Size less Than 4 "+Constants.allSpotModels.get(i).getCoinName());
                    } else {
                        Log.v("spotsListDataGetting__", "Size is Full "+Constants.allSpotModels.get(i).getCoinName());
                        Constants.spotsListModelList.add(new SpotsListModel(new ArrayList<>(spotModels)));
                        spotModels.clear();
                        //item should be added in next iteration
                        i--;
                    }
                }
                // The last partial row is added here.
                if (spotModels.size() > 0) {
                    Constants.spotsListModelList.add(new SpotsListModel(new ArrayList<>(spotModels)));
                    spotModels.clear();
                }
                Log.v("spotsListDataGetting__", "So Final Size Of SpotsForMainRecycler::  " + Constants.spotsListModelList.size());
                // Refreshes the GettingData observer and requests fresh prices asynchronously. Any
                // cached prices are applied right away below, unless a manual reload is pending,
                // in which case the flag is only cleared.
                setListenerForCoinGeckoInfo();
                getLatestCurrentPrices();
                if (Constants.pricesObject == null) {
                    isManuallyReloading =false;
                } else {
                    if (isManuallyReloading) {
                        isManuallyReloading =false;
                    }
                    else {
                        updateSpotsValues();
                    }
                }
                try {
                    // getResources throws once the fragment is detached, and the surrounding catch
                    // then skips the selection logic.
                    totalNumberOfSpotsText.setText(getResources().getString(R.string.achieved) + " ("+ Constants.allSpotModels.size()+")");
                    // The selection is adjusted only when the number of archived spots changed
                    // since the last snapshot. The first non-empty snapshot just saves a backup.
                    if (Constants.allSpotModels.size() != Constants.allSpotModelsBackup.size()) {
                        if (Constants.allSpotModelsBackup.size() == 0) {
                            Constants.allSpotModelsBackup = new ArrayList<>(Constants.allSpotModels);
                        }
                        else {
                            Log.v("ItemChecking__", "Original Size:: " + Constants.allSpotModels.size() + " :: BackupSize::  " + Constants.allSpotModelsBackup.size());
                            Log.v("ItemChecking__", "CurrentItemSelectedAre:: "+Constants.currentlySelectedPosition+"    Inside:: "+Constants.currentSelectedCoinPositionInside);
                            // currentlySelectedItem becomes the flat index of the selected spot:
                            // the sizes of the rows before the selected row plus its slot. With
                            // rows of 3, row 1 slot 2 gives 3 + 2 = 5. With nothing selected, the
                            // loop runs through every row and yields the total count.
                            int i=0,currentlySelectedItem=0;
                            for (int j = 0; j < Constants.spotsListModelList.size(); j++) {
                                if(j<Constants.currentlySelectedPosition){
                                    currentlySelectedItem=currentlySelectedItem+Constants.spotsListModelList.get(j).getSpotModelListForItem().size();
                                }
                                else if(j==Constants.currentlySelectedPosition){
                                    for (int k = 0; k <Constants.spotsListModelList.get(j).getSpotModelListForItem().size() ; k++) {
                                        if(k<Constants.currentSelectedCoinPositionInside){
                                            currentlySelectedItem=currentlySelectedItem+1;
                                        }
                                        else {
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }
                            Log.v("ItemChecking__", "currentlySelectedItem Before:: "+currentlySelectedItem);
                            if (Constants.allSpotModels.size() > Constants.allSpotModelsBackup.size()) {
                                // Example with 3 per row and the selection at row 1 slot 2 (flat
                                // index 5): an addition at index 4 wraps the selection to row 2
                                // slot 0, while an addition at 6 leaves it alone.
                                i = getIndexOfAddition(Constants.allSpotModels, Constants.allSpotModelsBackup);
                                if(i!=234234234&&Constants.currentlySelectedPosition!=234230&&Constants.currentSelectedCoinPositionInside!=23234324){
                                    // A spot added at or before the selection moves the selection
                                    // one slot forward. A row's last slot wraps to slot 0 of the
                                    // next row.
                                    if(i<=currentlySelectedItem){
                                        if(Constants.currentSelectedCoinPositionInside==numberOfItemsInSingleRow-1){
                                            Constants.currentSelectedCoinPositionInside=0;
                                            Constants.currentlySelectedPosition=Constants.currentlySelectedPosition+1;
                                        }
                                        else {
                                            Constants.currentSelectedCoinPositionInside=Constants.currentSelectedCoinPositionInside+1;
                                        }
                                    }
                                }
                                Log.v("ItemChecking__", "ItemAdded At:: " + i);
                            }
                            else {
                                try {
                                    // The roles are swapped so the index refers to the old list.
                                    // With the selection at flat index 5 (row 1 slot 2), a removal
                                    // at 1 moves it to slot 1 and a removal at 5 clears it.
                                    // Exceptions are swallowed.
                                    i = getIndexOfDeletion(Constants.allSpotModelsBackup, Constants.allSpotModels);
                                    if(i!=234234234&&Constants.currentlySelectedPosition!=234230&&Constants.currentSelectedCoinPositionInside!=23234324){
                                        // A spot removed before the selection moves it one slot
                                        // back, wrapping from slot 0 to the last slot of the
                                        // previous row. Removing the selected spot itself clears
                                        // the selection.
                                        if(i<currentlySelectedItem){
                                            if(Constants.currentSelectedCoinPositionInside==0){
                                                Constants.currentSelectedCoinPositionInside=numberOfItemsInSingleRow-1;
                                                Constants.currentlySelectedPosition=Constants.currentlySelectedPosition-1;
                                            }
                                            else {
                                                Constants.currentSelectedCoinPositionInside=Constants.currentSelectedCoinPositionInside-1;
                                            }
                                        }
                                        else if(i==currentlySelectedItem){
                                            Constants.currentlySelectedPosition=234230;
                                            Constants.currentSelectedCoinPositionInside=23234324;
                                            Constants.currentlySelectedCoinInAllSpotsScreen="";
                                        }
                                    }
                                }
                                catch (Exception e){}
                                Log.v("ItemChecking__", "ItemRemoved At:: " + i);
                            }
                            // A new adapter over the rebuilt rows is set and the list scrolls to
                            // the selected row. The backup is then updated to this snapshot for
                            // the next comparison.
                            spotsAdapter = new SpotListItemAdapter(Constants.spotsListModelList, getContext(), new OnitemClickedInterface() {
                                @Override
                                public void onItemClicked(Object object) {
                                    String coinId=(String)object;
                                    ArchivedFragment.this.coinId=coinId;
                                    showAd();
                                }
                            });
                            spotRecyclerView.setAdapter(spotsAdapter);
                            spotRecyclerView.scrollToPosition(Constants.currentlySelectedPosition);
                            Constants.allSpotModelsBackup = new ArrayList<>(Constants.allSpotModels);
                        }
                    }
                }
                catch (Exception e){}
                // Runs on every snapshot, even when the block above threw.
                spotsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        FirebaseDatabase.getInstance().getReference().child("allSpots").addValueEventListener(allSpotsListener);
    }








    /**
     * Runs the ad setup steps inside a catch that prints and swallows any exception, so an error
     * here does not propagate into the ad callbacks that call this method.
     */
    public void loadAd() {
        try {
            getString(R.string.ad_unit_id);
            new AdRequest.Builder().build();
            FeatureFlags.init();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Inflates the layout, prepares the rewarded ad and its listener, calls loadAd and then
     * initViews, which starts the data listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v =inflater.inflate(R.layout.fragment_archived, container, false);
        df2.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        isManuallyReloading =false;
        // The rewarded ad's closed, failed and completed callbacks each call loadAd again.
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
                loadAd();
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                // Unlocks the clicked spot: its id joins premiumCoinsList, and getSpotData
                // re-attaches the allSpots listener, whose new snapshot marks that spot not
                // premium.
                Constants.premiumCoinsList.add(coinId);
                getSpotData();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                loadAd();
            }

            @Override
            public void onRewardedVideoCompleted() {
                loadAd();
            }
        });
        loadAd();
        initViews(v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (coinGeckoObserver != null) {
            GettingData.shared().deleteObserver(coinGeckoObserver);
            coinGeckoObserver = null;
        }
        if (allSpotsListener != null) {
            FirebaseDatabase.getInstance().getReference().child("allSpots").removeEventListener(allSpotsListener);
            allSpotsListener = null;
        }
        if (marketStatusListener != null) {
            FirebaseDatabase.getInstance().getReference().child("marketStatus").removeEventListener(marketStatusListener);
            marketStatusListener = null;
        }
    }

    /**
     * Item clicks reach this method after coinId has been saved.
     */
    public void showAd() {
        showRewardedVideo();
    }

    /**
     * When the rewarded ad reports that it is loaded, this calls FeatureFlags.init(). Otherwise it
     * shows a short toast asking the user to try again.
     */
    public void showRewardedVideo() {
        if (mRewardedVideoAd.isLoaded()) {
            FeatureFlags.init();
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.ad_not_loaded_try_again), Toast.LENGTH_SHORT).show();
        }
    }
}
