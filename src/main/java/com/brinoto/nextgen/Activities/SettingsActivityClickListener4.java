package com.brinoto.nextgen.Activities;

import android.view.View;

public final class SettingsActivityClickListener4 implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsActivityClickListener4(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Routes to onLogoutClick; the listener ending in 1 uses onEditProfileClick instead.
        this.activity.onLogoutClick(view);
    }
}
