// Stand-in for Cloud Firestore's CollectionReference: a collection path of the in-memory store.
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore db, String collectionPath) {
        super(db, collectionPath);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(db, collectionPath + "/" + clean(documentPath));
    }
}
