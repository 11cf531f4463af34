// Stand-in for the Firebase Realtime Database DatabaseReference: a path in the in-memory tree;
// child, push (time-ordered keys), setValue / updateChildren / removeValue returning Task<Void>.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;
    private static final int[] lastRandom = new int[12];

    DatabaseReference(FirebaseDatabase db, String path) {
        super(db, path);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(db, Nodes.join(path, pathString));
    }

    public String getKey() {
        if (path.isEmpty()) {
            return null;
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public DatabaseReference push() {
        return child(nextPushKey());
    }

    /**
     * Writes in memory and returns an already-finished task, where Firebase completes it only when
     * the server acknowledges the write.
     */
    public Task<Void> setValue(Object value) {
        db.write(FirebaseDatabase.single(path, Nodes.fromApp(value)));
        return Tasks.forResult(null);
    }

    /**
     * Overlapping paths in the map are not rejected here, unlike Firebase, which throws a
     * DatabaseException; later entries are simply written over earlier ones.
     */
    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<String, Object> writes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : update.entrySet()) {
            writes.put(Nodes.join(path, e.getKey()), Nodes.fromApp(e.getValue()));
        }
        db.write(writes);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        db.write(FirebaseDatabase.single(path, null));
        return Tasks.forResult(null);
    }

    /** 8 characters of milliseconds then 12 random ones, bumped within one millisecond so keys sort by creation. */
    private static synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        boolean same = now == lastPushTime;
        lastPushTime = now;
        char[] ts = new char[8];
        for (int i = 7; i >= 0; i--) {
            ts[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        StringBuilder key = new StringBuilder(new String(ts));
        if (!same) {
            for (int i = 0; i < 12; i++) {
                lastRandom[i] = RANDOM.nextInt(64);
            }
        } else {
            int i = 11;
            while (i >= 0 && lastRandom[i] == 63) {
                lastRandom[i] = 0;
                i--;
            }
            if (i >= 0) {
                lastRandom[i]++;
            }
        }
        for (int i = 0; i < 12; i++) {
            key.append(PUSH_CHARS.charAt(lastRandom[i]));
        }
        return key.toString();
    }
}
