// Stand-in for Firebase Authentication's FirebaseUser: the signed-in account of the in-memory
// FirebaseAuth stand-in (uid, e-mail, re-authentication and password change).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Re-authentication and password change finish at once in memory and fail with a plain Exception,
 * where Firebase goes to its server and fails with FirebaseAuthException subclasses.
 */
public class FirebaseUser {
    private final FirebaseAuth auth;
    private final FirebaseAuth.Account account;

    FirebaseUser(FirebaseAuth auth, FirebaseAuth.Account account) {
        this.auth = auth;
        this.account = account;
    }

    public String getUid() {
        return account.uid;
    }

    public String getEmail() {
        return account.email;
    }

    public String getDisplayName() {
        return account.name;
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        synchronized (auth) {
            if (!account.email.equalsIgnoreCase(credential.email)) {
                return Tasks.forException(new Exception("The supplied credentials do not correspond to the previously signed in user."));
            }
            if (!credential.password.equals(account.password)) {
                return Tasks.forException(new Exception("The password is invalid or the user does not have a password."));
            }
            return Tasks.forResult(null);
        }
    }

    public Task<Void> updatePassword(String password) {
        synchronized (auth) {
            if (password == null || password.length() < 6) {
                return Tasks.forException(new Exception("The given password is invalid. [ Password should be at least 6 characters ]"));
            }
            account.password = password;
            return Tasks.forResult(null);
        }
    }
}
