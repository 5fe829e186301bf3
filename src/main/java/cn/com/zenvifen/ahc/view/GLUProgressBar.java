/*
 * Draws a horizontal gauge: a three-colour line split 2:1:1 across the width, the two upper
 * threshold values beneath its boundaries, and a two-circle marker on the line at the current
 * value. Above the marker sits a white rounded box holding the level label, with a small arrow
 * pointing down at the marker. setValue picks one of two threshold sets, stores the value and
 * invalidates. onDraw then maps the value to an x position, sizes and clamps the box, and draws
 * the layers in a fixed order. onMeasure records viewWidth, which onDraw uses to keep the box
 * inside the view.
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

public class GLUProgressBar extends View {
    private Paint borderPaint;
    private Paint fillPaint;
    private int horizontalPadding;
    private int viewWidth;
    private int viewHeight;

    /**
     * Each set holds the lower bound of the first level and then the two boundaries between
     * levels; entries i and i+1 bound levelLabels[i]. setValue switches between the two sets.
     */
    private static final float[] lowThresholds = {0, 6.1f, 7f};
    private static final float[] highThresholds = {0, 7.8f, 11f};

    private float[] currentThresholds = lowThresholds;

    /**
     * One opaque colour per level, in the same order as levelLabels and the drawn segments.
     */
    private static @ColorInt
    int[] levelColors = {
            Color.argb(255, 51, 219, 181),
            Color.argb(255, 246, 205, 92),
            Color.argb(255, 237, 106, 106)};

    private static String[] levelLabels = new String[]{"血糖正常", "血糖偏高", "糖尿病"};

    private float value;

    private int borderWidth;
    private int indicatorStrokeWidth;

    private int cornerRadius;
    private int labelTextSize;
    private int valueTextSize;
    private int trackHeight;
    private int valueBoxWidth;

    private Path mPath = new Path();
    private int mValueTextSize;
    private int mArrowSize;
    /**
     * Left edge the box would have if centred on indicatorX; drawArrow adds half the box width
     * back, so the arrow tip lands on indicatorX even when the box is clamped to an edge.
     */
    private float arrowOffsetX;

    private int verticalGap;
    private int trackColor = 0xFFE1E5E8;
    private RectF trackRect = new RectF();
    private float boxLeft;
    private float indicatorX;
    private Rect textBounds = new Rect();
    private Paint valuePaint;
    private Paint labelPaint;
    private String currentLabel;

    private int totalHeight;
    private ProgressListener progressListener;

    public GLUProgressBar(Context context) {
        super(context);
        initDimensions();
        initPaints();
    }

    private void initDimensions() {
        borderWidth = dpToPx(4);
        trackHeight = dpToPx(20);
        valueBoxWidth = dpToPx(62);
        indicatorStrokeWidth = dpToPx(1);
        mArrowSize = dpToPx(3);
        cornerRadius = dpToPx(2);
        mValueTextSize = spToPx(14);
        labelTextSize = spToPx(11);
        verticalGap = dpToPx(10);

        horizontalPadding = dpToPx(21);
        outerMarkerRadius = dpToPx(7);
        innerMarkerRadius = dpToPx(5);

        // Height requested when the parent does not fix it: box, arrow and line stroke, plus two
        // gaps and one text height, all in pixels.
        totalHeight = trackHeight + indicatorStrokeWidth + mArrowSize + borderWidth +
                verticalGap * 2 + mValueTextSize;
    }

    private void initPaints() {
        borderPaint = createPaint(borderWidth, trackColor, Paint.Style.STROKE);
        fillPaint = createPaint(indicatorStrokeWidth, Color.WHITE, Paint.Style.FILL);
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
        valuePaint.setTextSize(mValueTextSize);
        valuePaint.setColor(ContextCompat.getColor(getContext(), R.color.theme));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float currentX = getPaddingLeft() + horizontalPadding;
        float endX = getWidth() - horizontalPadding;

        // These are drawn before the loop below advances currentX, so both still receive the bar's
        // left edge.
        drawColorSegments(canvas, currentX, endX);
        drawLabels(canvas, currentX, endX);

        // If the threshold set were not three entries long, indicatorX and currentLabel would keep
        // their values from the previous draw.
        if (currentThresholds != null && currentThresholds.length == 3) {
            // The bar is four equal units: the first level takes two and the others take one each.
            float segmentWidth = (endX - currentX) / 4f;

            // 边界情况处理
            if (value <= currentThresholds[0]) {
                currentLabel = levelLabels[0];
                indicatorX = currentX;
            } else if (value > currentThresholds[currentThresholds.length - 1]) {
                currentLabel = levelLabels[currentThresholds.length - 1];
                // Values above the last bound all sit at the middle of the third segment instead
                // of being scaled along it.
                indicatorX = endX - segmentWidth / 2;
            } else {
                // 分段线性映射（1-2段长度2，其余1）
                for (int i = 0; i < currentThresholds.length - 1; i++) {
                    // Example with the low set, unit width 100 and bar start 0: 6.55 fails 6.55 <=
                    // 6.1, so currentX moves to 200; then 6.55 <= 7 gives levelLabels[1] and x =
                    // 200 + 100 * (0.45 / 0.9) = 250.
                    float segmentDraw = (i == 0 ? 2 : 1) * segmentWidth;

                    if (value <= currentThresholds[i + 1]) {
                        currentLabel = levelLabels[i];
                        float thresholdRange = currentThresholds[i + 1] - currentThresholds[i];
                        float valueInRange = value - currentThresholds[i];
                        indicatorX = currentX + segmentDraw * (valueInRange / thresholdRange);
                        break;
                    }
                    currentX += segmentDraw;
                }
            }
        }

        if (valuePaint != null) {
            // Recomputed every frame as the label width plus 6dp, replacing the initial 62dp, so
            // the box fits whichever label is shown.
            valueBoxWidth = (int) valuePaint.measureText(currentLabel) + dpToPx(6);
        }

        if (indicatorX >= valueBoxWidth / 2 && indicatorX <= viewWidth - valueBoxWidth / 2) {
            boxLeft = indicatorX - valueBoxWidth / 2;
        }
        // Clamps the box to [0, viewWidth - valueBoxWidth]; the half width uses integer division,
        // so a 75px box gives 37.
        if (indicatorX < valueBoxWidth / 2) {
            boxLeft = 0;
        } else if (indicatorX > viewWidth - valueBoxWidth / 2) {
            boxLeft = viewWidth - valueBoxWidth;
        } else {
            boxLeft = indicatorX - valueBoxWidth / 2;
        }
        arrowOffsetX = indicatorX - valueBoxWidth / 2;

        // Order matters: marker first, then the white box and arrow, then the text, so the label
        // is painted on top of the box.
        drawMarker(canvas);

        drawIndicator(canvas);

        drawValueText(canvas, currentLabel);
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

    private int resolveWidth(int widthMode, int widthSize) {
        switch (widthMode) {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                // Without an exact width, the bar takes the width offered by the parent.
                viewWidth = Math.max(widthSize, getSuggestedMinimumWidth());
                break;
            case MeasureSpec.EXACTLY:
                viewWidth = widthSize;
                break;
        }
        return viewWidth;
    }

    private void drawIndicator(Canvas canvas) {
        drawTrack(canvas);
        drawArrow(canvas);
    }

    private void drawArrow(Canvas canvas) {
        // Downward triangle with its apex at indicatorX, trackHeight + mArrowSize; its base runs
        // from apex minus mArrowSize to apex plus mArrowSize along the box bottom.
        mPath.moveTo(valueBoxWidth / 2 - mArrowSize + arrowOffsetX, trackHeight);
        mPath.lineTo(valueBoxWidth / 2 + arrowOffsetX, trackHeight + mArrowSize);
        mPath.lineTo(valueBoxWidth / 2 + mArrowSize + arrowOffsetX, trackHeight);

        canvas.drawPath(mPath, fillPaint);
        // The shared path is reset after drawing so the next frame does not append a second
        // triangle to it.
        mPath.reset();
    }

    public GLUProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDimensions();
        initPaints();
    }

    private void drawLabels(Canvas canvas, float currentX, float endX) {
        Paint.FontMetricsInt fontMetrics = labelPaint.getFontMetricsInt();
        // Baseline below the line: it stacks the box, arrow, stroke and two gaps, then adds half
        // the label font height.
        int centerY = trackHeight + indicatorStrokeWidth + mArrowSize
                + borderWidth + verticalGap * 2
                + (fontMetrics.bottom - fontMetrics.top) / 2;

        float segmentWidth = (endX - currentX) / 4f;

        for (int i = 1; i < currentThresholds.length; i++) {
            // Only indices 1 and 2 are labelled, at 2 and 3 units from the bar start; the lower
            // bound at index 0 gets no label.
            String label = formatValue(currentThresholds[i]);
            float labelWidth = labelPaint.measureText(label);

            // 阈值标签居中于对应色段的分界处
            float defaultX = currentX + segmentWidth * (i + 1) - labelWidth / 2f;
            float drawX;

            // Pulls a label back inside [currentX, endX] when centring it would overflow either
            // end of the bar.
            if (defaultX < currentX) {
                drawX = currentX;
            } else if (defaultX + labelWidth > endX) {
                drawX = endX - labelWidth;
            } else {
                drawX = defaultX;
            }

            canvas.drawText(label, drawX, centerY, labelPaint);
        }
    }

    private void drawTrack(Canvas canvas) {
        // The value box spans from the top of the view down to trackHeight, starting at the
        // clamped boxLeft.
        trackRect.set(boxLeft, 0, valueBoxWidth + boxLeft, trackHeight);
        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, fillPaint);
    }

    private Paint createPaint(int width, int color, Paint.Style style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        paint.setAntiAlias(true);
        // Square caps extend each line by half the stroke width past both ends, so adjacent colour
        // segments overlap at their joins and the later colour covers the join.
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setStyle(style);

        return paint;
    }


    protected int spToPx(int sp) {
        // Truncated by the int cast; the sp unit also applies the user's font scale.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()
        );
    }

    private int resolveHeight(int heightMode, int heightSize) {
        switch (heightMode) {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                // A wrap or unspecified height asks for totalHeight; an exact height is taken as
                // given and does not shift any drawing, which uses fixed offsets from the top.
                viewHeight = totalHeight;
                break;
            case MeasureSpec.EXACTLY:
                viewHeight = heightSize;
                break;
        }
        return viewHeight;
    }

    private void drawColorSegments(Canvas canvas, float currentX, float endX) {
        if (levelColors == null || levelColors.length != 3) return;

        float segmentWidth = (endX - currentX) / 4f;

        // 第一段（占比2）
        borderPaint.setColor(levelColors[0]);
        // The line's centre y is trackHeight + verticalGap + borderWidth / 2, so the stroke's top
        // edge sits verticalGap below the box; drawMarker uses the same y.
        canvas.drawLine(currentX, trackHeight + verticalGap + borderWidth / 2, currentX + segmentWidth * 2,
                trackHeight + verticalGap + borderWidth / 2, borderPaint);

        // 第二段（占比1）
        borderPaint.setColor(levelColors[1]);
        canvas.drawLine(currentX + segmentWidth * 2, trackHeight + verticalGap + borderWidth / 2,
                currentX + segmentWidth * 3, trackHeight + verticalGap + borderWidth / 2, borderPaint);

        // 第三段（占比1）
        borderPaint.setColor(levelColors[2]);
        canvas.drawLine(currentX + segmentWidth * 3, trackHeight + verticalGap + borderWidth / 2,
                currentX + segmentWidth * 4, trackHeight + verticalGap + borderWidth / 2, borderPaint);
    }

    int outerMarkerRadius;
    int innerMarkerRadius;

    private void drawMarker(Canvas canvas) {
        // A new paint is built every frame; the white outer circle (7dp) leaves a 2dp ring around
        // the inner theme-coloured circle (5dp).
        Paint markerPaint = createPaint(1, Color.WHITE, Paint.Style.FILL);

        // 外圈
        canvas.drawCircle(
                indicatorX,
                trackHeight + verticalGap + borderWidth / 2,
                outerMarkerRadius,
                markerPaint
        );

        // 内圈
        markerPaint.setColor(ContextCompat.getColor(getContext(), R.color.theme));
        canvas.drawCircle(
                indicatorX,
                trackHeight + verticalGap + borderWidth / 2,
                innerMarkerRadius,
                markerPaint
        );

    }

    /**
     * 绘制指示器中的标签文本
     */
    private void drawValueText(Canvas canvas, String label) {
        textBounds.left = (int) boxLeft;
        textBounds.right = (int) (valueBoxWidth + boxLeft);
        textBounds.top = 0;
        textBounds.bottom = trackHeight;

        Paint.FontMetricsInt fontMetrics = valuePaint.getFontMetricsInt();
        // Centres the font's extent in the box: the midpoint of the box top and bottom minus the
        // midpoint of fontMetrics top and bottom.
        int baseline = (textBounds.bottom + textBounds.top - fontMetrics.bottom - fontMetrics.top) / 2;

        canvas.drawText(label, textBounds.centerX(), baseline, valuePaint);
    }

    /**
     * true selects highThresholds and false selects lowThresholds; the value is read only when
     * onDraw next runs after invalidate. Returns this for chaining.
     */
    public GLUProgressBar setValue(boolean isNew, float bloodSugar) {
        if (isNew) {
            currentThresholds = highThresholds;
        } else {
            currentThresholds = lowThresholds;
        }
        this.value = bloodSugar;
        invalidate();
        return this;
    }

    /**
     * Stores the listener and returns this so calls can be chained.
     */
    public GLUProgressBar setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    public static String formatValue(float value) {
        // Always one decimal place with half-even rounding and the default locale's separator,
        // e.g. 7f gives "7.0" and 11f gives "11.0".
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        return decimalFormat.format(value);
    }

    protected int dpToPx(int dp) {
        // Truncated by the int cast, e.g. 21dp at density 2.625 is 55.125 and becomes 55.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()
        );
    }

    public static int doubleToInt(double d) {
        // The cast truncates toward zero: 6.9 gives 6 and -6.9 gives -6.
        return (int) d;
    }

    public interface ProgressListener {
        void onProgressChanged(float currentValue);
    }

}
