/*
 * Drives LoginActivity through email sign-in and provider sign-in. signInWith builds a fresh
 * activity, types a fixed email and the given password, taps sign in and idles so the auth result
 * arrives before the caller checks it. The email test registers one account, then shows that a
 * wrong password leaves no user and starts nothing, while the right one starts MainActivity. The
 * provider test shows that each button fails without a matching provider account. Once an account
 * is added, sign-in must succeed and write the user's id, email and name under users/uid.
 */
package com.brinoto.nextgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.brinoto.nextgen.Activities.LoginActivity;
import com.brinoto.nextgen.Activities.RegisterActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity signInWith(String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.emailEdit)).setText("ann@example.com");
        ((EditText) login.findViewById(R.id.passwordEdit)).setText(password);
        login.findViewById(R.id.signInBtn).performClick();
        StartTestSupport.idle();
        return login;
    }

    @Test
    public void goodPasswordOpensMainWrongPasswordStays() {
        StartTestSupport.freshStart();
        FirebaseAuth.addAccountForTests("ann@example.com", "secret1", "uid-ann");

        LoginActivity wrong = signInWith("nope12");
        // A wrong password must start no activity and leave no current user. The toast must carry
        // the exact auth error message.
        assertNull(shadowOf(wrong).getNextStartedActivity());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("The password is invalid or the user does not have a password.", ShadowToast.getTextOfLatestToast());

        LoginActivity good = signInWith("secret1");
        assertEquals(MainActivity.class.getName(), shadowOf(good).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());

        // The new-user button is checked on the already signed-in activity. getNextStartedActivity
        // removes intents from the queue, so the earlier MainActivity intent is already gone and
        // this call returns the register intent.
        good.findViewById(R.id.newUserLayoutBtn).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(good).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void googleAndAppleSignInNeedAnAccountOfTheirServiceAndWriteTheUserRecord() {
        StartTestSupport.freshStart();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // With no provider accounts registered, each button must only show a toast naming its
        // provider's domain, and nothing is started.
        login.findViewById(R.id.appleLoginBtn).performClick();
        StartTestSupport.idle();
        assertEquals("No apple.com account on this device", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.googleLoginBtn).performClick();
        StartTestSupport.idle();
        assertEquals("No google.com account on this device", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        // Adding a matching provider account makes the next tap succeed. The record under
        // users/uid is read back as a Map whose id must equal the new user's uid.
        FirebaseAuth.addProviderAccountForTests("google.com", "gail@example.com", "Gail");
        login.findViewById(R.id.googleLoginBtn).performClick();
        StartTestSupport.idle();
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Map<?, ?> user = (Map<?, ?>) FirebaseDatabase.getInstance().readForStandIns("users/" + uid);
        assertEquals(uid, user.get("id"));
        assertEquals("gail@example.com", user.get("email"));
        assertEquals("Gail", user.get("name"));
    }
}
