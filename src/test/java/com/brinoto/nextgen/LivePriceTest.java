/*
 * Opens MainActivity with a signed-in user and subscribes an Observer to the shared GettingData
 * instance. It then starts the price socket for one coin and polls up to 100 times at 50 ms, about
 * five seconds, until a notification arrives. The first notification must be CURRENT_PRICES, and
 * the socket price must parse as a positive number. tearDown removes the observer so the shared
 * instance keeps no reference to this test.
 */
package com.brinoto.nextgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.GettingData;
import com.brinoto.nextgen.Helpers.enums.GettingDataType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class LivePriceTest {
    private final List<Object> notified = new ArrayList<>();
    private final Observer observer = (o, arg) -> notified.add(arg);

    @Test
    public void openedCoinGetsItsPriceFromTheFeed() throws Exception {
        StandIns.start();
        StartTestSupport.freshStart();
        StartTestSupport.signIn("ann@example.com", "secret1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Cleared first so the final positive-price check cannot pass on a value left over from an
        // earlier test.
        Constants.currentPriceFromSocket = "";
        GettingData.shared().addObserver(observer);

        main.setupWebSockets("spot-btc", 1);
        for (int i = 0; i < 100 && notified.isEmpty(); i++) {
            Thread.sleep(50);
            StartTestSupport.idle();
        }
        // The socket is stopped before the assertions, so it is already closed even if one of them
        // fails.
        main.stopWebSocket();

        assertEquals(GettingDataType.CURRENT_PRICES, notified.get(0));
        assertTrue(Double.parseDouble(Constants.currentPriceFromSocket) > 0);
    }

    @After
    public void tearDown() {
        GettingData.shared().deleteObserver(observer);
    }
}
