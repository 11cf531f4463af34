/*
 * Dialog button listener tied to one MainActivity; onRateClick receives the dialog and the which
 * code of the pressed button, unchanged.
 */
package com.brinoto.nextgen;

import android.content.DialogInterface;

public final class RateDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RateDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.onRateClick(dialog, which);
    }
}
