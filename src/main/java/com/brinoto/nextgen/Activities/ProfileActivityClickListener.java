package com.brinoto.nextgen.Activities;

import android.view.View;

public final class ProfileActivityClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileActivityClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Calls onChangePictureClick, while the dialog listener calls onPictureSourceClick with its sheet.
        this.activity.onChangePictureClick(view);
    }
}
