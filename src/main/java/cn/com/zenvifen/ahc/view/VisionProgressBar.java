/*
 * Draws a horizontal scale: a two-colour track split at three quarters of its length, three scale
 * labels under it, a dot at the current value, and above the dot a rounded white box with a
 * downward arrow holding a text label. setValue stores the value and invalidates the view. onDraw
 * then maps the value onto the track piecewise through levels, clamps the box horizontally against
 * the width stored by onMeasure, and paints dot, box, arrow and label in that order. The
 * constructor must compute dimensions before building paints, because the paints take their stroke
 * widths and text sizes from those dimensions.
 */
package cn.com.zenvifen.ahc.view;

import android.content.Context;
import android.content.res.TypedArray;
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

public class VisionProgressBar extends View {

    private Paint linePaint;
    private Paint fillPaint;
    private Paint valuePaint;
    private Paint labelPaint;
    private int lineThickness;
    private int barHeight;
    private int barWidth;
    private int strokeWidth;
    private int arrowSize;
    private int cornerRadius;
    private int valueTextSize;
    private int labelTextSize;
    /**
     * X of the dot's centre, recomputed on every onDraw; the box and arrow offsets are both
     * derived from it.
     */
    private float indicatorX;
    /**
     * outerRadius minus innerRadius sets the width of the white ring around the inner dot, 7dp -
     * 5dp = 2dp.
     */
    int outerRadius;
    int innerRadius;
    private int gap;
    /**
     * Set only by resolveWidth during measuring; onDraw uses it as the right limit when clamping
     * the box.
     */
    private int width;
    private int measuredHeight;
    private int defaultHeight;
    private int horizontalMargin;
    private String eyeLabel;
    private Path arrowPath = new Path();
    private Rect textBounds = new Rect();
    private RectF barRect = new RectF();
    /**
     * Left edge of the label box after clamping, so the box never starts left of 0 or ends right
     * of width.
     */
    private float barOffsetX;
    /**
     * Unclamped offset, so the arrow keeps pointing at the dot even when the box is pinned to an
     * edge.
     */
    private float arrowOffsetX;
    private ProgressListener listener;

    /**
     * Index 0 colours the first three quarters of the track, index 1 the last quarter.
     */
    @ColorInt
    private static int[] gradientColors = {Color.rgb(246, 205, 92), Color.rgb(51, 219, 181)};
    /**
     * levels[0] maps to the track start, levels[1] to the three-quarter point, levels[2] to the
     * end; the same values are printed as scale labels.
     */
    private static float[] levels = {4f, 5f, 5.3f};
    private float value;


    public VisionProgressBar(Context context) {
        this(context, null);
    }

