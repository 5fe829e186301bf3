// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which is not served here:
// the y value of a chart entry.
package com.github.mikephil.charting.data;

public abstract class BaseEntry {

    private float y = 0f;

    public BaseEntry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
