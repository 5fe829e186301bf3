/*
 * Draws a three-level value scale: coloured segments over four equal units (low one, normal two,
 * high one), threshold numbers under the segment boundaries, a knob at the value's position, and
 * above it a white rounded box with a pointer naming the level. setValue picks a threshold set by
 * its male flag, stores the value and invalidates. onDraw then maps the value onto the scale,
 * chooses the label, sizes and clamps the box, and paints segments, scale text, knob, box, pointer
 * and label in that order.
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

/**
 * 尿酸进度条
 */

public class UAProgressBar extends View {

    /**
     * Values up to index 1 get the low label, values up to index 2 the normal label, and values
     * above index 2 the high label; index 0 is not printed on the scale.
     */
    private static final float defaultThresholds[] = new float[]{0f, 0.150f, 0.420f};
    /**
     * Used in place of defaultThresholds when setValue gets male true.
     */
    private static final float alternateThresholds[] = new float[]{0f, 0.090f, 0.360f};
    private Paint markerPaint;
    private Paint segmentPaint;
    private float indicatorX;
    private ProgressListener progressListener;
    private float value;
    private int measuredWidth;
    private int measuredHeight;
    /**
     * Both candidate arrays have three entries, which onDraw and drawScaleLabels rely on.
     */
    private float thresholds[] = defaultThresholds;
    private int defaultHeight;
    private int segmentStrokeWidth;
    private int strokeWidth;
    private int barHeight;
    private int markerHeight;
    private int cornerRadius;
    private Rect barBounds = new Rect();
    private RectF barRect = new RectF();
    private Path trianglePath = new Path();
    private int paddingY;
    /**
     * Starts at 62dp, but onDraw replaces it with the measured label width plus 6dp before it is
     * used for drawing.
     */
    private int labelWidth;
    /**
     * Left edge of the label box, clamped so the box stays within 0..measuredWidth.
     */
    private float barLeft;
    /**
     * Unclamped left edge of a box centred on indicatorX, so the pointer tip always lands on
     * indicatorX even when the box is pushed to an edge.
     */
    private float triangleOffsetX;
    int knobOuterRadius;
    int knobInnerRadius;
    /**
     * null until the first draw assigns a level label.
     */
    private String currentLabel;
    private Paint scaleTextPaint, labelPaint;
    private int horizontalPadding;
    private int scaleTextSize;
    private int labelTextSize;
    /**
     * 3个颜色，偏低黄色，正常青色，偏高黄色
     */
    @ColorInt
    private static int[] segmentColors = new int[]{
            Color.argb(255, 246, 205, 92),
            Color.argb(255, 51, 219, 181),
            Color.argb(255, 246, 205, 92)
    };
    /**
     * Only the starting colour of segmentPaint; drawSegments sets each segment's colour before
     * drawing it.
     */
    private int trackColor = -1972760;

    /**
     * 三个标签的文字
     */
    private static String[] levelLabels = new String[]{
            "尿酸偏低",
            "尿酸正常",
            "尿酸偏高"
    };

    public UAProgressBar(Context context) {
        super(context);
        initDimensions();
        initPaints();
    }

