package com.brinoto.nextgen.Activities;

import android.view.View;

public final class PaymentConfirmationActivityClickListener implements View.OnClickListener {
    public final PaymentConfirmationActivity activity;

    public PaymentConfirmationActivityClickListener(PaymentConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Every click goes to onPayNowClick with the view that fired it, whichever view that is.
        this.activity.onPayNowClick(view);
    }
}
