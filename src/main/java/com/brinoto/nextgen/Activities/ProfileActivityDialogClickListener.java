package com.brinoto.nextgen.Activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final /* synthetic */ class ProfileActivityDialogClickListener implements View.OnClickListener {
    public final /* synthetic */ ProfileActivity f$0;
    public final /* synthetic */ BottomSheetDialog f$1;

    public /* synthetic */ ProfileActivityDialogClickListener(ProfileActivity profileActivity, BottomSheetDialog bottomSheetDialog) {
        this.f$0 = profileActivity;
        this.f$1 = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // Passes the captured sheet dialog first, so the handler acts on the very dialog this
        // listener was built with.
        this.f$0.onCreateClick3(this.f$1, view);
    }
}
