// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which is not served here:
// the data sets a chart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {

    protected List<T> mDataSets;

    public ChartData(List<T> sets) {
        this.mDataSets = sets;
    }

    /**
     * The stand-in keeps no min/max values, so there is nothing to recalculate here.
     */
    public void notifyDataChanged() {
    }

    public int getDataSetCount() {
        if (mDataSets == null) {
            return 0;
        }
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        if (mDataSets == null || index < 0 || index >= mDataSets.size()) {
            return null;
        }
        return mDataSets.get(index);
    }

    /**
     * Sets that are not a BaseDataSet are skipped here, unlike MPAndroidChart, which sets the flag
     * on every data set.
     */
    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) {
            if (set instanceof BaseDataSet) {
                ((BaseDataSet) set).setDrawValues(enabled);
            }
        }
    }
}
