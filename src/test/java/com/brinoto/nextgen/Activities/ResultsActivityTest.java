/*
 * Checks the numbers ResultsActivity computes from a seeded database for a signed-in user. The
 * shown helper lets background work and the main looper run for about half a second. It then joins
 * four values into one string: the signal count, the total return, the average return and the
 * number of listed coins. The first test walks the three period segments and then switches twice
 * in a row, checking that only the last selection's totals appear. The second stores a price that
 * is not a number for one coin and clears the cached price map, then checks that the list still
 * builds.
 */
package com.brinoto.nextgen.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.Map;

import standin.FirebaseSeed;

@RunWith(RobolectricTestRunner.class)
public class ResultsActivityTest {

    /**
     * Ten rounds of a 50 ms sleep and 20 ms of looper time give work on other threads time to post
     * results, and the main thread time to apply them; the wait is fixed rather than tied to a
     * condition.
     */
    private static String shown(ResultsActivity results) throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return ((TextView) results.findViewById(R.id.noOfSignalsText)).getText() + " "
                + ((TextView) results.findViewById(R.id.totalReturnText)).getText() + " "
                + ((TextView) results.findViewById(R.id.avgTradeReturnText)).getText() + " "
                + ((RecyclerView) results.findViewById(R.id.resultsRecycler)).getAdapter().getItemCount();
    }

    @Test
    public void resultsForWeekMonthAndYear() throws Exception {
        // Both Firebase singletons are reset so that data and sign-in from earlier tests do not
        // carry over; the seed is loaded and the user signed in before the activity starts
        // reading.
        FirebaseAuth.resetForTests();
        FirebaseDatabase.resetForTests();
        FirebaseSeed.load(new File("stubs/data/firebase-seed.json"));
        FirebaseAuth.getInstance().signInWithEmailAndPassword("demo@example.com", "demo1234");
        ResultsActivity results = Robolectric.buildActivity(ResultsActivity.class).setup().get();
        SegmentedButtonGroup periods = results.findViewById(R.id.categoryBtnsGroup);

        // Signals (achieved targets), summed and average gain over the entry, coins listed.
        assertEquals("6 31% 5.17% 3", shown(results));
        periods.setPosition(1, false);
        assertEquals("9 50% 5.56% 4", shown(results));
        periods.setPosition(2, false);
        assertEquals("11 59% 5.36% 5", shown(results));

        // a second switch while the first period is still being counted shows only the second
        periods.setPosition(1, false);
        periods.setPosition(0, false);
        assertEquals("6 31% 5.17% 3", shown(results));
    }

    @Test
    public void aCoinWhosePriceIsNotANumberIsListedWithoutCrashing() throws Exception {
        FirebaseAuth.resetForTests();
        FirebaseDatabase.resetForTests();
        FirebaseSeed.load(new File("stubs/data/firebase-seed.json"));
        // Stores bitcoin's currentPrice as text that is not a number.
        FirebaseDatabase.getInstance().getReference().child("results").child("coins").child("bitcoin").child("currentPrice").setValue("n/a");
        FirebaseAuth.getInstance().signInWithEmailAndPassword("demo@example.com", "demo1234");
        // No cached prices, so the stored price is the one shown.
        Map<String, Map<String, Double>> prices = Constants.pricesObject;
        // pricesObject is static, so it is saved and put back in finally to keep the cached prices
        // for other tests.
        Constants.pricesObject = null;
        try {
            ResultsActivity results = Robolectric.buildActivity(ResultsActivity.class).setup().get();
            assertEquals("6 31% 5.17% 3", shown(results));
            RecyclerView list = results.findViewById(R.id.resultsRecycler);
            // rows lays out the list so its children exist; three children match the three coins
            // counted above.
            ToolsTestSupport.rows(list);
            assertEquals(3, list.getChildCount());
        } finally {
            Constants.pricesObject = prices;
        }
    }
}
