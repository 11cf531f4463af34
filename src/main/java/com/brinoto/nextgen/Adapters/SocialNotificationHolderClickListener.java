/*
 * Forwards a click to the static SocialNotificationAdapter.onSocialNotificationClick, passing the
 * notification model stored at construction and the clicked view.
 */
package com.brinoto.nextgen.Adapters;

import android.view.View;

import com.brinoto.nextgen.Models.SocialNotificationModel;

public final class SocialNotificationHolderClickListener implements View.OnClickListener {
    public final SocialNotificationModel model;

    public SocialNotificationHolderClickListener(SocialNotificationModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        SocialNotificationAdapter.onSocialNotificationClick(this.model, v);
    }
}
