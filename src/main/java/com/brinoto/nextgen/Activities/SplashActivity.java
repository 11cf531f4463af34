/*
 * Launch screen that applies the stored language and theme, waits for the Play purchase check,
 * then routes once to the intro, the login or the main screen. The purchase result sets
 * Constants.isPaidVersion before routing, so every later screen can read the paid state. Routing
 * runs on the UI thread, and isRouted makes a second result a no-op.
 */
package com.brinoto.nextgen.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.LocalStorage;
import com.brinoto.nextgen.Helpers.PlayPurchases;
import com.brinoto.nextgen.MainActivity;
import com.brinoto.nextgen.databinding.ActivitySplashBinding;
import com.google.firebase.auth.FirebaseAuth;

import kotlin.Unit;

/**
 * The launcher: sets the language and theme, asks Play for purchases, then opens the intro, the
 * login or the main screen.
 */
public class SplashActivity extends AppCompatActivity {
    ActivitySplashBinding binding;
    LocalStorage localStorage;
    boolean isRouted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        localStorage = new LocalStorage(this);

        // Only the stored value "arabic" selects "ar"; any other stored value gives "en".
        Constants.selectedLanguageForAPI = localStorage.getString("islanguage").equals("arabic") ? "ar" : "en";
        MainActivity.setLocale(this, Constants.selectedLanguageForAPI);
        // Only "dark" changes the night mode; any other value leaves the app's default mode as it
        // is.
        if (localStorage.getString("theme").equals("dark")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }

        new PlayPurchases(this).checkPurchases(new SplashActivityBooleanFunction(this));
    }

    public Unit onCheckFromPlayConsoleResult(Boolean isPurchased) {
        runOnUiThread(() -> {
            // A null result counts as not purchased.
            Constants.isPaidVersion = Boolean.TRUE.equals(isPurchased);
            route();
        });
        return Unit.INSTANCE;
    }

    private void route() {
        // isFinishing covers a screen that was closed before the purchase check answered.
        if (isRouted || isFinishing()) {
            return;
        }
        isRouted = true;
        // The intro comes first, so a first launch goes there even when a user is already signed
        // in.
        if (!localStorage.getBoolean("isIntroAlreadyShown")) {
            startActivity(new Intent(this, IntroActivity.class));
        } else if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            // a tapped push notification carries its notiType / userId / postId, which MainActivity routes on
            startActivity(new Intent(this, MainActivity.class).putExtras(getIntent()));
        }
        finish();
    }
}
