package com.brinoto.nextgen.Helpers;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import com.brinoto.nextgen.databinding.LayoutprogressBinding;

/**
 * A modal loading dialog.
 */
public class NewProgressBar {
    private final Dialog dialog;

    public NewProgressBar(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(LayoutprogressBinding.inflate(LayoutInflater.from(context)).getRoot());
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void show() {
        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception ignored) {
            // The window of a finished activity can no longer show dialogs.
        }
    }

    public void dismiss() {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
            // Dismissing after the activity went away is harmless.
        }
    }
}
