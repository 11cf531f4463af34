package com.brinoto.nextgen.Activities;

import android.view.View;

public final /* synthetic */ class PaymentConfirmationActivityClickListener implements View.OnClickListener {
    public final /* synthetic */ PaymentConfirmationActivity f$0;

    public /* synthetic */ PaymentConfirmationActivityClickListener(PaymentConfirmationActivity paymentConfirmationActivity) {
        this.f$0 = paymentConfirmationActivity;
    }

    @Override
    public final void onClick(View view) {
        // Every click goes to onCreateClick with the view that fired it, whichever view that is.
        this.f$0.onCreateClick(view);
    }
}
