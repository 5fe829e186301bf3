/*
 * Draws the Y axis grid lines and the zero line with one alpha given at construction, replacing
 * the two library methods. renderGridLines draws the grid inside a clip, restores the canvas, and
 * then calls drawZeroLine when the zero line is enabled, whether or not grid lines are on.
 */
package cn.com.zenvifen.ahc.view.chart;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class AlphaYAxisRenderer extends YAxisRenderer {

    private int alpha;

    public AlphaYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans, int alpha) {
        super(viewPortHandler, yAxis, trans);
        this.alpha = alpha;
    }

    // draws the grid lines with the configured alpha, then the zero line if enabled
    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled()) {
            return;
        }

        if (mYAxis.isDrawGridLinesEnabled()) {

            // The save count lets the clip be undone exactly, so the zero line and later drawing
            // are not confined to the grid clipping rectangle.
            int clipRestoreCount = c.save();
            c.clipRect(getGridClippingRect());

            float[] positions = getTransformedPositions();

            mGridPaint.setColor(mYAxis.getGridColor());
            mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
            mGridPaint.setPathEffect(mYAxis.getGridDashPathEffect());
            // The alpha is set after setColor, because setColor would reset it to the grid color's
            // own alpha.
            mGridPaint.setAlpha(alpha);

            Path mRenderAxisLinesPathBuffer = this.mRenderGridLinesPath;

            mRenderAxisLinesPathBuffer.reset();

            // The transformed positions hold one x,y pair per label, so the index steps by two.
            // The shared buffer is reset after each draw so that each path holds only its own
            // line.
            for (int i = 0; i < positions.length; i += 2) {

                c.drawPath(linePath(mRenderAxisLinesPathBuffer, i, positions), mGridPaint);
                mRenderAxisLinesPathBuffer.reset();
            }
            c.restoreToCount(clipRestoreCount);
        }

        if (mYAxis.isDrawZeroLineEnabled()) {
            drawZeroLine(c);
        }

    }

    // draws the horizontal line at the value zero
    @Override
    protected void drawZeroLine(Canvas c) {

        int clipRestoreCount = c.save();
        mZeroLineClippingRect.set(mViewPortHandler.getContentRect());
        // A negative inset grows the content rectangle up and down by the zero line width. This
        // keeps a zero line that lies on the top or bottom content edge from being cut in half.
        mZeroLineClippingRect.inset(0.0F, -mYAxis.getZeroLineWidth());
        c.clipRect(mZeroLineClippingRect);

        // Only the y of this pixel point is used; it is where the value zero sits on this axis.
        MPPointD zeroPos = this.mTrans.getPixelForValues(0.0F, 0.0F);

        mZeroLinePaint.setColor(mYAxis.getZeroLineColor());
        mZeroLinePaint.setStrokeWidth(mYAxis.getZeroLineWidth());
        mZeroLinePaint.setAlpha(alpha);

        Path zeroLinePath = this.mDrawZeroLinePath;
        zeroLinePath.reset();

        zeroLinePath.moveTo(mViewPortHandler.contentLeft(), (float) zeroPos.y);
        zeroLinePath.lineTo(mViewPortHandler.contentRight(), (float) zeroPos.y);

        c.drawPath(zeroLinePath, mZeroLinePaint);

        c.restoreToCount(clipRestoreCount);
    }

}
