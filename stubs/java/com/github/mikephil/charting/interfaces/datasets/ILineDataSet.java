// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which is not served here:
// a line chart's data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends ILineRadarDataSet<Entry> {
}
