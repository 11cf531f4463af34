/*
 * Listener for the light option of a theme dialog; all handling is done by MainActivity.
 */
package com.brinoto.nextgen;

import android.app.Dialog;
import android.widget.CompoundButton;

/**
 * Keeps value and dialog from construction so each change reaches
 * onLightThemeChecked with them.
 */
public final class ThemeDialogCheckedListener10 implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;
    public final String value;
    public final Dialog dialog;

    public ThemeDialogCheckedListener10(MainActivity activity, String value, Dialog dialog) {
        this.activity = activity;
        this.value = value;
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Both states are forwarded, so unchecking the option also reaches onLightThemeChecked,
        // which gets isChecked to tell the two apart.
        activity.onLightThemeChecked(value, dialog, compoundButton, isChecked);
    }
}
