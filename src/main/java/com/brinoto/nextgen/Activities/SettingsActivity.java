/*
 * Shows the signed-in user's name, number and picture from the users/<uid> record, and connects
 * the screen's rows to other screens. onCreate inflates the binding and attaches every click
 * handler once. onResume reads the user record again each time the screen returns, so profile
 * changes made elsewhere show up on return. Logging out signs out of Firebase before the login
 * screen starts in a fresh task.
 */
package com.brinoto.nextgen.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.brinoto.nextgen.databinding.ActivitySettingsBinding;
import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * The signed-in user's picture, name and number, with the way to edit the profile, change the
 * password, contact support, read the privacy policy and terms, and log out.
 */
public class SettingsActivity extends AppCompatActivity {

    ActivitySettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getUserData();
    }

    private void initViews() {
        binding.backBtn.setOnClickListener(view -> finish());
        binding.profileEditButton.setOnClickListener(new SettingsActivityClickListener1(this));
        binding.passwordLay.setOnClickListener(view -> startActivity(new Intent(this, ChangePasswordActivity.class)));
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
        binding.contactLay.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@academy.example"))));
        binding.logoutBtn.setOnClickListener(new SettingsActivityClickListener4(this));
        // Privacy and terms open the same screen. It is started without asking for a result, so
        // its accept or decline answer is not read here.
        binding.privacyLay.setOnClickListener(view -> startActivity(new Intent(this, TermsAndPolicyActivity.class)));
        binding.termsLay.setOnClickListener(view -> startActivity(new Intent(this, TermsAndPolicyActivity.class)));
    }

    public void onEditProfileClick(View view) {
        startActivity(new Intent(this, ProfileActivity.class));
    }

    public void onLogoutClick(View view) {
        FirebaseAuth.getInstance().signOut();
        // By name, as ProfileFragment starts its screens: LoginActivity waits on MainActivity.
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity of the task, so Back from the login
        // screen cannot return to screens of the signed-out user.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void getUserData() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // With no signed-in user nothing is read, and the fields keep their layout values.
        if (user == null) {
            return;
        }
        // A single-value read fetches the record once and leaves no listener attached, so each
        // resume costs exactly one read.
        FirebaseDatabase.getInstance().getReference().child("users").child(user.getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String name = snapshot.child("name").getValue(String.class);
                String phone = snapshot.child("phone").getValue(String.class);
                String image = snapshot.child("imageUrl").getValue(String.class);
                // Missing name or phone fields come back as null and are shown as empty text.
                binding.userNameText.setText(name == null ? "" : name);
                binding.userNumberText.setText(phone == null ? "" : phone);
                // A missing or empty URL skips loading, which leaves whatever image the view
                // already shows.
                if (image != null && !image.isEmpty()) {
                    Glide.with(SettingsActivity.this).load(image).into(binding.userImageView);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }
}
