// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which is not served here:
// the on/off switch that the chart's parts (description, legend, axes) share.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
