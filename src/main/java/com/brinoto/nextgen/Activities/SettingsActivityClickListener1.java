package com.brinoto.nextgen.Activities;

import android.view.View;

public final class SettingsActivityClickListener1 implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsActivityClickListener1(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Routes to onEditProfileClick; the listener ending in 4 uses onLogoutClick instead.
        this.activity.onEditProfileClick(view);
    }
}
