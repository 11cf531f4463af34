// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which is not served here:
// the chart's x axis. The plain chart draws no axis; only the switch is kept.
package com.github.mikephil.charting.components;

public class XAxis extends ComponentBase {
}
