/*
 * Delegates touch events to the stored holder's onSpotListItemTouch and returns its result to the
 * framework.
 */
package com.brinoto.nextgen.Adapters;

import android.view.MotionEvent;
import android.view.View;

public final class SpotListItemHolderTouchListener implements View.OnTouchListener {
    public final SpotListItemAdapter.ViewHolder holder;

    public SpotListItemHolderTouchListener(SpotListItemAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the event, so the view's own touch handling, such as clicks,
        // does not run.
        return this.holder.onSpotListItemTouch(v, event);
    }
}
