// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which is not served here:
// maps chart values to pixels through a matrix; the stand-in's matrix stays the identity.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

public class Transformer {

    protected Matrix mMatrixValueToPx = new Matrix();

    protected ViewPortHandler mViewPortHandler;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    public MPPointD getPixelForValues(float x, float y) {
        float[] pts = new float[]{x, y};
        // Pixels equal the values here, unlike the library's scaled ones.
        mMatrixValueToPx.mapPoints(pts);
        return MPPointD.getInstance(pts[0], pts[1]);
    }
}
