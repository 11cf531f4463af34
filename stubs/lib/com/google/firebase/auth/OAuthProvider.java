// Stand-in for Firebase Authentication's OAuthProvider: names the sign-in service (google.com, apple.com)
// that FirebaseAuth.startActivityForSignInWithProvider signs in with.
package com.google.firebase.auth;

public class OAuthProvider {
    final String providerId;

    private OAuthProvider(String providerId) {
        this.providerId = providerId;
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    public static class Builder {
        private final String providerId;

        Builder(String providerId) {
            this.providerId = providerId;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId);
        }
    }
}
