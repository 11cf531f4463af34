/*
 * Checks SearchActivity's filtering of spots against a seeded database, and how live price updates
 * affect it. openSearch calls StandIns.start, resets Firebase, loads the seed and signs in. It
 * then runs MainActivity before SearchActivity and expects nine spots in the static allSpotModels.
 * The tests type 'SOL' and check that only solana stays listed. They also check that the hidden
 * spots do not come back after a price pushed through GettingData for CURRENT_PRICES, or after a
 * database change to another coin. Selection state lives in static fields of Constants, so the
 * test that sets it resets it in finally.
 */
package com.brinoto.nextgen.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.GettingData;
import com.brinoto.nextgen.Helpers.enums.GettingDataType;
import com.brinoto.nextgen.MainActivity;
import com.brinoto.nextgen.Models.SpotModel;
import com.brinoto.nextgen.Models.SpotsListModel;
import com.brinoto.nextgen.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.FirebaseSeed;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchActivityTest {

    /**
     * Twenty rounds of 20 ms of looper time and a 20 ms sleep, about 0.8 s in all, let database
     * listeners and background threads deliver before the checks.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    private static SearchActivity openSearch() throws Exception {
        StandIns.start();
        FirebaseAuth.resetForTests();
        FirebaseDatabase.resetForTests();
        FirebaseSeed.load(new File("stubs/data/firebase-seed.json"));
        FirebaseAuth.getInstance().signInWithEmailAndPassword("demo@example.com", "demo1234");
        // MainActivity is set up first so that the main screen's lists in Constants exist, as the
        // second test reads them.
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        idle();
        // All nine seeded spots must be loaded before a test filters them.
        assertEquals(9, SearchActivity.allSpotModels.size());
        return search;
    }

    /**
     * Flattens the rows of the static spotsListModelList into spot ids in display order.
     */
    private static List<String> listedIds() {
        List<String> ids = new ArrayList<>();
        for (SpotsListModel row : SearchActivity.spotsListModelList) {
            for (SpotModel spot : row.getSpotModelListForItem()) {
                ids.add(spot.getId());
            }
        }
        return ids;
    }

    @Test
    public void searchFiltersTheSpotsByName() throws Exception {
        SearchActivity search = openSearch();

        ((EditText) search.findViewById(R.id.searchEdit)).setText("SOL");
        idle();
        List<String> found = new ArrayList<>();
        // After filtering, allSpotModels itself holds only the matches, not the full list.
        for (SpotModel spot : SearchActivity.allSpotModels) {
            found.add(spot.getId());
        }
        assertEquals(List.of("solana"), found);
        // Each outer row holds an inner RecyclerView of cards, and a holder at its position 0
        // shows that the matching card was bound.
        RecyclerView row = SearchActivity.spotRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.spotsRecyclerInsideSpotsListItem);
        assertNotNull(row.findViewHolderForAdapterPosition(0));

        // A price from the feed while no coin is selected leaves the list as it is.
        Constants.currentPriceFromSocket = "1.0";
        GettingData.shared().notifyDataChanged(GettingDataType.CURRENT_PRICES);
        idle();
        // The single row left by the search is still the only one.
        assertEquals(1, SearchActivity.spotsListModelList.size());
    }

    @Test
    public void aLivePriceForACardInARowTheSearchHidLeavesTheListAsItIs() throws Exception {
        SearchActivity search = openSearch();
        // Ripple, the first card of the second row, selected as the adapter does on a tap. (A tap
        // also starts ripple's live feed, whose prices reach the main screen's lists below too.)
        Constants.currentlySelectedCoinInAllSpotsScreen = "ripple";
        Constants.currentlySelectedPosition = 1;
        Constants.currentSelectedCoinPositionInside = 0;
        try {
            ((EditText) search.findViewById(R.id.searchEdit)).setText("SOL");
            idle();
            // The main screen's lists share the selection: a price they already hold there leaves
            // the search screen's list the only one to update.
            Constants.currentPriceFromSocket = Constants.spotsListModelList.get(1).getSpotModelListForItem().get(0).getCurrentPrice();
            GettingData.shared().notifyDataChanged(GettingDataType.CURRENT_PRICES);
            idle();
            // Ripple's row is hidden by the search, so the update must not bring it back.
            assertEquals(List.of("solana"), listedIds());
        } finally {
            // Restored in finally so that later tests do not start with ripple selected.
            Constants.currentlySelectedCoinInAllSpotsScreen = "";
            Constants.currentlySelectedPosition = 234230;
            Constants.currentSelectedCoinPositionInside = 23234324;
        }
    }

    @Test
    public void aChangedSpotKeepsTheListFilteredToTheSearch() throws Exception {
        SearchActivity search = openSearch();
        ((EditText) search.findViewById(R.id.searchEdit)).setText("SOL");
        idle();

        // A change under allSpots fires the database listener for bitcoin, a coin the search
        // hides.
        FirebaseDatabase.getInstance().getReference().child("allSpots").child("bitcoin").child("currentPrice").setValue("67000");
        idle();
        // The refresh after the change must keep the 'SOL' filter instead of showing every spot.
        assertEquals(List.of("solana"), listedIds());
    }
}
