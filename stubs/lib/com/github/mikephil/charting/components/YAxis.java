// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which is not served here:
// a y axis of the chart, with the settings the app gives it. The plain chart draws no axis labels
// or grid; it keeps the settings.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {

    /** The side whose axis a data set is scaled against. */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency side;
    private boolean drawGridLines = true;
    private float spaceBottom;
    private int textColor;

    public YAxis(AxisDependency side) {
        this.side = side;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void setSpaceBottom(float percent) {
        this.spaceBottom = percent;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }
}
