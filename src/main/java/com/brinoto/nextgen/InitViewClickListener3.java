package com.brinoto.nextgen;

import android.view.View;

/**
 * Forwards every click and its view to onTelegramClick.
 */
public final class InitViewClickListener3 implements View.OnClickListener {
    public final MainActivity activity;

    public InitViewClickListener3(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onTelegramClick(view);
    }
}
