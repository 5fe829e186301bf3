/*
 * Draws a horizontal four-segment gauge with five percent boundary labels and marks one value on
 * it. setValue picks one of six five-entry tables by group and age bracket and invalidates. onDraw
 * paints the bands and labels, maps the value linearly within its segment to an x position and a
 * level name, and draws a dot plus a bubble with a downward arrow that shows the name. Values
 * below the first boundary pin to the left edge, and values at or above the last boundary pin to
 * the right edge. The bubble is clamped to the width stored by onMeasure, so measuring must come
 * before drawing.
 */
package cn.com.zenvifen.ahc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import cn.com.zenvifen.ahc.R;

import java.text.DecimalFormat;

public class FatBodyBfProgressBar extends View {
    /**
     * One name per segment between consecutive boundaries; the last name also covers values at or
     * above the top boundary.
     */
    private static final String[] levelNames = new String[]{"偏低", "标准", "偏高", "较高"};

    /**
     * Five ascending boundaries each: the first and last are the scale ends, and the three inner
     * ones separate the four segments.
     */
    private static final float[] tableGroup1Age39 = new float[]{11f, 18f, 24f, 30f, 36f};
    private static final float[] tableGroup1Age55 = new float[]{12f, 19f, 25f, 31f, 37f};
    private static final float[] tableGroup1Over55 = new float[]{13f, 20f, 26f, 32f, 38f};

    /**
     * Group 2 tables, selected only when group equals 2.
     */
    private static final float[] tableGroup2Age39 = new float[]{14f, 21f, 26f, 32f, 38f};
    private static final float[] tableGroup2Age55 = new float[]{15f, 22f, 27f, 33f, 38f};
    private static final float[] tableGroup2Over55 = new float[]{16f, 23f, 28f, 34f, 38f};

    private Paint bandPaint;
    private Paint fillPaint;
    private Paint valuePaint;
    private Paint scalePaint;

    /**
     * Four colors for four equal segments; drawBands and the value mapping line up only while this
     * has thresholds.length - 1 entries.
     */
    @ColorInt
    private int[] bandColors = new int[]{Color.rgb(125, 221, 235), Color.rgb(51, 219, 181), Color.rgb(246, 205, 92), Color.rgb(237, 106, 106)};

    private int strokeWidth;
    private int lineWidth;
    private int barHeight;
    private int bubbleWidth;
    private int triangleHalf;
    private int cornerRadius;
    private int gap;
    private int sidePadding;
    private int valueTextSize;
    private int labelTextSize;
    private int group;
    private int age;
    /**
     * Selected boundaries; starts as tableGroup1Age39.
     */
    private float[] thresholds;
    private float value;

    /**
     * Set by onMeasure and read by onDraw to keep the bubble inside the view.
     */
    private int measuredWidth;
    private int measuredHeight;
    /**
     * Height for wrap-content and unspecified height: bubble, arrow, stroke, two gaps and 16dp for
     * the labels.
     */
    private int contentHeight;

    private Path arrowPath = new Path();
    private Rect labelRect = new Rect();
    private RectF highlightRect = new RectF();

    /**
     * Recomputed on every onDraw.
     */
    private float indicatorX;
    private float arrowLeft;
    private float bubbleLeft;

    private String currentLevel;
    private String lastLevel;
    private ProgressListener listener;

    /**
     * Without attrs the default dimensions and paints are set up.
     */
    public FatBodyBfProgressBar(Context context) {
        super(context);
        initDimens();
        initPaints();
    }

