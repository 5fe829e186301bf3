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

    private Path path = new Path();

    public HighlightLineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * The main difference from the default drawing is the gradient vertical line below.
     */
    @Override
    public void a(Canvas c, Highlight[] indices) {

        ChartData lineData = i.getLineData();

        for (Highlight high : indices) {
            ILineDataSet set = (ILineDataSet) lineData
                    .a(high.c());

            // Data sets that are missing, or whose check fails, are skipped.
            if (set == null || !set.z())
                continue;

            Entry e = set.b(high.g(), high.i());

            if (!a(e, set))
                continue;

            // The y value is scaled by the animator's phase, so during animation the highlight
            // follows the partly drawn line.
            MPPointD pix = i.a(set.n())
                    .a(e.e(), e.c() * b.b());

            // The pixel position is written back into the highlight so the marker view is placed
            // at the same point.
            high.a((float) pix.d, (float) pix.e);

            a(c, (float) pix.d, (float) pix.e, set);
        }
    }

    @Override
    protected void a(Canvas c, float x, float y, ILineScatterCandleRadarDataSet set) {

        // draw vertical highlight lines
        if (set.D()) {

            Paint mHighlightLinePaint = this.d;
            // A new gradient is built on every call because it depends on the current positions.
            Shader shader2 = new LinearGradient(0, a.i(), 0, a.e(), Color.argb(0, 0x1c, 0xb0, 0x90), Color.argb(208, 0x03, 0x9c, 0xb7), Shader.TileMode.CLAMP);
            mHighlightLinePaint.setShader(shader2);
            // Alpha is set after the shader so it scales the gradient.
            mHighlightLinePaint.setAlpha(0x33);
            mHighlightLinePaint.setStrokeWidth(set.E());

            path.reset();
            path.moveTo(x, a.i());
            path.lineTo(x, a.e());

            c.drawPath(path, mHighlightLinePaint);
        }

        // draw horizontal highlight lines
        if (set.G()) {

            // setColor here resets the paint's alpha, but the shader set for the vertical line is
            // still on the paint.
            this.d.setColor(set.B());
            this.d.setStrokeWidth(set.E());
            this.d.setPathEffect(set.F());

            path.reset();
            path.moveTo(a.g(), y);
            path.lineTo(a.h(), y);

            c.drawPath(path, this.d);
        }
    }

}
