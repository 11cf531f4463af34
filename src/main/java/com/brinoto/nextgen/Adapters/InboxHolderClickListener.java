/*
 * Forwards a click to the static InboxAdapter.onInboxClick with the adapter and list position
 * stored at construction; the final position does not track later item moves.
 */
package com.brinoto.nextgen.Adapters;

import android.view.View;

public final class InboxHolderClickListener implements View.OnClickListener {
    public final InboxAdapter adapter;
    public final int position;

    public InboxHolderClickListener(InboxAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        InboxAdapter.onInboxClick(this.adapter, this.position, v);
    }
}
