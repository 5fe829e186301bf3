// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which is not served here:
// a point in double coordinates.
package com.github.mikephil.charting.utils;

public class MPPointD {

    public double x;
    public double y;

    private MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointD getInstance(double x, double y) {
        // The library reuses pooled instances; this allocates each time.
        return new MPPointD(x, y);
    }
}
