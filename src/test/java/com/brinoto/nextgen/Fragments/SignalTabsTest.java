/*
 * Robolectric tests of the signal tabs on `MainActivity`, set up by
 * `SignalsTestSupport.mainScreen()`. They read what each tab shows through the shared static
 * `Constants.allSpotModels`. Prices come from `Constants.pricesObject`, so each test first waits
 * for it to be non-null. The second test sets static selection positions and puts them back in
 * `finally`.
 */
package com.brinoto.nextgen.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.GettingData;
import com.brinoto.nextgen.Helpers.enums.GettingDataType;
import com.brinoto.nextgen.MainActivity;
import com.brinoto.nextgen.Models.SpotModel;
import com.brinoto.nextgen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SignalTabsTest {

    /**
     * Ids in the order the shown list holds them.
     */
    private static List<String> shownIds() {
        List<String> ids = new ArrayList<>();
        for (SpotModel spot : Constants.allSpotModels) {
            ids.add(spot.getId());
        }
        return ids;
    }

    @Test
    public void eachTabListsItsCategoryWithCoinGeckoPrices() throws Exception {
        MainActivity main = SignalsTestSupport.mainScreen();
        SignalsTestSupport.waitFor(() -> Constants.pricesObject != null);
        TextView header = main.findViewById(R.id.totalNumberOfSpotsText);

        // Newest first; prices from the CoinGecko stand-in (bitcoin's last hourly point), not the seed's.
        assertEquals(List.of("bitcoin", "ethereum", "solana", "ripple"), shownIds());
        // The header ends with the tab's coin count in parentheses.
        assertTrue(header.getText().toString().endsWith("(4)"));
        // The price is kept as a string, so "64000.0" is compared as text.
        assertEquals("64000.0", Constants.allSpotModels.get(0).getCurrentPrice());
        // Market status: the database forces "Bullish"; the coins' average 24h change is kept for when it does not.
        assertNotNull(((ImageView) main.findViewById(R.id.marketStatusImg)).getDrawable());
        assertTrue(Constants.averagePercentageOfAllCoins != 0.0);

        SegmentedButtonGroup tabs = main.findViewById(R.id.categoryBtnsGroup);
        // Switching tabs refills the same static list, so the test waits for a coin that only this
        // tab has.
        tabs.setPosition(2, false);
        SignalsTestSupport.waitFor(() -> shownIds().contains("cardano"));
        assertEquals(List.of("cardano", "polkadot", "chainlink"), shownIds());
        // The first row's price is the "usd" value for cardano in `pricesObject`, turned into a
        // string.
        assertEquals(String.valueOf(Constants.pricesObject.get("cardano").get("usd")), Constants.allSpotModels.get(0).getCurrentPrice());

        tabs.setPosition(3, false);
        SignalsTestSupport.waitFor(() -> shownIds().contains("dogecoin"));
        assertEquals(List.of("dogecoin", "binancecoin"), shownIds());
        TextView archivedHeader = main.findViewById(R.id.totalNumberOfSpotsText);
        // The header lookup runs again after the switch and now counts 2.
        assertTrue(archivedHeader.getText().toString().endsWith("(2)"));
    }

    @Test
    public void aLivePriceForARowTheListDoesNotHaveLeavesItAsItIs() throws Exception {
        SignalsTestSupport.mainScreen();
        SignalsTestSupport.waitFor(() -> Constants.pricesObject != null);
        // Another screen (the search) selected a card in its third row; this tab has two rows.
        Constants.currentlySelectedPosition = 2;
        Constants.currentSelectedCoinPositionInside = 0;
        try {
            Constants.currentPriceFromSocket = "1.5";
            GettingData.shared().notifyDataChanged(GettingDataType.CURRENT_PRICES);
            SignalsTestSupport.idle();
            // The list is unchanged, and no exception is thrown from the out-of-range position.
            assertEquals(List.of("bitcoin", "ethereum", "solana", "ripple"), shownIds());
        } finally {
            // Restores both static positions so later tests do not start with 2 and 0.
            Constants.currentlySelectedPosition = 234230;
            Constants.currentSelectedCoinPositionInside = 23234324;
        }
    }
}
