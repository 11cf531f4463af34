// Stand-in for Cloud Firestore's FieldValue sentinels (arrayUnion only), applied when written.
package com.google.firebase.firestore;

import java.util.List;

public class FieldValue {
    final List<Object> union;

    private FieldValue(List<Object> union) {
        this.union = union;
    }

    public static FieldValue arrayUnion(Object... elements) {
        List<Object> l = new java.util.ArrayList<>();
        for (Object e : elements) {
            l.add(FirestoreValues.toStored(e));
        }
        return new FieldValue(l);
    }
}
