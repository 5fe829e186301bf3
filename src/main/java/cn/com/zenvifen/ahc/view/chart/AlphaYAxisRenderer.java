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

    /**
     * alpha is expected to be 0 to 255, as Paint.setAlpha takes.
     */
    public AlphaYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans, int alpha) {
        super(viewPortHandler, yAxis, trans);
        this.alpha = alpha;
    }

    // draws the grid lines with the configured alpha, then the zero line if enabled
    @Override
    public void c(Canvas c) {
        if (!h.f()) {
            return;
        }

        if (h.D()) {

            // Clipping is undone by restoreToCount below, so the zero line is not clipped by this
            // rectangle.
            int clipRestoreCount = c.save();
            c.clipRect(e());

            float[] positions = f();

            d.setColor(h.o());
            d.setStrokeWidth(h.q());
            d.setPathEffect(h.p());
            // setAlpha comes after setColor because setColor replaces the paint's alpha with the
            // colour's.
            d.setAlpha(alpha);

            Path mRenderAxisLinesPathBuffer = this.j;

            mRenderAxisLinesPathBuffer.reset();

            // positions holds x,y pairs, so the loop steps by two and draws one path per pair.
            for (int i = 0; i < positions.length; i += 2) {

                c.drawPath(a(mRenderAxisLinesPathBuffer, i, positions), d);
                // The buffer is reset after each draw so no path builds on the previous one.
                mRenderAxisLinesPathBuffer.reset();
            }
            c.restoreToCount(clipRestoreCount);
        }

        if (h.W()) {
            e(c);
        }

    }

    // draws the horizontal line at the value zero
    @Override
    protected void e(Canvas c) {

        int clipRestoreCount = c.save();
        n.set(a.o());
        // The negative inset grows the clip vertically by the line width, so a zero line on the
        // clip edge is not cut in half.
        n.inset(0.0F, -h.T());
        c.clipRect(n);

        MPPointD zeroPos = this.c.a(0.0F, 0.0F);

        i.setColor(h.S());
        i.setStrokeWidth(h.T());
        // The alpha is set after the colour, for the same reason as in the grid lines.
        i.setAlpha(alpha);

        Path zeroLinePath = this.m;
        zeroLinePath.reset();

        zeroLinePath.moveTo(a.g(), (float) zeroPos.e);
        zeroLinePath.lineTo(a.h(), (float) zeroPos.e);

        c.drawPath(zeroLinePath, i);

        c.restoreToCount(clipRestoreCount);
    }

}
