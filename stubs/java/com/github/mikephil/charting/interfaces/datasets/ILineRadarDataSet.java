// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which is not served here:
// data sets drawn as lines.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineRadarDataSet<T extends Entry> extends ILineScatterCandleRadarDataSet<T> {
}
