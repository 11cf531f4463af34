/*
 * Shows a pull-to-refresh list of tracked coins read from the Firebase "allSpots" node, keeping
 * only those whose category is short-term, and fills in each coin's current price and 24h change
 * from a shared price map. onCreateView calls initViews, which builds the adapter over termsModels
 * and then calls getTerms to register a value listener; every snapshot rebuilds that same list in
 * place and notifies the adapter. A swipe sets isManuallyReloading and registers the listener
 * again, and removeTermsListener detaches the previous listener first and again when the view is
 * destroyed. Tapping a row stores that coin in Constants.trackedCoinModelForDetails and asks
 * InsightsFragment to open the detail screen.
 */
package com.brinoto.nextgen.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinoto.nextgen.Adapters.TermsAdapter;
import com.brinoto.nextgen.Helpers.ApiCaller;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.Interfaces.CurrentPricesInterface;
import com.brinoto.nextgen.Helpers.Interfaces.TrackedCoinClickListener;
import com.brinoto.nextgen.Helpers.NewProgressBar;
import com.brinoto.nextgen.MainActivity;
import com.brinoto.nextgen.Models.TrackedCoinModel;
import com.brinoto.nextgen.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShortTermsFragmentOld extends Fragment {

    RecyclerView shortTermRecycler;
    /**
     * The adapter is given this exact list, so it is only cleared and refilled, never reassigned;
     * a new list object would leave the adapter showing stale rows.
     */
    List<TrackedCoinModel> termsModels = new ArrayList<>();
    TermsAdapter mAdapter;

    SwipeRefreshLayout swipeRefreshLayout;
    NewProgressBar progressBar;
    /**
     * Set by a swipe and reset by the first snapshot that follows it.
     */
    boolean isManuallyReloading = false;
    DatabaseReference termsReference;
    ValueEventListener termsListener;

    /**
     * termsListener is nulled even when nothing was attached, so a later call cannot detach the
     * same listener twice.
     */
    private void removeTermsListener() {
        if (termsReference != null && termsListener != null) {
            termsReference.removeEventListener(termsListener);
        }
        termsListener = null;
    }

    /**
     * Fetches prices through ApiCaller with the client held by MainActivity, copies them into
     * every listed coin, and then updates the UI.
     */
    private void getLatestCurrentPrices() {

        ApiCaller.getCurrentPrices(MainActivity.getMainActivity().coinGeckoApiClient, new CurrentPricesInterface() {
            @Override
            public void callBack(Map<String, Map<String, Double>> currentPricesMap) {

                // The response can arrive after the fragment has left its activity; without this
                // return, getActivity().runOnUiThread below would throw.
                if (getActivity() == null) return;

                for(TrackedCoinModel model1 : termsModels){

                    // The outer map is keyed by lowercase coin name, and the inner map by
                    // lowercase currency key plus "<currency>_24h_change". For example, coin
                    // "Bitcoin" in "USD" reads "bitcoin", then "usd" and "usd_24h_change".
                    if(currentPricesMap.get(model1.getCoinName().toLowerCase()) != null){

                        // A missing inner key makes get return null and doubleValue throw, which
                        // is caught here so one coin cannot stop the loop; the price is set before
                        // the change is read, so a missing change key still leaves the new price
                        // in place.
                        try {

                            model1.setCurrentPrice(String.valueOf(currentPricesMap.get(model1.getCoinName().toLowerCase()).get(model1.getCurrencyKey().toLowerCase()).doubleValue()));
                            Log.v("shortTermManagement__", "Value:: "+currentPricesMap.get(model1.getCoinName().toLowerCase()).get(model1.getCurrencyKey().toLowerCase() + "_24h_change").doubleValue());
                            model1.setPercentageProfitOrLoss(currentPricesMap.get(model1.getCoinName().toLowerCase()).get(model1.getCurrencyKey().toLowerCase() + "_24h_change").doubleValue());

                        } catch (Exception e){
                            Log.v("shortTermManagement__", model1.coinName + "  Exception:: "+e);
                        }
                    }
                }

                // The adapter and progress dialog are view objects, so their updates are posted to
                // the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        progressBar.dismiss();
                        mAdapter.notifyDataSetChanged();

                    }
                });
            }
        });
    }

    private void getTerms() {

        // Clearing and detaching before registering keeps exactly one listener attached; otherwise
        // each refresh would add another listener and every change would rebuild the list once per
        // listener.
        termsModels.clear();
        removeTermsListener();
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
        // The listener stays registered until the next refresh or until the view is destroyed, and
        // runs again on every change under "allSpots". Each run rebuilds the whole list, which is
        // why it clears first.
        termsReference = databaseReference.child("allSpots");
        termsListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                termsModels.clear();
                // Shown for each rebuild and dismissed at the end of both branches below.
                progressBar.show();

                for (DataSnapshot snapshot1 : snapshot.getChildren()) {

                    // insertIntoModel can return null for a child it cannot read, and such
                    // children are skipped.
                    TrackedCoinModel trackedCoinModel = new TrackedCoinModel().insertIntoModel(snapshot1);

                    if (trackedCoinModel != null) {

                        if (trackedCoinModel.getCoinCategory().isShortTerm()) {
                            termsModels.add(trackedCoinModel);
                        }
                    }
                }

                // Rows appear as soon as filtering is done, before prices are filled in.
                mAdapter.notifyDataSetChanged();

                // Both branches fill prices the same way from Constants.pricesObject; the manual
                // branch also clears the flag, so only the first snapshot after a swipe takes it.
                if(isManuallyReloading){

                    isManuallyReloading  = false;

                    // Uses whatever prices were last stored in Constants, with no new network
                    // call.
                    Map<String, Map<String, Double>> currentPricesMap = Constants.pricesObject;

                    for(TrackedCoinModel model1 : termsModels){

                        if(currentPricesMap.get(model1.getCoinName().toLowerCase()) != null){

                            try {

                                model1.setCurrentPrice(String.valueOf(currentPricesMap.get(model1.getCoinName().toLowerCase()).get(model1.getCurrencyKey().toLowerCase()).doubleValue()));
                                Log.v("shortTermManagement__", "Value:: "+currentPricesMap.get(model1.getCoinName().toLowerCase()).get(model1.getCurrencyKey().toLowerCase() + "_24h_change").doubleValue());
                                model1.setPercentageProfitOrLoss(currentPricesMap.get(model1.getCoinName().toLowerCase()).get(model1.getCurrencyKey().toLowerCase() + "_24h_change"));

                            } catch (Exception e){
                                Log.v("shortTermManagement__", model1.coinName + "  Exception:: "+e);
                            }
                        }
                    }

                    mAdapter.notifyDataSetChanged();
                    progressBar.dismiss();

                } else {

                    Map<String, Map<String, Double>> currentPricesMap = Constants.pricesObject;

                    for(TrackedCoinModel model1 : termsModels){

                        if(currentPricesMap.get(model1.getCoinName().toLowerCase()) != null){

                            try {

                                model1.setCurrentPrice(String.valueOf(currentPricesMap.get(model1.getCoinName().toLowerCase()).get(model1.getCurrencyKey().toLowerCase()).doubleValue()));
                                Log.v("shortTermManagement__", "Value:: "+currentPricesMap.get(model1.getCoinName().toLowerCase()).get(model1.getCurrencyKey().toLowerCase() + "_24h_change").doubleValue());
                                model1.setPercentageProfitOrLoss(currentPricesMap.get(model1.getCoinName().toLowerCase()).get(model1.getCurrencyKey().toLowerCase() + "_24h_change"));

                            } catch (Exception e){
                                Log.v("shortTermManagement__", model1.coinName + "  Exception:: "+e);
                            }
                        }
                    }

                    mAdapter.notifyDataSetChanged();
                    progressBar.dismiss();
                }
            }

            // A cancelled read leaves the list and the dialog as they were.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        termsReference.addValueEventListener(termsListener);
    }

    private void initViews(View view) {

        swipeRefreshLayout = view.findViewById(R.id.swipeToRefreshShortTerm);
        shortTermRecycler = view.findViewById(R.id.shortTermRecyclerView);

        // The adapter must exist before getTerms runs, because every snapshot calls
        // mAdapter.notifyDataSetChanged.
        mAdapter = new TermsAdapter(termsModels, getContext(), new TrackedCoinClickListener() {
            @Override
            public void callBack(int selectedPosition, TypeOfClick typeOfClick) {

                // A removal click is accepted but changes nothing.
                if (typeOfClick == TypeOfClick.REMOVAL) {

                } else if (typeOfClick == TypeOfClick.DETAILS) {

                    // selectedPosition indexes termsModels directly, which relies on adapter rows
                    // matching list order.
                    Constants.trackedCoinModelForDetails = termsModels.get(selectedPosition);
                    try {
                        // Goes through a static InsightsFragment instance; any exception, such as
                        // that instance not being set, is printed and the click is dropped.
                        InsightsFragment.instance.loadTrackedCoinDetailFragment();
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });

        shortTermRecycler.setAdapter(mAdapter);
        shortTermRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        progressBar = new NewProgressBar(getContext());
        isManuallyReloading = false;
        getTerms();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isManuallyReloading = true;
                getTerms();
                // The swipe spinner stops at once, and the progress dialog covers the reload
                // instead.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    public static ShortTermsFragmentOld newInstance() {
        return new ShortTermsFragmentOld();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_short_terms_old, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here stops later Firebase changes from touching this fragment's destroyed
        // views.
        removeTermsListener();
    }
}
