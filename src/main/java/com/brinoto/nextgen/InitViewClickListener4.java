package com.brinoto.nextgen;

import android.view.View;

/**
 * Forwards every click and its view to onTwitterClick.
 */
public final class InitViewClickListener4 implements View.OnClickListener {
    public final MainActivity activity;

    public InitViewClickListener4(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onTwitterClick(view);
    }
}
