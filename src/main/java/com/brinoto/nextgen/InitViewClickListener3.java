package com.brinoto.nextgen;

import android.view.View;

/**
 * Forwards every click and its view to _lambda$initView$3$MainActivity.
 */
public final class InitViewClickListener3 implements View.OnClickListener {
    public final MainActivity activity;

    public InitViewClickListener3(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity._lambda$initView$3$MainActivity(view);
    }
}
