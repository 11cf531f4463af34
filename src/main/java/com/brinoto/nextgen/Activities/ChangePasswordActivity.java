/*
 * Lets the signed-in Firebase user change their password. The form's three fields are checked
 * first, then the account is re-authenticated with its email and the old password, and only then
 * is the new password set. The button's listener is an object built with this activity. The
 * progress dialog is shown before re-authentication and dismissed on each outcome: failed
 * re-authentication, and a failed or successful update.
 */
package com.brinoto.nextgen.Activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.brinoto.nextgen.Helpers.NewProgressBar;
import com.brinoto.nextgen.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;

public class ChangePasswordActivity extends AppCompatActivity {

    EditText oldPasswordEdit, newPasswordEdit, reEnterPasswordEdit;
    LinearLayout changePasswordBtn;
    NewProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        findViewById(R.id.backBtn).setOnClickListener(view -> finish());

        initViews();
    }

    public void initViews() {
        progressBar = new NewProgressBar(ChangePasswordActivity.this);

        oldPasswordEdit = findViewById(R.id.oldPasswordEdit);
        newPasswordEdit = findViewById(R.id.newPasswordEdit);
        reEnterPasswordEdit = findViewById(R.id.rePasswordEdit);

        changePasswordBtn = findViewById(R.id.changePasswordBtn);

        changePasswordBtn.setOnClickListener(new ChangePasswordActivityClickListener(this));
    }

    /**
     * The checks run in order and return at the first failure, so only one field shows an error at
     * a time. For example, with every field filled and "abc" against "abd", only the re-enter
     * field gets the mismatch error.
     */
    public void onChangePasswordClick(View view) {
            if (oldPasswordEdit.getText().toString().isEmpty()) {
                oldPasswordEdit.setError("" + ChangePasswordActivity.this.getResources().getString(R.string.enter_old_password));
                return;
            } else if (newPasswordEdit.getText().toString().isEmpty()) {
                newPasswordEdit.setError("" + ChangePasswordActivity.this.getResources().getString(R.string.enter_new_password));
                return;
            } else if (reEnterPasswordEdit.getText().toString().isEmpty()) {
                reEnterPasswordEdit.setError("" + ChangePasswordActivity.this.getResources().getString(R.string.confirm_password));
                return;
            } else if (newPasswordEdit.getText().toString().equals(reEnterPasswordEdit.getText().toString()) == false) {
                reEnterPasswordEdit.setError(getString(R.string.your_passwords_do_not_match));
                return;
            }

            // Show Progress
            progressBar.show();

            // This needs a signed-in current user with an email. Firebase requires a recent
            // sign-in for password changes, so the old password is checked by re-authenticating
            // before the update.
            AuthCredential authCredential = EmailAuthProvider.getCredential(FirebaseAuth.getInstance().getCurrentUser().getEmail(), oldPasswordEdit.getText().toString());
            FirebaseAuth.getInstance().getCurrentUser().reauthenticate(authCredential).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    if (task.isSuccessful()) {
                        // The update is nested in the re-authentication callback so it runs only
                        // after the old password has been accepted.
                        FirebaseAuth.getInstance().getCurrentUser().updatePassword(newPasswordEdit.getText().toString()).addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                // Dismiss Progress
                                progressBar.dismiss();

                                // On success the activity closes; on failure it stays open so the
                                // user can try again.
                                if (task.isSuccessful()) {
                                    Log.d("changePassword__", "Password updated");
                                    Toast.makeText(ChangePasswordActivity.this, R.string.password_successfully_changed, Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    Log.d("changePassword__", "Error password not updated");
                                    Toast.makeText(ChangePasswordActivity.this, "Error: " + task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    } else {
                        // Dismiss Progress
                        progressBar.dismiss();

                        // Every re-authentication failure, whatever its cause, is reported to the
                        // user as an incorrect old password.
                        Log.d("changePassword__", "Error auth failed");
                        Toast.makeText(ChangePasswordActivity.this, R.string.old_password_is_incorrect, Toast.LENGTH_SHORT).show();
                    }

                }
            });
    }
}
