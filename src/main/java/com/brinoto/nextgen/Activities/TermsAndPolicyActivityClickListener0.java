package com.brinoto.nextgen.Activities;

import android.view.View;

public final /* synthetic */ class TermsAndPolicyActivityClickListener0 implements View.OnClickListener {
    public final /* synthetic */ TermsAndPolicyActivity f$0;

    public /* synthetic */ TermsAndPolicyActivityClickListener0(TermsAndPolicyActivity termsAndPolicyActivity) {
        this.f$0 = termsAndPolicyActivity;
    }

    @Override
    public final void onClick(View view) {
        // Routes to onCreateClick0; the listener ending in 2 routes to onCreateClick2 instead.
        this.f$0.onCreateClick0(view);
    }
}
