package com.brinoto.nextgen.Fragments.SocialFragments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.FirebaseSeed;
import standin.StandIns;

/** The social tab on the Firebase seed and the stand-in servers, signed in as demo (u1demo). */
final class SocialTestSupport {
    static AppCompatActivity activity;
    static SocialFragment social;

    private SocialTestSupport() {
    }

    static void start() throws Exception {
        StandIns.start();
        FirebaseAuth.resetForTests();
        FirebaseDatabase.resetForTests();
        FirebaseFirestore.resetForTests();
        FirebaseStorage.resetForTests();
        FirebaseSeed.load(new File("stubs/data/firebase-seed.json"));
        FirebaseAuth.getInstance().signInWithEmailAndPassword("demo@example.com", "demo1234");
        Constants.isPaidVersion = false;
        Constants.myName = "Demo Trader";
        Constants.myImage = "";
        idle();
    }

    /** The social tab in a plain activity, as the main screen hosts it. */
    static SocialFragment openSocialTab() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        social = SocialFragment.newInstance("", "");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, social).commitNow();
        idle();
        return social;
    }

    static Fragment current() {
        idle();
        return social.getChildFragmentManager().findFragmentById(R.id.fragment_container_socialFragment);
    }

    static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Idles the main looper until the condition holds (network and IO callbacks come later). */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    static Object db(String path) {
        return FirebaseDatabase.getInstance().readForStandIns(path);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> dbMap(String path) {
        return (Map<String, Object>) db(path);
    }

    static int fcmSent() {
        return StandIns.backend.sentNotifications().size();
    }

    /** A picked picture: a small PNG file, as the gallery would answer. */
    static android.net.Uri pickedPicture() throws java.io.IOException {
        File png = File.createTempFile("picked", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext())
                .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return android.net.Uri.fromFile(png);
    }

    /** Answers the gallery pick that the screen just started. */
    static void answerPick(android.net.Uri picture) {
        android.content.Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK, new android.content.Intent().setData(picture));
    }

    /** Taps a camera card: the camera must be handed a content URI (a file URI throws from Android 7). */
    static android.content.Intent startCamera(View cameraCard) {
        shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext())
                .grantPermissions(android.Manifest.permission.CAMERA);
        // public folders under the external storage root, as on a device; one root for all tests,
        // since FileProvider keeps the first root it reads
        java.nio.file.Path storage = new File("target/external-storage").getAbsoluteFile().toPath();
        storage.toFile().mkdirs();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(storage);
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        cameraCard.performClick();
        android.content.Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        android.net.Uri output = capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        org.junit.Assert.assertEquals("content", output.getScheme());
        return capture;
    }

    static String lastFcmBody() {
        java.util.List<standin.BackendServer.SentNotification> sent = StandIns.backend.sentNotifications();
        return sent.get(sent.size() - 1).body.toString();
    }

    /** The newest shown dialog holding a view with this id (a progress dialog may be newer). */
    static android.app.Dialog dialogWith(int id) {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        return null;
    }

    /** A row of the list, created and bound outside the screen's own layout pass. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View row(RecyclerView recycler, int position) {
        RecyclerView.Adapter adapter = recycler.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder((ViewGroup) recycler, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
