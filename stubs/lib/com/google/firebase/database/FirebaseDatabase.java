// Stand-in for the Firebase Realtime Database client entry point (FirebaseDatabase): one
// in-memory JSON tree per process, written and read through DatabaseReference / Query, with
// listeners called on the Android main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** Root node: null or an immutable-by-convention Map (copied on every write along the path). */
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();
    private Handler handler;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** Test hook: drops the whole tree and every listener. */
    public static synchronized void resetForTests() {
        instance = null;
    }

    /** For the server stand-ins in the same process: the plain value (Map, List, String, Long...) at a path. */
    public synchronized Object readForStandIns(String path) {
        return Nodes.toApp(read(path));
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    // ---- internals used by Query / DatabaseReference ----

    static final class Registration {
        final Query query;
        final ValueEventListener listener;
        Query.Result last;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    synchronized Object read(String path) {
        return Nodes.at(root, path);
    }

    synchronized void write(Map<String, Object> pathsToNodes) {
        for (Map.Entry<String, Object> e : pathsToNodes.entrySet()) {
            root = Nodes.put(root, Nodes.segments(e.getKey()), 0, e.getValue());
        }
        for (Registration r : registrations) {
            boolean related = false;
            for (String p : pathsToNodes.keySet()) {
                if (Nodes.related(p, r.query.path)) {
                    related = true;
                    break;
                }
            }
            if (!related) {
                continue;
            }
            Query.Result now = r.query.evaluate(root);
            if (!Objects.equals(now, r.last)) {
                r.last = now;
                deliver(r.listener, r.query, now);
            }
        }
    }

    synchronized void addListener(Query query, ValueEventListener listener, boolean live) {
        Query.Result now = query.evaluate(root);
        if (live) {
            Registration r = new Registration(query, listener);
            r.last = now;
            registrations.add(r);
        }
        deliver(listener, query, now);
    }

    synchronized void removeListener(Query query, ValueEventListener listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration r = registrations.get(i);
            if (r.listener == listener && r.query.path.equals(query.path)) {
                registrations.remove(i);
            }
        }
    }

    private void deliver(final ValueEventListener listener, Query query, Query.Result result) {
        final DataSnapshot snapshot = new DataSnapshot(new DatabaseReference(this, query.path), result.node, result.order);
        final FirebaseDatabase db = this;
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (db) {
                    // a listener removed (or a reset) before delivery gets nothing further
                    if (instance != db) {
                        return;
                    }
                }
                listener.onDataChange(snapshot);
            }
        });
    }

    static Map<String, Object> single(String path, Object node) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(path, node);
        return m;
    }
}
