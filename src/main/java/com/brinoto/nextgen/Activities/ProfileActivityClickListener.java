package com.brinoto.nextgen.Activities;

import android.view.View;

public final /* synthetic */ class ProfileActivityClickListener implements View.OnClickListener {
    public final /* synthetic */ ProfileActivity f$0;

    public /* synthetic */ ProfileActivityClickListener(ProfileActivity profileActivity) {
        this.f$0 = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        // Calls onCreateClick1, while the dialog listener calls onCreateClick3 with its sheet.
        this.f$0.onCreateClick1(view);
    }
}
