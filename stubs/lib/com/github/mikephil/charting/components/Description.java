// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which is not served here:
// the chart's description text. The plain chart keeps it but does not draw it.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }
}
