// Stand-in for Firebase Cloud Storage's FirebaseStorage entry point: objects are files copied
// under <java.io.tmpdir>/firebase-storage-standin, named by their storage path.
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    final File root = new File(System.getProperty("java.io.tmpdir"), "firebase-storage-standin");

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    /** Test hook: deletes every stored object. */
    public static synchronized void resetForTests() {
        delete(getInstance().root);
    }

    private static void delete(File f) {
        File[] kids = f.listFiles();
        if (kids != null) {
            for (File k : kids) {
                delete(k);
            }
        }
        f.delete();
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
