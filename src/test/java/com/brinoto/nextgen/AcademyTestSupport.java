package com.brinoto.nextgen;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.brinoto.nextgen.Helpers.Constants;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandIns;

/** Shared steps of the academy, news and video tests: stand-ins, a signed-in user, waiting. */
public final class AcademyTestSupport {
    private AcademyTestSupport() {
    }

    /** Starts the stand-in servers, signs a user in to a fresh database stand-in. */
    public static void start() {
        StandIns.start();
        Constants.selectedLanguageForAPI = "en";
        Constants.isPaidVersion = false;
        FirebaseDatabase.resetForTests();
        FirebaseAuth.resetForTests();
        FirebaseAuth.addAccountForTests("reader@example.com", "secret12", "reader1");
        FirebaseAuth.getInstance().signInWithEmailAndPassword("reader@example.com", "secret12");
        idle();
    }

    /** Shows the fragment in a plain AppCompat activity. */
    public static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return activity;
    }

    /** Lays the view out in a short window and scrolls it to the bottom (the paging listeners' trigger). */
    public static void scrollToBottom(View root, NestedScrollView scrollView) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 600);
        scrollView.scrollTo(0, 100000);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds (network answers arrive on it), moving the
     * paused clock along with real time so delayed messages (the video player's) come due.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
