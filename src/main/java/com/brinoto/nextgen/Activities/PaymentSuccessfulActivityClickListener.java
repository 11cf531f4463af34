package com.brinoto.nextgen.Activities;

import android.view.View;

public final /* synthetic */ class PaymentSuccessfulActivityClickListener implements View.OnClickListener {
    public final /* synthetic */ PaymentSuccessfulActivity f$0;

    public /* synthetic */ PaymentSuccessfulActivityClickListener(PaymentSuccessfulActivity paymentSuccessfulActivity) {
        this.f$0 = paymentSuccessfulActivity;
    }

    @Override
    public final void onClick(View view) {
        // Every click goes to onCreateClick with the view that fired it, whichever view that is.
        this.f$0.onCreateClick(view);
    }
}
