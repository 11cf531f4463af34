// Starts and stops the stand-ins of the outside servers (BackendServer, CoinGeckoServer,
// PriceFeedServer) on 127.0.0.1 with ephemeral ports, and points the app's settings in
// Helpers/Constants at them. The start command and the tests call start() and stop().
package standin;

import com.google.gson.JsonObject;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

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
        setting("coinGeckoBaseURL", coinGecko.baseUrl());
        setting("baseURLForAPI", backend.baseUrl());
        setting("imagesURLForAPI", backend.baseUrl() + "/images/");
        setting("newsURL", backend.baseUrl() + "/api/news?q=");
        setting("usersSearchURL", backend.baseUrl() + "/api/users/search?name=");
        setting("fcmSendURL", backend.baseUrl() + "/fcm/send");
        setting("priceFeedURL", priceFeed.url());
    }

    /**
     * Sets a String setting of the app's Helpers.Constants. Through reflection, so that the
     * stand-ins compile and run whatever state the app's build is in (Constants may be left out
     * of it); a setting Constants lacks is skipped.
     */
    private static void setting(String name, String value) {
        try {
            Class.forName("com.brinoto.nextgen.Helpers.Constants").getField(name).set(null, value);
        } catch (ReflectiveOperationException | LinkageError e) {
            System.err.println("StandIns: Constants." + name + " not set: " + e);
        }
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

    /**
     * The "users" node of the database stand-in (com.google.firebase.database in stubs/lib), read
     * through the calls the app itself makes; the seed file's users when that stand-in is absent
     * or does not answer within 5 s (its listeners run on the main thread).
     */
    static JsonObject databaseUsers() {
        try {
            ClassLoader loader = StandIns.class.getClassLoader();
            Class<?> databaseClass = Class.forName("com.google.firebase.database.FirebaseDatabase", true, loader);
            Class<?> listenerClass = Class.forName("com.google.firebase.database.ValueEventListener", true, loader);
            Class<?> snapshotClass = Class.forName("com.google.firebase.database.DataSnapshot", true, loader);
            Object database = databaseClass.getMethod("getInstance").invoke(null);
            Object reference = database.getClass().getMethod("getReference").invoke(database);
            Object users = reference.getClass().getMethod("child", String.class).invoke(reference, "users");
            JsonObject answer = new JsonObject();
            CountDownLatch done = new CountDownLatch(1);
            Object listener = Proxy.newProxyInstance(loader, new Class<?>[]{listenerClass}, (proxy, method, args) -> {
                if (method.getName().equals("onDataChange")) {
                    try {
                        readUsers(snapshotClass, args[0], answer);
                    } finally {
                        done.countDown();
                    }
                } else if (method.getName().equals("onCancelled")) {
                    done.countDown();
                } else if (method.getName().equals("hashCode")) {
                    return System.identityHashCode(proxy);
                } else if (method.getName().equals("equals")) {
                    return proxy == args[0];
                } else if (method.getName().equals("toString")) {
                    return "StandIns users listener";
                }
                return null;
            });
            users.getClass().getMethod("addListenerForSingleValueEvent", listenerClass).invoke(users, listener);
            if (done.await(5, TimeUnit.SECONDS)) return answer;
        } catch (ClassNotFoundException e) {
            // No database stand-in on the class path: the seed file is the database.
        } catch (Exception e) {
            e.printStackTrace();
        }
        return BackendServer.seedUsers();
    }

    private static void readUsers(Class<?> snapshotClass, Object snapshot, JsonObject answer) throws Exception {
        Method children = snapshotClass.getMethod("getChildren");
        Method key = snapshotClass.getMethod("getKey");
        Method child = snapshotClass.getMethod("child", String.class);
        Method value = snapshotClass.getMethod("getValue", Class.class);
        for (Object user : (Iterable<?>) children.invoke(snapshot)) {
            JsonObject o = new JsonObject();
            for (String field : new String[]{"email", "imageUrl", "name", "phone", "token", "isPremium"}) {
                try {
                    boolean flag = field.equals("isPremium");
                    Object v = value.invoke(child.invoke(user, field), flag ? Boolean.class : String.class);
                    if (v instanceof Boolean) o.addProperty(field, (Boolean) v);
                    else if (v != null) o.addProperty(field, String.valueOf(v));
                } catch (Exception ignored) {
                    // A field the stand-in cannot give as a plain value is left out.
                }
            }
            answer.add(String.valueOf(key.invoke(user)), o);
        }
    }
}
