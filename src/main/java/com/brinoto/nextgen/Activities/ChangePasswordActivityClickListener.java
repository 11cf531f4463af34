/*
 * Sends every click on the view it is registered on to the activity's onChangePasswordClick,
 * passing the clicked view along.
 */
package com.brinoto.nextgen.Activities;

import android.view.View;

public final class ChangePasswordActivityClickListener implements View.OnClickListener {
    public final ChangePasswordActivity activity;

    public ChangePasswordActivityClickListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onChangePasswordClick(view);
    }
}
