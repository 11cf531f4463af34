// Stands in for the live price web socket that MainActivity.setupWebSockets(spotId, apiID) opens.
// Protocol (text frames, JSON):
//   client -> {"subscribe": "<apiID>"}    starts the feed of that coin (a number, or a coin id, also taken)
//   client -> {"unsubscribe": "<apiID>"}  stops it
//   server -> {"id": "<apiID>", "coin": "<coin id>", "price": "<plain decimal>", "time": <epoch ms>}
//             at once on subscribe, then every tick (system property standin.priceFeedTickMillis,
//             default 1000), the price moving along the coin's hourly history in
//             stubs/data/coins.json (from 24 hours ago up to now, then again);
//   server -> {"error": "..."} for a message it cannot read or an unknown coin.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class PriceFeedServer extends WebSocketServer {

    /** A coin one connection follows, and how far along its last 25 hourly points it is. */
    private static final class Subscription {
        final CoinGeckoServer.Coin coin;
        /** 24 = now; the next tick goes to 0 (24 hours ago) and on. */
        int step = 24;

        Subscription(CoinGeckoServer.Coin coin) {
            this.coin = coin;
        }
    }

    private final CoinGeckoServer coins;
    private final Map<WebSocket, Map<String, Subscription>> subscriptions = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(StandIns.DAEMON);

    /** coins: the CoinGecko stand-in whose data the feed replays. */
    public PriceFeedServer(CoinGeckoServer coins) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.coins = coins;
        setReuseAddr(true);
        setDaemon(true);
    }

    /** Starts and waits until the socket is bound. */
    public void startAndWait() throws InterruptedException {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("price feed did not start");
        long tick = Long.getLong("standin.priceFeedTickMillis", 1000L);
        ticker.scheduleAtFixedRate(this::tick, tick, tick, TimeUnit.MILLISECONDS);
    }

    public void shutdown() throws InterruptedException {
        ticker.shutdownNow();
        stop(1000);
    }

    public String url() {
        return "ws://127.0.0.1:" + getPort() + "/";
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        subscriptions.put(conn, new ConcurrentHashMap<>());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        subscriptions.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn != null) subscriptions.remove(conn);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject request;
        try {
            request = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            conn.send(error("not a JSON object: " + message));
            return;
        }
        boolean subscribe = request.has("subscribe");
        JsonElement key = subscribe ? request.get("subscribe") : request.get("unsubscribe");
        CoinGeckoServer.Coin coin = key == null ? null : find(key);
        if (coin == null) {
            conn.send(error("unknown coin " + key));
            return;
        }
        Map<String, Subscription> mine = subscriptions.computeIfAbsent(conn, c -> new ConcurrentHashMap<>());
        if (subscribe) {
            Subscription subscription = new Subscription(coin);
            mine.put(coin.id, subscription);
            send(conn, subscription);
        } else {
            mine.remove(coin.id);
        }
    }

    private CoinGeckoServer.Coin find(JsonElement key) {
        if (!key.isJsonPrimitive()) return null;
        String text = key.getAsString().trim();
        try {
            return coins.coinByApiId(Long.parseLong(text));
        } catch (NumberFormatException e) {
            return coins.coins.get(text.toLowerCase());
        }
    }

    private void tick() {
        for (Map.Entry<WebSocket, Map<String, Subscription>> entry : subscriptions.entrySet()) {
            for (Subscription subscription : entry.getValue().values()) {
                subscription.step = (subscription.step + 1) % 25;
                send(entry.getKey(), subscription);
            }
        }
    }

    private static void send(WebSocket conn, Subscription subscription) {
        if (!conn.isOpen()) return;
        double[] hourly = subscription.coin.hourly;
        double price = hourly[hourly.length - 25 + subscription.step];
        JsonObject message = new JsonObject();
        message.addProperty("id", String.valueOf(subscription.coin.apiID));
        message.addProperty("coin", subscription.coin.id);
        message.addProperty("price", BigDecimal.valueOf(price).toPlainString());
        message.addProperty("time", System.currentTimeMillis());
        conn.send(message.toString());
    }

    private static String error(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("error", text);
        return o.toString();
    }
}
