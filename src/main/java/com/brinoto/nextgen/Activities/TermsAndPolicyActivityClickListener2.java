package com.brinoto.nextgen.Activities;

import android.view.View;

public final class TermsAndPolicyActivityClickListener2 implements View.OnClickListener {
    public final TermsAndPolicyActivity activity;

    public TermsAndPolicyActivityClickListener2(TermsAndPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Routes to onCreateClick2; the listener ending in 0 routes to onCreateClick0 instead.
        this.activity.onCreateClick2(view);
    }
}
