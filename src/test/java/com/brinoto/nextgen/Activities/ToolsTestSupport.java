package com.brinoto.nextgen.Activities;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.Helpers.Constants;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;

import java.io.File;

import standin.FirebaseSeed;

/** Shared set-up of the tools, account and premium screen tests: the seed, signed in as the demo user. */
final class ToolsTestSupport {
    private ToolsTestSupport() {
    }

    static void seedAndSignIn() throws Exception {
        FirebaseAuth.resetForTests();
        FirebaseDatabase.resetForTests();
        FirebaseStorage.resetForTests();
        Constants.isPaidVersion = false;
        FirebaseSeed.load(new File("stubs/data/firebase-seed.json"));
        FirebaseAuth.getInstance().signInWithEmailAndPassword("demo@example.com", "demo1234");
        idle();
    }

    static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lays a list out so that its rows exist, and returns its row count. */
    static int rows(RecyclerView recycler) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 4000);
        return recycler.getAdapter().getItemCount();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }
}
