/*
 * A chart marker for percentage values that draws the same pieces as BloodAnalysisChartMarkerView:
 * a bubble with an arrow, a ring-shaped dot on the point and a faded vertical band. Before the
 * value is shown, any value below floor + segment is mapped linearly so that floor becomes
 * ceiling. refreshContent stores the data set color and moves the arrow using Highlight.getDrawX
 * before draw runs.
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

public class SPO2ChartMarkerView extends MarkerView {

    private LineChart chart;

    @BindView(R.id.tv_chart_sbp)
    TextView tvChartSbp;

    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    private int color;

    /**
     * These are the mapping parameters used by refreshContent; they are set once in the
     * constructor.
     */
    float ceiling;
    float floor;
    float segment;


    public SPO2ChartMarkerView(Context context, LineChart chart, float floor, float ceiling, float segment) {
        super(context, R.layout.view_bp_chart_marker);
        ButterKnife.bind(this);
        this.chart = chart;
        this.floor = floor;
        this.ceiling = ceiling;
        this.segment = segment;

    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        color = chart.getLineData().getDataSetByIndex(highlight.getDataSetIndex()).getColor();

        float c = e.getY();
        // values in [floor, floor + segment) are mapped back onto [ceiling, floor + segment)
        if (c < floor + segment) {
            // For example, with floor 90, segment 2 and ceiling 80, a plotted 91 becomes 92 + (91
            // - 92) / 2 * (92 - 80) = 86, and 90 becomes exactly 80. Values below floor follow the
            // same line further, values at or above floor + segment are shown unchanged, and a
            // zero segment gives an infinite or NaN result.
            c = floor+segment+ (c - (floor+segment)) / segment * ( floor+segment-ceiling);
        }
        // The percent sign is appended after the number is formatted.
        tvChartSbp.setText(cn.com.zenvifen.common.util.TextHelper.formatNumber(c, TextHelper.percentFormat) + "%");


        // These widths are zero before layout, so until then the arrow stays centred.
        if (getWidth() > 0 && getChartView() != null && getChartView().getWidth() != 0) {
            int w = 0;
            if (ivArrow.getWidth() > 0) {
                w = ivArrow.getWidth();
            }

            int markWidth = getWidth();
            int chartWidth = getChartView().getWidth();

            // With a marker 160 wide, an arrow 16 wide and drawX 30: 30 < 80, so the arrow gets a
            // left margin of 30 - 8 = 22 and points at x 30 of the marker, which the library has
            // moved to the chart's left edge.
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
        // The base call measures and lays out the view, so the new text and arrow parameters are
        // in place before draw.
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

        canvas.translate(posX + offset.x, posY + offset.y);

        int dotId = canvas.save();
        // The band was drawn before the translation, in chart coordinates. Undoing the adjusted
        // offset puts the origin at (posX - width/2, posY - height - 5), so the dot's centre lands
        // exactly on the point.
        canvas.translate(-offset.x - getWidth() / 2, -offset.y - getHeight() - 5);
        drawMarkerDot(canvas);
        canvas.restoreToCount(dotId);

        // Draws the marker view itself at the adjusted offset, on top of the dot.
        draw(canvas);

        canvas.restoreToCount(saveId);
    }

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
        // The band is one seventh of the content width wide and runs from the chart's top to its
        // height plus the extra bottom offset, fading from transparent at the top.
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
