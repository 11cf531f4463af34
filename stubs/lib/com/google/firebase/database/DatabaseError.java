// Stand-in for the Firebase Realtime Database DatabaseError (the in-memory tree never cancels a
// listener, so none is made; the class exists for ValueEventListener.onCancelled).
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
