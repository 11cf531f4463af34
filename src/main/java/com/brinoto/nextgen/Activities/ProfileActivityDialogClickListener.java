/*
 * Click listener that keeps the BottomSheetDialog it was created for, so the activity's
 * onPictureSourceClick receives both that sheet and the clicked view, and can tell which sheet the
 * click came from.
 */
package com.brinoto.nextgen.Activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ProfileActivityDialogClickListener implements View.OnClickListener {
    public final ProfileActivity activity;
    public final BottomSheetDialog dialog;

    public ProfileActivityDialogClickListener(ProfileActivity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onPictureSourceClick(this.dialog, view);
    }
}
