package cn.com.zenvifen.ahc.view.chart;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class AlphaXAxisRenderer extends XAxisRenderer {

    private int alpha;

    public AlphaXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, int alpha) {
        super(viewPortHandler, xAxis, trans);
        this.alpha = alpha;
    }

    @Override
    public void b(Canvas c) {

        if (!h.B() || !h.f()) {
            return;
        }

        f.setColor(h.i());
        f.setStrokeWidth(h.k());

        f.setPathEffect(h.j());
        // The alpha goes on the e paint while the lines are drawn with f, so these axis lines keep
        // f's own alpha.
        e.setAlpha(alpha);

        // BOTH_SIDED matches this check and the next one, so it draws both lines.
        if (h.N() == XAxis.XAxisPosition.TOP
                || h.N() == XAxis.XAxisPosition.TOP_INSIDE
                || h.N() == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(a.g(), a.i(),
                    a.h(), a.i(), f);
        }

        if (h.N() == XAxis.XAxisPosition.BOTTOM
                || h.N() == XAxis.XAxisPosition.BOTTOM_INSIDE
                || h.N() == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(a.g(), a.e(),
                    a.h(), a.e(), f);
        }
    }


}
