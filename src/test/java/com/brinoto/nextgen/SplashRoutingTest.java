/*
 * Follows SplashActivity's routing as start-up state changes. A fresh start goes to the intro
 * screen. Once isIntroAlreadyShown is stored it goes to login, and after sign-in it goes to
 * MainActivity. nextScreen builds a new splash on each call and reads the activity it started, so
 * each step sees the state the step before it set. A launch intent with notification extras must
 * pass notiType and userId on to the next activity.
 */
package com.brinoto.nextgen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.brinoto.nextgen.Activities.IntroActivity;
import com.brinoto.nextgen.Activities.LoginActivity;
import com.brinoto.nextgen.Activities.SplashActivity;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.LocalStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    private String nextScreen() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StartTestSupport.idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Throws NullPointerException if the splash started nothing by the time the looper is
        // idle.
        return next.getComponent().getClassName();
    }

    @Test
    public void firstStartShowsIntroThenLoginThenMain() {
        LocalStorage storage = StartTestSupport.freshStart();
        assertEquals(IntroActivity.class.getName(), nextScreen());
        // A fresh start must also leave the paid flag false.
        assertEquals(false, Constants.isPaidVersion);

        storage.putBooleAan("isIntroAlreadyShown", true);
        assertEquals(LoginActivity.class.getName(), nextScreen());

        StartTestSupport.signIn("ann@example.com", "secret1");
        assertEquals(MainActivity.class.getName(), nextScreen());

        // a tapped push notification launches the splash; its extras reach MainActivity, which routes on them
        Intent tapped = new Intent(ApplicationProvider.getApplicationContext(), SplashActivity.class)
                .putExtra("notiType", Constants.FOLLOWING_STARTED_TYPE).putExtra("userId", "uid-bob");
        Activity splash = Robolectric.buildActivity(SplashActivity.class, tapped).setup().get();
        StartTestSupport.idle();
        // Only the forwarded extras are checked on this intent, not its target class.
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(Constants.FOLLOWING_STARTED_TYPE, main.getStringExtra("notiType"));
        assertEquals("uid-bob", main.getStringExtra("userId"));
    }
}
