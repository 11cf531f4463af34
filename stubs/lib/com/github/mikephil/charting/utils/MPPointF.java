// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which is not served here:
// a float point, used as the marker's drawing offset.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
