// Stand-in for Cloud Firestore's FirebaseFirestore entry point: documents kept in memory by path,
// snapshot listeners on collection queries called on the Android main thread now and after each
// write that changes their result.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** document path ("chats/a&b/messages/17...") -> fields */
    final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private Handler handler;

    private FirebaseFirestore() {
    }

    /**
     * Needs no FirebaseApp in this stub, unlike Firestore, whose getInstance throws
     * IllegalStateException when the default FirebaseApp has not been initialised.
     */
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** Test hook: drops every document and listener. */
    public static synchronized void resetForTests() {
        instance = null;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, Query.clean(collectionPath));
    }

    // ---- internals ----

    final class Registration implements ListenerRegistration {
        final Query query;
        final EventListener<QuerySnapshot> listener;
        List<Object> last;

        Registration(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }

        @Override
        public void remove() {
            synchronized (FirebaseFirestore.this) {
                registrations.remove(this);
            }
        }
    }

    synchronized Map<String, Object> read(String docPath) {
        return documents.get(docPath);
    }

    /** Stores (or with null deletes) a document and tells the listeners whose results changed. */
    synchronized void write(String docPath, Map<String, Object> fields) {
        if (fields == null) {
            documents.remove(docPath);
        } else {
            documents.put(docPath, fields);
        }
        for (Registration r : new ArrayList<>(registrations)) {
            List<Object> now = r.query.evaluate(documents);
            if (!now.equals(r.last)) {
                r.last = now;
                deliver(r, now);
            }
        }
    }

    synchronized ListenerRegistration addListener(Query query, EventListener<QuerySnapshot> listener) {
        Registration r = new Registration(query, listener);
        r.last = query.evaluate(documents);
        registrations.add(r);
        deliver(r, r.last);
        return r;
    }

    private void deliver(final Registration r, List<Object> result) {
        final QuerySnapshot snapshot = new QuerySnapshot(r.query.toSnapshots(result));
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (FirebaseFirestore.this) {
                    if (instance != FirebaseFirestore.this || !registrations.contains(r)) {
                        return;
                    }
                }
                // The error argument is always null in this stub; Firestore instead passes a
                // FirebaseFirestoreException and a null snapshot when a listen fails.
                r.listener.onEvent(snapshot, null);
            }
        });
    }
}
