// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which is not served here:
// holds the animation phase of a chart; the stand-in does not animate, so the phase stays 1.
package com.github.mikephil.charting.animation;

public class ChartAnimator {

    protected float mPhaseY = 1f;

    public float getPhaseY() {
        return mPhaseY;
    }
}
