package com.brinoto.nextgen.Activities;

import android.view.View;

public final class TermsAndPolicyActivityClickListener0 implements View.OnClickListener {
    public final TermsAndPolicyActivity activity;

    public TermsAndPolicyActivityClickListener0(TermsAndPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Routes to onAcceptClick; the listener ending in 2 routes to onDeclineClick instead.
        this.activity.onAcceptClick(view);
    }
}
