// Starts and stops the stand-ins of the outside servers (BackendServer, CoinGeckoServer,
// PriceFeedServer) on 127.0.0.1 with ephemeral ports, and points the app's settings in
// Helpers/Constants at them. The start command and the tests call start() and stop().
package standin;

import com.brinoto.nextgen.Helpers.Constants;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ThreadFactory;

public final class StandIns {

    static final ThreadFactory DAEMON = runnable -> {
        Thread thread = new Thread(runnable, "standin");
        thread.setDaemon(true);
        return thread;
    };

    public static BackendServer backend;
    public static CoinGeckoServer coinGecko;
    public static PriceFeedServer priceFeed;

    private StandIns() {
    }

    /** Starts all stand-ins (once; a second call keeps the running ones) and sets the URLs. */
    public static synchronized void start() {
        try {
            if (backend == null) {
                coinGecko = new CoinGeckoServer();
                coinGecko.start();
                backend = new BackendServer();
                backend.users = StandIns::databaseUsers;
                backend.start();
                priceFeed = new PriceFeedServer(coinGecko);
                priceFeed.startAndWait();
            }
        } catch (Exception e) {
            throw new IllegalStateException("stand-ins did not start", e);
        }
        Constants.coinGeckoBaseURL = coinGecko.baseUrl();
        Constants.baseURLForAPI = backend.baseUrl();
        Constants.imagesURLForAPI = backend.baseUrl() + "/images/";
        Constants.mediaURLForAPI = backend.baseUrl() + "/media/courses/";
        Constants.newsURL = backend.baseUrl() + "/api/news?q=";
        Constants.usersSearchURL = backend.baseUrl() + "/api/users/search?name=";
        Constants.fcmSendURL = backend.baseUrl() + "/fcm/send";
        Constants.priceFeedURL = priceFeed.url();
    }

    public static synchronized void stop() {
        try {
            if (priceFeed != null) priceFeed.shutdown();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (backend != null) backend.stop();
        if (coinGecko != null) coinGecko.stop();
        backend = null;
        coinGecko = null;
        priceFeed = null;
    }

    /** The "users" node of the database stand-in (com.google.firebase.database in stubs/lib) as it is now. */
    static JsonObject databaseUsers() {
        Object users = FirebaseDatabase.getInstance().readForStandIns("users");
        return users instanceof Map ? new Gson().toJsonTree(users).getAsJsonObject() : new JsonObject();
    }
}
