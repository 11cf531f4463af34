package com.brinoto.nextgen;

import android.view.View;

/**
 * Forwards every click and its view to onInitViewsClick2.
 */
public final class InitViewClickListener2 implements View.OnClickListener {
    public final MainActivity activity;

    public InitViewClickListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onInitViewsClick2(view);
    }
}
