// Stand-in for Cloud Firestore's ListenerRegistration: what addSnapshotListener returns.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
