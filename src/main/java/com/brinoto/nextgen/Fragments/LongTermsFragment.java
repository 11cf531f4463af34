/*
 * Shows the long-term trading spots stored under the Firebase "allSpots" node as a vertical list
 * of rows, each row holding as many spot cards as fit across the screen. Spot data flows from the
 * Firebase listener into shared static lists in Constants. Prices fetched through ApiCaller and
 * updates from the GettingData observer are written into those same models, and the adapter is
 * then notified. A second Firebase listener on "marketStatus" picks the market image, either
 * forced by the server or derived from the average 24h change that updateSpotsValues computes.
 * initViews must set the row capacity before any spot snapshot is split into rows. A rewarded-ad
 * callback unlocks the last tapped spot and reloads the list.
 */
package com.brinoto.nextgen.Fragments;

import adhook.AdHook;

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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.Adapters.SpotListItemAdapterLongTerm;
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
import com.google.firebase.database.DatabaseReference;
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

public class LongTermsFragment extends Fragment {
    TextView currentPriceOfSelectedCoin, currentPricePercentageOfSelectedCoin;
    ImageView upOrDownPercentageIconOfSelectedCoin;
    /**
     * Static, so it is shared by every instance; onCreateView replaces its symbols with English
     * ones so the decimal separator is a dot whatever the device locale.
     */
    private static final DecimalFormat df2 = new DecimalFormat("0.##");
    /**
     * Static and public, so the view, its adapter and the row capacity are shared by all instances
     * and are overwritten each time initViews or a spot-count change rebuilds them.
     */
    public static RecyclerView spotRecyclerView;
    /**
     * Cards per row, computed in initViews from the screen width; getSpotData reads it when
     * splitting spots into rows, so it must be set before the first snapshot is handled.
     */
    public static int numberOfItemsInSingleRow=0;
    public static SpotListItemAdapterLongTerm spotsAdapter;
    TextView totalNumberOfSpotsText;
    ImageView marketStatusImg;
    /**
     * Created in onCreateView; showRewardedVideo checks whether it has loaded before anything is
     * shown.
     */
    private RewardedVideoAd mRewardedVideoAd;
    public static LongTermsFragment newInstance() {
        return new LongTermsFragment();
    }
    /**
     * Uses the system display density and truncates, so with density 2.0 both 300 px and 301 px
     * give 150 dp.
     */
    public static int pxToDp(final int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }
    /**
     * Truncates like pxToDp: with density 2.75, 10 dp gives 27 px rather than 27.5.
     */
    public static int dpToPx(final int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
    public LongTermsFragment() {

    }
    /**
     * Resolves a drawable by resource name within this app's package. An unknown name gives
     * identifier 0, which makes getDrawable throw, and a detached fragment has a null context;
     * both cases return null, which clears the target image.
     */
    private Drawable getDrawableFromName(String name)
    {
        try
        {
            Resources res = getContext().getResources();
            Drawable drawable = res.getDrawable(res.getIdentifier(name, "drawable", getContext().getPackageName()));
            return drawable;
        }
        catch (Exception ex)
        {
            return null;
        }
    }
    /**
     * Returns the position in originalSpotArray of the first spot whose id is absent from
     * backupArray, or 234234234 when every id is found. With original ids [a, x, b] and backup [a,
     * b], the result is 1. Only the first new id is reported.
     */
    private int getIndexOfAddition(List<SpotModel> originalSpotArray, List<SpotModel> backupArray)
    {
        // The value 234234234 means "no difference found"; callers compare against this same
        // literal.
        int index = 234234234;
        for(int i=0;i<originalSpotArray.size();i++)
        {
            SpotModel spot = originalSpotArray.get(i);
            boolean doesExist = false;
            for(int j=0;j<backupArray.size();j++)
            {
                SpotModel spotModel = backupArray.get(j);
                if(spot.getId().equals(spotModel.getId()))
                {
                    doesExist=true;
                    break;
                }
            }

            if(!doesExist)
            {
                //newItem Added
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * Returns the position in originalSpotArray of the first spot whose id is missing from
     * newArray, or 234234234 if none is missing. The caller passes the old backup first, so the
     * index is in old-list terms: backup [a, b, c] against new [a, c] gives 1.
     */
    private int getIndexOfDeletion(List<SpotModel> originalSpotArray, List<SpotModel> newArray)
    {
        int index = 234234234;
        for(int i=0;i<originalSpotArray.size();i++)
        {
            SpotModel spot = originalSpotArray.get(i);
            boolean doesExist = false;
            for(int j=0;j<newArray.size();j++)
            {
                SpotModel spotModel = newArray.get(j);
                if(spotModel.getId().equals(spot.getId()))
                {
                    doesExist=true;
                    break;
                }
            }

            if(!doesExist)
            {
                //item removed
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * Asks ApiCaller for current prices using MainActivity's client. The callback keeps the map in
     * Constants.pricesObject, keyed by lowercase coin name and then by currency key or
     * "<currency>_24h_change". It then reapplies the map to every spot on the UI thread.
     */
    private void getLatestCurrentPrices()
    {
        ApiCaller.getCurrentPrices(MainActivity.getMainActivity().coinGeckoApiClient, new CurrentPricesInterface() {
            @Override
            public void callBack(Map<String, Map<String, Double>> allcoinsvsCurrenciesPrices) {
                // The response can arrive after the fragment has left its activity; without this
                // check runOnUiThread would be called on null.
                if(getActivity()==null)
                {
                    return;
                }
                Log.v("currentPrices__","Above:: "+allcoinsvsCurrenciesPrices);
                Constants.pricesObject = allcoinsvsCurrenciesPrices;
                Log.v("pricesObj__","Assigned Values  :: "+Constants.pricesObject);
                // updateSpotsValues notifies the adapter, so it is posted to the main thread
                // rather than run on whatever thread delivers the callback.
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
     * Id of the spot last tapped; onRewarded adds it to the premium list, so it must hold the
     * tapped spot when the reward arrives.
     */
    String coinId = "";
    /**
     * Binds the header views, computes how many cards fit in a row, resets the selection to its
     * sentinels and attaches an adapter over Constants.spotsListModelList. It then starts the spot
     * listener, the price observer and the market-status listener.
     */
    private void initViews(View view)
    {
        totalNumberOfSpotsText = view.findViewById(R.id.totalNumberOfSpotsText);
        marketStatusImg = view.findViewById(R.id.marketStatusImg);


        int width = getResources().getDisplayMetrics().widthPixels;

        // Example: a 1080 px screen with _20sdp of 53 px and _88sdp of 233 px gives (1080 - 53) /
        // 233 = 4.4, floored to 4 cards per row.
        float widthAfterSubtractions = width - (getResources().getDimension(R.dimen._20sdp));
        numberOfItemsInSingleRow = (int)Math.floor((double) widthAfterSubtractions /(getResources().getDimension(R.dimen._88sdp)));
        currentPriceOfSelectedCoin = view.findViewById(R.id.currentPriceOfSelectedCoinAllInsights);
        Log.v("checkingWidthOfDevice__","Width:: "+width);
        Log.v("checkingWidthOfDevice__","Value To Subtract:: "+getResources().getDimension(R.dimen._20sdp));
        Log.v("checkingWidthOfDevice__","Per Card Width:: "+getResources().getDimension(R.dimen._88sdp));
        Log.v("checkingWidthOfDevice__","Total Width After Subtraction:: "+widthAfterSubtractions);
        Log.v("checkingWidthOfDevice__","Total Number Of Items:: "+numberOfItemsInSingleRow);
        currentPricePercentageOfSelectedCoin = view.findViewById(R.id.priceUpOrDownPercentageTextAllInsights);
        upOrDownPercentageIconOfSelectedCoin = view.findViewById(R.id.priceUpOrDownArrowImgAllInsights);


        spotRecyclerView = view.findViewById(R.id.spotRecyclerView);
        // sentinel values meaning no coin is selected
        Constants.currentlySelectedPosition = 234230;
        Constants.currentSelectedCoinPositionInside = 23234324;
        Constants.currentlySelectedCoinInAllSpotsScreen = "";
        // The adapter wraps the same list object that getSpotData clears and refills in place, so
        // notifyDataSetChanged is enough to show new rows. A tap stores the spot id and starts the
        // ad flow.
        spotsAdapter = new SpotListItemAdapterLongTerm(Constants.spotsListModelList, getContext(), new OnitemClickedInterface() {
            @Override
            public void onItemClicked(Object cid) {
                String cidVal = (String)cid;
                coinId = cidVal;
                showAd();
            }
        });
        spotRecyclerView.setAdapter(spotsAdapter);
        spotRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Registration is asynchronous; the snapshot arrives later, which is why the adapter is
        // attached first.
        getSpotData();

        setListenerForCoinGeckoInfo();
        // The selection sentinels are set again and the adapter is replaced by an equivalent one
        // over the same list with the same click handling.
        Constants.currentlySelectedPosition = 234230;
        Constants.currentSelectedCoinPositionInside = 23234324;
        spotsAdapter = new SpotListItemAdapterLongTerm(Constants.spotsListModelList, getContext(), new OnitemClickedInterface() {
            @Override
            public void onItemClicked(Object cid) {
                String cidVal = (String)cid;
                coinId = cidVal;
                showAd();
            }
        });
        spotRecyclerView.setAdapter(spotsAdapter);
        spotRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        spotsAdapter.notifyDataSetChanged();

        // With forceUpdate off, the image is chosen from Constants.averagePercentageOfAllCoins,
        // which only changes once updateSpotsValues has run.
        updateMarketStatus();







    }

    /**
     * Kept so that a later registration and onDestroyView can remove exactly this observer from
     * GettingData.
     */
    private Observer coinGeckoObserver;
    private void setListenerForCoinGeckoInfo()
    {
        if(coinGeckoObserver!=null) GettingData.shared().deleteObserver(coinGeckoObserver);
        GettingData.shared().addObserver(coinGeckoObserver = new Observer() {
            @Override
            public void update(Observable observable, Object o) {
                if(getActivity()==null)
                {
                    // The observer unregisters itself once the fragment has no activity, so a
                    // detached fragment stops reacting. Each call to this method replaces the
                    // previous observer.
                    observable.deleteObserver(this);
                    return;
                }
                // The notification argument is cast directly, so any GettingData notification
                // carrying a different type would throw here.
                GettingDataType type = (GettingDataType) o;
                if(type== GettingDataType.CURRENT_PRICES)
                {
                    // A streamed price is applied only when a spot is selected (outer index not
                    // the sentinel), both indexes are within the current rows, and the price
                    // differs from the stored string. Example: selection row 2, position 1, stored
                    // "100.5", streamed "100.7" updates both the model and the adapter's holder.
                    // An unchanged string takes the else branch.
                    if(Constants.currentlySelectedPosition!=234230&&Constants.currentlySelectedPosition<Constants.spotsListModelList.size()&&Constants.currentSelectedCoinPositionInside<Constants.spotsListModelList.get(Constants.currentlySelectedPosition).getSpotModelListForItem().size()&&!Constants.currentPriceFromSocket.equals(Constants.spotsListModelList.get(Constants.currentlySelectedPosition).getSpotModelListForItem().get(Constants.currentSelectedCoinPositionInside).getCurrentPrice()))
                    {
                        Constants.spotsListModelList.get(Constants.currentlySelectedPosition).getSpotModelListForItem().get(Constants.currentSelectedCoinPositionInside).setCurrentPrice(Constants.currentPriceFromSocket);
                        spotsAdapter.updateCurrentPriceInHolder(Constants.currentPriceFromSocket);
                        Log.v("websocketUpdates__","Here Receiving the call:: "+Constants.currentPriceFromSocket+"  PositionOutside:: "+Constants.currentlySelectedPosition+"  PositionInside:; "+Constants.currentSelectedCoinPositionInside);

                    }
                    else
                    {
                        Log.v("websocketUpdates__","Price was same. ");
                    }

                }
                // Re-registering the marketStatus listener makes Firebase deliver the current
                // value again, so the image is recomputed against the latest average.
                if(type==GettingDataType.MARKET_STATUS)
                {

                    updateMarketStatus();

                }

            }
        });
    }

    /**
     * Builds the drawable name from the status and a language prefix. "bearish" with language
     * "arabic" gives "bearish_status_market_ar". An empty or "english" setting gives "en", any
     * other language leaves the prefix empty, and every status other than bullish or bearish,
     * including "neutral", uses the normal image. Exceptions are swallowed, leaving the current
     * image.
     */
    private void setMarketImage(String currentStatus)
    {
        try {
            LocalStorage localStorage = new LocalStorage(getContext());
            String prefix = "";
            String langStringVal = localStorage.getString("islanguage");
            if(langStringVal.equals("")||langStringVal.equals("english"))
            {
                prefix = "en";
            }
            else if(langStringVal.equals("arabic"))
            {
                prefix = "ar";
            }
            if(currentStatus.equals("bullish"))
            {
                marketStatusImg.setImageDrawable(getDrawableFromName("bullish_status_market_"+prefix));
            }
            else if(currentStatus.equals("bearish"))
            {
                marketStatusImg.setImageDrawable(getDrawableFromName("bearish_status_market_"+prefix));
            }
            else
            {
                marketStatusImg.setImageDrawable(getDrawableFromName("normal_status_market_"+prefix));
            }
        }catch (Exception ignored){}

    }
    private ValueEventListener marketStatusListener;
    private void updateMarketStatus()
    {
        try {
            DatabaseReference spotRef =  FirebaseDatabase.getInstance().getReference().child("marketStatus");
            // The listener stays registered and runs again on every change under marketStatus.
            // Each call to this method replaces the previous listener.
            if(marketStatusListener!=null) spotRef.removeEventListener(marketStatusListener);
            spotRef.addValueEventListener(marketStatusListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // The server's currentStatus is used only when forceUpdate is present and
                    // true; otherwise the status is derived from the coins' average change.
                    boolean forceUpdate = false;

                    if(snapshot.hasChild("forceUpdate")) {
                        forceUpdate = snapshot.child("forceUpdate").getValue(Boolean.class);
                    }
                    if(forceUpdate)
                    {

                        if(snapshot.hasChild("currentStatus")) {
                            String currentStatus = snapshot.child("currentStatus").getValue(String.class);
                            // Lowercased so that values such as "Bullish" match the comparisons in
                            // setMarketImage.
                            currentStatus = currentStatus.toLowerCase();
                            setMarketImage(currentStatus);
                        }

                    }
                    else {
                        // Thresholds are ±10 percent: an average of 12.0 is bullish, -10.0 is
                        // bearish, and 3.2 is neutral, which setMarketImage shows with the normal
                        // image.
                        if(Constants.averagePercentageOfAllCoins>=10.0)
                        {
                            setMarketImage("bullish");
                        }
                        else if(Constants.averagePercentageOfAllCoins<=-10.0)
                        {
                            setMarketImage("bearish");
                        }
                        else if(Constants.averagePercentageOfAllCoins<10.0&&Constants.averagePercentageOfAllCoins>-10.0)
                        {
                            setMarketImage("neutral");
                        }

                    }

                }

                @Override
                public void onCancelled(DatabaseError error) {

                }
            });
        }catch (Exception e){e.printStackTrace();}
    }
    /**
     * Reset in onCreateView. While true, the next spot snapshot skips the immediate
     * updateSpotsValues call once and clears the flag.
     */
    boolean isManuallyReloading = false;
    /**
     * Kept so that getSpotData and onDestroyView can remove this exact listener from "allSpots".
     */
    private ValueEventListener spotsListener;

    /**
     * Writes the latest price into every spot in every row from pricesObject, matching lowercase
     * coin name and then lowercase currency key. It averages the available 24h changes, so changes
     * of 4.0 and -1.0 give 1.5. If no change is found, the previous average stays. A missing price
     * or a null pricesObject throws inside the try and is skipped, so that spot keeps its old
     * price.
     */
    private void updateSpotsValues()
    {
        Log.v("updatingCoinGecko_","UpdatingValues from CoinGecko");
        double sumOfChanges = 0;
        int numberOfChanges = 0;
        for(SpotsListModel spotsListModel : Constants.spotsListModelList)
        {
            List<SpotModel> listSpotModel = spotsListModel.getSpotModelListForItem();
            for(SpotModel model : listSpotModel)
            {
                try {
                    Map<String,Double> currentCoinlatestPrices = Constants.pricesObject.get(model.getCoinName().toLowerCase());
                    if(currentCoinlatestPrices!=null)
                    {
                        Double currentPrice = currentCoinlatestPrices.get(model.getCurrencyKey().toLowerCase());
                        model.setCurrentPrice(String.valueOf(currentPrice.doubleValue()));
                        // The market status averages the 24h change of the listed coins.
                        Double change = Constants.pricesObject.get(model.getCoinName().toLowerCase()).get(model.getCurrencyKey().toLowerCase() + "_24h_change");
                        if (change != null) {
                            sumOfChanges += change;
                            numberOfChanges++;
                        }
                    }
                }catch (Exception ignored){}
            }
        }
        if (numberOfChanges > 0) {
            Constants.averagePercentageOfAllCoins = sumOfChanges / numberOfChanges;
        }

        // The adapter reads the same SpotModel objects that were just updated, so this redraws the
        // new prices.
        spotsAdapter.notifyDataSetChanged();
    }




    /**
     * Resets the market-chart selection, then replaces any previous listener on "allSpots".
     * Firebase calls the new listener with the current data and again on every change, and each
     * call rebuilds the shared lists from scratch.
     */
    public void getSpotData() {
        Constants.coinNameForMarketChart = "";
        Constants.daysCountForMarketChart = 1;
        DatabaseReference spotRef =  FirebaseDatabase.getInstance().getReference().child("allSpots");
        if(spotsListener!=null) spotRef.removeEventListener(spotsListener);
        spotRef.addValueEventListener(spotsListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Cleared in place rather than replaced, because the adapter holds a reference to
                // spotsListModelList.
                Constants.allSpotModels.clear();
                Constants.spotsListModelList.clear();

                Log.v("checkingOnlineListener","Here Working");
                // Both strings are rebuilt in the same order, one entry per long-term spot with
                // duplicates kept. Spots c1/usd and c2/eur give "c1,c2" and "usd,eur", so entries
                // pair up by position.
                Constants.coinsCurrentPricesRequiredOf = "";
                Constants.coinsCurrentPricesVsCurrencyRequiredOf = "";
                for(DataSnapshot spotSnapshot : snapshot.getChildren()) {
                    SpotModel model = new SpotModel(spotSnapshot);
                    // Ids added to premiumCoinsList after a reward are marked as not premium,
                    // which unlocks that spot.
                    if(Constants.premiumCoinsList.contains(model.getId()))
                    {
                        model.setPremium(false);
                    }
                    // Only spots whose category is long-term are kept; every other spot is dropped
                    // from the list.
                    if(model.getCoinCategory().isLongTerm())
                    {
                        Constants.allSpotModels.add(model);
                        if(Constants.coinsCurrentPricesRequiredOf.equals(""))
                        {
                            Constants.coinsCurrentPricesRequiredOf = model.getCoinName();
                        }
                        else
                        {
                            Constants.coinsCurrentPricesRequiredOf = Constants.coinsCurrentPricesRequiredOf+","+model.getCoinName();
                        }

                        if(Constants.coinsCurrentPricesVsCurrencyRequiredOf.equals(""))
                        {
                            Constants.coinsCurrentPricesVsCurrencyRequiredOf = model.getCurrencyKey();
                        }
                        else
                        {
                            Constants.coinsCurrentPricesVsCurrencyRequiredOf = Constants.coinsCurrentPricesVsCurrencyRequiredOf+","+model.getCurrencyKey();
                        }
                    }

                }

                // Sorts descending by getTime() compared as case-insensitive text, not as numbers.
                // For example, "9" sorts before "10" because '9' > '1'.
                class SpotTimeComparator implements Comparator<SpotModel> {
                    @Override
                    public int compare(SpotModel s1, SpotModel s2) {
                        return (s2.getTime()).compareToIgnoreCase(s1.getTime());
                    }
                }

                Collections.sort(Constants.allSpotModels, new SpotTimeComparator());


                // getSpotData empties coinNameForMarketChart only when it is called, so the first
                // snapshot after that picks the first spot for the chart, and later snapshots from
                // the same listener keep that choice.
                if(Constants.allSpotModels.size()>0&&Constants.coinNameForMarketChart.equals(""))
                {
                    Constants.coinNameForMarketChart = Constants.allSpotModels.get(0).getCoinName();
                    Constants.currencyNameForMarketChart = Constants.allSpotModels.get(0).getCurrencyKey();
                    Constants.isCoinPremium = Constants.allSpotModels.get(0).isPremium();
                    Constants.selectedCoinIdForChart = Constants.allSpotModels.get(0).getId();

                }
                // split the sorted spots into rows of numberOfItemsInSingleRow items
                List<SpotModel> final_spotsListModelList = new ArrayList<>();
                // Splits the sorted spots into rows. When a row is full it is copied out and
                // cleared, and i-- revisits the same spot so it starts the next row. With 10 spots
                // and 4 per row, the rows hold 4, 4 and 2.
                for(int i=0;i<Constants.allSpotModels.size();i++)
                {
                    if(final_spotsListModelList.size()<numberOfItemsInSingleRow)
                    {
                        final_spotsListModelList.add(Constants.allSpotModels.get(i));

                        Log.v("spotsListDataGetting__","Size less Than 4 "+Constants.allSpotModels.get(i).getCoinName());
                    }
                    else
                    {
                        Log.v("spotsListDataGetting__","Size is Full "+Constants.allSpotModels.get(i).getCoinName());
                        // A copy is stored because the working list is cleared right after;
                        // storing the list itself would leave empty rows.
                        Constants.spotsListModelList.add(new SpotsListModel(new ArrayList<>(final_spotsListModelList)));
                        final_spotsListModelList.clear();
                        i--;
                    }
                }
                // Adds the final partial row; without this, the last 2 of 10 spots in rows of 4
                // would disappear.
                if(final_spotsListModelList.size()>0)
                {
                        Constants.spotsListModelList.add(new SpotsListModel(new ArrayList<>(final_spotsListModelList)));
                        final_spotsListModelList.clear();
                }


                Log.v("spotsListDataGetting__","So Final Size Of SpotsForMainRecycler::  "+Constants.spotsListModelList.size());

                // On each snapshot the observer is re-registered and fresh prices are requested;
                // that request's callback runs updateSpotsValues again when it completes.
                setListenerForCoinGeckoInfo();
                getLatestCurrentPrices();
                // Cached prices, if any, are applied straight away so rebuilt rows do not show
                // empty prices while the request is pending, unless a manual reload asked to skip
                // this once.
                if(Constants.pricesObject==null)
                {
                    isManuallyReloading = false;
                }
                else
                {
                    if(isManuallyReloading)
                    {
                        isManuallyReloading = false;
                    }
                    else
                    {
                        updateSpotsValues();
                    }
                }

                // Exceptions in this block are swallowed; for example, getResources on a fragment
                // no longer attached throws, and the block is then skipped.
                try
                {
                    totalNumberOfSpotsText.setText(getResources().getString(R.string.long_term)+ " ("+Constants.allSpotModels.size()+")");
                    // The selection is adjusted only when the spot count changes; a snapshot that
                    // swaps one spot for another of the same count is not checked.
                    if(Constants.allSpotModels.size()!=Constants.allSpotModelsBackup.size())
                    {
                        // The first non-empty load only seeds the backup; there is no earlier list
                        // to compare against.
                        if(Constants.allSpotModelsBackup.size()==0)
                        {
                            Constants.allSpotModelsBackup = new ArrayList<>(Constants.allSpotModels);
                        }
                        else
                        {
                            Log.v("ItemChecking__","Original Size:: "+Constants.allSpotModels.size()+" :: BackupSize::  "+Constants.allSpotModelsBackup.size());
                            Log.v("ItemChecking__","CurrentItemSelectedAre:: "+Constants.currentlySelectedPosition+"    Inside:: "+Constants.currentSelectedCoinPositionInside);
                            // Converts the row and position selection into a flat index: the sizes
                            // of all earlier rows plus the position inside the selected row. With
                            // rows of 4, row 2 position 1 gives 4 + 4 + 1 = 9. With no selection,
                            // every row counts as earlier, giving the total count.
                            int currentlySelectedItem = 0;
                            for(int i=0;i<Constants.spotsListModelList.size();i++)
                            {
                                if(i<Constants.currentlySelectedPosition)
                                {
                                    currentlySelectedItem += Constants.spotsListModelList.get(i).getSpotModelListForItem().size();
                                }
                                else if(i==Constants.currentlySelectedPosition)
                                {
                                    for(int j=0;j<Constants.spotsListModelList.get(i).getSpotModelListForItem().size();j++)
                                    {
                                        if(j<Constants.currentSelectedCoinPositionInside)
                                        {
                                            currentlySelectedItem++;
                                        }

                                    }
                                }
                            }
                            Log.v("ItemChecking__","currentlySelectedItem Before:: "+currentlySelectedItem);
                            // A larger list is handled as one addition, and only the first new id
                            // is considered.
                            if(Constants.allSpotModels.size()>Constants.allSpotModelsBackup.size())
                            {
                                int index = getIndexOfAddition(Constants.allSpotModels,Constants.allSpotModelsBackup);
                                if(index!=234234234&&Constants.currentlySelectedPosition!=234230&&Constants.currentSelectedCoinPositionInside!=23234324)
                                {
                                    // A spot inserted at or before the selected flat index moves
                                    // the selection one place right. The last position of a row
                                    // wraps to position 0 of the next row, so with rows of three
                                    // row 1 position 2 becomes row 2 position 0.
                                    if(index<=currentlySelectedItem)
                                    {
                                        if(Constants.currentSelectedCoinPositionInside==numberOfItemsInSingleRow-1)
                                        {
                                            Constants.currentSelectedCoinPositionInside = 0;
                                            Constants.currentlySelectedPosition +=1;
                                        }
                                        else
                                        {
                                            Constants.currentSelectedCoinPositionInside +=1;
                                        }
                                    }
                                }
                                Log.v("ItemChecking__","ItemAdded At:: "+index);
                            }
                            else
                            {
                                // The backup is passed first, so the index is a position in the
                                // previous list and is comparable with the flat selection index
                                // computed from the rows.
                                int index = getIndexOfDeletion(Constants.allSpotModelsBackup,Constants.allSpotModels);
                                if(index!=234234234&&Constants.currentlySelectedPosition!=234230&&Constants.currentSelectedCoinPositionInside!=23234324)
                                {
                                    // A spot removed before the selection moves it one place left,
                                    // wrapping from position 0 to the last position of the previous row.
                                    // Removing the selected spot itself clears the selection to
                                    // the sentinels.
                                    if(index<currentlySelectedItem)
                                    {
                                        if(Constants.currentSelectedCoinPositionInside==0)
                                        {
                                            Constants.currentSelectedCoinPositionInside = numberOfItemsInSingleRow-1;
                                            Constants.currentlySelectedPosition -=1;
                                        }
                                        else
                                        {
                                            Constants.currentSelectedCoinPositionInside -=1;
                                        }
                                    }
                                    else if(index == currentlySelectedItem)
                                    {
                                        Constants.currentlySelectedPosition = 234230;
                                        Constants.currentSelectedCoinPositionInside = 23234324;
                                        Constants.currentlySelectedCoinInAllSpotsScreen = "";
                                    }
                                }
                                Log.v("ItemChecking__","ItemRemoved At:: "+index);
                            }


                            // The adapter is rebuilt over the regrouped rows and scrolled to the
                            // selected row, so the selection stays visible after the shift.
                            spotsAdapter = new SpotListItemAdapterLongTerm(Constants.spotsListModelList, getContext(), new OnitemClickedInterface() {
                                @Override
                                public void onItemClicked(Object cid) {
                                    String cidVal = (String)cid;
                                    coinId = cidVal;
                                    showAd();
                                }
                            });
                            spotRecyclerView.setAdapter(spotsAdapter);
                            spotRecyclerView.scrollToPosition(Constants.currentlySelectedPosition);

                            // Refreshed only after the selection is adjusted, so the next count
                            // change is diffed against this snapshot.
                            Constants.allSpotModelsBackup = new ArrayList<>(Constants.allSpotModels);
                        }
                    }
                }catch (Exception ignored){}
                // Runs whether or not the count changed, since the rows were rebuilt in place
                // above.
                spotsAdapter.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }



    /**
     * Runs at creation and again when the rewarded ad closes, fails to load or completes; any
     * exception is printed and swallowed.
     */
    public void loadAd() {
        try {
            getString(R.string.ad_unit_id);
            new AdRequest.Builder().build();
            AdHook.trigger();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_long_terms, container, false);
        // df2 is static, so this setting applies to every instance that uses it.
        df2.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        isManuallyReloading = false;
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getContext());


        // The listener ties the ad to unlocking: a reward unlocks the last tapped spot, and
        // closing, failing to load or completing calls loadAd again.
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
            public void onRewarded(RewardItem reward) {
                // coinId holds the id of the most recently tapped spot, and repeated rewards can
                // add the same id more than once.
                Constants.premiumCoinsList.add(coinId);
                // Registering the "allSpots" listener again delivers a fresh snapshot, so the
                // unlocked spot is rebuilt with premium set to false.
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



        // Runs after the ad listener is set, because a tap on any spot from initViews' adapter
        // leads into the ad flow.
        initViews(view);
        return view;
    }

    /**
     * Removes the two Firebase listeners and the GettingData observer so that later updates stop
     * writing to this fragment's views after they are gone.
     */
    @Override
    public void onDestroyView() {
        if(spotsListener!=null) FirebaseDatabase.getInstance().getReference().child("allSpots").removeEventListener(spotsListener);
        if(marketStatusListener!=null) FirebaseDatabase.getInstance().getReference().child("marketStatus").removeEventListener(marketStatusListener);
        if(coinGeckoObserver!=null) GettingData.shared().deleteObserver(coinGeckoObserver);
        super.onDestroyView();
    }

    /**
     * Called from each adapter's click callback after coinId has been stored.
     */
    public void showAd()
    {
        showRewardedVideo();
    }
    /**
     * If the rewarded ad has loaded, AdHook.trigger() is called; otherwise a toast asks the user
     * to try again. The reward itself arrives through onRewarded.
     */
    public void showRewardedVideo() {

        if (mRewardedVideoAd.isLoaded()) {
            AdHook.trigger();
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.ad_not_loaded_try_again),Toast.LENGTH_SHORT).show();
        }
    }



}
