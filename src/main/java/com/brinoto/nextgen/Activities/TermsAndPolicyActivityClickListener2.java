package com.brinoto.nextgen.Activities;

import android.view.View;

public final class TermsAndPolicyActivityClickListener2 implements View.OnClickListener {
    public final TermsAndPolicyActivity activity;

    public TermsAndPolicyActivityClickListener2(TermsAndPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Routes to onDeclineClick; the listener ending in 0 routes to onAcceptClick instead.
        this.activity.onDeclineClick(view);
    }
}
