/*
 * Wraps the private SharedPreferences file "localStorage"; reads fall back to "" for strings and
 * false for booleans when a key was never written.
 */
package com.brinoto.nextgen.Helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own key/value settings (language, intro shown, ...).
 */
public class LocalStorage {
    private final SharedPreferences preferences;

    public LocalStorage(Context context) {
        preferences = context.getSharedPreferences("localStorage", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * apply() writes in the background, and later reads in the same process already see the new
     * value.
     */
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBooleAan(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
