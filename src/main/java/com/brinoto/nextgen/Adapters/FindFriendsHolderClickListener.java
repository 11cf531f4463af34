/*
 * Forwards a click to the static FindFriendsAdapter.onFindFriendsClick with the adapter and list
 * position stored at construction; the position is final and does not follow later item moves.
 */
package com.brinoto.nextgen.Adapters;

import android.view.View;

public final class FindFriendsHolderClickListener implements View.OnClickListener {
    public final FindFriendsAdapter adapter;
    public final int position;

    public FindFriendsHolderClickListener(FindFriendsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        FindFriendsAdapter.onFindFriendsClick(this.adapter, this.position, v);
    }
}
