/*
 * Calls onSocialMediaTagClick on the stored adapter instance with the list position fixed at
 * construction and the clicked view; the position is not updated later.
 */
package com.brinoto.nextgen.Adapters;

import android.view.View;

public final class SocialMediaTagClickListener implements View.OnClickListener {
    public final SocialMediaAdapter adapter;
    public final int position;

    public SocialMediaTagClickListener(SocialMediaAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.onSocialMediaTagClick(this.position, v);
    }
}