    /**
     * Sets up dimensions and paints; the one-argument constructor delegates here.
     */
    public VisionProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Index 0 is the first attribute of the VisionProgressBar styleable; a missing attribute
        // or null attrs leaves the default label.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VisionProgressBar);
        if (ta != null) {
            // getString returns null when the attribute is absent, so the default label is used then.
            eyeLabel = (ta.getString(0));
            if (eyeLabel == null) {
                eyeLabel = "左眼";
            }
        } else {
            eyeLabel = "左眼";
        }
        initDimensions();
        initPaints();
    }

    private void initDimensions() {
        lineThickness = dpToPx(4);
        barHeight = dpToPx(20);
        barWidth = dpToPx(40);
        strokeWidth = dpToPx(1);
        arrowSize = dpToPx(3);
        cornerRadius = dpToPx(2);
        valueTextSize = spToPx(14);
        labelTextSize = spToPx(11);
        gap = dpToPx(10);
        horizontalMargin = dpToPx(21);

        outerRadius = dpToPx(7);
        innerRadius = dpToPx(5);

        // Stacks box, stroke, arrow, line and both gaps, plus 16dp for the label row; this is the
        // same offset drawScaleLabels uses for its baseline.
        defaultHeight = barHeight + strokeWidth + arrowSize + lineThickness + gap * 2 + dpToPx(16);
    }

    private void initPaints() {
        // The stroke width is the track thickness; drawGradientLine overwrites the colour for each
        // segment.
        linePaint = createPaint(lineThickness, Color.WHITE, Paint.Style.STROKE);
        fillPaint = createPaint(strokeWidth, Color.WHITE, Paint.Style.FILL);
        initLabelPaint();
        initValuePaint();
    }

    private void initLabelPaint() {
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        labelPaint.setTextAlign(Paint.Align.LEFT);
        labelPaint.setAntiAlias(true);
    }

    private void initValuePaint() {
        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setTextSize(valueTextSize);
        valuePaint.setColor(ContextCompat.getColor(getContext(), R.color.theme));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setAntiAlias(true);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Left padding shifts the start, but endX subtracts only the margin, not the right
        // padding.
        final float startX = getPaddingLeft() + horizontalMargin;
        final float endX = getWidth() - horizontalMargin;

        drawGradientLine(canvas, startX, endX);
        drawScaleLabels(canvas, startX, endX);

        // The first three quarters of the track cover levels[0]..levels[1], the rest levels[1]..levels[2]
        if (levels != null && levels.length == 3) {
            float distance = endX - startX;
            float taretDistance = distance * 3 / 4;

            // Example with distance 400: value 4.5 gives 0.5 / 1 × 300 = startX + 150; value 5.15
            // gives startX + 300 + (0.15 / 0.3) × 100 = startX + 350.
            if (value < levels[1]) {
                float range = levels[1] - levels[0];
                float expection;
                // Values below levels[0] pin the dot to startX instead of going left of the track.
                if (value < levels[0]) {
                    expection = 0;
                } else {
                    expection = value - levels[0];
                }
                indicatorX = startX + (expection / range) * taretDistance;
            } else {
                float range = levels[2] - levels[1];
                float expection;
                // Values above levels[2] use the full last range, pinning the dot to endX.
                if (value > levels[2]) {
                    expection = levels[2] - levels[1];

                } else {
                    expection = value - levels[1];
                }
                indicatorX = startX + taretDistance + (expection / range) * (distance - taretDistance);
            }
        }

        // Example with width 400 and barWidth 110: indicatorX 30 pins the box to 0, 380 pins it to
        // 290, and 200 centres it at 145.
        if (indicatorX < barWidth / 2) {
            barOffsetX = 0;
        } else if (indicatorX > width - barWidth / 2) {
            barOffsetX = width - barWidth;
        } else {
            barOffsetX = indicatorX - barWidth / 2;
        }

        arrowOffsetX = indicatorX - barWidth / 2;

        // The box and text are drawn after the dot, so they sit on top wherever they overlap.
        drawIndicator(canvas);
        drawMarkers(canvas);
        drawValueText(canvas, eyeLabel);


    }

    /**
     * All modes take the width given by the measure spec.
     */
    private int resolveWidth(int specMode, int specSize) {
        width = specSize;
        return width;
    }

    /**
     * Only EXACTLY honours the spec size; AT_MOST and UNSPECIFIED both get defaultHeight, even
     * when it exceeds an AT_MOST limit.
     */
    private int resolveHeight(int specMode, int specSize) {
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                measuredHeight = specSize;
                break;

            case MeasureSpec.AT_MOST:
            default:
                measuredHeight = defaultHeight;
        }

        return measuredHeight;
    }

    private void drawMarkers(Canvas canvas) {
        drawBar(canvas);
        drawArrow(canvas);
    }

    private void drawArrow(Canvas canvas) {
        // Triangle with its base 2 × arrowSize wide on the box bottom and its apex arrowSize lower
        // at barWidth / 2 + arrowOffsetX, which is indicatorX up to integer halving.
        arrowPath.moveTo(barWidth / 2 - arrowSize + arrowOffsetX, barHeight);
        arrowPath.lineTo(barWidth / 2 + arrowOffsetX, barHeight + arrowSize);
        arrowPath.lineTo(barWidth / 2 + arrowSize + arrowOffsetX, barHeight);
        canvas.drawPath(arrowPath, fillPaint);
        // The path is a reused field, so it is cleared after drawing or the next frame would add a
        // second triangle to it.
        arrowPath.reset();
    }

    private void drawScaleLabels(Canvas canvas, float startX, float endX) {
        Paint.FontMetricsInt fontMetricsInt = labelPaint.getFontMetricsInt();
        // Puts the label row below the track: box, stroke, arrow, line and two gaps, plus half the
        // font height.
        int baseline = barHeight + strokeWidth + arrowSize + lineThickness + gap * 2 + (fontMetricsInt.bottom - fontMetricsInt.top) / 2;

        float distance = endX - startX;
        float targetX = distance * 3 / 4;
        for (int i = 0; i < levels.length; i++) {
            String text = formatOneDecimal(levels[i]);
            float textWidth = labelPaint.measureText(text);
            // i = 0 centres at startX and i = 1 at the three-quarter point; i = 2 lands at 1.5 ×
            // distance, past endX, so the clamp below right-aligns it to endX.
            float centerX = startX + targetX * i;
            float left = centerX - textWidth / 2;
            float right = left + textWidth;
            // Keeps each label inside startX..endX by shifting rather than clipping it.
            if (left < startX) {
                left = startX;
            } else if (right > endX) {
                left = endX - textWidth;
            }
            canvas.drawText(text, left, baseline, labelPaint);
        }
    }

    private void drawBar(Canvas canvas) {
        barRect.set(barOffsetX, 0, barWidth + barOffsetX, barHeight);
        canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, fillPaint);
    }

    private Paint createPaint(int width, int color, Paint.Style style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setStyle(style);
        return paint;
    }

    private void drawGradientLine(Canvas canvas, float startX, float endX) {
        if (gradientColors == null || gradientColors.length != 2) return;
        linePaint.setColor(gradientColors[0]);
        float offsetX = (endX - startX) * 3 / 4 + startX;
        // Both segments share one y, the line centre a gap below the box, so they join at offsetX
        // without a step.
        canvas.drawLine(startX, barHeight + gap + lineThickness / 2, offsetX, barHeight + gap + lineThickness / 2, linePaint);
        linePaint.setColor(gradientColors[1]);
        canvas.drawLine(offsetX, barHeight + gap + lineThickness / 2, endX, barHeight + gap + lineThickness / 2, linePaint);
    }

    private void drawIndicator(Canvas canvas) {
        Paint fillPaint = createPaint(1, Color.WHITE, Paint.Style.FILL);
        float centerY = barHeight + gap + lineThickness / 2;
        canvas.drawCircle(indicatorX, centerY, outerRadius, fillPaint);
        fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.theme));
        canvas.drawCircle(indicatorX, centerY, innerRadius, fillPaint);
    }


    private void drawValueText(Canvas canvas, String ratio) {
        textBounds.left = (int) barOffsetX;
        textBounds.top = 0;
        textBounds.right = (int) (barOffsetX + barWidth);
        textBounds.bottom = barHeight;
        final Paint.FontMetricsInt fontMetrics = valuePaint.getFontMetricsInt();
        // Centres the text vertically in 0..barHeight: the box midpoint minus the midpoint of the
        // font's top and bottom metrics.
        final int baseline = (textBounds.bottom + textBounds.top - fontMetrics.bottom - fontMetrics.top) / 2;
        canvas.drawText(ratio, textBounds.centerX(), baseline, valuePaint);
    }


    /**
     * Any float is accepted; out-of-range values are clamped only when onDraw maps them to x.
     */
    public VisionProgressBar setValue(float value) {
        this.value = value;
        invalidate();
        return this;
    }


    public VisionProgressBar setProgressListener(ProgressListener listener) {
        this.listener = listener;
        return this;
    }


    protected int dpToPx(int value) {
        // The cast truncates; for example 7dp at density 2.75 is 19.25, giving 19px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) value, getResources().getDisplayMetrics());
    }

    protected int spToPx(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float) value, getResources().getDisplayMetrics());
    }


    public interface ProgressListener {
        void onValueChanged(float newValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int specWidthSize = MeasureSpec.getSize(widthMeasureSpec);

        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int specHeightSize = MeasureSpec.getSize(heightMeasureSpec);

        int measuredWidth;
        int measuredHeight;

        measuredWidth = resolveWidth(specModeWidth, specWidthSize);
        measuredHeight = resolveHeight(specModeHeight, specHeightSize);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public static String formatTwoDecimals(double value) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(value);
    }

    public static String formatOneDecimal(float value) {
        // DecimalFormat uses the default locale's symbols and half-even rounding, so 5.3f prints
        // "5.3" or, in some locales, with a comma.
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(value);
    }
}
