// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which is not served here:
// keeps the content rectangle of the chart.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    protected RectF mContentRect = new RectF();

    public void setChartDimens(float width, float height) {
        // Fills the whole chart; the library keeps its content offsets.
        mContentRect.set(0f, 0f, width, height);
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public RectF getContentRect() {
        return mContentRect;
    }
}
