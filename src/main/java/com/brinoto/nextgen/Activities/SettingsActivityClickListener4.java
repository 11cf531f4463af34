package com.brinoto.nextgen.Activities;

import android.view.View;

public final /* synthetic */ class SettingsActivityClickListener4 implements View.OnClickListener {
    public final /* synthetic */ SettingsActivity f$0;

    public /* synthetic */ SettingsActivityClickListener4(SettingsActivity settingsActivity) {
        this.f$0 = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Routes to onInitViewsClick4; the listener ending in 1 uses onInitViewsClick1 instead.
        this.f$0.onInitViewsClick4(view);
    }
}
