/*
 * Draws a horizontal scale for a ratio: a two-colour track split at three quarters, three scale
 * labels under it, a dot at the ratio, and a rounded box with a downward arrow showing one of two
 * status labels. setRatio chooses one of two level sets by its boolean and stores the ratio, then
 * invalidates. onDraw maps the ratio onto the track piecewise, picks the status label from the
 * same comparison, sizes the box to that label's text, clamps it within the width stored by
 * onMeasure, and draws dot, box, arrow and label. Dimensions must be set before paints, since the
 * paints read stroke widths and text sizes from them.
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

public class WHRProgressBar extends View {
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
     * X of the dot's centre; recomputed on each onDraw and used for both the box and the arrow
     * offsets.
     */
    private float indicatorX;
    /**
     * outerRadius minus innerRadius gives the width of the white ring around the themed inner dot,
     * 2dp.
     */
    int outerRadius;
    int innerRadius;
    private int gap;
    /**
     * Filled by resolveWidth while measuring; onDraw clamps the box against it.
     */
    private int width;
    private int measuredHeight;
    private int defaultHeight;
    private int horizontalMargin;
    private Path arrowPath = new Path();
    private Rect textBounds = new Rect();
    private RectF barRect = new RectF();
    /**
     * Left edge of the box after clamping into 0..width.
     */
    private float barOffsetX;
    /**
     * Left unclamped, so the arrow stays over the dot while the box is pinned.
     */
    private float arrowOffsetX;
    private ProgressListener listener;

    @ColorInt
    private static final int[] gradientColors = {Color.rgb(51, 219, 181), Color.rgb(237, 106, 106)};
    /**
     * Starts with the male set; setRatio replaces it. levels[0], levels[1] and levels[2] map to
     * track start, three-quarter point and end.
     */
    private float[] levels = maleRatioLevels;

    private static final float[] maleRatioLevels = {0f, 0.9f, 1.4f};
    private static final float[] femaleRatioLevels = {0f, 0.85f, 1.4f};
    private float ratio;
    private String statusLabel;
    /**
     * Index 0 is shown when the ratio is at or below levels[1], index 1 when above.
     */
    private static final String[] statusLabels = {"正常范围", "中心性肥胖"};

    public WHRProgressBar(Context context) {
        super(context);

        initDimensions();
        initPaints();
    }

    /**
     * Sets up dimensions and paints, as the one-argument constructor does.
     */
    public WHRProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initDimensions();
        initPaints();
    }

    private void initDimensions() {
        lineThickness = dpToPx(4);
        barHeight = dpToPx(20);
        // Only a starting value; onDraw replaces it with the status label's width before
        // positioning the box.
        barWidth = dpToPx(80);
        strokeWidth = dpToPx(1);
        arrowSize = dpToPx(3);
        cornerRadius = dpToPx(2);
        valueTextSize = spToPx(14);
        labelTextSize = spToPx(11);
        gap = dpToPx(10);
        horizontalMargin = dpToPx(21);

        outerRadius = dpToPx(7);
        innerRadius = dpToPx(5);

        // Same stack as the baseline in drawScaleLabels, plus 16dp for the label row.
        defaultHeight = barHeight + strokeWidth + arrowSize + lineThickness + gap * 2 + dpToPx(16);
    }

    private void initPaints() {
        linePaint = createPaint(lineThickness, Color.WHITE, Paint.Style.STROKE);
        // Shared by the box and the arrow so both fill in the same colour.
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

        // Only the left padding is added; endX ignores the right padding.
        final float startX = getPaddingLeft() + horizontalMargin;
        final float endX = getWidth() - horizontalMargin;

        drawGradientLine(canvas, startX, endX);
        drawScaleLabels(canvas, startX, endX);

        // The first three quarters of the track cover levels[0]..levels[1], the rest levels[1]..levels[2]
        if (levels != null && levels.length == 3) {
            float distance = endX - startX;
            float taretDistance = distance * 3 / 4;

            // Example with the male set and distance 400: ratio 0.45 gives 0.45 / 0.9 × 300 =
            // startX + 150; ratio 0.95 gives startX + 300 + (0.05 / 0.5) × 100 = startX + 310, and
            // labels the box with statusLabels[1].
            if (ratio <= levels[1]) {
                statusLabel = statusLabels[0];
                float range = levels[1] - levels[0];
                float expection;
                // Zero and negative ratios pin the dot to startX.
                if (ratio <= levels[0]) {
                    expection = 0;
                } else {
                    expection = ratio - levels[0];
                }
                indicatorX = startX + (expection / range) * taretDistance;
            } else {
                statusLabel = statusLabels[1];
                float range = levels[2] - levels[1];
                float expection;
                // Ratios above levels[2] pin the dot to endX while keeping the second status
                // label.
                if (ratio > levels[2]) {
                    expection = levels[2] - levels[1];

                } else {
                    expection = ratio - levels[1];
                }
                indicatorX = startX + taretDistance + (expection / range) * (distance - taretDistance);
            }
        }

        if (valuePaint != null) {
            // The box is 6dp wider than the measured status text, so the two labels give boxes of
            // different widths.
            barWidth = (int) valuePaint.measureText(statusLabel) + dpToPx(6);
        }

        // Keeps the label box inside the view; width is the width resolved in onMeasure.
        if (indicatorX < barWidth / 2) {
            barOffsetX = 0;
        } else if (indicatorX > width - barWidth / 2) {
            barOffsetX = width - barWidth;
        } else {
            barOffsetX = indicatorX - barWidth / 2;
        }


        arrowOffsetX = indicatorX - barWidth / 2;

        // Box and text come after the dot so they are drawn over it.
        drawIndicator(canvas);
        drawMarkers(canvas);
        drawValueText(canvas, statusLabel);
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

    /**
     * EXACTLY and AT_MOST take the spec size; UNSPECIFIED takes the display width.
     */
    private int resolveWidth(int specMode, int specSize) {
        switch (specMode) {
            case MeasureSpec.EXACTLY:
            case MeasureSpec.AT_MOST:
                width = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                // UNSPECIFIED falls back to the display width so the track still has a length.
                width = getResources().getDisplayMetrics().widthPixels;
        }
        return width;
    }



    private void drawMarkers(Canvas canvas) {
        drawBar(canvas);
        drawArrow(canvas);
    }

    private void drawArrow(Canvas canvas) {
        // Triangle hanging from the box bottom: base 2 × arrowSize wide, apex at barWidth / 2 +
        // arrowOffsetX, which equals indicatorX up to integer halving.
        arrowPath.moveTo(barWidth / 2 - arrowSize + arrowOffsetX, barHeight);
        arrowPath.lineTo(barWidth / 2 + arrowOffsetX, barHeight + arrowSize);
        arrowPath.lineTo(barWidth / 2 + arrowSize + arrowOffsetX, barHeight);
        canvas.drawPath(arrowPath, fillPaint);
        // Clears the reused path so triangles from earlier frames are not drawn again.
        arrowPath.reset();
    }

    private void drawScaleLabels(Canvas canvas, float startX, float endX) {
        Paint.FontMetricsInt fontMetricsInt = labelPaint.getFontMetricsInt();
        // Places the labels below the track: box, stroke, arrow, line and two gaps, plus half the
        // font height.
        int baseline = barHeight + strokeWidth + arrowSize + lineThickness + gap * 2 + (fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        if(levels == null || levels.length != 3){
            return;
        }else {
            float distance = endX - startX;
            float targetX = distance * 3 / 4;
            for (int i = 0; i < levels.length; i++) {
                String test;
                // The last tick always shows fixed text; the others print the level with Float's
                // string form, such as "0.0", "0.9" or "0.85".
                if (i == levels.length - 1) {
                    test = "异常";
                } else {
                    test = levels[i] + "";
                }
                float textWidth = labelPaint.measureText(test);
                // i = 2 centres at 1.5 × distance, beyond endX, so the clamp below right-aligns
                // that label to endX.
                float centerX = startX + targetX * i;
                float left = centerX - textWidth / 2;
                float right = left + textWidth;
                // Shifts labels that would cross startX or endX back inside.
                if (left < startX) {
                    left = startX;
                } else if (right > endX) {
                    left = endX - textWidth;
                }
                canvas.drawText(test, left, baseline, labelPaint);
            }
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
        // Nothing is drawn for a level set without exactly three entries; the split point is three
        // quarters whichever set is active.
        if (this.levels == null || this.levels.length != 3) return;
        linePaint.setColor(gradientColors[0]);
        float offsetX = (endX - startX) * 3 / 4 + startX;
        // Both segments share one y, a gap below the box at the line's centre.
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
        // The box midpoint minus the midpoint of the font's top and bottom metrics centres the
        // text vertically in 0..barHeight.
        final int baseline = (textBounds.bottom + textBounds.top - fontMetrics.bottom - fontMetrics.top) / 2;
        canvas.drawText(ratio, textBounds.centerX(), baseline, valuePaint);
    }


    /**
     * Only the level set changes between true and false; the female set moves the status split
     * from 0.9 to 0.85 and stretches the first segment accordingly.
     */
    public WHRProgressBar setRatio(boolean male, float wHRatio) {
        if (male) {
            this.levels = maleRatioLevels;
        } else {
            this.levels = femaleRatioLevels;
        }
        this.ratio = wHRatio;
        invalidate();
        return this;
    }


    public WHRProgressBar setProgressListener(ProgressListener listener) {
        this.listener = listener;
        return this;
    }


    protected int dpToPx(int value) {
        // The cast truncates, for example 80dp at density 2.75 is exactly 220px and 7dp gives
        // 19px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) value, getResources().getDisplayMetrics());
    }

    protected int spToPx(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float) value, getResources().getDisplayMetrics());
    }


    public interface ProgressListener {
        void onValueChanged(float newValue);
    }

    private int resolveHeight(int specMode, int specSize) {
        // EXACTLY uses the spec size; AT_MOST and UNSPECIFIED both take defaultHeight, without
        // checking an AT_MOST limit.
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

    public static String formatTwoDecimals(double value) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(value);
    }

    public static String formatOneDecimal(float value) {
        // Pattern "0.0" keeps one decimal, using half-even rounding and the default locale's
        // decimal separator.
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(value);
    }
}
