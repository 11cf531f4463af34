/*
 * Each Robolectric check here builds an activity with setup(), runs queued main-looper work
 * through ToolsTestSupport.idle, then inspects one or more of: bound views, the latest toast, the
 * next started Intent, the activity result and whether the activity is finishing. Four of the five
 * tests expect the account prepared by seedAndSignIn: the name, password and users/u1demo record
 * they assert on come from it. The next helper turns each started Intent into one comparable
 * string, so a single assertion form covers both in-app screens and the mail action.
 */
package com.brinoto.nextgen.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brinoto.nextgen.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * getNextStartedActivity consumes the oldest Intent not yet read, so calling next right after
     * a click pairs that click with the screen it opened. An explicit Intent yields its class
     * name; an implicit one yields its action and data URI.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getData();
    }

    @Test
    public void notificationsListTheSignalNotifications() throws Exception {
        ToolsTestSupport.seedAndSignIn();
        NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        ToolsTestSupport.idle();
        // The row count comes from the RecyclerView and the first message from the activity's own
        // list, so both the adapter and the loaded data are checked.
        assertEquals(2, ToolsTestSupport.rows(activity.binding.notificationsRecyclerView));
        assertEquals("Solana reached Target 2", activity.notifications.get(0).getMessage());
    }

    @Test
    public void settingsOpensEachTargetAndLogsOut() throws Exception {
        ToolsTestSupport.seedAndSignIn();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ToolsTestSupport.idle();
        assertEquals("Demo Trader", activity.binding.userNameText.getText().toString());

        // Each click is followed by exactly one next call; skipping one would make the following
        // assertion read the previous click's Intent.
        ToolsTestSupport.click(activity.binding.profileEditButton);
        assertEquals(ProfileActivity.class.getName(), next(activity));
        ToolsTestSupport.click(activity.binding.passwordLay);
        assertEquals(ChangePasswordActivity.class.getName(), next(activity));
        ToolsTestSupport.click(activity.binding.contactLay);
        // The contact row starts an implicit send-to Intent, so next reports its action and mailto
        // data instead of a class name.
        assertEquals(Intent.ACTION_SENDTO + " mailto:support@academy.example", next(activity));
        ToolsTestSupport.click(activity.binding.privacyLay);
        assertEquals(TermsAndPolicyActivity.class.getName(), next(activity));
        // Privacy and terms both open the same activity class, and nothing here tells the two
        // apart by an extra.
        ToolsTestSupport.click(activity.binding.termsLay);
        assertEquals(TermsAndPolicyActivity.class.getName(), next(activity));

        // A single logout click must start the login screen, clear the current user and finish the
        // settings activity.
        ToolsTestSupport.click(activity.binding.logoutBtn);
        assertEquals(LoginActivity_NAME, next(activity));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(activity.isFinishing());
    }

    private static final String LoginActivity_NAME = "com.brinoto.nextgen.Activities.LoginActivity";

    @Test
    public void profileSaveWritesNameAndPhone() throws Exception {
        ToolsTestSupport.seedAndSignIn();
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ToolsTestSupport.idle();
        assertEquals("Demo Trader", activity.binding.nameEdit.getText().toString());
        activity.binding.nameEdit.setText("Demo Renamed");
        activity.binding.phoneEdit.setText("+1 555 0100");
        ToolsTestSupport.click(activity.binding.saveChangesLayoutBtnProfileAct);

        // The listener is an anonymous class, so it writes into a final holder that the assertion
        // reads after idling.
        AtomicReference<Object> user = new AtomicReference<>();
        // Reads users/u1demo straight from the database, so the assertion checks what the save
        // wrote rather than what the screen shows.
        FirebaseDatabase.getInstance().getReference().child("users").child("u1demo").addListenerForSingleValueEvent(new com.google.firebase.database.ValueEventListener() {
            @Override
            public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
                user.set(snapshot.child("name").getValue(String.class) + "|" + snapshot.child("phone").getValue(String.class));
            }

            @Override
            public void onCancelled(com.google.firebase.database.DatabaseError error) {
            }
        });
        // The single-value read reports only once the looper runs; before this idle, user is still
        // null.
        ToolsTestSupport.idle();
        // Name and phone are joined with | so one assertion checks both fields.
        assertEquals("Demo Renamed|+1 555 0100", user.get());
        assertEquals(activity.getString(R.string.profile_updated), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /**
     * The new and repeated passwords are always the same, so only the old password changes the
     * outcome.
     */
    private ChangePasswordActivity changePassword(String oldPassword) {
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.oldPasswordEdit)).setText(oldPassword);
        ((EditText) activity.findViewById(R.id.newPasswordEdit)).setText("newpass99");
        ((EditText) activity.findViewById(R.id.rePasswordEdit)).setText("newpass99");
        ToolsTestSupport.click(activity.findViewById(R.id.changePasswordBtn));
        return activity;
    }

    @Test
    public void changePasswordWithWrongThenRightOldPassword() throws Exception {
        ToolsTestSupport.seedAndSignIn();
        ChangePasswordActivity wrong = changePassword("not-it");
        // A wrong old password shows the incorrect-password toast and leaves the screen open.
        assertEquals(wrong.getString(R.string.old_password_is_incorrect), ShadowToast.getTextOfLatestToast());
        assertFalse(wrong.isFinishing());

        // demo1234 is the signed-in account's password; with it the change succeeds and the
        // activity finishes.
        ChangePasswordActivity right = changePassword("demo1234");
        assertEquals(right.getString(R.string.password_successfully_changed), ShadowToast.getTextOfLatestToast());
        assertTrue(right.isFinishing());
    }

    @Test
    public void termsAcceptAndDecline() {
        TermsAndPolicyActivity accept = Robolectric.buildActivity(TermsAndPolicyActivity.class).setup().get();
        // The terms and privacy text shows above the buttons, which stay on screen.
        TextView terms = (TextView) accept.binding.bottomLay.getChildAt(0);
        // isShown together with a positive height shows the text was laid out and visible, not
        // merely present in the hierarchy.
        assertTrue(terms.isShown() && terms.getHeight() > 0);
        assertTrue(terms.getText().toString().contains("not financial advice"));
        View column = (View) accept.binding.declineBtn.getParent();
        // The decline button's bottom must lie inside its parent's padded area, so the text above
        // has not pushed it out of the column.
        assertTrue(accept.binding.declineBtn.getBottom() <= column.getHeight() - column.getPaddingBottom());
        ToolsTestSupport.click(accept.binding.acceptBtn);
        ShadowActivity shadowAccept = shadowOf(accept);
        // Accept returns RESULT_OK and finishes; decline, below, returns RESULT_CANCELED.
        assertEquals(Activity.RESULT_OK, shadowAccept.getResultCode());
        assertTrue(accept.isFinishing());

        // A second activity is built for decline because the first has already finished.
        TermsAndPolicyActivity decline = Robolectric.buildActivity(TermsAndPolicyActivity.class).setup().get();
        ToolsTestSupport.click(decline.binding.declineBtn);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(decline).getResultCode());
        assertTrue(decline.isFinishing());
    }
}
