/*
 * Drives the tracked-coins flow of the Insights tab from start to finish. Pinning a coin on the
 * signals screen writes a tracking flag to the database, and the tracked tab lists the user's
 * tracked coins. Untracking drops one of them, and the details button swaps in a detail fragment
 * with a chart and targets. shownChild reads whichever fragment fills the Insights child container
 * at that moment. tracked turns the tab's models into an ordered id list, and trackedRow scrolls
 * the tab's recycler to a coin so its row is bound before it is read. Each step idles the looper
 * so clicks and fragment transactions settle before the assertions run.
 */
package com.brinoto.nextgen.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.MainActivity;
import com.brinoto.nextgen.Models.TrackedCoinModel;
import com.brinoto.nextgen.R;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TrackedCoinsTest {

    /**
     * Looks up the fragment fresh on every call, because tab switches and detail opens replace it.
     * Callers cast the result, so an unexpected fragment in the container fails with
     * ClassCastException.
     */
    private static Fragment shownChild() {
        return InsightsFragment.instance.getChildFragmentManager().findFragmentById(R.id.fragment_container_insightFragment);
    }

    /**
     * Keeps the order of trackedCoinModels, so comparing against List.of checks the order as well
     * as the members.
     */
    private static List<String> tracked(TrackedInsightsFragment fragment) {
        List<String> ids = new ArrayList<>();
        for (TrackedCoinModel model : fragment.trackedCoinModels) {
            ids.add(model.getId());
        }
        return ids;
    }

    private static View trackedRow(TrackedInsightsFragment fragment, String id) {
        // The row must be scrolled into view and laid out before findViewHolderForAdapterPosition
        // can return it. The id must be in the tracked list, because indexOf returns -1 otherwise.
        fragment.trackedRecycler.scrollToPosition(tracked(fragment).indexOf(id));
        SignalsTestSupport.idle();
        return fragment.trackedRecycler.findViewHolderForAdapterPosition(tracked(fragment).indexOf(id)).itemView;
    }

    @Test
    public void trackUntrackAndTheTrackedCoinsDetailWithChart() throws Exception {
        MainActivity main = SignalsTestSupport.mainScreen();
        SignalsTestSupport.waitFor(() -> Constants.pricesObject != null);

        // Tapping the pin icon on a signals card must write true under the signed-in user's
        // trackingCoins node. The test checks this directly in the database with readForStandIns.
        SignalsTestSupport.coinCard("ripple").findViewById(R.id.pinIcSpotCard).performClick();
        SignalsTestSupport.idle();
        assertEquals(Boolean.TRUE, FirebaseDatabase.getInstance().readForStandIns("users/u1demo/trackingCoins/ripple"));

        ((SegmentedButtonGroup) main.findViewById(R.id.categoryBtnsGroup)).setPosition(0, false);
        SignalsTestSupport.idle();
        // Segment position 0 shows the tracked tab. Three coins were already tracked, and ripple
        // joins them, so the list has four ids and the heading must end with the count "(4)".
        TrackedInsightsFragment trackedTab = (TrackedInsightsFragment) shownChild();
        assertEquals(List.of("bitcoin", "chainlink", "ripple", "solana"), tracked(trackedTab));
        assertTrue(((TextView) main.findViewById(R.id.trackingCoinsNumberHeadingText)).getText().toString().endsWith("(4)"));

        // Untracking must remove the user's id from the coin's trackedBy node and drop the row,
        // which leaves three ids.
        trackedRow(trackedTab, "bitcoin").findViewById(R.id.trackBtnTrackedCard).performClick();
        SignalsTestSupport.idle();
        assertNull(FirebaseDatabase.getInstance().readForStandIns("allSpots/bitcoin/trackedBy/u1demo"));
        assertEquals(List.of("chainlink", "ripple", "solana"), tracked(trackedTab));

        // The details button replaces the tracked tab with TrackCoinDetailFragment. Its chart data
        // arrives asynchronously, so the test waits for it before it checks the coin name and the
        // three targets.
        trackedRow(trackedTab, "solana").findViewById(R.id.detailsBtnTrackedCard).performClick();
        SignalsTestSupport.idle();
        TrackCoinDetailFragment detail = (TrackCoinDetailFragment) shownChild();
        SignalsTestSupport.waitFor(() -> detail.liveDataGraph.getData() != null);
        assertEquals("solana", ((TextView) detail.getView().findViewById(R.id.coinNameTrackedDetail)).getText().toString());
        assertNotNull(detail.liveDataGraph.getData());
        assertEquals(3, detail.targetsRecyclerTrackedCard.getAdapter().getItemCount());

        // After leaving for segment 1 and coming back, the tracked tab is fetched again through
        // shownChild rather than through the old trackedTab reference. This checks that details
        // still opens from the fragment now showing.
        SegmentedButtonGroup segments = main.findViewById(R.id.categoryBtnsGroup);
        segments.setPosition(1, false);
        SignalsTestSupport.idle();
        segments.setPosition(0, false);
        SignalsTestSupport.idle();
        trackedRow((TrackedInsightsFragment) shownChild(), "chainlink").findViewById(R.id.detailsBtnTrackedCard).performClick();
        SignalsTestSupport.idle();
        assertTrue(shownChild() instanceof TrackCoinDetailFragment);

        // The first back press must return from the detail to the tracked list. The second must
        // show the rate-app dialog while the activity keeps running and the tracked list stays in
        // place.
        main.onBackPressed();
        SignalsTestSupport.idle();
        assertTrue(shownChild() instanceof TrackedInsightsFragment);
        main.onBackPressed();
        SignalsTestSupport.idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(main.getString(R.string.rate_app_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertTrue(shownChild() instanceof TrackedInsightsFragment);
        assertFalse(main.isFinishing());
    }
}
