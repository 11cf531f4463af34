/*
 * Delegates touch events to the stored long-term holder's onSpotListItemLongTermTouch.
 */
package com.brinoto.nextgen.Adapters;

import android.view.MotionEvent;
import android.view.View;

public final class SpotListItemLongTermHolderTouchListener implements View.OnTouchListener {
    public final SpotListItemAdapterLongTerm.ViewHolder holder;

    public SpotListItemLongTermHolderTouchListener(SpotListItemAdapterLongTerm.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // A true result consumes the event and keeps it from the view's own touch handling; false
        // lets that handling proceed.
        return this.holder.onSpotListItemLongTermTouch(v, event);
    }
}
