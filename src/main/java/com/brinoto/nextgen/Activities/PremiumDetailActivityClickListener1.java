/*
 * Sends each click on the view it is registered on to the held PremiumDetailActivity's
 * onCreateClick1, passing the clicked view along.
 */
package com.brinoto.nextgen.Activities;

import android.view.View;

public final /* synthetic */ class PremiumDetailActivityClickListener1 implements View.OnClickListener {
    public final /* synthetic */ PremiumDetailActivity f$0;

    public /* synthetic */ PremiumDetailActivityClickListener1(PremiumDetailActivity premiumDetailActivity) {
        this.f$0 = premiumDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        this.f$0.onCreateClick1(view);
    }
}
