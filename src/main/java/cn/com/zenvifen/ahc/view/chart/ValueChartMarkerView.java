/*
 * Shows a popup over a highlighted point of a LineChart, with the point's y value formatted by a
 * caller-given DecimalFormat. The arrow is shifted to point at the point when the popup is held
 * against a chart edge. draw paints a faint gradient band under the point in chart coordinates,
 * then a dot in the highlighted data set's color on the point, then the popup. refreshContent must
 * run first for markerColor to hold that color. Layout, arrow and drawing steps match
 * TemperatureChartMarkerView; only the value text differs.
 */
package cn.com.zenvifen.ahc.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.common.util.TextHelper;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

public class ValueChartMarkerView extends MarkerView {

    @BindView(R.id.tv_chart_sbp)
    TextView tvChartSbp;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    private LineChart chart;
    private DecimalFormat valueFormat;
    /**
     * Set in refreshContent from the highlighted data set; it is 0 until then.
     */
    private int markerColor;

    public ValueChartMarkerView(Context context, LineChart chart, DecimalFormat valueFormat) {
        super(context, R.layout.view_bp_chart_marker);
        // Binding needs the layout that super has just inflated.
        ButterKnife.bind(this);
        this.chart = chart;
        // A null format falls back to TextHelper.DEFAULT_FORMAT.
        if (valueFormat != null) {
            this.valueFormat = valueFormat;
        } else {
            this.valueFormat = TextHelper.DEFAULT_FORMAT;
        }
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        markerColor = chart.getLineData().getDataSetByIndex(highlight.getDataSetIndex()).getColor();
        // Shows the raw y value, with no remapping or unit suffix.
        tvChartSbp.setText(TextHelper.format(e.getY(), valueFormat));

        // Until the marker and chart are laid out their widths are 0, and the arrow is simply
        // centered.
        if (getWidth() > 0 && getChartView() != null && getChartView().getWidth() != 0) {
            int width = 0;
            if (ivArrow.getWidth() > 0) {
                width = ivArrow.getWidth();
            }
            int markerWidth = getWidth();
            int chartWidth = getChartView().getWidth();
            // At the left edge the popup is held inside the chart, so a left margin of drawX −
            // arrowWidth/2 keeps the arrow over the point; drawX 40 with a 16 px arrow gives 32.
            if (highlight.getDrawX() < markerWidth / 2) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                        .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins((int) (highlight.getDrawX() - width / 2), 0, 0, 0);
                layoutParams.gravity = Gravity.LEFT;
                ivArrow.setLayoutParams(layoutParams);

            } else if (highlight.getDrawX() > chartWidth - (markerWidth / 2)) {
                // At the right edge the margin is measured from the right as chartWidth − drawX −
                // arrowWidth/2, so 800 − 790 − 8 = 2.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                        .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, (int) (chartWidth - highlight.getDrawX() - width / 2), 0);
                layoutParams.gravity = Gravity.RIGHT;
                ivArrow.setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                        .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, 0);
                layoutParams.gravity = Gravity.CENTER;
                ivArrow.setLayoutParams(layoutParams);
            }
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            layoutParams.gravity = Gravity.CENTER;
            ivArrow.setLayoutParams(layoutParams);
        }
        // Runs last so the library re-measures the marker with the new text and arrow layout.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centers the popup over the point with its bottom 5 px above it.
        return new MPPointF(-(getWidth() / 2), -getHeight() - 5);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        drawGradient(canvas, posX);
        // translate to the correct position and draw
        canvas.translate(posX + offset.x, posY + offset.y);
        int dotId = canvas.save();
        // Moves the origin to (posX − width/2, posY − height − 5), so the dot drawn at (width/2,
        // height + 5) sits on the data point even when the popup offset was clamped.
        canvas.translate(-offset.x - getWidth() / 2, -offset.y - getHeight() - 5);
        drawDot(canvas);
        canvas.restoreToCount(dotId);
        // Drawn after the dot, so the popup paints over it.
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    private void drawGradient(Canvas canvas, float posX) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setShader(new LinearGradient(0, 0, 0, chart.getHeight() + chart.getExtraBottomOffset(), Color
                        .argb(0, 28, 176, 144),
                Color.argb(208, 3, 156, 183), Shader.TileMode.CLAMP));
        // Alpha 51 of 255 fades the whole band.
        paint.setAlpha((int) (255 * 0.2f));
        // The band is one seventh of the plot width, for example 100 px for a 700 px plot.
        paint.setStrokeWidth(chart.getViewPortHandler().contentWidth() / 7);
        Path path = new Path();
        path.reset();
        path.moveTo(posX, 0);
        path.lineTo(posX, chart.getHeight() + chart.getExtraBottomOffset());
        canvas.drawPath(path, paint);
    }

    private void drawDot(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(markerColor);
        paint.setStrokeWidth(1f);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.FILL);
        // A colored 10 px disc, then a 6 px white disc, leaves a colored ring.
        canvas.drawCircle(getWidth() / 2, getHeight() + 5, 10, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(getWidth() / 2, getHeight() + 5, 6, paint);
    }

}
