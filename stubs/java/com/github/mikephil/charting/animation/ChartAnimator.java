// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which is not served here:
// holds the animation phases of a chart; the stand-in does not animate, so both phases stay 1.
package com.github.mikephil.charting.animation;

public class ChartAnimator {

    protected float mPhaseY = 1f;

    protected float mPhaseX = 1f;

    public ChartAnimator() {
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public float getPhaseX() {
        return mPhaseX;
    }
}
