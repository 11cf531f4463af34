package com.brinoto.nextgen;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.LocalStorage;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import java.io.File;

import standin.FirebaseSeed;

/** Shared set-up of the start and main screen tests. */
final class StartTestSupport {
    private StartTestSupport() {
    }

    static LocalStorage freshStart() {
        FirebaseAuth.resetForTests();
        FirebaseDatabase.resetForTests();
        // The main screen's library and news pages load from the stand-in servers as soon as they are made.
        standin.StandIns.start();
        try {
            // the app's screens run on a database that has content (news categories, spots, ...)
            FirebaseSeed.load(new File("stubs/data/firebase-seed.json"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Constants.isPaidVersion = false;
        Constants.selectedLanguageForAPI = "en";
        Context context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences("localStorage", Context.MODE_PRIVATE).edit().clear().commit();
        return new LocalStorage(context);
    }

    static void signIn(String email, String password) {
        FirebaseAuth.addAccountForTests(email, password, "uid-test");
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password);
        idle();
    }

    static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
