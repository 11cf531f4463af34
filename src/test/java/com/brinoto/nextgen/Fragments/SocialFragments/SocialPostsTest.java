/*
 * Robolectric tests for creating and managing posts from the social home feed, against a seeded
 * Firebase database. setUp only resets and seeds the data; each test opens the social tab itself,
 * so one test can sign in another user first. Posts are made through the add-post sheet and its
 * coin picker, then checked by reading records under socialMedia/posts. Notification effects are
 * counted on StandIns.backend's sent list.
 */
package com.brinoto.nextgen.Fragments.SocialFragments;

import static com.brinoto.nextgen.Fragments.SocialFragments.SocialTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brinoto.nextgen.R;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SocialPostsTest {

    /**
     * The tab is not opened here. firstVisitPicksFavouriteCoinsAndLandsOnTheFeed must sign in a
     * new user before the tab is created.
     */
    @Before
    public void setUp() throws Exception {
        start();
    }

    /**
     * Opens the tab and returns the home fragment only once at least one post has loaded. Row
     * lookups that follow therefore have data.
     */
    private static SocialHomeFragment home() throws InterruptedException {
        openSocialTab();
        waitFor("the home feed", () -> current() instanceof SocialHomeFragment);
        SocialHomeFragment home = (SocialHomeFragment) current();
        waitFor("posts", () -> !home.getAllSocialPosts().isEmpty());
        return home;
    }

    /**
     * Binds a fresh row at that position and clicks its checkbox. The box is first put in the
     * pressed state, as a real touch would.
     */
    private static void check(RecyclerView recycler, int position) {
        CheckBox box = row(recycler, position).findViewById(R.id.checkboxFavCoinItem);
        box.setPressed(true);
        box.performClick();
    }

    /**
     * Scans all post records and returns the first one whose postText equals the text. It returns
     * null if none matches, which waitFor uses as "not written yet".
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> newestPostOf(String text) {
        for (Object post : dbMap("socialMedia/posts").values()) {
            if (text.equals(((Map<String, Object>) post).get("postText"))) return (Map<String, Object>) post;
        }
        return null;
    }

    @Test
    public void firstVisitPicksFavouriteCoinsAndLandsOnTheFeed() throws Exception {
        // A fresh account with no favourite coins, so opening the tab shows the startup coin
        // picker rather than the feed.
        FirebaseAuth.addAccountForTests("new@example.com", "new12345", "u9new");
        FirebaseAuth.getInstance().signInWithEmailAndPassword("new@example.com", "new12345");
        openSocialTab();
        waitFor("the coin picker", () -> current() instanceof SocialStartupFragment);
        SocialStartupFragment startup = (SocialStartupFragment) current();
        startup.binding.connectNowBtn.performClick();
        // connectNowBtn loads popular coins. At least two are needed to check rows 0 and 1.
        waitFor("popular coins", () -> startup.getAllCoinsList().size() >= 2);
        check(startup.binding.favouriteCoinsRecycler, 0);
        check(startup.binding.favouriteCoinsRecycler, 1);
        startup.binding.nextBtn.performClick();
        waitFor("the home feed", () -> current() instanceof SocialHomeFragment);
        // Next saves both checked coins under the new user's socialFavCoins and moves on to the
        // feed.
        assertEquals(2, ((java.util.List<?>) db("users/u9new/socialFavCoins")).size());
    }

    /** Add a post through the sheet: text, a coin from the picker, sell and a price; then one with a picture. */
    @Test
    public void addPostWithCoinPriceAndPicture() throws Exception {
        SocialHomeFragment home = home();
        // Post count before, so the feed can be checked to grow by exactly one.
        int before = dbMap("socialMedia/posts").size();

        home.binding.addPostBtnSocialHome.performClick();
        Dialog sheet = dialogWith(R.id.sendBtnAddSocialPost);
        // Tapping the coin area opens a second dialog, the coin picker. It is found by its
        // recycler, while the sheet stays open underneath.
        sheet.findViewById(R.id.selectedCoinLayout).performClick();
        Dialog coins = dialogWith(R.id.favouriteCoinsRecycler);
        // The picker fills the home fragment's coin list, which is also used later to get the
        // chosen coin's name.
        waitFor("popular coins", () -> home.getAllCoinsList().size() >= 2);
        check(coins.findViewById(R.id.favouriteCoinsRecycler), 1);
        coins.findViewById(R.id.nextBtn).performClick();
        ((EditText) sheet.findViewById(R.id.postAddEdit)).setText("Selling into strength");
        ((EditText) sheet.findViewById(R.id.coinPriceEdit)).setText("150");
        // Selects sell. The second post never taps it and is stored as buy.
        sheet.findViewById(R.id.sellBtnLayout).performClick();
        sheet.findViewById(R.id.sendBtnAddSocialPost).performClick();
        waitFor("the new post", () -> newestPostOf("Selling into strength") != null);
        Map<String, Object> post = newestPostOf("Selling into strength");
        assertEquals("sell", post.get("buyOrSell"));
        // The price is stored as the typed string "150", not as a number.
        assertEquals("150", post.get("coinPrice"));
        assertEquals("u1demo", post.get("posterId"));
        // The saved chosenCoin's name must match the coin at picker row 1 that was checked.
        assertEquals(home.getAllCoinsList().get(1).getName(), ((Map<?, ?>) post.get("chosenCoin")).get("name"));
        waitFor("the feed shows it", () -> home.getAllSocialPosts().size() == before + 1);

        // with a picture picked from the gallery: it passes the NSFW check and is uploaded first
        File png = File.createTempFile("post", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home.binding.addPostBtnSocialHome.performClick();
        Dialog sheet2 = dialogWith(R.id.sendBtnAddSocialPost);
        sheet2.findViewById(R.id.selectedCoinLayout).performClick();
        Dialog coins2 = dialogWith(R.id.favouriteCoinsRecycler);
        waitFor("popular coins", () -> home.getAllCoinsList().size() >= 2);
        check(coins2.findViewById(R.id.favouriteCoinsRecycler), 0);
        coins2.findViewById(R.id.nextBtn).performClick();
        // The camera card is checked first; its capture intent is left unanswered and the gallery
        // is then used.
        startCamera(sheet2.findViewById(R.id.cameraPickingCard));
        sheet2.findViewById(R.id.imgPickingCard).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick returns the temp PNG's file URI, the same shape as a gallery answer.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        ((EditText) sheet2.findViewById(R.id.postAddEdit)).setText("Chart attached");
        ((EditText) sheet2.findViewById(R.id.coinPriceEdit)).setText("66000");
        sheet2.findViewById(R.id.sendBtnAddSocialPost).performClick();
        waitFor("the post with its picture", () -> newestPostOf("Chart attached") != null);
        Map<String, Object> withPicture = newestPostOf("Chart attached");
        assertEquals("buy", withPicture.get("buyOrSell"));
        // A non-empty postImg shows the picture was uploaded and its location written with the
        // post.
        assertFalse(((String) withPicture.get("postImg")).isEmpty());
    }

    /** A coin searched by a name that is not its id (Polygon is matic-network) is added checked; no spinner stays. */
    @Test
    public void coinSearchByNameAddsTheCoin() throws Exception {
        SocialHomeFragment home = home();
        home.binding.addPostBtnSocialHome.performClick();
        Dialog sheet = dialogWith(R.id.sendBtnAddSocialPost);
        sheet.findViewById(R.id.selectedCoinLayout).performClick();
        Dialog coins = dialogWith(R.id.favouriteCoinsRecycler);
        waitFor("popular coins", () -> home.getAllCoinsList().size() >= 2);
        EditText search = coins.findViewById(R.id.searchEdit);
        search.setText("Polygon");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The searched coin is added to the picker list already checked. It is matched by its id,
        // which differs from the typed name.
        waitFor("the searched coin", () -> home.getAllCoinsList().stream()
                .anyMatch(c -> "matic-network".equals(c.getId()) && c.isChecked()));
        // Apart from the sheet and the picker, every shown dialog, such as a search progress
        // dialog, must be closed again.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog != sheet && dialog != coins) assertFalse("a progress dialog is left showing", dialog.isShowing());
        }
    }

    @Test
    public void editAndDeleteOwnPost() throws Exception {
        SocialHomeFragment home = home();
        String own = "-Nseed0003AAAAAAAAAAA";
        // Index of demo's own seeded post in the feed, or -1 if it is not there.
        int position = -1;
        for (int i = 0; i < home.getAllSocialPosts().size(); i++) {
            if (own.equals(home.getAllSocialPosts().get(i).postId)) position = i;
        }
        row(home.binding.postsRecycler, position).findViewById(R.id.menuIcSocialPost).performClick();
        // Menu item 0 opens the edit sheet prefilled for this post. Sending saves the new text.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        Dialog sheet = dialogWith(R.id.sendBtnAddSocialPost);
        ((EditText) sheet.findViewById(R.id.postAddEdit)).setText("Edited text");
        sheet.findViewById(R.id.sendBtnAddSocialPost).performClick();
        waitFor("the edit", () -> "Edited text".equals(dbMap("socialMedia/posts/" + own).get("postText")));
        // An edit also records an editingDate on the post.
        assertNotNull(dbMap("socialMedia/posts/" + own).get("editingDate"));

        row(home.binding.postsRecycler, 0).findViewById(R.id.menuIcSocialPost).performClick();
        // Menu item 1 deletes the post. The wait ends when the post's node reads null.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        waitFor("the delete", () -> db("socialMedia/posts/" + own) == null);
    }

    /** Unlike then like Alice's post from the feed; each reaches the FCM stand-in and her notifications. */
    @Test
    public void likeAndUnlikeNotifyThePoster() throws Exception {
        SocialHomeFragment home = home();
        String alices = "-Nseed0004AAAAAAAAAAA";
        int sent = fcmSent();
        int records = dbMap("socialMedia/notifications").size();
        // Alice's post must be first in the feed, so row 0 below is hers. demo's like is already
        // on it in the seed, so the first tap unlikes.
        assertEquals(0, home.getAllSocialPosts().indexOf(
                home.getAllSocialPosts().stream().filter(p -> alices.equals(p.postId)).findFirst().get()));
        row(home.binding.postsRecycler, 0).findViewById(R.id.likeLayoutPost).performClick();
        waitFor("unlike", () -> db("socialMedia/posts/" + alices + "/likedBy/u1demo") == null);
        waitFor("the unlike notification", () -> fcmSent() == sent + 1);
        row(home.binding.postsRecycler, 0).findViewById(R.id.likeLayoutPost).performClick();
        waitFor("like", () -> Boolean.TRUE.equals(db("socialMedia/posts/" + alices + "/likedBy/u1demo")));
        waitFor("the like notification", () -> fcmSent() == sent + 2);
        // Each of the two taps also adds one record under socialMedia/notifications.
        assertEquals(records + 2, dbMap("socialMedia/notifications").size());
        // Index sent + 1 is the second notification sent during this test, the one for the like.
        assertTrue(StandIns_body(sent + 1).contains("liked your post"));
    }

    /**
     * Body text of the notification at that index in StandIns.backend's sent list. Index 0 is the
     * oldest.
     */
    private static String StandIns_body(int index) {
        return standin.StandIns.backend.sentNotifications().get(index).body.toString();
    }
}
