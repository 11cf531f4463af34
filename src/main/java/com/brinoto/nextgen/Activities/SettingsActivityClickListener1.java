package com.brinoto.nextgen.Activities;

import android.view.View;

public final class SettingsActivityClickListener1 implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsActivityClickListener1(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Routes to onInitViewsClick1; the listener ending in 4 uses onInitViewsClick4 instead.
        this.activity.onInitViewsClick1(view);
    }
}
