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

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    @Test
    public void searchFiltersTheSpotsByName() throws Exception {
        StandIns.start();
        FirebaseAuth.resetForTests();
        FirebaseDatabase.resetForTests();
        FirebaseSeed.load(new File("stubs/data/firebase-seed.json"));
        FirebaseAuth.getInstance().signInWithEmailAndPassword("demo@example.com", "demo1234");
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        idle();
        assertEquals(9, SearchActivity.allSpotModels.size());

        ((EditText) search.findViewById(R.id.searchEdit)).setText("SOL");
        idle();
        List<String> found = new ArrayList<>();
        for (SpotModel spot : SearchActivity.allSpotModels) {
            found.add(spot.getId());
        }
        assertEquals(List.of("solana"), found);
        RecyclerView row = SearchActivity.spotRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.spotsRecyclerInsideSpotsListItem);
        assertNotNull(row.findViewHolderForAdapterPosition(0));

        // A price from the feed while no coin is selected leaves the list as it is.
        Constants.currentPriceFromSocket = "1.0";
        GettingData.shared().notifyDataChanged(GettingDataType.CURRENT_PRICES);
        idle();
        assertEquals(1, SearchActivity.spotsListModelList.size());
    }
}
