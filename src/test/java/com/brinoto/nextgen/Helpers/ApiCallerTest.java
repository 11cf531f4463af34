/*
 * Checks ApiCaller.getCurrentPrices against the coin data in stubs/data/coins.json. The ids and
 * currencies to request are set in Constants, and the callback's result is awaited on a latch.
 * Each answer is then compared with values computed from the same file. StandIns.start runs once
 * before the class's tests. nowAndDayAgo finds one coin's hourly series and returns its last point
 * and the point 24 hours earlier, which give the expected price and the expected 24-hour
 * percentage change.
 */
package com.brinoto.nextgen.Helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinoto.nextgen.Helpers.coinGecko.impl.CoinGeckoApiClientImpl;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class ApiCallerTest {

    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    /** The last hourly point of the coin in stubs/data/coins.json, and the one 24 hours before. */
    private static double[] nowAndDayAgo(String id) throws Exception {
        String json = new String(Files.readAllBytes(Paths.get("stubs/data/coins.json")), StandardCharsets.UTF_8);
        for (JsonElement coin : JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("coins")) {
            if (coin.getAsJsonObject().get("id").getAsString().equals(id)) {
                JsonArray hourly = coin.getAsJsonObject().getAsJsonArray("hourly");
                // Index size-1 is the latest hourly point and index size-25 is 24 steps earlier. A
                // series with fewer than 25 points throws IndexOutOfBoundsException.
                return new double[]{hourly.get(hourly.size() - 1).getAsDouble(), hourly.get(hourly.size() - 25).getAsDouble()};
            }
        }
        // Reached only when no coin in the file has the given id.
        throw new AssertionError("no " + id + " in coins.json");
    }

    @Test
    public void currentPricesComeFromTheCoinDataKeyedByLowercasedId() throws Exception {
        // The ids mix cases and include one unknown coin. The answer is keyed by lowercased id, so
        // "Ethereum" comes back as ethereum and no-such-coin is left out, which gives two entries.
        Constants.coinsCurrentPricesRequiredOf = "bitcoin,Ethereum,no-such-coin";
        Constants.coinsCurrentPricesVsCurrencyRequiredOf = "usd,USD,usd";
        AtomicReference<Map<String, Map<String, Double>>> answer = new AtomicReference<>();
        // The callback records its thread so the test can require that it did not run on the test
        // thread. The latch lets the test block until the callback fires, for at most 20 seconds.
        AtomicReference<Thread> thread = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);

        ApiCaller.getCurrentPrices(new CoinGeckoApiClientImpl(), data -> {
            answer.set(data);
            thread.set(Thread.currentThread());
            done.countDown();
        });

        assertTrue("no callback", done.await(20, TimeUnit.SECONDS));
        assertTrue("called back on the caller's thread", thread.get() != Thread.currentThread());
        assertEquals(2, answer.get().size());
        for (String id : new String[]{"bitcoin", "ethereum"}) {
            double[] prices = nowAndDayAgo(id);
            assertEquals(prices[0], answer.get().get(id).get("usd"), 1e-9 * prices[0]);
            // The expected change is (now - dayAgo) / dayAgo * 100, so 110 against 100 gives 10.
            // The price check allows a relative error of 1e-9 times the price.
            assertEquals((prices[0] - prices[1]) / prices[1] * 100, answer.get().get(id).get("usd_24h_change"), 1e-9);
        }
    }
}
