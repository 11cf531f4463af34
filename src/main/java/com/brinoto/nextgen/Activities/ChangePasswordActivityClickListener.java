package com.brinoto.nextgen.Activities;

import android.view.View;

/**
 * Keeps a strong reference to the activity for as long as this listener stays reachable.
 */
public final /* synthetic */ class ChangePasswordActivityClickListener implements View.OnClickListener {
    public final /* synthetic */ ChangePasswordActivity f$0;

    public /* synthetic */ ChangePasswordActivityClickListener(ChangePasswordActivity changePasswordActivity) {
        this.f$0 = changePasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        this.f$0.onInitViewsClick(view);
    }
}
