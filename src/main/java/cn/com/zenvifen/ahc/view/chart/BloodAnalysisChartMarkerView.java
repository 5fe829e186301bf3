/*
 * Shows the highlighted value in a bubble with an arrow pointing at the point, puts a ring-shaped
 * dot on the point itself, and draws a wide faded vertical band through it. The chart calls
 * refreshContent first for each highlight: it stores the data set's color, formats the value text
 * and moves the arrow. draw then uses that color for the dot. Arrow placement relies on
 * Highlight.getDrawX, which the chart's renderer, such as HighlightLineChartRenderer in
 * drawHighlighted, fills in with the point's pixel position.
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

public class BloodAnalysisChartMarkerView extends MarkerView {

    /**
     * The chart whose data set colors, size and content width are read while drawing.
     */
    private LineChart chart;

    @BindView(R.id.tv_chart_sbp)
    TextView tvChartSbp;

    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    /**
     * Color of the highlighted data set; refreshContent sets it and drawMarkerDot reads it.
     */
    private int color;

    public BloodAnalysisChartMarkerView(Context context, LineChart chart) {
        super(context, R.layout.view_bp_chart_marker);
        ButterKnife.bind(this);
        this.chart = chart;

    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The first data set (index 0) gets the primary number format; every other index gets the
        // secondary one.
        color = chart.getLineData().getDataSetByIndex(highlight.getDataSetIndex()).getColor();
        if (highlight.getDataSetIndex() == 0) {
            tvChartSbp.setText(cn.com.zenvifen.common.util.TextHelper.formatNumber(e.getY(), TextHelper.primaryValueFormat));
        } else {
            tvChartSbp.setText(cn.com.zenvifen.common.util.TextHelper.formatNumber(e.getY(),
                    cn.com.zenvifen.common.util.TextHelper.secondaryValueFormat));
        }


        // These widths are zero until the views are laid out, so until then the arrow stays
        // centred.
        if (getWidth() > 0 && getChartView() != null && getChartView().getWidth() != 0) {
            int w = 0;
            if (ivArrow.getWidth() > 0) {
                w = ivArrow.getWidth();
            }

            int markWidth = getWidth();
            int chartWidth = getChartView().getWidth();

            // The library keeps the marker inside the chart, so near an edge the marker no longer
            // centres on the point and the arrow has to move instead. For example, with a marker
            // 200 wide, an arrow 20 wide and drawX 60: 60 < 100, so the left margin is 60 - 10 =
            // 50 and the arrow's centre lands 60 px from the marker's left edge, which sits at the
            // chart's left edge.
            if (highlight.getDrawX() < (markWidth / 2)) {
                LinearLayout.LayoutParams paras = new LinearLayout.LayoutParams(-2, -2);
                paras.setMargins((int) (highlight.getDrawX() - w / 2), 0, 0, 0);
                paras.gravity = Gravity.LEFT;
                ivArrow.setLayoutParams(paras);
            } else if (highlight.getDrawX() > chartWidth - (markWidth / 2)) {
                LinearLayout.LayoutParams paras = new LinearLayout.LayoutParams(-2, -2);
                paras.setMargins(0, 0, (int) (chartWidth - highlight.getDrawX() - w / 2), 0);
                paras.gravity = Gravity.RIGHT;
                ivArrow.setLayoutParams(paras);
            } else {
                LinearLayout.LayoutParams paras = new LinearLayout.LayoutParams(-2, -2);
                paras.setMargins(0, 0, 0, 0);
                paras.gravity = Gravity.CENTER;
                ivArrow.setLayoutParams(paras);
            }
        } else {
            LinearLayout.LayoutParams paras = new LinearLayout.LayoutParams(-2, -2);
            paras.setMargins(0, 0, 0, 0);
            paras.gravity = Gravity.CENTER;
            ivArrow.setLayoutParams(paras);

        }
        // The base call measures and lays out the marker view, so the new text and arrow
        // parameters take effect before draw.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally over the point and lifts its bottom edge 5 px above it.
        return new MPPointF(-(getWidth() / 2), -getHeight() - 5);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {

        // The library adjusts the getOffset result here so the marker stays within the chart's
        // bounds.
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);

        int saveId = canvas.save();
        /// VERTICAL LINE:
        drawVerticalGradient(canvas, posX);

        // The band above is drawn before this translation, so it uses chart coordinates.
        canvas.translate(posX + offset.x, posY + offset.y);

        int dotId = canvas.save();
        // Undoing the adjusted offset puts the origin at (posX - width/2, posY - height - 5).
        // drawMarkerDot's centre (width/2, height + 5) therefore lands exactly on the point even
        // when the marker itself is shifted.
        canvas.translate(-offset.x - getWidth() / 2, -offset.y - getHeight() - 5);
        drawMarkerDot(canvas);
        canvas.restoreToCount(dotId);

        // Draws the marker view itself at the adjusted offset, on top of the dot.
        draw(canvas);

        canvas.restoreToCount(saveId);
    }

    /**
     * Draws a stroke through posX from the chart's top down to its height plus the extra bottom
     * offset, one seventh of the content width wide. The gradient runs from fully transparent at
     * the top to alpha 208 at the bottom, and the paint alpha of 0x33 lowers it further.
     */
    private void drawVerticalGradient(Canvas canvas, float posX) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        LinearGradient shader2 = new LinearGradient(0f, 0f, 0f,
                chart.getHeight() + chart.getExtraBottomOffset(),
                Color.argb(0, 0x1c, 0xb0, 0x90),
                Color.argb(208, 0x03, 0x9c, 0xb7),
                Shader.TileMode.CLAMP);
        paint.setShader(shader2);
        paint.setAlpha(0x33);
        paint.setStrokeWidth(chart.getViewPortHandler().contentWidth() / 7);
        Path path = new Path();
        path.reset();
        path.moveTo(posX, 0f);
        path.lineTo(posX, chart.getHeight() + chart.getExtraBottomOffset());

        canvas.drawPath(path, paint);

    }

    private void drawMarkerDot(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStrokeWidth(1);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.FILL);
        // A filled circle of radius 10 in the data set color, with a white circle of radius 6 on
        // top, leaves a 4-px colored ring.
        canvas.drawCircle(getWidth() / 2, getHeight() + 5, 10, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(getWidth() / 2, getHeight() + 5, 6, paint);
    }


}
