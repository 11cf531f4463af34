/*
 * Checks RegisterActivity's sign-up form. A complete form with matching passwords must create and
 * sign in an account and start MainActivity. It must also store the name and phone under
 * users/uid, which the test reads back with a one-shot listener. A confirmation that differs from
 * the password must put an error on the confirm field, and it must leave no signed-in user and
 * start no activity.
 */
package com.brinoto.nextgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.brinoto.nextgen.Activities.RegisterActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void registerCreatesTheUserAndOpensMain() {
        StartTestSupport.freshStart();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.emailEdit)).setText("carol@example.com");
        ((EditText) register.findViewById(R.id.passwordEdit)).setText("secret1");
        ((EditText) register.findViewById(R.id.confirmPasswordEdit)).setText("secret1");
        ((EditText) register.findViewById(R.id.fullNameEdit)).setText("Carol");
        ((EditText) register.findViewById(R.id.contactNumberEdit)).setText("+1 555 0100");
        register.findViewById(R.id.signUpBtn).performClick();
        // Idling lets account creation and the database write finish before the started activity
        // and stored fields are checked.
        StartTestSupport.idle();

        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The listener's results go into an array because the anonymous class can only capture
        // effectively final locals. The idle call after it lets the callback deliver before the
        // asserts.
        String[] user = new String[2];
        FirebaseDatabase.getInstance().getReference().child("users").child(uid)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        user[0] = snapshot.child("name").getValue(String.class);
                        user[1] = snapshot.child("phone").getValue(String.class);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
        StartTestSupport.idle();
        assertEquals("Carol", user[0]);
        assertEquals("+1 555 0100", user[1]);
    }

    @Test
    public void aConfirmationThatDiffersFromThePasswordCreatesNoAccount() {
        StartTestSupport.freshStart();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        EditText confirm = register.findViewById(R.id.confirmPasswordEdit);
        ((EditText) register.findViewById(R.id.emailEdit)).setText("dave@example.com");
        ((EditText) register.findViewById(R.id.passwordEdit)).setText("secret1");
        confirm.setText("secret2");
        ((EditText) register.findViewById(R.id.fullNameEdit)).setText("Dave");
        register.findViewById(R.id.signUpBtn).performClick();
        StartTestSupport.idle();

        // getError returns a CharSequence, so it is turned into a String before being compared
        // with the resource text.
        assertEquals(register.getString(R.string.your_passwords_do_not_match), String.valueOf(confirm.getError()));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(shadowOf(register).getNextStartedActivity());
    }
}
