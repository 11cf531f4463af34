// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which is not served here:
// the chart's legend. The plain chart draws none; only the switch is kept.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
