/*
 * Draws the chart's X axis line with a fixed alpha that is supplied at construction, in place of
 * the library's own axis line drawing. Everything else about the X axis, such as labels and grid
 * lines, comes from the inherited XAxisRenderer.
 */
package cn.com.zenvifen.ahc.view.chart;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class AlphaXAxisRenderer extends XAxisRenderer {

    /**
     * This is the alpha, from 0 to 255, that the axis line paint gets on every call to
     * renderAxisLine.
     */
    private int alpha;

    public AlphaXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, int alpha) {
        super(viewPortHandler, xAxis, trans);
        this.alpha = alpha;
    }

    @Override
    public void renderAxisLine(Canvas c) {

        if (!mXAxis.isDrawAxisLineEnabled() || !mXAxis.isEnabled()) {
            return;
        }

        // setColor replaces the whole ARGB value, including its alpha, so the alpha has to be set
        // after it. In the reverse order, the axis color's own alpha would win.
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());

        mAxisLinePaint.setPathEffect(mXAxis.getAxisLineDashPathEffect());
        // The alpha goes on the paint the lines are drawn with, so these axis lines use it.
        mAxisLinePaint.setAlpha(alpha);

        // BOTH_SIDED passes this check and the one below, so it gets one line along the content
        // top and another along the content bottom.
        if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE
                || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mAxisLinePaint);
        }

        if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                || mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE
                || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(),
                    mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }


}
