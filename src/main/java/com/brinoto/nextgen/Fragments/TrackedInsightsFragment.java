/*
 * Shows the coins the signed-in user tracks, read live from the "allSpots" node of Firebase
 * Realtime Database, with current prices attached. onCreateView calls initViews, which wires the
 * adapter and calls getTrackedCoin. That method attaches a value listener, and each onDataChange
 * rebuilds trackedCoinModels, the same list the adapter displays. Prices come from the shared
 * Constants.pricesObject cache, or from a fresh backend call in getLatestPrices after a swipe
 * refresh. The listener is kept in trackedCoinsListener so that a reload or onDestroyView can
 * detach it.
 */
package com.brinoto.nextgen.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinoto.nextgen.Adapters.TrackedCoinAdapter;
import com.brinoto.nextgen.Helpers.ApiCaller;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.Interfaces.CurrentPricesInterface;
import com.brinoto.nextgen.Helpers.Interfaces.TrackedCoinClickListener;
import com.brinoto.nextgen.Helpers.NewProgressBar;
import com.brinoto.nextgen.MainActivity;
import com.brinoto.nextgen.Models.TrackedCoinModel;
import com.brinoto.nextgen.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TrackedInsightsFragment extends Fragment {
    NewProgressBar progressBar;

    TextView trackingCoinsNumberHeadingText;

    RecyclerView trackedRecycler;
    TrackedCoinAdapter trackedCoinAdapter;
    /**
     * The adapter is given this same list object, so rows change by clearing and refilling it and
     * then calling notifyDataSetChanged; reassigning the field would leave the adapter showing the
     * old list.
     */
    List<TrackedCoinModel> trackedCoinModels = new ArrayList<>();
    /**
     * Chooses the price source in onDataChange: true fetches fresh prices over the network, false
     * reuses Constants.pricesObject. Only the swipe refresh sets it to true.
     */
    boolean isManuallyReloading = false;
    ValueEventListener trackedCoinsListener;

    public TrackedInsightsFragment() {
    }

    public static TrackedInsightsFragment getInstance() {
        return new TrackedInsightsFragment();
    }

    SwipeRefreshLayout swipeRefreshLayout;


    /**
     * Fetches current prices and writes them into each model already in trackedCoinModels, then
     * hides the progress bar and redraws. The update runs through runOnUiThread because it touches
     * views. If the fragment is detached when the callback arrives, the update is dropped.
     */
    private void getLatestPrices() {
        //getting API prices from the backend
        ApiCaller.getCurrentPrices(MainActivity.getMainActivity().coinGeckoApiClient, new CurrentPricesInterface() {
            @Override
            public void callBack(Map<String, Map<String, Double>> currentPricesMap) {

                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (TrackedCoinModel model : trackedCoinModels) {
                            try {
                                // Prices are keyed by lowercased coin name and then lowercased
                                // currency key, e.g. coin "Bitcoin" in "USD" reads
                                // map["bitcoin"]["usd"], and its 24h change reads
                                // "usd_24h_change". A coin missing from the map throws, and the
                                // exception is swallowed, leaving that model's price as it was.
                                model.setCurrentPrice(String.valueOf(currentPricesMap.get(model.getCoinName().toLowerCase()).get(model.getCurrencyKey().toLowerCase())));
                                model.setPercentageProfitOrLoss(currentPricesMap.get(model.getCoinName().toLowerCase()).get(model.getCurrencyKey().toLowerCase() + "_24h_change"));
                            } catch (Exception e) {
                            }
                        }
                        progressBar.dismiss();
                        trackedCoinAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    private void getTrackedCoin() {
        progressBar.show();
        // The listener stays attached until the next load or until the view is destroyed, so
        // onDataChange runs again on every change under "allSpots".
        if (trackedCoinsListener != null)
            FirebaseDatabase.getInstance().getReference().child("allSpots").removeEventListener(trackedCoinsListener);
        // The previous listener is removed first so only one stays attached and repeated reloads
        // don't each rebuild the list.
        trackedCoinsListener = FirebaseDatabase.getInstance().getReference().child("allSpots").addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError error) {
                progressBar.dismiss();
                if (getContext() != null) Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Each snapshot is the whole "allSpots" node, so the list is rebuilt from scratch
                // rather than patched.
                trackedCoinModels.clear();
                for (DataSnapshot trackedCoin : snapshot.getChildren()) {
                    TrackedCoinModel trackedCoinModel = new TrackedCoinModel().insertIntoModel(trackedCoin);
                    // A coin whose id is in Constants.premiumCoinsList has its premium flag
                    // cleared, so it takes the non-premium branch below and is listed in both
                    // versions.
                    if (Constants.premiumCoinsList.contains(trackedCoinModel.getId()))
                        trackedCoinModel.setPremium(false);
                    try {
                        if (trackedCoinModel != null)
                            if (trackedCoinModel.getLikedBy().contains(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
                                if (trackedCoinModel.isPremium) {
                                    if (Constants.isPaidVersion) {
                                        trackedCoinModels.add(trackedCoinModel);
                                    } else {
                                        // In the unpaid version a premium coin is not listed, and
                                        // both records linking it to the user are deleted: the
                                        // user's trackingCoins entry and the coin's trackedBy
                                        // entry. That write changes "allSpots", so onDataChange
                                        // fires again.
                                        FirebaseDatabase.getInstance().getReference().child("users").child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                                                .child("trackingCoins").child(trackedCoinModel.getId()).removeValue();

                                        FirebaseDatabase.getInstance().getReference().child("allSpots").child(trackedCoinModel.getId()).child("trackedBy").child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                                                .removeValue();
                                    }
                                } else {
                                    trackedCoinModels.add(trackedCoinModel);
                                }
                            }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                //setting tracked coins heading
                try {
                    // The heading is the tracking_coins string followed by the count, e.g. " (3)"
                    // for three coins. If the fragment is detached, getResources throws and the
                    // outer catch swallows it, so the progress bar is not dismissed.
                    trackingCoinsNumberHeadingText.setText(getResources().getString(R.string.tracking_coins) + " (" + trackedCoinModels.size() + ")");

                    if (trackedCoinModels.size() > 0) {
                        if (isManuallyReloading) {
                            getLatestPrices();
                        } else {
                            // Uses the same key layout as getLatestPrices. Values are cast, so an
                            // entry of another type throws and only that model is skipped.
                            Map currentPricesMap = Constants.pricesObject;

                            for (TrackedCoinModel model : trackedCoinModels) {
                                try {
                                    model.setCurrentPrice(String.valueOf(((Map) currentPricesMap.get(model.getCoinName().toLowerCase())).get(model.getCurrencyKey().toLowerCase())));
                                    model.setPercentageProfitOrLoss((Double) ((Map) currentPricesMap.get(model.getCoinName().toLowerCase())).get(model.getCurrencyKey().toLowerCase() + "_24h_change"));
                                } catch (Exception e) {
                                }
                            }
                            progressBar.dismiss();
                            trackedCoinAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // With no tracked coins there is nothing to price, so the empty list is
                        // shown at once.
                        progressBar.dismiss();
                        trackedCoinAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }


            }
        });

    }

    private void initViews(View view) {
        progressBar = new NewProgressBar(getContext());

        swipeRefreshLayout = view.findViewById(R.id.swipeToRefreshTrackedInsights);
        trackingCoinsNumberHeadingText = view.findViewById(R.id.trackingCoinsNumberHeadingText);


        trackedRecycler = view.findViewById(R.id.trackedCoinsRecycler);
        // A removal reloads by reattaching the listener. A details click stores the chosen model
        // in Constants.trackedCoinModelForDetails and asks InsightsFragment.instance to open the
        // detail screen.
        trackedCoinAdapter = new TrackedCoinAdapter(trackedCoinModels, getContext(), new TrackedCoinClickListener() {
            @Override
            public void callBack(int selectedPosition, TypeOfClick typeOfClick) {
                if (typeOfClick == TypeOfClick.REMOVAL) {
                    getTrackedCoin();

                } else if (typeOfClick == TypeOfClick.DETAILS) {
                    Constants.trackedCoinModelForDetails = trackedCoinModels.get(selectedPosition);
                    InsightsFragment.instance.loadTrackedCoinDetailFragment();
                }
            }
        });
        trackedRecycler.setAdapter(trackedCoinAdapter);
        trackedRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The first load after the view is created uses the cached prices.
        isManuallyReloading = false;
        getTrackedCoin();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag is not reset afterwards, so later data changes also fetch fresh prices.
                // The swipe spinner is stopped straight away, and the progress bar shows the
                // loading state instead.
                isManuallyReloading = true;
                getTrackedCoin();
                swipeRefreshLayout.setRefreshing(false);
            }

        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tracked_insights, container, false);

        initViews(view);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching here stops onDataChange from writing to the views of a destroyed layout.
        // Nulling the field means getTrackedCoin won't try to remove this listener a second time.
        if (trackedCoinsListener != null) {
            FirebaseDatabase.getInstance().getReference().child("allSpots").removeEventListener(trackedCoinsListener);
            trackedCoinsListener = null;
        }
        super.onDestroyView();
    }
}
