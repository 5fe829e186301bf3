// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which is not served here:
// what renderers read from any chart.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface ChartInterface {

    int getWidth();

    int getHeight();
}
