/*
 * Unlike the static handlers used by most of these listeners, calls onSocialMediaEntryClick on the
 * stored adapter instance, passing the model from construction and the clicked view.
 */
package com.brinoto.nextgen.Adapters;

import android.view.View;

import com.brinoto.nextgen.Models.SocialMediaModel;

public final class SocialMediaEntryClickListener implements View.OnClickListener {
    public final SocialMediaAdapter adapter;
    public final SocialMediaModel model;

    public SocialMediaEntryClickListener(SocialMediaAdapter adapter, SocialMediaModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.onSocialMediaEntryClick(this.model, v);
    }
}
