// Stand-in for Firebase Authentication's AuthResult: the result of a sign-in or sign-up task.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
