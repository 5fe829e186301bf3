// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which is not served here:
// data sets of charts with x/y axes.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IBarLineScatterCandleBubbleDataSet<T extends Entry> extends IDataSet<T> {

    int getHighLightColor();
}
