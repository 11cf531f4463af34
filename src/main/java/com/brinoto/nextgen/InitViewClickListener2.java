/*
 * Click listener bound to one MainActivity at construction; each click is handled by that
 * activity, not by this class.
 */
package com.brinoto.nextgen;

import android.view.View;

/**
 * Forwards every click and its view to onContactUsClick.
 */
public final class InitViewClickListener2 implements View.OnClickListener {
    public final MainActivity activity;

    public InitViewClickListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onContactUsClick(view);
    }
}
