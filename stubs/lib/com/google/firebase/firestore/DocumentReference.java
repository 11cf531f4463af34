// Stand-in for Cloud Firestore's DocumentReference: set (optionally merged), update of one
// field, get, and sub-collections, over the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

/**
 * Writes are applied in memory under the store's lock and return already-finished tasks, where
 * Firestore completes them after the server commits.
 */
public class DocumentReference {
    private final FirebaseFirestore db;
    private final String path;

    DocumentReference(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(db, path + "/" + Query.clean(collectionPath));
    }

    public Task<Void> set(Object data) {
        synchronized (db) {
            db.write(path, FirestoreValues.merge(null, FirestoreValues.toStoredMap(data)));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> set(Object data, SetOptions options) {
        synchronized (db) {
            Map<String, Object> old = options.merge ? db.read(path) : null;
            db.write(path, FirestoreValues.merge(old, FirestoreValues.toStoredMap(data)));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value) {
        synchronized (db) {
            Map<String, Object> old = db.read(path);
            if (old == null) {
                return Tasks.forException(new FirebaseFirestoreException(
                        "NOT_FOUND: No document to update: " + path));
            }
            db.write(path, FirestoreValues.setField(old, field, FirestoreValues.toStored(value)));
        }
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        String id = path.substring(path.lastIndexOf('/') + 1);
        return Tasks.forResult(new DocumentSnapshot(id, db.read(path)));
    }
}
