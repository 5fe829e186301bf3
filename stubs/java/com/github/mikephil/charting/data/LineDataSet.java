// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which is not served here:
// a line chart's data set: drawing mode and circle settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends LineRadarDataSet<Entry> implements ILineDataSet {

    private Mode mMode = Mode.LINEAR;

    private List<Integer> mCircleColors = null;

    private float mCircleRadius = 8f;

    private boolean mDrawCircles = true;

    private boolean mDrawCircleHole = true;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        mCircleColors = new ArrayList<Integer>();
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setCircleRadius(float radius) {
        // As in the library, a radius below 1 is ignored, but an accepted radius is kept as given
        // rather than converted from dp to pixels.
        if (radius >= 1f) {
            mCircleRadius = radius;
        }
    }

    public void setDrawCircles(boolean enabled) {
        this.mDrawCircles = enabled;
    }

    public void setCircleColor(int color) {
        mCircleColors.clear();
        mCircleColors.add(color);
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public enum Mode {
        LINEAR,
        CUBIC_BEZIER
    }
}
