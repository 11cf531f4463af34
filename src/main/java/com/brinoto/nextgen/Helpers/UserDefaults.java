/*
 * Keeps one lazily created instance and reads booleans from the private "userDefaults" preferences
 * file through a static application context. setContext must run before reads reach storage; until
 * then getBoolean returns the caller's default. Storing the application context keeps no Activity
 * alive.
 */
package com.brinoto.nextgen.Helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared settings reached without a Context once setContext has run.
 */
public class UserDefaults {
    private static Context context;
    private static UserDefaults instance;

    public static void setContext(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static UserDefaults standard() {
        if (instance == null) {
            instance = new UserDefaults();
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("userDefaults", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return preferences().getBoolean(key, defaultValue);
    }
}
