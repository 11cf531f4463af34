/*
 * Sends each click on the view it is registered on to the held NewPremiumActivity's
 * onInitViewsClick, with the clicked view as the argument.
 */
package com.brinoto.nextgen.Activities;

import android.view.View;

public final /* synthetic */ class NewPremiumActivityClickListener implements View.OnClickListener {
    public final /* synthetic */ NewPremiumActivity f$0;

    public /* synthetic */ NewPremiumActivityClickListener(NewPremiumActivity newPremiumActivity) {
        this.f$0 = newPremiumActivity;
    }

    @Override
    public final void onClick(View view) {
        this.f$0.onInitViewsClick(view);
    }
}
