/*
 * Forwards a click to the static InboxRequestAdapter.onInboxRequestClick with the adapter and list
 * position stored at construction; the final position does not track later item moves.
 */
package com.brinoto.nextgen.Adapters;

import android.view.View;

public final class InboxRequestHolderClickListener implements View.OnClickListener {
    public final InboxRequestAdapter adapter;
    public final int position;

    public InboxRequestHolderClickListener(InboxRequestAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        InboxRequestAdapter.onInboxRequestClick(this.adapter, this.position, v);
    }
}
