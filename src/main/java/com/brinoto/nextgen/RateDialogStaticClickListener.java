/*
 * Stateless singleton button listener: onRateLaterClick is static, so no activity is held, and
 * INSTANCE is the only object the private constructor allows.
 */
package com.brinoto.nextgen;

import android.content.DialogInterface;

public final class RateDialogStaticClickListener implements DialogInterface.OnClickListener {
    public static final RateDialogStaticClickListener INSTANCE = new RateDialogStaticClickListener();

    private RateDialogStaticClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity.onRateLaterClick(dialog, which);
    }
}
