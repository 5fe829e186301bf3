/*
 * Draws a horizontal BMI scale: four coloured line segments, threshold labels below them, a round
 * thumb placed by the current value, and above it a white box with a downward triangle naming the
 * value's category. Each onDraw recomputes the thumb position and category from value. It then
 * sizes the box and clamps it to the view width recorded in onMeasure, and paints thumb, box and
 * text. setValue stores a value and requests a redraw; all dimensions are fixed in dp or sp at
 * construction.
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

public class BMIProgressBar extends View {
    /**
     * One colour per segment; the four entries match the four spans between the five thresholds
     * and the four labels.
     */
    @ColorInt
    private static int[] BAR_COLORS = new int[]{
            Color.argb(255, 125, 221, 235),
            Color.argb(255, 51, 219, 181),
            Color.argb(255, 246, 205, 92),
            Color.argb(255, 237, 106, 106),
    };
    /**
     * Span i runs from entry i to entry i+1 and gets an equal share of the screen width whatever
     * its BMI range, so 18.5–24 and 28–30 each take a quarter of the bar.
     */
    private static float[] BMI_THRESHOLDS = new float[]{
            0F, 18.5F, 24F, 28F, 30F,
    };
    /**
     * Category names indexed like the spans; the first and last also stand in for the end
     * thresholds as bar labels.
     */
    private static String[] LABELS = new String[]{
            "体重过低",
            "体重正常",
            "超重",
            "肥胖",
    };
    private Paint fillPaint;
    private Paint segmentPaint;
    private Paint labelPaint;
    private Paint valuePaint;
    private RectF barRect = new RectF();

    private Rect textBounds = new Rect();
    /**
     * Width given by the parent in onMeasure; used to keep the indicator box inside the view.
     */
    private int width;
    private int height;

    private int gap;
    private int strokeWidth;
    private int lineWidth;
    private int barHeight;
    private int horizontalPadding;
    private int indicatorWidth;
    private int contentHeight;
    /**
     * Left x of the indicator box, clamped so the box stays between 0 and width.
     */
    private float indicatorLeft;
    /**
     * Shift applied to the triangle so its tip stays under thumbX even when the box is pinned to
     * an edge.
     */
    private float triangleOffset;
    private int triangleHeight;
    private int labelTextSize;
    private int valueTextSize;
    private int cornerRadius;

    /**
     * Horizontal centre of the thumb, which is also where the triangle points.
     */
    private float thumbX;
    private Path trianglePath = new Path();
    private float value;
    private ProgressListener listener;

    private String currentLabel;

    /**
     * Initial colour of segmentPaint, replaced for each segment in drawSegments.
     */
    private int trackColor = 0xFFE1E5E8;

    /**
     * Thumb radii: a white disc of outerRadius under a theme-coloured disc of innerRadius, leaving
     * a 2 dp white ring.
     */
    int outerRadius;
    int innerRadius;

    public interface ProgressListener {
        void onValueChanged(float bmi);
    }

    public BMIProgressBar(Context context) {
        super(context);
        initDimensions();
        initPaints();
    }

    public BMIProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDimensions();
        initPaints();
    }

    private void initDimensions() {
        lineWidth = dipToPx(4);
        barHeight = dipToPx(20);
        indicatorWidth = dipToPx(60);
        strokeWidth = dipToPx(1);
        triangleHeight = dipToPx(3);
        cornerRadius = dipToPx(2);
        valueTextSize = spToPx(14);
        labelTextSize = spToPx(11);
        gap = dipToPx(10);
        horizontalPadding = dipToPx(21);
        outerRadius = dipToPx(7);
        innerRadius = dipToPx(5);
        // Height requested when the parent does not fix it: box, triangle, bar line, two gaps and
        // one row of text.
        contentHeight = barHeight + strokeWidth + triangleHeight + lineWidth + gap * 2 + valueTextSize;
    }

    private void initPaints() {
        segmentPaint = createPaint(lineWidth, trackColor, Paint.Style.STROKE);
        fillPaint = createPaint(strokeWidth, 0xFFFFFFFF, Paint.Style.FILL);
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

    /**
     * Truncates toward zero, so 23.9 becomes 23 and -1.5 becomes -1.
     */
    public static int toInt(double value) {
        return (int) value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The left edge adds paddingLeft, the right edge uses only horizontalPadding, and every
        // segment, label and thumb position is measured between these two.
        float leftEdge = getPaddingLeft() + horizontalPadding;
        float rightEdge = getWidth() - horizontalPadding;

        drawSegments(canvas, leftEdge, rightEdge);
        drawLabels(canvas, leftEdge, rightEdge);

        // 计算滑块位置
        if (BMI_THRESHOLDS != null && BMI_THRESHOLDS.length > 2) {
            // 1. 处理最小值及以下的情况
            if (value <= BMI_THRESHOLDS[0]) {
                // Values at or below 0 pin the thumb to the left end with the first category.
                currentLabel = LABELS[0];
                thumbX = leftEdge; // 显示在第一个区域的起始位置
            }
            // 2. 处理最大值及以上的情况
            else if (value >= BMI_THRESHOLDS[BMI_THRESHOLDS.length - 1]) {
                // Values of 30 or more pin it to the right end with the last category.
                currentLabel = LABELS[LABELS.length - 1];
                thumbX = rightEdge; // 显示在最后一个区域的结束位置
            }
            // 3. 处理中间区域
            else {
                // Each span gets a quarter of the width, and the thumb moves linearly inside it.
                // Example: 21.25 is not below 18.5 but is below 24, so i is 1. The fraction is
                // (21.25 − 18.5) / 5.5 = 0.5, and thumbX = leftEdge + segWidth × 1.5.
                float segWidth = (rightEdge - leftEdge) / (BMI_THRESHOLDS.length - 1);
                for (int i = 0; i < BMI_THRESHOLDS.length - 1; i++) {
                    if (value < BMI_THRESHOLDS[i + 1]) {
                        currentLabel = LABELS[i];
                        float rangeLength = BMI_THRESHOLDS[i + 1] - BMI_THRESHOLDS[i];
                        thumbX = leftEdge + segWidth * (i + (value - BMI_THRESHOLDS[i]) / rangeLength);
                        break;
                    }
                }
            }
        }

        if (valuePaint != null) {
            // The box is as wide as the category text plus 6 dp, so its width changes with the
            // category.
            indicatorWidth = (int) valuePaint.measureText(currentLabel) + dipToPx(6);
        }

        if (thumbX >= indicatorWidth / 2 && thumbX <= width - indicatorWidth / 2) {
            indicatorLeft = thumbX - indicatorWidth / 2;
        }
        // A thumb within half a box of either edge pins the box to that edge; otherwise the box is
        // centred on the thumb. Example with width 1000 and a 100 px box: thumbX 30 gives 0,
        // thumbX 980 gives 900, thumbX 500 gives 450.
        if (thumbX < indicatorWidth / 2) {
            indicatorLeft = 0;
        } else if (thumbX > width - indicatorWidth / 2) {
            indicatorLeft = width - indicatorWidth;
        } else {
            indicatorLeft = thumbX - indicatorWidth / 2;
        }

        // Measured from a centred box: indicatorWidth / 2 + triangleOffset equals thumbX, which
        // keeps the tip on the thumb.
        triangleOffset = thumbX - indicatorWidth / 2;

        // The thumb is painted first and the text last, so the label lies on top of the box.
        drawThumb(canvas);
        drawIndicator(canvas);
        drawValueText(canvas, currentLabel);
    }

    private void drawIndicator(Canvas canvas) {
        drawIndicatorBox(canvas);
        drawTriangle(canvas);
    }

    private void drawIndicatorBox(Canvas canvas) {
        // The box spans y from 0 to barHeight, directly above the triangle.
        barRect.set(indicatorLeft, 0, indicatorLeft + indicatorWidth, barHeight);
        canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, fillPaint);
    }

    private void drawTriangle(Canvas canvas) {
        // The base is 2 × triangleHeight wide on the box's bottom edge and the tip points down by
        // triangleHeight; the reused Path is reset after drawing so the next frame starts empty.
        trianglePath.moveTo(indicatorWidth / 2 - triangleHeight + triangleOffset, barHeight);
        trianglePath.lineTo(indicatorWidth / 2 + triangleOffset, barHeight + triangleHeight);
        trianglePath.lineTo(indicatorWidth / 2 + triangleHeight + triangleOffset, barHeight);
        canvas.drawPath(trianglePath, fillPaint);
        trianglePath.reset();
    }

    private void drawSegments(Canvas canvas, float leftEdge, float rightEdge) {
        if (BAR_COLORS != null && BAR_COLORS.length > 0) {
            // The width is split equally by the colour count, and each piece is stroked along the
            // thumb's centre line at barHeight + gap + half the line width.
            float segmentWidth = (rightEdge - leftEdge) / BAR_COLORS.length;
            for (int i = 0; i < BAR_COLORS.length; i++) {
                segmentPaint.setColor(BAR_COLORS[i]);
                canvas.drawLine(
                        leftEdge + i * segmentWidth,
                        barHeight + gap + lineWidth / 2,
                        leftEdge + (i + 1) * segmentWidth,
                        barHeight + gap + lineWidth / 2,
                        segmentPaint
                );
            }
        }
    }

    private void drawLabels(Canvas canvas, float leftEdge, float rightEdge) {
        Paint.FontMetricsInt fontMetrics = labelPaint.getFontMetricsInt();
        // The label baseline sits below the bar line and the second gap, lowered by half the label
        // font's height.
        int baseline = barHeight + strokeWidth + triangleHeight + lineWidth + gap * 2 + (fontMetrics.bottom - fontMetrics.top) / 2;
        // Labels go at the five boundary positions; inner ones show the threshold with one
        // decimal, so 24 prints as "24.0".
        float segWidth = (rightEdge - leftEdge) / (BMI_THRESHOLDS.length - 1);
        for (int i = 0; i < BMI_THRESHOLDS.length; i++) {
            String label;
            if (i == 0) {
                label = LABELS[0];
            } else if (i == BMI_THRESHOLDS.length - 1) {
                label = LABELS[LABELS.length - 1];
            } else {
                label = formatOneDecimal(BMI_THRESHOLDS[i]);
            }
            float textWidth = labelPaint.measureText(label);
            float lableLeftEdge = leftEdge + i * segWidth - textWidth / 2;
            // Labels that would overhang either edge are shifted inward so their text stays
            // between leftEdge and rightEdge.
            if (lableLeftEdge < leftEdge) {
                lableLeftEdge = leftEdge;
            } else if (lableLeftEdge + textWidth > rightEdge) {
                lableLeftEdge = rightEdge - textWidth;
            }
            canvas.drawText(label, lableLeftEdge, baseline, labelPaint);
        }
    }

    private Paint createPaint(int width, int color, Paint.Style style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        paint.setAntiAlias(true);
        // Square caps extend each stroke by half its width past both ends, so adjacent segments
        // meet without a gap.
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setStyle(style);
        return paint;
    }

    private void drawThumb(Canvas canvas) {
        // A new Paint is created on each draw and recoloured between the two circles.
        Paint whitePaint = createPaint(1, 0xffffffff, Paint.Style.FILL);
        canvas.drawCircle(thumbX, barHeight + gap + lineWidth / 2, outerRadius, whitePaint);
        whitePaint.setColor(ContextCompat.getColor(getContext(), R.color.theme));
        canvas.drawCircle(thumbX, barHeight + gap + lineWidth / 2, innerRadius, whitePaint);
    }

    private void drawValueText(Canvas canvas, String label) {
        textBounds.left = (int) indicatorLeft;
        textBounds.top = 0;
        textBounds.right = (int) (indicatorLeft + indicatorWidth);
        textBounds.bottom = barHeight;
        Paint.FontMetricsInt fontMetrics = valuePaint.getFontMetricsInt();
        // Font metric top is negative and bottom positive, so subtracting their sum from the box's
        // top plus bottom and halving puts the middle of the glyphs at the middle of the box.
        int baseline = (textBounds.bottom + textBounds.top - fontMetrics.bottom - fontMetrics.top) / 2;
        canvas.drawText(label, textBounds.centerX(), baseline, valuePaint);
    }

    protected int dipToPx(int dip) {
        // The cast truncates: 21 dp at density 2.625 is 55.125 px and becomes 55.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics());
    }

    protected int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    /**
     * Returns this for chaining; the redraw recomputes thumb and label, and the listener is not
     * called here.
     */
    public BMIProgressBar setValue(float value) {
        this.value = value;
        invalidate();
        return this;
    }

    public BMIProgressBar setProgressListener(ProgressListener listener) {
        this.listener = listener;
        return this;
    }

    public static String formatTwoDecimals(double value) {
        DecimalFormat formatter = new DecimalFormat("0.00");
        return formatter.format(value);
    }

    /**
     * DecimalFormat uses the default locale, so the decimal separator may print as a comma.
     */
    public static String formatOneDecimal(float value) {
        DecimalFormat formatter = new DecimalFormat("0.0");
        return formatter.format(value);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取 MeasureSpec 模式和关联的约束信息
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthDistance = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightDistance = MeasureSpec.getSize(heightMeasureSpec);
        // 测量自定义View的填充宽度和高度
        int measuredWidth = resolveWidth(widthMode, widthDistance);
        int measuredHeight = resolveHeight(heightMode, heightDistance);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Width follows the parent's size in every mode, and the same value is stored for clamping the
     * indicator.
     */
    private int resolveWidth(int mode, int distance) {
        // 各模式均使用父布局给出的宽度
        this.width = distance;
        return this.width;
    }

    private int resolveHeight(int mode, int distance) {
        // 根据不同的 MeasureSpec 模式返回高度
        switch (mode) {
            // Unless the parent fixes the height, the view asks for contentHeight, in AT_MOST as
            // well.
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                // AT_MOST / UNSPECIFIED 模式：使用内容所需的高度
                height = contentHeight;
                break;

            case MeasureSpec.EXACTLY:
                // EXACTLY 模式：View 的尺寸已经确定，直接使用该值
                height = distance;
                break;
        }
        return height;
    }
}
