/*
 * Shows the insights screen: a four-way segmented selector swaps one child fragment at a time into
 * a single container through the child fragment manager, and header buttons open search,
 * how-to/FAQ and results screens or toggle the main activity's drawer. onCreate publishes the live
 * instance in a static field so other code can reach loadStartingFragment and the two detail
 * loaders. Those loaders use fields that onCreateView fills through initViews, so they work only
 * after the view has been created. Detail screens are added to the back stack, so Back returns to
 * the tab content underneath; tab switches are not.
 */
package com.brinoto.nextgen.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.brinoto.nextgen.Activities.HowAndFAQActivity;
import com.brinoto.nextgen.Activities.ResultsActivity;
import com.brinoto.nextgen.Activities.SearchActivity;
import com.brinoto.nextgen.Helpers.LocalStorage;
import com.brinoto.nextgen.MainActivity;
import com.brinoto.nextgen.R;

public class InsightsFragment extends Fragment {

    /**
     * Set in onCreate, so the last created instance wins. getInstance() returns null until one has
     * been created, and again once that instance is destroyed.
     */
    public static InsightsFragment instance;
    ImageView closeBtnSearch;
    LocalStorage localStorage;
    EditText searchEdit;

    SegmentedButtonGroup categoryBtnsGroup;

    /**
     * Tab children are built once per view creation in initViews and reused on every tab switch,
     * so returning to a tab reattaches the same fragment object.
     */
    ShortTermFragment shortTermFragment;
    TrackedInsightsFragment trackedInsightsFragment;
    LongTermsFragment longTermsFragment;
    ArchivedFragment archivedFragment;

    public static InsightsFragment getInstance() {
        return instance;
    }

    public static InsightsFragment newInstance() {
        InsightsFragment fragment = new InsightsFragment();
        return fragment;
    }

    public void initViews(View view) {

        categoryBtnsGroup = view.findViewById(R.id.categoryBtnsGroup);
        searchEdit = view.findViewById(R.id.searchEdit);
        closeBtnSearch = view.findViewById(R.id.closeBtnSearch);
        shortTermFragment = new ShortTermFragment();
        // Unlike the other three tabs, this child comes from a static accessor instead of being
        // constructed here.
        trackedInsightsFragment = TrackedInsightsFragment.getInstance();
        longTermsFragment = new LongTermsFragment();
        archivedFragment = new ArchivedFragment();

        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SearchActivity.class));
            }

        });

        ///menu click
        view.findViewById(R.id.menuBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MainActivity.getMainActivity().toggleDrawer();
            }
        });

        view.findViewById(R.id.howLay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getActivity(), HowAndFAQActivity.class));
            }
        });

        view.findViewById(R.id.resultLay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getActivity(), ResultsActivity.class));
            }
        });


        // Positions map 0 to tracked, 1 to short term, 2 to long term and 3 to archived; any other
        // position changes nothing. An exception from the transaction, such as committing after
        // state has been saved, is printed and the container keeps its previous content.
        categoryBtnsGroup.setOnPositionChangedListener(new SegmentedButtonGroup.OnPositionChangedListener() {
            @Override
            public void onPositionChanged(int position) {

                switch (position) {
                    case 3:

                        try {
                            getChildFragmentManager().beginTransaction().replace(R.id.fragment_container_insightFragment, archivedFragment).commit();

                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }

                        break;

                    case 2:
                        try {
                            getChildFragmentManager().beginTransaction().replace(R.id.fragment_container_insightFragment, longTermsFragment).commit();

                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }

                        break;
                    case 1:
                        try {
                            getChildFragmentManager().beginTransaction().replace(R.id.fragment_container_insightFragment, shortTermFragment).commit();

                        } catch (Exception ignored) {

                            ignored.printStackTrace();
                        }

                        break;

                    case 0:
                        try {
                            getChildFragmentManager().beginTransaction().replace(R.id.fragment_container_insightFragment, trackedInsightsFragment).commit();

                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }

                        break;
                }


            }
        });

        // Short term is the starting tab, and setPosition(1, false) moves the selector without
        // animation so it matches the content committed just above.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container_insightFragment, shortTermFragment).commit();
        categoryBtnsGroup.setPosition(1, false);
    }

    public void loadCoinDetailFragment() {

        // The back-stack entry is named with the literal string "null", not a null name; a fresh
        // detail fragment is created on each call.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container_insightFragment, CoinDetailFragment.newInstance()).addToBackStack("null").commit();
    }

    /**
     * Resets the screen to the short-term tab and selector, and is callable from outside through
     * getInstance(). Any exception, for example when views or children are not built yet, is
     * swallowed without logging.
     */
    public void loadStartingFragment() {
        try {
            Log.v("Insightshere__", "LoadingAgain");
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_container_insightFragment, shortTermFragment).commit();
            // commit() only schedules the replace, so this call runs on the existing child object
            // before the new transaction has necessarily been applied.
            shortTermFragment.initViews();
            categoryBtnsGroup.setPosition(1, false);


        } catch (Exception ignored) {

        }

    }

    public void loadTrackedCoinDetailFragment() {
        try {
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_container_insightFragment, TrackCoinDetailFragment.newInstance()).addToBackStack("null").commit();

        } catch (Exception ignored) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    public void onDestroy() {
        // The null is only written when this object is still the registered one, so destroying an
        // older instance cannot wipe a newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_insights, container, false);
        localStorage = new LocalStorage(getContext());
        initViews(view);

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

}
