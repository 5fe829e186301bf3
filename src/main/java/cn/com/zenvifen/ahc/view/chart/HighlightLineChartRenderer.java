/*
 * Replaces the line chart's highlight drawing. For each highlight it finds the entry and converts
 * it to pixels, then draws a faded gradient vertical line through it when that indicator is
 * enabled, and a plain horizontal line when that one is. The pixel position is stored back on the
 * Highlight, where the marker views read it through getDrawX to place their arrow.
 */
package cn.com.zenvifen.ahc.view.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class HighlightLineChartRenderer extends LineChartRenderer {

    /**
     * One path is reused for every highlight line and reset before each use.
     */
    private Path path = new Path();

    public HighlightLineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        ChartData lineData = mChart.getLineData();

        for (Highlight high : indices) {
            ILineDataSet set = (ILineDataSet) lineData
                    .getDataSetByIndex(high.getDataSetIndex());

            // Data sets that are absent or have highlighting turned off are skipped.
            if (set == null || !set.isHighlightEnabled())
                continue;

            // Finds the entry nearest the highlighted x, using the highlighted y to choose among
            // entries that share it.
            Entry e = set.getEntryForXValue(high.getX(), high.getY());

            // A null entry, or one not yet revealed by the X animation phase, gets no highlight.
            if (!isInBoundsX(e, set))
                continue;

            // Y is scaled by the animation's Y phase, so the highlight follows the line while it
            // animates in.
            MPPointD pix = mChart.getTransformer(set.getAxisDependency())
                    .getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());

            // Stored so the marker's refreshContent can read it through getDrawX.
            high.setDraw((float) pix.x, (float) pix.y);

            drawHighlightLines(c, (float) pix.x, (float) pix.y, set);
        }
    }

    @Override
    protected void drawHighlightLines(Canvas c, float x, float y, ILineScatterCandleRadarDataSet set) {

        // draw vertical highlight lines
        if (set.isVerticalHighlightIndicatorEnabled()) {

            Paint mHighlightLinePaint = this.mHighlightPaint;
            // The gradient spans only the content area, from transparent at the top to alpha 208
            // at the bottom; the paint alpha of 0x33 set after it lowers the whole line.
            Shader shader2 = new LinearGradient(0, mViewPortHandler.contentTop(), 0, mViewPortHandler.contentBottom(), Color.argb(0, 0x1c, 0xb0, 0x90), Color.argb(208, 0x03, 0x9c, 0xb7), Shader.TileMode.CLAMP);
            mHighlightLinePaint.setShader(shader2);
            mHighlightLinePaint.setAlpha(0x33);
            mHighlightLinePaint.setStrokeWidth(set.getHighlightLineWidth());

            path.reset();
            path.moveTo(x, mViewPortHandler.contentTop());
            path.lineTo(x, mViewPortHandler.contentBottom());

            c.drawPath(path, mHighlightLinePaint);
        }

        // draw horizontal highlight lines
        if (set.isHorizontalHighlightIndicatorEnabled()) {

            // The horizontal line uses the data set's highlight color, line width and dash effect.
            this.mHighlightPaint.setColor(set.getHighLightColor());
            this.mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
            this.mHighlightPaint.setPathEffect(set.getDashPathEffectHighlight());

            path.reset();
            path.moveTo(mViewPortHandler.contentLeft(), y);
            path.lineTo(mViewPortHandler.contentRight(), y);

            c.drawPath(path, this.mHighlightPaint);
        }
    }

}
