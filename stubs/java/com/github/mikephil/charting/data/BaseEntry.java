// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which is not served here:
// the y value (and optional payload) of a chart entry.
package com.github.mikephil.charting.data;

public abstract class BaseEntry {

    private float y = 0f;

    private Object mData = null;

    public BaseEntry() {
    }

    public BaseEntry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        this.mData = data;
    }
}