    public UAProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDimensions();
        initPaints();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = resolveWidth(widthMode, widthSize);
        int height = resolveHeight(heightMode, heightSize);
        setMeasuredDimension(width, height);
    }

    /**
     * AT_MOST and UNSPECIFIED both use defaultHeight regardless of the offered size; EXACTLY takes
     * the offered size.
     */
    private int resolveHeight(int mode, int heightSize) {
        switch (mode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                measuredHeight = defaultHeight;
                break;
            case MeasureSpec.EXACTLY:
                measuredHeight = heightSize;
                break;
        }

        return measuredHeight;
    }

    private int resolveWidth(int mode, int widthSize) {
        // Every mode takes the width the parent offers.
        measuredWidth = widthSize;
        return measuredWidth;
    }

    private void initDimensions() {
        labelWidth = toPx(62);
        barHeight = toPx(20);// 标签高度
        strokeWidth = toPx(1);
        markerHeight = toPx(3);
        cornerRadius = toPx(2);
        labelTextSize = toSp(14);
        scaleTextSize = toSp(11);
        paddingY = toPx(10);
        horizontalPadding = toPx(21);
        knobOuterRadius = toPx(7);
        knobInnerRadius = toPx(5);
        segmentStrokeWidth = toPx(4);
        // 总高度
        defaultHeight = barHeight + strokeWidth + markerHeight + segmentStrokeWidth + paddingY * 2 + labelTextSize;
    }

    private void initPaints() {
        segmentPaint = createPaint(segmentStrokeWidth, trackColor, Paint.Style.STROKE);
        markerPaint = createPaint(strokeWidth, Color.WHITE, Paint.Style.FILL);
        initScaleTextPaint();
        initLabelPaint();
    }

    private void initScaleTextPaint() {
        scaleTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scaleTextPaint.setTextSize(this.scaleTextSize);
        scaleTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        scaleTextPaint.setTextAlign(Paint.Align.LEFT);
        scaleTextPaint.setAntiAlias(true);
    }

    private void initLabelPaint() {
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(this.labelTextSize);
        labelPaint.setColor(ContextCompat.getColor(getContext(), R.color.theme));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float lineX = getPaddingLeft() + horizontalPadding;
        float endX = getWidth() - horizontalPadding;
        // 先绘制三段颜色
        drawSegments(canvas, lineX, endX);
        // 绘制文字
        drawScaleLabels(canvas, lineX, endX);
        if ((thresholds != null) && (thresholds.length == 3)) {
            // The scale has four equal units; the loop gives the normal level two of them,
            // matching drawSegments.
            float dis = (endX - lineX) / 4;
            // A NaN value passes none of these comparisons, so currentLabel and indicatorX keep
            // their earlier values (null and 0 before any draw).
            if (value <= thresholds[0]) {
                // 不大于偏低值
                currentLabel = levelLabels[0];
                indicatorX = lineX;
            } else if (value > thresholds[thresholds.length - 1]) {
                // 大于偏高值
                currentLabel = levelLabels[thresholds.length - 1];
                // Every value above the last threshold is placed at the middle of the high segment
                // rather than at its end.
                indicatorX = endX - dis / 2;
            } else {
                // 介于两者之间
                for (int i = 0; i < thresholds.length - 1; i++) {
                    float segmentDis = dis;
                    if (i == 1) {
                        // 第二段的步长是其它的两倍
                        segmentDis = dis * 2;
                    }
                    // Example with defaultThresholds and value 0.285: i = 0 fails (0.285 > 0.15)
                    // and lineX moves one unit; i = 1 matches, (0.285 - 0.15) / 0.27 = 0.5, so
                    // indicatorX = start + dis + 2 * dis * 0.5, the scale's midpoint, with
                    // levelLabels[1].
                    if (value <= thresholds[i + 1]) {
                        currentLabel = levelLabels[i];
                        float ave = (thresholds[i + 1] - thresholds[i]);
                        indicatorX = lineX + segmentDis * ((value - thresholds[i]) / ave);
                        break;
                    }
                    //偏低的话，这里要移动这么多的距离
                    lineX += segmentDis;
                }
            }
        }

        //根据文字计算标签宽度
        if (null != labelPaint) {
            // The box width follows the current label text plus 6dp.
            labelWidth = (int) (labelPaint.measureText(currentLabel)) + toPx(6);
        }
        //最外的圆角，以indicatorX为中心点，那么它的范围就是indicatorX - x
        //最左的话就是0
        //最右的话，就是减得多
        if (indicatorX >= labelWidth / 2 && indicatorX <= measuredWidth - labelWidth / 2) {
            barLeft = indicatorX - labelWidth / 2;
        }
        // Example: measuredWidth 300 and labelWidth 70; indicatorX 20 is under 35, so barLeft = 0;
        // indicatorX 290 is over 265, so barLeft = 230; otherwise the box is centred on
        // indicatorX.
        if (indicatorX < labelWidth / 2) {
            barLeft = 0;
        } else if (indicatorX > measuredWidth - labelWidth / 2) {
            barLeft = measuredWidth - labelWidth;
        } else {
            barLeft = indicatorX - labelWidth / 2;
        }
        triangleOffsetX = indicatorX - labelWidth / 2;
        // Knob first, then the white box and pointer, then the label text on top of the box.
        drawKnob(canvas);
        drawIndicator(canvas);
        drawLabel(canvas, currentLabel);
    }

    private void drawLabel(Canvas canvas, String label) {
        barBounds.left = (int) barLeft;
        barBounds.top = 0;
        barBounds.right = (int) (barLeft + labelWidth);
        barBounds.bottom = barHeight;

        Paint.FontMetricsInt fontMetricsInt = labelPaint.getFontMetricsInt();
        // (top + bottom - fm.top - fm.bottom) / 2 puts the midpoint of the font's extent at the
        // box's vertical centre.
        int baseline = (barBounds.bottom + barBounds.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        canvas.drawText(label, barBounds.centerX(), baseline, labelPaint);
    }

    private void drawIndicator(Canvas canvas) {
        drawBar(canvas);
        drawTriangle(canvas);
    }

    private void drawTriangle(Canvas canvas) {
        //首先移动到左边那个点
        trianglePath.moveTo(labelWidth / 2 - markerHeight + triangleOffsetX, barHeight);
        //然后到中间那个点
        trianglePath.lineTo(labelWidth / 2 + triangleOffsetX, barHeight + markerHeight);
        //最后到第三个点
        trianglePath.lineTo(labelWidth / 2 + markerHeight + triangleOffsetX, barHeight);
        // labelWidth / 2 + triangleOffsetX equals indicatorX, so the base spans indicatorX ±
        // markerHeight on the box's bottom edge and the tip sits markerHeight below indicatorX.
        canvas.drawPath(trianglePath, markerPaint);
        // Clearing the path keeps the next draw from adding a second triangle to it.
        trianglePath.reset();
    }

    private void drawBar(Canvas canvas) {
        barRect.set(barLeft, 0, barLeft + labelWidth, barHeight);
        // markerPaint is a white FILL, so the box and pointer form one white shape.
        canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, markerPaint);
    }

    private void drawKnob(Canvas canvas) {
        Paint knobPaint = createPaint(1, Color.WHITE, Paint.Style.FILL);
        // Both circles share the segment line's centre y; a 7dp white disc under a 5dp
        // theme-coloured disc leaves a 2dp white ring.
        canvas.drawCircle(indicatorX, barHeight + paddingY + segmentStrokeWidth / 2, knobOuterRadius, knobPaint);
        knobPaint.setColor(ContextCompat.getColor(getContext(), R.color.theme));
        canvas.drawCircle(indicatorX, barHeight + paddingY + segmentStrokeWidth / 2, knobInnerRadius, knobPaint);
    }

    private void drawScaleLabels(Canvas canvas, float startX, float endX) {
        Paint.FontMetricsInt fontMetricsInt = scaleTextPaint.getFontMetricsInt();
        // The baseline sits below the segment line, at the same offset as defaultHeight without
        // labelTextSize, plus half the scale font's height.
        int baseline = barHeight + strokeWidth + markerHeight + segmentStrokeWidth + paddingY * 2 + (fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        float ave = (endX - startX) / 4;
        //跳过第一个值
        for (int i = 1; i < thresholds.length; i++) {
            String stringValue = formatValue(thresholds[i]);
            //中间段占两格，之后的值需要后移一格
            int templateInt = 0;
            if (i > 1) {
                //在第一个值以后
                templateInt = i + 1;
            } else {
                templateInt = i;
            }
            float textWidth = scaleTextPaint.measureText(stringValue);
            // Index 1 goes at unit 1 (low/normal boundary) and index 2 at unit 3 (normal/high
            // boundary), centred there and then kept inside startX..endX. Example: a unit of 60
            // and a text width of 30 put index 2 at startX + 180 - 15.
            float labelX = startX + templateInt * ave - textWidth / 2;
            if (labelX < startX) {
                labelX = startX;
            } else if (labelX + textWidth > endX) {
                labelX = endX - textWidth;
            }
            canvas.drawText(stringValue, labelX, baseline, scaleTextPaint);
        }
    }

    private void drawSegments(Canvas canvas, float startX, float endX) {
        // segmentColors is static with three entries, so this check passes.
        if (segmentColors == null || segmentColors.length != 3) {
            return;
        }
        float dis = (endX - startX) / 4;
        //第一段黄色，偏低
        segmentPaint.setColor(segmentColors[0]);
        int yPosition = barHeight + paddingY + segmentStrokeWidth / 2;
        // SQUARE caps extend each line by half the stroke past its ends, so neighbouring segments
        // overlap and the later colour covers the joint.
        canvas.drawLine(startX, yPosition, startX + dis * 1, yPosition, segmentPaint);
        //第二段青色,正常
        segmentPaint.setColor(segmentColors[1]);
        yPosition = barHeight + paddingY + segmentStrokeWidth / 2;
        canvas.drawLine(startX + dis, yPosition, startX + dis * 3, yPosition, segmentPaint);
        //第三段黄色，偏高
        segmentPaint.setColor(segmentColors[2]);
        yPosition = barHeight + paddingY + segmentStrokeWidth / 2;
        canvas.drawLine(startX + dis * 3, yPosition, startX + dis * 4, yPosition, segmentPaint);
    }

    private Paint createPaint(int strokeWidth, int color, Paint.Style style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setStyle(style);

        return paint;
    }

    /**
     * male true selects alternateThresholds, false selects defaultThresholds; invalidate redraws
     * with the new value, and this is returned for chaining.
     */
    public UAProgressBar setValue(boolean male, float value) {
        if (male) {
            thresholds = alternateThresholds;
        } else {
            thresholds = defaultThresholds;
        }
        this.value = value;
        invalidate();
        return this;
    }

    public UAProgressBar setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
        return this;
    }

    public interface ProgressListener {
        void onValueChanged(float value);
    }

    public static String formatValue(float value) {
        // "#0.00" always prints two decimals and at least one integer digit, e.g. 0.09f gives
        // "0.09"; rounding is half-even.
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        return decimalFormat.format(value);
    }

    /**
     * Converts dp to pixels and truncates toward zero.
     */
    protected int toPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    protected int toSp(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    /**
     * The cast drops the fraction toward zero: 2.9 gives 2 and -2.9 gives -2; values outside the
     * int range clamp to Integer.MIN_VALUE or Integer.MAX_VALUE.
     */
    public static int truncate(double value) {
        return (int) value;
    }
}
