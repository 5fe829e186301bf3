// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which is not served here:
// the y axis settings (one per side of the chart).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class YAxis extends AxisBase {

    protected boolean mDrawZeroLine = false;
    protected int mZeroLineColor = Color.GRAY;
    protected float mZeroLineWidth = 1f;

    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;

    private AxisDependency mAxisDependency;

    /**
     * Only OUTSIDE_CHART is defined here; the library also has INSIDE_CHART.
     */
    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public YAxis(AxisDependency position) {
        super();
        this.mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setPosition(YAxisLabelPosition pos) {
        mPosition = pos;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    public int getZeroLineColor() {
        return mZeroLineColor;
    }

    public float getZeroLineWidth() {
        return mZeroLineWidth;
    }
}
