/*
 * Listener for one option of a language dialog; all handling is done by MainActivity.
 */
package com.brinoto.nextgen;

import android.app.Dialog;
import android.widget.CompoundButton;

/**
 * Keeps value and dialog from construction so each change reaches
 * onLanguageChecked with them.
 */
public final class LanguageDialogCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;
    public final String value;
    public final Dialog dialog;

    public LanguageDialogCheckedListener(MainActivity activity, String value, Dialog dialog) {
        this.activity = activity;
        this.value = value;
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Both states are forwarded, so unchecking an option also reaches onLanguageChecked, which
        // gets isChecked to tell the two apart.
        activity.onLanguageChecked(value, dialog, compoundButton, isChecked);
    }
}
