/*
 * Signs a user in and, on success, replaces itself with MainActivity. E-mail sign-in goes straight
 * to Firebase Auth. Google and Apple go through an OAuthProvider flow, after which users/<uid> is
 * read once and created with id, email and name when missing. Each path shows the progress bar
 * first and ends in openMain or showFailure, both of which dismiss it. The language switch flips
 * the stored choice between arabic and english, updates the API language and recreates the screen.
 */
package com.brinoto.nextgen.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.LocalStorage;
import com.brinoto.nextgen.Helpers.NewProgressBar;
import com.brinoto.nextgen.MainActivity;
import com.brinoto.nextgen.R;
import com.brinoto.nextgen.databinding.ActivityLoginBinding;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.OAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

/**
 * E-mail and password sign-in, Google and Apple sign-in through Firebase Auth; the way to register, to reset a password and to switch language.
 */
public class LoginActivity extends AppCompatActivity {
    /**
     * Set in onCreate and cleared in onDestroy only while it still points to this instance, so a
     * newer LoginActivity created before the old one is destroyed keeps its reference.
     */
    private static LoginActivity loginActivity;

    ActivityLoginBinding binding;
    NewProgressBar progressBar;
    LocalStorage localStorage;

    public static LoginActivity getLoginActivity() {
        return loginActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginActivity = this;
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressBar = new NewProgressBar(this);
        localStorage = new LocalStorage(this);

        binding.signInBtn.setOnClickListener(v -> signIn());
        binding.forgotPasswordLayout.setOnClickListener(v -> resetPassword());
        binding.makePasswordVisiInvisiIc.setOnClickListener(v -> togglePasswordVisibility());
        binding.newUserLayoutBtn.setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        binding.googleLoginBtn.setOnClickListener(v -> signInWithProvider("google.com"));
        binding.appleLoginBtn.setOnClickListener(v -> signInWithProvider("apple.com"));
        binding.languageIcon.setOnClickListener(v -> switchLanguage());
        binding.changeLangText.setOnClickListener(v -> switchLanguage());
    }

    @Override
    protected void onDestroy() {
        if (loginActivity == this) {
            loginActivity = null;
        }
        super.onDestroy();
    }

    private void signIn() {
        String email = binding.emailEdit.getText().toString().trim();
        // The password is not trimmed, so leading or trailing spaces count as part of it.
        String password = binding.passwordEdit.getText().toString();
        if (email.isEmpty()) {
            binding.emailEdit.setError(getString(R.string.enter_email));
            return;
        }
        if (password.isEmpty()) {
            binding.passwordEdit.setError(getString(R.string.enter_password));
            return;
        }
        progressBar.show();
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                openMain();
            } else {
                showFailure(task.getException().getMessage());
            }
        });
    }

    private void signInWithProvider(String providerId) {
        progressBar.show();
        // startActivityForSignInWithProvider opens the provider's sign-in page over this activity;
        // the buttons pass "google.com" or "apple.com".
        FirebaseAuth.getInstance().startActivityForSignInWithProvider(this, OAuthProvider.newBuilder(providerId).build()).addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                showFailure(task.getException().getMessage());
                return;
            }
            FirebaseUser user = task.getResult().getUser();
            DatabaseReference userRef = FirebaseDatabase.getInstance().getReference().child("users").child(user.getUid());
            // A single read decides whether this is a first sign-in: an existing node is left as
            // it is, otherwise one is created before moving on.
            userRef.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    if (snapshot.exists()) {
                        openMain();
                        return;
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id", user.getUid());
                    map.put("email", user.getEmail());
                    map.put("name", user.getDisplayName());
                    // updateChildren writes only these three keys, so other fields under the node
                    // stay untouched; MainActivity opens only after the write has completed.
                    userRef.updateChildren(map).addOnCompleteListener(written -> {
                        if (written.isSuccessful()) {
                            openMain();
                        } else {
                            showFailure(written.getException().getMessage());
                        }
                    });
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    showFailure(error.getMessage());
                }
            });
        });
    }

    private void showFailure(String message) {
        progressBar.dismiss();
        // Prefixing with "" turns a null message into the text "null" instead of passing null to
        // makeText.
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    private void openMain() {
        progressBar.dismiss();
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the login screen, so back from MainActivity does not return here.
        finish();
    }

    private void resetPassword() {
        String email = binding.emailEdit.getText().toString().trim();
        if (email.isEmpty()) {
            binding.emailEdit.setError(getString(R.string.enter_email));
            return;
        }
        progressBar.show();
        FirebaseAuth.getInstance().sendPasswordResetEmail(email).addOnCompleteListener(task -> {
            progressBar.dismiss();
            if (task.isSuccessful()) {
                Toast.makeText(this, getString(R.string.password_reset_email_sent), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "" + task.getException().getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void togglePasswordVisibility() {
        // HideReturnsTransformationMethod means the password is currently shown; any other method
        // is treated as hidden, so a tap in that state reveals it.
        if (binding.passwordEdit.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            binding.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.makePasswordVisiInvisiIc.setImageResource(R.drawable.password_visible_ic);
        } else {
            binding.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.makePasswordVisiInvisiIc.setImageResource(R.drawable.password_invicible_ic);
        }
        // Puts the cursor back at the end of the text after the transformation changes.
        binding.passwordEdit.setSelection(binding.passwordEdit.getText().length());
    }

    private void switchLanguage() {
        // Any stored value other than "arabic", english included, switches to Arabic; only
        // "arabic" switches back to English.
        boolean toArabic = !localStorage.getString("islanguage").equals("arabic");
        localStorage.putString("islanguage", toArabic ? "arabic" : "english");
        Constants.selectedLanguageForAPI = toArabic ? "ar" : "en";
        // The locale is applied before recreate so the rebuilt screen loads its strings in the new
        // language.
        MainActivity.setLocale(this, Constants.selectedLanguageForAPI);
        recreate();
    }
}
