// Stand-in for Firebase Authentication's AuthCredential: an e-mail/password pair made by
// EmailAuthProvider.getCredential and checked by FirebaseUser.reauthenticate.
package com.google.firebase.auth;

public class AuthCredential {
    final String email;
    final String password;

    AuthCredential(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
