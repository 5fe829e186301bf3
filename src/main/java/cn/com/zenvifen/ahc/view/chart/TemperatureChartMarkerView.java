/*
 * Shows a popup over a highlighted point of a LineChart. refreshContent reads the point's y value,
 * remaps values below lowerBound + scale, and formats the result in degrees Celsius. It also
 * shifts the arrow so it still points at the point when the popup is held against a chart edge.
 * draw then paints a faint gradient band under the point, a dot on the point and the popup above
 * it. refreshContent stores the data set color in markerColor for drawDot, so it has to run before
 * draw for the dot to get that color.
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
import cn.com.zenvifen.ahc.util.TextHelper;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class TemperatureChartMarkerView extends MarkerView {

    @BindView(R.id.tv_chart_sbp)
    TextView tvChartSbp;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    private LineChart chart;
    /**
     * lowerBound, upperBound and scale are read only by the mapping in refreshContent; scale is a
     * divisor there, so it must be nonzero.
     */
    float lowerBound;
    float upperBound;
    float scale;
    /**
     * Color of the highlighted data set, set in refreshContent; it stays 0, which is transparent,
     * until the first refresh.
     */
    private int markerColor;

    public TemperatureChartMarkerView(Context context, LineChart chart, float lowerBound, float upperBound,
                                      float scale) {
        super(context, R.layout.view_bp_chart_marker);
        // Binding must follow super, which inflates the layout the two views are looked up in.
        ButterKnife.bind(this);
        this.chart = chart;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.scale = scale;
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Takes the color of the data set the highlight belongs to, so the dot matches that line.
        markerColor = chart.getLineData().getDataSetByIndex(highlight.getDataSetIndex()).getColor();
        float temperatureRaw = e.getY();
        float temperature;
        // Values below lowerBound + scale are mapped linearly so that lowerBound shows as
        // upperBound and lowerBound + scale stays as it is. For example, lowerBound 34, scale 1
        // and upperBound 30 turn raw 34.5 into (34.5 − 35) / 1 × (35 − 30) + 35 = 32.5. Values at
        // or above the threshold pass through unchanged.
        if (temperatureRaw < lowerBound + scale) {
            temperature = (temperatureRaw - (lowerBound + scale)) / scale * ((lowerBound + scale) - upperBound) + (
                    lowerBound + scale);
        } else {
            temperature = temperatureRaw;
        }
        tvChartSbp.setText(cn.com.zenvifen.common.util.TextHelper.format(temperature, TextHelper.TEMPERATURE_FORMAT)
                + "℃");

        // Arrow placement needs the measured widths of the marker and the chart; before the first
        // layout these are 0, and the else branch centers the arrow.
        if (getWidth() > 0 && getChartView() != null && getChartView().getWidth() != 0) {
            int width = 0;
            // An arrow that has not been measured counts as width 0, so its margin is not shifted
            // by half its width.
            if (ivArrow.getWidth() > 0) {
                width = ivArrow.getWidth();
            }
            int markerWidth = getWidth();
            int chartWidth = getChartView().getWidth();
            // Near the left edge the popup is held inside the chart, so its center no longer sits
            // over the point. A left margin of drawX − arrowWidth/2 moves the arrow back over it;
            // drawX 30 and arrow width 20 give a margin of 20.
            if (highlight.getDrawX() < markerWidth / 2) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                        .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins((int) (highlight.getDrawX() - width / 2), 0, 0, 0);
                layoutParams.gravity = Gravity.LEFT;
                ivArrow.setLayoutParams(layoutParams);

            } else if (highlight.getDrawX() > chartWidth - (markerWidth / 2)) {
                // Mirror case at the right edge: the margin is measured from the right as
                // chartWidth − drawX − arrowWidth/2, so 1000 − 980 − 10 = 10.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                        .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, (int) (chartWidth - highlight.getDrawX() - width / 2), 0);
                layoutParams.gravity = Gravity.RIGHT;
                ivArrow.setLayoutParams(layoutParams);
            } else {
                // Away from both edges the popup is centered on the point, so a centered arrow
                // already points at it.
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
        // Runs last so the library measures and lays out the marker with the new text and arrow
        // position.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centers the popup horizontally on the point and lifts its bottom 5 px above it; drawDot
        // fills that 5 px gap with the dot.
        return new MPPointF(-(getWidth() / 2), -getHeight() - 5);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // The library may adjust this offset near the chart edges, so it can differ from
        // getOffset.
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        // Drawn before any translate, so the band uses chart coordinates and lies under both the
        // dot and the popup.
        drawGradient(canvas, posX);
        // translate to the correct position and draw
        canvas.translate(posX + offset.x, posY + offset.y);
        // The dot is drawn on the data point even where the offset was clamped to the chart. It
        // is drawn first, so the marker view paints over it.
        int dotId = canvas.save();
        // Undoes the offset and moves the origin to (posX − width/2, posY − height − 5), so
        // drawDot's center at (width/2, height + 5) lands exactly on (posX, posY).
        canvas.translate(-offset.x - getWidth() / 2, -offset.y - getHeight() - 5);
        drawDot(canvas);
        canvas.restoreToCount(dotId);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    private void drawGradient(Canvas canvas, float posX) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setShader(new LinearGradient(0, 0, 0, chart.getHeight() + chart.getExtraBottomOffset(), Color
                        .argb(0, 28, 176, 144),
                Color.argb(208, 3, 156, 183), Shader.TileMode.CLAMP));
        // Alpha 51 of 255 fades the whole band on top of the gradient's own alpha.
        paint.setAlpha((int) (255 * 0.2f));
        // The stroke is centered on posX and is one seventh of the content width, for example 100
        // px for a 700 px plot.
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
        // A 10 px disc in the data set color with a 6 px white disc on top leaves a 4 px colored
        // ring.
        canvas.drawCircle(getWidth() / 2, getHeight() + 5, 10, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(getWidth() / 2, getHeight() + 5, 6, paint);
    }

}
