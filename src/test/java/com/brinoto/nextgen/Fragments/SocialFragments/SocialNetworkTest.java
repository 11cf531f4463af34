/*
 * Robolectric tests that drive the social tab's screens against a seeded Firebase database, signed
 * in as u1demo. They check what each screen shows and what it writes, and they count outgoing
 * notifications through StandIns.backend. Each test starts from the home feed that setUp opens,
 * then loads another screen through the SocialFragment instance held in SocialTestSupport. Every
 * asynchronous result is awaited with waitFor, which idles the main looper and polls until the
 * condition holds. Rows are reached with row(), and dialogs with dialogWith().
 */
package com.brinoto.nextgen.Fragments.SocialFragments;

import static com.brinoto.nextgen.Fragments.SocialFragments.SocialTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.brinoto.nextgen.Models.CommentModel;
import com.brinoto.nextgen.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SocialNetworkTest {
    /**
     * Seed keys used both to open screens and to build database paths such as
     * socialMedia/comments/<post>/<comment>.
     */
    private static final String ALICES_POST = "-Nseed0001AAAAAAAAAAA";
    private static final String BOBS_COMMENT = "-Nseed0102CCCCCCCCCCC";

    /**
     * start() resets the Firebase singletons, loads the seed file and signs in demo, so each test
     * begins from the same data. Tests depend on seed counts such as two comments or three
     * messages.
     */
    @Before
    public void setUp() throws Exception {
        start();
        openSocialTab();
        waitFor("the home feed", () -> current() instanceof SocialHomeFragment);
    }

    /** Post detail: comments listed; a new comment, a like on Bob's comment and a reply each notify; Delete leaves the detail. */
    @Test
    public void postDetailCommentsLikeAndReply() throws Exception {
        social.loadSocialPostDetailFragment(ALICES_POST);
        waitFor("the detail", () -> current() instanceof SocialPostDetailFragment);
        SocialPostDetailFragment detail = (SocialPostDetailFragment) current();
        // The seed holds two comments on this post. Waiting for them first also means the new
        // comment below can be told apart by the count reaching three.
        waitFor("comments", () -> detail.getCommentsList().size() == 2);
        // Baseline of the sent-notification list. The comment, the like and the reply should each
        // add exactly one, giving sent + 1, + 2 and + 3.
        int sent = fcmSent();

        detail.binding.searchEdit.setText("Holding too");
        detail.binding.sendTxtBtn.performClick();
        waitFor("the comment", () -> detail.getCommentsList().size() == 3);
        waitFor("the comment notification", () -> fcmSent() == sent + 1);
        assertTrue(lastFcmBody().contains("commented on your post"));

        // Stays -1 if the seed lacks Bob's comment. The loop keeps the last index whose commentId
        // matches.
        int bob = -1;
        for (int i = 0; i < detail.getCommentsList().size(); i++) {
            if (BOBS_COMMENT.equals(detail.getCommentsList().get(i).commentId)) bob = i;
        }
        // row() builds and binds a fresh holder for that position, so clicks on its views run the
        // adapter's listeners even though the recycler never laid the row out.
        View row = row(detail.binding.commentsRecycler, bob);
        row.findViewById(R.id.likeLayoutComment).performClick();
        // A like is stored as true under likedBy/<user id> of the comment record.
        waitFor("the comment like", () -> Boolean.TRUE.equals(
                db("socialMedia/comments/" + ALICES_POST + "/" + BOBS_COMMENT + "/likedBy/u1demo")));
        waitFor("the like notification", () -> fcmSent() == sent + 2);

        // The reply button reveals the row's replyEdit, which starts out of sight. The visibility
        // check confirms that before text is typed.
        row.findViewById(R.id.commentReplyBtn).performClick();
        EditText reply = row.findViewById(R.id.replyEdit);
        assertEquals(View.VISIBLE, reply.getVisibility());
        reply.setText("Mine is 63k");
        // The IME Done action submits the reply; no send button is used for it.
        reply.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The replies node under Bob's comment must hold two entries once this reply is written.
        waitFor("the reply", () -> dbMap("socialMedia/replies/" + ALICES_POST + "/" + BOBS_COMMENT).size() == 2);
        waitFor("the reply notification", () -> fcmSent() == sent + 3);
        assertTrue(lastFcmBody().contains("replied to your comment"));

        // The post menu is an AlertDialog list. Item 0 opens the edit sheet and item 1 deletes the
        // post.
        detail.binding.menuIcSocialPost.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        // dialogWith searches shown dialogs newest first for one holding the send button, so a
        // newer progress dialog does not hide the sheet.
        Dialog edit = dialogWith(R.id.sendBtnAddSocialPost);
        // startCamera grants the camera permission, taps the card and asserts the capture intent
        // carries a content URI.
        startCamera(edit.findViewById(R.id.cameraPickingCard));
        edit.dismiss();

        detail.binding.menuIcSocialPost.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        // Deleting removes the post node. The screen then leaves the detail, and no dialog, such
        // as the menu, sheet or progress, may still be showing.
        waitFor("the delete", () -> db("socialMedia/posts/" + ALICES_POST) == null);
        assertFalse(current() instanceof SocialPostDetailFragment);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse(dialog.isShowing());
    }

    /** Done on the keyboard sends the text even before the partner's users/ record has arrived. */
    @Test
    public void chatDoneSendsBeforeThePartnerIsLoaded() throws Exception {
        // The chat is loaded and its transaction run at once, without waitFor. That lets the
        // message be sent before the partner's users/ record can arrive.
        social.loadChatFragment("u2alice");
        social.getChildFragmentManager().executePendingTransactions();
        SocialChatFragment chat = (SocialChatFragment) social.getChildFragmentManager()
                .findFragmentById(R.id.fragment_container_socialFragment);
        chat.binding.messageEdit.setText("Hello before your profile loads");
        chat.binding.messageEdit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Four adapter items means the new text joined the chat's existing items;
        // inboxRequestsAndChat counts three before a send.
        waitFor("the text", () -> chat.binding.chatRecycler.getAdapter().getItemCount() == 4);
    }

    /** Liking a post in its detail rebuilds the screen, and the progress bar it shows goes again. */
    @Test
    public void postDetailLikeLeavesNoDialogShowing() throws Exception {
        String bobsPost = "-Nseed0002AAAAAAAAAAA";
        social.loadSocialPostDetailFragment(bobsPost);
        waitFor("the detail", () -> current() instanceof SocialPostDetailFragment);
        SocialPostDetailFragment detail = (SocialPostDetailFragment) current();
        // The first load's progress dialog must be gone before the like. Otherwise the final check
        // could catch that dialog rather than one shown by the like.
        waitFor("the first load", () -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        detail.binding.likeLayoutPost.performClick();
        waitFor("the like", () -> Boolean.TRUE.equals(db("socialMedia/posts/" + bobsPost + "/likedBy/u1demo")));
        // One more round of idling lets the rebuild that follows the like finish before dialogs
        // are inspected.
        idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse("a dialog is left showing", dialog.isShowing());
    }

    /**
     * Explore ranks coins by a count. Tapping the top coin opens posts about that coin, whose menu
     * leads to the edit sheet and its camera.
     */
    @Test
    public void exploreRanksCoinsAndOpensTheirPosts() throws Exception {
        social.loadSocialExploreFragment();
        waitFor("explore", () -> current() instanceof SocialExploreFragment);
        SocialExploreFragment explore = (SocialExploreFragment) current();
        waitFor("ranks", () -> explore.getListForChecking().size() == 4);
        // The counts must not rise down the list. For example, 5, 3, 3, 1 passes, while 3, 5 fails
        // at i = 1.
        for (int i = 1; i < 4; i++) {
            assertTrue(explore.getListForChecking().get(i - 1).getCount() >= explore.getListForChecking().get(i).getCount());
        }
        // The top-ranked coin's name, compared later with the first post found for it.
        String coin = explore.getListForChecking().get(0).getChosenCoin().getName();
        row(explore.binding.trendingSearchesRecyclerView, 0).performClick();
        waitFor("posts of the coin", () -> current() instanceof SocialSearchedPostFragment
                && !((SocialSearchedPostFragment) current()).getAllSocialPosts().isEmpty());
        SocialSearchedPostFragment searched = (SocialSearchedPostFragment) current();
        assertEquals(coin, searched.getAllSocialPosts().get(0).chosenCoin.getName());
        row(searched.binding.postsRecycler, 0).findViewById(R.id.menuIcSocialPost).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        startCamera(dialogWith(R.id.sendBtnAddSocialPost).findViewById(R.id.cameraPickingCard));
    }

    /** Bob's profile: unfollow, follow again (notifies him), then his followers list. */
    @Test
    public void profileFollowUnfollowAndLists() throws Exception {
        social.loadSocialProfileFragment("u3bob");
        waitFor("the profile", () -> current() instanceof SocialProfileFragment);
        SocialProfileFragment profile = (SocialProfileFragment) current();
        // In the seed, demo already follows Bob. The first tap on the follow button therefore
        // unfollows.
        waitFor("followers", () -> profile.getPersonFollowersList().contains("u1demo"));
        profile.binding.followLayoutBtn.performClick();
        // Unfollowing clears both sides: users/u3bob/followedBy/u1demo and
        // users/u1demo/following/u3bob.
        waitFor("unfollow", () -> db("users/u3bob/followedBy/u1demo") == null);
        assertNull(db("users/u1demo/following/u3bob"));
        // The baseline is taken after the unfollow, so sent + 1 counts only the follow that comes
        // next.
        int sent = fcmSent();
        waitFor("followers", () -> !profile.getPersonFollowersList().contains("u1demo"));
        profile.binding.followLayoutBtn.performClick();
        waitFor("follow", () -> Boolean.TRUE.equals(db("users/u1demo/following/u3bob")));
        waitFor("the follow notification", () -> fcmSent() == sent + 1);
        assertTrue(lastFcmBody().contains("started following you"));

        profile.binding.followersParentLayout.performClick();
        waitFor("the lists", () -> current() instanceof FollowersFollowingsFragment);
        FollowersFollowingsFragment lists = (FollowersFollowingsFragment) current();
        // The followers tab is chosen explicitly before reading the list.
        lists.binding.followersTabLayout.performClick();
        // After the refollow, Bob has exactly one follower. Its name is checked against the demo
        // user's name.
        waitFor("followers of Bob", () -> lists.getFollowedByUsersList().size() == 1);
        assertEquals("Demo Trader", lists.getFollowedByUsersList().get(0).name);
    }

    /**
     * Removing one of demo's three seeded favourite coins on the edit screen and saving writes a
     * two-entry list.
     */
    @Test
    public void profileEditSavesFavouriteCoins() throws Exception {
        social.loadSocialProfileEditFragment();
        waitFor("the edit screen", () -> current() instanceof SocialProfileEditFragment);
        SocialProfileEditFragment edit = (SocialProfileEditFragment) current();
        waitFor("favourite coins", () -> edit.getListOfFavCoins().size() == 3);
        row(edit.binding.favCoinsRecycler, 0).findViewById(R.id.crossIcFavItem).performClick();
        // The cross removes the coin from the in-memory list at once, with no wait. Only the save
        // below reaches the database.
        assertEquals(2, edit.getListOfFavCoins().size());
        edit.binding.saveChangesLayoutBtn.performClick();
        waitFor("saved", () -> ((List<?>) db("users/u1demo/socialFavCoins")).size() == 2);
    }

    /**
     * The IME Search action on the name field runs the lookup. The single match opens that user's
     * profile when its row is tapped.
     */
    @Test
    public void findFriendsFindsAUserByName() throws Exception {
        social.loadFindFriendsFragment();
        waitFor("find friends", () -> current() instanceof FindFriendsFragment);
        FindFriendsFragment find = (FindFriendsFragment) current();
        find.binding.searchEdit.setText("Alice");
        find.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("a result", () -> find.binding.findFriendsRecycler.getAdapter().getItemCount() == 1);
        row(find.binding.findFriendsRecycler, 0).performClick();
        waitFor("her profile", () -> current() instanceof SocialProfileFragment);
    }

    /** Alice's and Bob's chats wait in requests, Alice's first; in hers a text and a picture reach her and FCM. */
    @Test
    public void inboxRequestsAndChat() throws Exception {
        social.loadInboxFragment();
        waitFor("the inbox", () -> current() instanceof SocialInboxFragment);
        SocialInboxFragment inbox = (SocialInboxFragment) current();
        // Both seeded chats are requests, and none is in the accepted inbox.
        waitFor("requests", () -> inbox.getInboxRequestList().size() == 2);
        assertEquals(0, inbox.getInboxList().size());
        assertEquals("u2alice", inbox.getInboxRequestList().get(0).personId);
        // This switches the list to requests, so row 0 of inboxRecycler is Alice's chat.
        inbox.binding.requestTextBtn.performClick();
        row(inbox.binding.inboxRecycler, 0).findViewById(R.id.bgLayoutInboxCard).performClick();
        waitFor("the chat", () -> current() instanceof SocialChatFragment);
        SocialChatFragment chat = (SocialChatFragment) current();
        waitFor("messages", () -> chat.binding.chatRecycler.getAdapter().getItemCount() == 3);

        int sent = fcmSent();
        chat.binding.messageEdit.setText("See you at 70k");
        chat.binding.sendBtn.performClick();
        waitFor("the text", () -> chat.binding.chatRecycler.getAdapter().getItemCount() == 4);
        waitFor("the message notification", () -> fcmSent() == sent + 1);
        assertTrue(lastFcmBody().contains("See you at 70k"));

        // pickedPicture writes a 20x20 PNG to a temp file, grants storage write permission and
        // returns a file URI for answerPick to deliver.
        android.net.Uri picture = pickedPicture();
        // The photo options start closed: the first tap on the gallery icon opens them.
        assertFalse(chat.binding.imgPickingCard.isShown() || chat.binding.cameraPickingCard.isShown());
        chat.binding.galleryIc.performClick();
        assertTrue(chat.binding.imgPickingCard.isShown() && chat.binding.cameraPickingCard.isShown());
        chat.binding.imgPickingCard.performClick();
        // The picked image is delivered as the result of the pick intent the chat just started. It
        // appears as a fifth item and sends a second notification.
        answerPick(picture);
        waitFor("the picture", () -> chat.binding.chatRecycler.getAdapter().getItemCount() == 5);
        waitFor("the picture notification", () -> fcmSent() == sent + 2);

        // a photo taken with the camera, written where the chat asked for it
        android.content.Intent capture = startCamera(chat.binding.cameraPickingCard);
        // The bitmap is written to the URI the chat put in EXTRA_OUTPUT. The result intent is then
        // empty, because the photo is read from that URI.
        android.net.Uri output = capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        try (java.io.OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        org.robolectric.Shadows.shadowOf(activity).receiveResult(capture, android.app.Activity.RESULT_OK, new android.content.Intent());
        waitFor("the photo", () -> chat.binding.chatRecycler.getAdapter().getItemCount() == 6);
    }

    /** Demo's notifications are listed (and marked read); one opens its post. */
    @Test
    public void notificationsListAndOpenTheirTarget() throws Exception {
        // setUp already left the home feed current.
        SocialHomeFragment home = (SocialHomeFragment) current();
        // The dot shows only once unread notifications for demo have loaded.
        waitFor("the unread dot", () -> home.binding.unreadIconNotification.getVisibility() == View.VISIBLE);
        home.binding.notificationsIcon.performClick();
        waitFor("notifications", () -> current() instanceof SocialNotificationsFragment
                && ((SocialNotificationsFragment) current()).binding.notificationsRecycler.getAdapter().getItemCount() > 0);
        SocialNotificationsFragment notifications = (SocialNotificationsFragment) current();
        int count = notifications.binding.notificationsRecycler.getAdapter().getItemCount();
        int mine = 0;
        // Counts notification records whose receiverId is u1demo. The screen must list exactly
        // that many.
        for (Object n : dbMap("socialMedia/notifications").values()) {
            if ("u1demo".equals(((Map<?, ?>) n).get("receiverId"))) mine++;
        }
        assertEquals(mine, count);
        row(notifications.binding.notificationsRecycler, 0).performClick();
        // Depending on its kind, the first notification opens either a post detail or a profile.
        waitFor("its target", () -> current() instanceof SocialPostDetailFragment || current() instanceof SocialProfileFragment);
    }
}
