package com.brinoto.nextgen.Activities;

import android.view.View;

public final /* synthetic */ class SettingsActivityClickListener1 implements View.OnClickListener {
    public final /* synthetic */ SettingsActivity f$0;

    public /* synthetic */ SettingsActivityClickListener1(SettingsActivity settingsActivity) {
        this.f$0 = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Routes to onInitViewsClick1; the listener ending in 4 uses onInitViewsClick4 instead.
        this.f$0.onInitViewsClick1(view);
    }
}