    /**
     * Attributes are only passed to View; no custom attributes are read.
     */
    public FatBodyBfProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDimens();
        initPaints();
    }

    /**
     * Converts fixed dp and sp sizes through the context's display metrics; must run before
     * initPaints, which reads these sizes.
     */
    private void initDimens() {
        this.strokeWidth = dipToPx(4);
        this.barHeight = dipToPx(20);
        this.bubbleWidth = dipToPx(74);
        this.lineWidth = dipToPx(1);
        this.triangleHalf = dipToPx(3);
        this.cornerRadius = dipToPx(2);
        this.valueTextSize = spToPx(14);
        this.labelTextSize = spToPx(11);
        this.gap = dipToPx(10);
        this.sidePadding = dipToPx(21);
        this.dotOuterRadius = dipToPx(7);
        this.dotInnerRadius = dipToPx(5);

        // Age 15 and group 1 match tableGroup1Age39 under setValue's rule.
        this.age = 15;
        this.group = 1;
        this.thresholds = tableGroup1Age39;
        contentHeight = barHeight + lineWidth + triangleHalf + strokeWidth + gap * 2 + dipToPx(16);
    }

    private void initPaints() {
        // The square cap makes each band stroke extend half its width past its segment ends.
        bandPaint = createPaint(strokeWidth, Color.WHITE, Paint.Style.STROKE);
        fillPaint = createPaint(lineWidth, Color.WHITE, Paint.Style.FILL);

        initScalePaint();
        initValuePaint();
    }

    private void initScalePaint() {
        scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scalePaint.setTextSize(labelTextSize);
        scalePaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        scalePaint.setTextAlign(Paint.Align.LEFT);
        scalePaint.setAntiAlias(true);
    }

    private void initValuePaint() {
        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setTextSize(valueTextSize);
        valuePaint.setColor(ContextCompat.getColor(getContext(), R.color.theme));
        // Center alignment lets drawLabel pass the bubble's center x.
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // resolveWidth also records measuredWidth for onDraw.
        int width = resolveWidth(widthMode, widthSize);
        int height = resolveHeight(heightMode, heightSize);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft() + sidePadding;
        float right = getWidth() - sidePadding;
        drawBands(canvas, left, right);
        drawScaleLabels(canvas, left, right);

        if (thresholds != null && thresholds.length > 0) {
            // Four equal segments for five boundaries, with boundary i at left + i segments; with
            // right - left = 400, each segment is 100 px.
            float gapWidth = (right - left) / (thresholds.length - 1);

            // Values outside the boundaries pin the marker to an end of the track with the first
            // or last level name, rather than being scaled.
            if (value < thresholds[0]) {
                indicatorX = left;
                currentLevel = levelNames[0];

            } else if (value >= thresholds[thresholds.length - 1]) {
                indicatorX = right;
                currentLevel = levelNames[levelNames.length - 1];

            } else {
                // Finds the segment whose upper boundary exceeds the value; one exists because the
                // value lies in [thresholds[0], last). Example: in group1Age39, value 21 stops at
                // i = 1 (21 < 24), giving (21 - 18) / 6 = 0.5, indicatorX = left + 150 and
                // levelNames[1].
                for (int i = 0; i < thresholds.length - 1; i++) {
                    if (value < thresholds[i + 1]) {
                        float cha = thresholds[i + 1] - thresholds[i];
                        // Only equality with thresholds[i] triggers the guard here, giving 0.
                        float f = value <= thresholds[i] ? 0 : value - thresholds[i];
                        float proportion = f / cha;
                        indicatorX = left + (proportion + i) * gapWidth;
                        currentLevel = levelNames[i];
                        break;
                    }
                }
            }
        }

        if (valuePaint != null) {
            // Bubble width is the level text width plus 6dp, recomputed on each draw.
            bubbleWidth = (int) valuePaint.measureText(currentLevel) + dipToPx(6);
        }

        if (indicatorX >= bubbleWidth / 2 && indicatorX <= measuredWidth - bubbleWidth / 2) {
            bubbleLeft = indicatorX - bubbleWidth / 2;
        }

        // Keeps the bubble within 0 to measuredWidth - bubbleWidth; otherwise it is centered on
        // the marker.
        if (indicatorX < bubbleWidth / 2) {
            bubbleLeft = 0;
        } else if (indicatorX > measuredWidth - bubbleWidth / 2) {
            bubbleLeft = measuredWidth - bubbleWidth;
        } else {
            bubbleLeft = indicatorX - bubbleWidth / 2;
        }

        // Unclamped, so the arrow tip at arrowLeft + bubbleWidth / 2 always lands on indicatorX.
        arrowLeft = indicatorX - bubbleWidth / 2;

        // Dot first, then bubble and arrow, then text on top.
        drawDot(canvas);
        drawIndicator(canvas);
        drawLabel(canvas, currentLevel);
    }

    private int resolveWidth(int widthMode, int widthSize) {
        // Width takes the size offered by the parent in every mode.
        this.measuredWidth = widthSize;

        return measuredWidth;
    }

    private int resolveHeight(int heightMode, int heightSize) {
        // Wrap-content and unspecified heights use contentHeight; an exact height is used as
        // given.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            this.measuredHeight = contentHeight;
        } else if (heightMode == MeasureSpec.EXACTLY) {
            this.measuredHeight = heightSize;
        }
        return measuredHeight;
    }

    /**
     * Set in initDimens; the 2dp difference forms a white ring around a theme-colored center.
     */
    int dotOuterRadius;
    int dotInnerRadius;

    private void drawDot(Canvas canvas) {
        // Both circles share a center half a stroke below the band line's y.
        Paint paint = createPaint(1, Color.WHITE, Paint.Style.FILL);
        canvas.drawCircle(indicatorX, barHeight + gap + strokeWidth / 2, dotOuterRadius, paint);

        paint.setColor(ContextCompat.getColor(getContext(), R.color.theme));
        canvas.drawCircle(indicatorX, barHeight + gap + strokeWidth / 2, dotInnerRadius, paint);
    }

    private void drawBands(Canvas canvas, float left, float right) {
        if (bandColors != null && bandColors.length > 0) {
            // One stroked line per color at y = barHeight + gap, in equal widths.
            float bandWidth = (right - left) / bandColors.length;
            for (int i = 0; i < bandColors.length; i++) {
                bandPaint.setColor(bandColors[i]);
                canvas.drawLine(left + i * bandWidth, barHeight + gap, left + (i + 1) * bandWidth, barHeight + gap, bandPaint);
            }
        }
    }

    private void drawScaleLabels(Canvas canvas, float left, float right) {
        Paint.FontMetricsInt fontMetricsInt = scalePaint.getFontMetricsInt();
        // The baseline lies below the band: the contentHeight sum without the 16dp, plus half the
        // text height.
        int y = barHeight + lineWidth + triangleHalf + strokeWidth + gap * 2 + (fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        // Labels sit on the segment boundaries, including both ends, so the first is centered on
        // left and the last on right, each extending half its width past the track.
        float bandWidth = (right - left) / (thresholds.length - 1);
        String str;
        float strWidth;
        for (int i = 0; i < thresholds.length; i++) {
            str = formatPercent(thresholds[i]);
            strWidth = scalePaint.measureText(str);
            canvas.drawText(str, left + i * bandWidth - strWidth / 2, y, scalePaint);
        }
    }

    private void drawIndicator(Canvas canvas) {
        drawHighlightBox(canvas);
        drawArrow(canvas);
    }

    private void drawArrow(Canvas canvas) {
        // Downward triangle whose base is on the bubble's bottom edge and whose tip is
        // triangleHalf lower; the shared Path is reset after drawing.
        arrowPath.moveTo(bubbleWidth / 2 - triangleHalf + arrowLeft, barHeight);
        arrowPath.lineTo(bubbleWidth / 2 + arrowLeft, barHeight + triangleHalf);
        arrowPath.lineTo(bubbleWidth / 2 + triangleHalf + arrowLeft, barHeight);
        canvas.drawPath(arrowPath, fillPaint);
        arrowPath.reset();
    }

    private void drawHighlightBox(Canvas canvas) {
        // The bubble covers y 0 to barHeight, above the band line.
        highlightRect.set(bubbleLeft, 0, bubbleLeft + bubbleWidth, barHeight);
        canvas.drawRoundRect(highlightRect, cornerRadius, cornerRadius, fillPaint);
    }

    private void drawLabel(Canvas canvas, String label) {
        labelRect.left = (int) bubbleLeft;
        labelRect.top = 0;
        labelRect.right = (int) (bubbleLeft + bubbleWidth);
        labelRect.bottom = barHeight;
        Paint.FontMetricsInt fontMetricsInt = valuePaint.getFontMetricsInt();
        // Centers the text vertically in the bubble using the font's top and bottom metrics
        // relative to the baseline.
        int baseline = (labelRect.bottom + labelRect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        canvas.drawText(label, labelRect.centerX(), baseline, valuePaint);
    }

    /**
     * Shared factory for the band and fill paints.
     */
    private Paint createPaint(int strokeWidth, int color, Paint.Style style) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStrokeWidth(strokeWidth);
        p.setColor(color);
        p.setAntiAlias(true);
        p.setStrokeCap(Paint.Cap.SQUARE);
        p.setStyle(style);
        return p;
    }

    /**
     * Age brackets are upper-inclusive: up to 39, up to 55, then above 55. Group 2 selects the
     * group 2 tables and any other group uses group 1. Example: group 1, age 40 selects
     * tableGroup1Age55. The value is stored as given, invalidate redraws it, and this is returned
     * for chaining.
     */
    public FatBodyBfProgressBar setValue(int group, int age, float value) {
        this.group = group;
        this.age = age;
        if (group == 2) {
            if (age <= 39) {
                thresholds = tableGroup2Age39;
            } else if (age <= 55) {
                thresholds = tableGroup2Age55;
            } else {
                thresholds = tableGroup2Over55;
            }
        } else {
            if (age <= 39) {
                thresholds = tableGroup1Age39;
            } else if (age <= 55) {
                thresholds = tableGroup1Age55;
            } else {
                thresholds = tableGroup1Over55;
            }
        }
        this.value = value;
        invalidate();
        return this;
    }

    /**
     * Stores the listener and returns this for chaining.
     */
    public FatBodyBfProgressBar setProgressListener(ProgressListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Rounds half-even to two decimals, e.g. 3.14159 gives 3.14.
     */
    public static String formatTwoDecimals(double value) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(value);
    }

    /**
     * Rounds half-even to a whole number and appends a percent sign, e.g. 18f gives 18%.
     */
    public static String formatPercent(float value) {
        DecimalFormat df = new DecimalFormat("0");
        return df.format(value) + "%";
    }

    protected int dipToPx(final int dip) {
        // Scales by display density and truncates toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics());
    }

    protected int spToPx(final int sp) {
        // Like dipToPx, but the user's font scale also applies.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    public interface ProgressListener {
        void onProgress(float progress);
    }
}
