// Stand-in for Firebase Authentication's FirebaseAuth: e-mail/password accounts kept in memory,
// passwords checked, a used e-mail or a wrong password refused, one signed-in user per process.
// Google / Apple sign-in is a plain sign-in service stand-in: it fails ("No <provider> account on this device")
// unless a test's own call has put an account of that provider on the device; then it signs that account in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import android.app.Activity;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final String UID_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static FirebaseAuth instance;

    /** e-mail (lower case) -> account */
    final Map<String, Account> accounts = new LinkedHashMap<>();
    /** provider id (google.com, apple.com) -> the account of that provider on this device */
    private final Map<String, Account> providerAccounts = new LinkedHashMap<>();
    private FirebaseUser currentUser;

    static final class Account {
        final String uid;
        final String email;
        String password;
        String name;

        Account(String uid, String email, String password) {
            this.uid = uid;
            this.email = email;
            this.password = password;
        }
    }

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Test hook: forgets every account and signs out. */
    public static synchronized void resetForTests() {
        instance = null;
    }

    /** Seed hook: registers an account under a fixed uid without signing it in. */
    public static synchronized void addAccountForTests(String email, String password, String uid) {
        getInstance().accounts.put(email.trim().toLowerCase(), new Account(uid, email.trim(), password));
    }

    /** Test hook: puts an account of a sign-in service (google.com, apple.com) on this device. */
    public static synchronized void addProviderAccountForTests(String providerId, String email, String name) {
        Account a = new Account(newUid(), email, null);
        a.name = name;
        getInstance().providerAccounts.put(providerId, a);
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        Exception bad = checkEmail(email);
        if (password == null || password.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        if (bad != null) {
            return Tasks.forException(bad);
        }
        if (password == null || password.length() < 6) {
            return Tasks.forException(new Exception("The given password is invalid. [ Password should be at least 6 characters ]"));
        }
        String key = email.trim().toLowerCase();
        if (accounts.containsKey(key)) {
            return Tasks.forException(new Exception("The email address is already in use by another account."));
        }
        Account a = new Account(newUid(), email.trim(), password);
        accounts.put(key, a);
        return signedIn(a);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        Exception bad = checkEmail(email);
        if (password == null || password.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        if (bad != null) {
            return Tasks.forException(bad);
        }
        Account a = accounts.get(email.trim().toLowerCase());
        if (a == null) {
            return Tasks.forException(new Exception("There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        if (!a.password.equals(password)) {
            return Tasks.forException(new Exception("The password is invalid or the user does not have a password."));
        }
        return signedIn(a);
    }

    public synchronized Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        Account a = providerAccounts.get(provider.providerId);
        if (a == null) {
            return Tasks.forException(new Exception("No " + provider.providerId + " account on this device"));
        }
        return signedIn(a);
    }

    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        Exception bad = checkEmail(email);
        if (bad != null) {
            return Tasks.forException(bad);
        }
        if (!accounts.containsKey(email.trim().toLowerCase())) {
            return Tasks.forException(new Exception("There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        return Tasks.forResult(null);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    private Task<AuthResult> signedIn(Account a) {
        final FirebaseUser user = new FirebaseUser(this, a);
        currentUser = user;
        return Tasks.forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }

    private static Exception checkEmail(String email) {
        if (email == null || email.trim().isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        if (!email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return new Exception("The email address is badly formatted.");
        }
        return null;
    }

    private static String newUid() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 28; i++) {
            b.append(UID_CHARS.charAt(RANDOM.nextInt(UID_CHARS.length())));
        }
        return b.toString();
    }
}
