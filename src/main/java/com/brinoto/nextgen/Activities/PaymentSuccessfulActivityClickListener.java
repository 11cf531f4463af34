package com.brinoto.nextgen.Activities;

import android.view.View;

public final class PaymentSuccessfulActivityClickListener implements View.OnClickListener {
    public final PaymentSuccessfulActivity activity;

    public PaymentSuccessfulActivityClickListener(PaymentSuccessfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Every click goes to onContinueClick with the view that fired it, whichever view that is.
        this.activity.onContinueClick(view);
    }
}
