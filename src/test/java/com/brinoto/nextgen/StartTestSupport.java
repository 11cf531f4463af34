package com.brinoto.nextgen;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.LocalStorage;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

/** Shared set-up of the start and main screen tests. */
final class StartTestSupport {
    private StartTestSupport() {
    }

    static LocalStorage freshStart() {
        FirebaseAuth.resetForTests();
        FirebaseDatabase.resetForTests();
        // The main screen's library and news pages load from the stand-in servers as soon as they are made.
        standin.StandIns.start();
        // The main screen's news page needs at least one news category, as the database always has.
        FirebaseDatabase.getInstance().getReference().child("newsCategory").child("cat1").child("catName").setValue("Market");
        FirebaseDatabase.getInstance().getReference().child("newsCategory").child("cat1").child("catSlug").setValue("market");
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
