/*
 * Sends each click on the view it is registered on to the held PremiumDetailActivity's
 * onCreateClick0, passing the clicked view along.
 */
package com.brinoto.nextgen.Activities;

import android.view.View;

public final /* synthetic */ class PremiumDetailActivityClickListener0 implements View.OnClickListener {
    public final /* synthetic */ PremiumDetailActivity f$0;

    public /* synthetic */ PremiumDetailActivityClickListener0(PremiumDetailActivity premiumDetailActivity) {
        this.f$0 = premiumDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        this.f$0.onCreateClick0(view);
    }
}
