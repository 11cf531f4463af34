/*
 * Set-up helpers for the signal screen tests. `mainScreen` resets Firebase and the static
 * `Constants`, loads the seed and signs in before building `MainActivity`, because the activity
 * reads that state while it is set up. `coinCard` and `rowView` find views in the static
 * `ShortTermFragment.spotRecyclerView`. `idle` and `waitFor` advance the main looper.
 */
package com.brinoto.nextgen.Fragments;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.MainActivity;
import com.brinoto.nextgen.Models.SpotModel;
import com.brinoto.nextgen.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.robolectric.Robolectric;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.FirebaseSeed;
import standin.StandIns;

/** Set-up of the signal screen tests: stand-ins, seed, the demo user signed in, the main screen. */
final class SignalsTestSupport {
    private SignalsTestSupport() {
    }

    static MainActivity mainScreen() throws Exception {
        StandIns.start();
        FirebaseAuth.resetForTests();
        FirebaseDatabase.resetForTests();
        // The seed loads after the resets, so it lands in the fresh database.
        FirebaseSeed.load(new File("stubs/data/firebase-seed.json"));
        Constants.isPaidVersion = false;
        Constants.isUserFirstTimeInApp = true;
        // Null until the screen loads prices, which lets tests wait on it.
        Constants.pricesObject = null;
        Constants.premiumCoinsList = new ArrayList<>();
        Constants.allSpotModelsBackup = new ArrayList<>();
        Constants.chartOrImg = "";
        // Signing in and idling before the activity is built gives it the demo user from its first
        // callback.
        FirebaseAuth.getInstance().signInWithEmailAndPassword("demo@example.com", "demo1234");
        idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    static void idle() {
        for (int i = 0; i < 5; i++) {
            // Five 20 ms steps advance the simulated clock by 100 ms, so delayed posts run as well
            // as ready ones.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The card of one coin in the short-term rows (ShortTermFragment.spotRecyclerView). */
    static View coinCard(String id) {
        // Walks the rows and then the coins in each row. The first id match gives the row and the
        // index inside it; no match throws `AssertionError`.
        for (int row = 0; row < Constants.spotsListModelList.size(); row++) {
            List<SpotModel> coins = Constants.spotsListModelList.get(row).getSpotModelListForItem();
            for (int i = 0; i < coins.size(); i++) {
                if (coins.get(i).getId().equals(id)) {
                    // Each row holds its own horizontal list, which `rowView` makes sure is laid
                    // out.
                    RecyclerView inside = rowView(row).findViewById(R.id.spotsRecyclerInsideSpotsListItem);
                    return inside.findViewHolderForAdapterPosition(i).itemView;
                }
            }
        }
        throw new AssertionError("no card " + id);
    }

    static View rowView(int row) {
        // Without the scroll and idle, a row off screen has no view holder and the lookup returns
        // null.
        ShortTermFragment.spotRecyclerView.scrollToPosition(row);
        idle();
        return ShortTermFragment.spotRecyclerView.findViewHolderForAdapterPosition(row).itemView;
    }

    /** Runs the main looper until the condition holds (at most about 5 s). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round also moves the simulated clock 100 ms through `idle`. The last idle runs
        // callbacks posted after the condition held.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        idle();
    }
}
