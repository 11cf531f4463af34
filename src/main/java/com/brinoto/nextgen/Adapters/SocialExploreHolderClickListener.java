/*
 * Forwards a click to the static SocialExploreAdapter.onSocialExploreClick with the adapter and
 * list position stored at construction; the final position does not track later item moves.
 */
package com.brinoto.nextgen.Adapters;

import android.view.View;

public final class SocialExploreHolderClickListener implements View.OnClickListener {
    public final SocialExploreAdapter adapter;
    public final int position;

    public SocialExploreHolderClickListener(SocialExploreAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        SocialExploreAdapter.onSocialExploreClick(this.adapter, this.position, v);
    }
}
