/*
 * Forwards a click to the static FollowersFollowingAdapter.onFollowersFollowingClick with the
 * adapter and list position stored at construction; the position is final and does not change if
 * items later shift.
 */
package com.brinoto.nextgen.Adapters;

import android.view.View;

public final class FollowersFollowingHolderClickListener implements View.OnClickListener {
    public final FollowersFollowingAdapter adapter;
    public final int position;

    public FollowersFollowingHolderClickListener(FollowersFollowingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        FollowersFollowingAdapter.onFollowersFollowingClick(this.adapter, this.position, v);
    }
}
