package com.brinoto.nextgen.Activities;

import android.view.View;

public final /* synthetic */ class TermsAndPolicyActivityClickListener2 implements View.OnClickListener {
    public final /* synthetic */ TermsAndPolicyActivity f$0;

    public /* synthetic */ TermsAndPolicyActivityClickListener2(TermsAndPolicyActivity termsAndPolicyActivity) {
        this.f$0 = termsAndPolicyActivity;
    }

    @Override
    public final void onClick(View view) {
        // Routes to onCreateClick2; the listener ending in 0 routes to onCreateClick0 instead.
        this.f$0.onCreateClick2(view);
    }
}
