/*
 * Calls onSocialMediaItemClick on the stored adapter instance with both the position and the model
 * fixed at construction, so the handler receives the index and the data object together.
 */
package com.brinoto.nextgen.Adapters;

import android.view.View;

import com.brinoto.nextgen.Models.SocialMediaModel;

public final class SocialMediaItemClickListener implements View.OnClickListener {
    public final SocialMediaAdapter adapter;
    public final int position;
    public final SocialMediaModel model;

    public SocialMediaItemClickListener(SocialMediaAdapter adapter, int position, SocialMediaModel model) {
        this.adapter = adapter;
        this.position = position;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.onSocialMediaItemClick(this.position, this.model, v);
    }
}
