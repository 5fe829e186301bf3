/*
 * Draws a horizontal five-band gauge and places a marker for one value on it. setValue picks one
 * of fourteen four-entry boundary tables by group and age bracket, stores the value and
 * invalidates. onDraw then paints the colored bands and the scale labels, maps the value to an x
 * position and a level name, and draws a dot on the band line. Above the dot it draws a rounded
 * bubble with a downward arrow that holds the level name. Each of the five bands gets an equal
 * width, with 0 and 360 as the outer scale ends, so position is linear only within a band.
 * onMeasure must run before onDraw, because the bubble is kept inside the width it records.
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

public class FatBodyBasicProgressBar extends View {
    private static final float minAngle = 0;
    private static final float maxAngle = 360;
    /**
     * Indexed by band: entry 0 is for values below the first boundary, entry 4 for values at or
     * above the last boundary, and entries 1 to 3 for the bands between.
     */
    private static final String[] levelNames = new String[]{"代谢偏低", "正常", "轻度甲亢", "中度甲亢", "重度甲亢"};

    /**
     * Each table holds four ascending boundaries that split the 0 to 360 scale into five bands;
     * setValue picks the group 1 table for an age bracket.
     */
    private static final float[] tableGroup1Age15 = new float[]{176f, 234.6f, 254.2f, 312.8f};
    private static final float[] tableGroup1Age17 = new float[]{174.1f, 232.1f, 251.4f, 309.4f};
    private static final float[] tableGroup1Age19 = new float[]{149.6f, 199.4f, 216.1f, 265.9f};
    private static final float[] tableGroup1Age30 = new float[]{142f, 189.4f, 205.1f, 252.5f};
    private static final float[] tableGroup1Age40 = new float[]{142.8f, 190.4f, 206.3f, 253.9f};
    private static final float[] tableGroup1Age50 = new float[]{138.7f, 184.9f, 200.3f, 246.6f};
    private static final float[] tableGroup1Over50 = new float[]{134.2f, 178.9f, 193.8f, 238.6f};

    /**
     * Group 2 counterparts, chosen by setValue only when group equals 2.
     */
    private static final float[] tableGroup2Age15 = new float[]{155.3f, 207.0f, 224.2f, 276f};
    private static final float[] tableGroup2Age17 = new float[]{163.5f, 218f, 236.2f, 290.7f};
    private static final float[] tableGroup2Age19 = new float[]{138.7f, 184.9f, 200.3f, 246.6f};
    private static final float[] tableGroup2Age30 = new float[]{131.8f, 175.7f, 190.3f, 234.2f};
    private static final float[] tableGroup2Age40 = new float[]{128.2f, 170.9f, 185.1f, 227.8f};
    private static final float[] tableGroup2Age50 = new float[]{128.2f, 170.9f, 185.1f, 227.8f};
    private static final float[] tableGroup2Over50 = new float[]{124.7f, 166.3f, 180.2f, 211.8f};

    private Paint bandPaint;
    private Paint fillPaint;
    private Paint valuePaint;
    private Paint scalePaint;

    /**
     * One color per band, drawn left to right; the band layout and the value mapping line up only
     * while this has thresholds.length + 1 entries.
     */
    @ColorInt
    private int[] bandColors = new int[]{Color.rgb(125, 221, 235), Color.rgb(51, 219, 181), Color.rgb(246, 205, 92), Color.rgb(237, 106, 106), Color.rgb(146, 20, 20)};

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
     * Currently selected boundary table; it starts as tableGroup1Age15 and only setValue replaces
     * it.
     */
    private float[] thresholds;
    /**
     * Raw value to mark; onDraw writes 360 back here when the value exceeds the scale.
     */
    private float value;

    /**
     * Width recorded by onMeasure; onDraw clamps the bubble against this rather than against
     * getWidth().
     */
    private int measuredWidth;
    private int measuredHeight;
    /**
     * Height used for wrap-content and unspecified height: bubble, arrow, band stroke, two gaps
     * and 16dp for the scale text.
     */
    private int contentHeight;

    private Path arrowPath = new Path();
    private Rect labelRect = new Rect();
    private RectF highlightRect = new RectF();

    /**
     * Recomputed on every onDraw: the marker x, the arrow's reference left edge and the clamped
     * bubble left edge.
     */
    private float indicatorX;
    private float arrowLeft;
    private float bubbleLeft;

    private String currentLevel;
    private String lastLevel;
    private ProgressListener listener;

    /**
     * This constructor runs initDimens and initPaints like the attribute constructor.
     */
    public FatBodyBasicProgressBar(Context context) {
        super(context);
        initDimens();
        initPaints();
    }

    /**
     * Attributes are only passed to View; sizes and colors come from initDimens and initPaints.
     */
    public FatBodyBasicProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDimens();
        initPaints();
    }

    /**
     * Converts fixed dp and sp sizes to pixels through the context's display metrics, and must run
     * before initPaints, which reads strokeWidth, lineWidth and the text sizes.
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

        // Age 11 and group 1 select the same table that setValue would pick for them (age at most
        // 15, group not 2).
        this.age = 11;
        this.group = 1;
        this.thresholds = tableGroup1Age15;
        // Built from the sizes above, so it must stay after them.
        contentHeight = barHeight + lineWidth + triangleHalf + strokeWidth + gap * 2 + dipToPx(16);
    }

    private void initPaints() {
        // Band strokes use a square cap, so each segment's ends extend half a stroke past its
        // bounds and neighbouring bands overlap slightly.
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
        // Center alignment lets drawLabel pass the bubble's center x as the text origin.
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width and height are resolved separately; resolveWidth also stores measuredWidth, which
        // onDraw reads.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = resolveWidth(widthMode, widthSize);
        int height = resolveHeight(heightMode, heightSize);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track runs from the left padding plus sidePadding to the view width minus
        // sidePadding.
        float left = getPaddingLeft() + sidePadding;
        float right = getWidth() - sidePadding;
        drawBands(canvas, left, right);
        drawScaleLabels(canvas, left, right);

        if (thresholds != null && thresholds.length > 0) {
            // Five equal segments for four boundaries: segment 0 lies below thresholds[0] and
            // segment 4 runs from the last boundary to 360. With right - left = 500, each segment
            // is 100 px.
            float gapWidth = (right - left) / (thresholds.length + 1);
            // Values above 360 are clamped in the field itself, so later draws see 360 too; values
            // below zero end up at left through the branch below.
            if (value < minAngle) {
                indicatorX = left;
            } else if (value > maxAngle) {
                value = maxAngle;
            }

            // Below the first boundary, 0 to thresholds[0] maps linearly across segment 0. Example
            // with group1Age15 and 100 px segments: value 88 gives 88 / 176 = 0.5, so indicatorX =
            // left + 50.
            if (value < thresholds[0]) {
                if (value <= minAngle) {
                    indicatorX = left;
                } else {
                    float proportion = (value - minAngle) / (thresholds[0] - minAngle);
                    indicatorX = left + proportion * gapWidth;
                }
                currentLevel = levelNames[0];

            } else if (value >= thresholds[thresholds.length - 1]) {
                // At or above the last boundary, the range from that boundary to 360 maps across
                // the last segment. Example: value 336.4 with boundary 312.8 gives 23.6 / 47.2 =
                // 0.5, so indicatorX = right - 100 + 50.
                if (value >= maxAngle) {
                    indicatorX = right;
                } else {
                    // Holds the span of the last range, 360 minus the last boundary, and is used
                    // as the divisor on the next line.
                    float proportion = (maxAngle - thresholds[thresholds.length - 1]);
                    indicatorX = right - gapWidth + (value - thresholds[thresholds.length - 1]) / proportion * gapWidth;
                }
                currentLevel = levelNames[levelNames.length - 1];

            } else {
                // Finds the first boundary above the value; one exists because the value is below
                // the last boundary. Band i + 1 starts at thresholds[i], so it is offset by i + 1
                // segments. Example: value 200 in group1Age15 stops at i = 0, gives (200 - 176) /
                // 58.6 ≈ 0.41, and sets indicatorX ≈ left + 141 with level index 1.
                for (int i = 0; i < thresholds.length - 1; i++) {
                    if (value < thresholds[i + 1]) {
                        float cha = thresholds[i + 1] - thresholds[i];
                        // The value is never below thresholds[i] here; the guard only yields 0
                        // when the value equals the boundary.
                        float f = value <= thresholds[i] ? 0 : value - thresholds[i];
                        float proportion = f / cha;
                        indicatorX = left + (proportion + i + 1) * gapWidth;
                        currentLevel = levelNames[i + 1];
                        break;
                    }
                }
            }
        }

        if (valuePaint != null) {
            // The bubble width follows the level text width plus 6dp of padding on each draw,
            // replacing the 74dp from initDimens.
            bubbleWidth = (int) valuePaint.measureText(currentLevel) + dipToPx(6);
        }

        if (indicatorX >= bubbleWidth / 2 && indicatorX <= measuredWidth - bubbleWidth / 2) {
            bubbleLeft = indicatorX - bubbleWidth / 2;
        }

        // Keeps the bubble within 0 to measuredWidth - bubbleWidth near either edge; otherwise the
        // bubble is centered on the marker.
        if (indicatorX < bubbleWidth / 2) {
            bubbleLeft = 0;
        } else if (indicatorX > measuredWidth - bubbleWidth / 2) {
            bubbleLeft = measuredWidth - bubbleWidth;
        } else {
            bubbleLeft = indicatorX - bubbleWidth / 2;
        }

        // The arrow is not clamped: arrowLeft + bubbleWidth / 2 equals indicatorX, so its tip
        // stays over the marker even when the bubble is pushed against an edge.
        arrowLeft = indicatorX - bubbleWidth / 2;

        // Order sets the overlap: the dot first, then the bubble and arrow, then the text on top
        // of the bubble.
        drawDot(canvas);
        drawIndicator(canvas);
        drawLabel(canvas, currentLevel);
    }

    private int resolveWidth(int widthMode, int widthSize) {
        // AT_MOST and UNSPECIFIED take the offered size, or the screen width when none is offered;
        // the bubble clamping in onDraw depends on this field.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            this.measuredWidth = widthSize > 0 ? widthSize : getResources().getDisplayMetrics().widthPixels;
        } else if (widthMode == MeasureSpec.EXACTLY) {
            this.measuredWidth = widthSize;
        }

        return measuredWidth;
    }

    private int resolveHeight(int heightMode, int heightSize) {
        // Wrap-content and unspecified heights use contentHeight; an exact height is taken as
        // given.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            this.measuredHeight = contentHeight;
        } else if (heightMode == MeasureSpec.EXACTLY) {
            this.measuredHeight = heightSize;
        }
        return measuredHeight;
    }

    /**
     * Set in initDimens; the 2dp difference shows as a white ring around a theme-colored center.
     */
    int dotOuterRadius;
    int dotInnerRadius;

    private void drawDot(Canvas canvas) {
        // A new paint is built on each draw; both circles share one center, half a stroke below
        // the band line's y.
        Paint paint = createPaint(1, Color.WHITE, Paint.Style.FILL);
        canvas.drawCircle(indicatorX, barHeight + gap + strokeWidth / 2, dotOuterRadius, paint);

        paint.setColor(ContextCompat.getColor(getContext(), R.color.theme));
        canvas.drawCircle(indicatorX, barHeight + gap + strokeWidth / 2, dotInnerRadius, paint);
    }

    private void drawBands(Canvas canvas, float left, float right) {
        if (bandColors != null && bandColors.length > 0) {
            // Splits the track into equal segments, one per color, each drawn as a stroked
            // horizontal line at y = barHeight + gap, below the bubble and arrow.
            float bandWidth = (right - left) / bandColors.length;
            for (int i = 0; i < bandColors.length; i++) {
                bandPaint.setColor(bandColors[i]);
                canvas.drawLine(left + i * bandWidth, barHeight + gap, left + (i + 1) * bandWidth, barHeight + gap, bandPaint);
            }
        }
    }

    private void drawScaleLabels(Canvas canvas, float left, float right) {
        Paint.FontMetricsInt fontMetricsInt = scalePaint.getFontMetricsInt();
        // The baseline sits below the band: the contentHeight sum without its 16dp margin, plus
        // half the label text height.
        int y = barHeight + lineWidth + triangleHalf + strokeWidth + gap * 2 + (fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        float bandWidth = (right - left) / (thresholds.length + 1);

        // The scale ends are drawn first: 0.0 left-aligned at left and 360.0 shifted by its width
        // so it ends at right. Each boundary label is centered on the segment edge it marks, i + 1
        // segments from left.
        String str = formatOneDecimal(minAngle);
        canvas.drawText(str, left, y, scalePaint);

        str = formatOneDecimal(maxAngle);
        float strWidth = scalePaint.measureText(str);
        canvas.drawText(str, right - strWidth, y, scalePaint);

        for (int i = 0; i < thresholds.length; i++) {
            str = formatOneDecimal(thresholds[i]);
            strWidth = scalePaint.measureText(str);
            canvas.drawText(str, left + (i + 1) * bandWidth - strWidth / 2, y, scalePaint);
        }
    }

    private void drawIndicator(Canvas canvas) {
        drawHighlightBox(canvas);
        drawArrow(canvas);
    }

    private void drawArrow(Canvas canvas) {
        // A downward triangle whose base lies on the bubble's bottom edge, 2 * triangleHalf wide,
        // with its tip triangleHalf below; the path is reset afterwards because the same Path is
        // reused on every draw.
        arrowPath.moveTo(bubbleWidth / 2 - triangleHalf + arrowLeft, barHeight);
        arrowPath.lineTo(bubbleWidth / 2 + arrowLeft, barHeight + triangleHalf);
        arrowPath.lineTo(bubbleWidth / 2 + triangleHalf + arrowLeft, barHeight);
        canvas.drawPath(arrowPath, fillPaint);
        arrowPath.reset();
    }

    private void drawHighlightBox(Canvas canvas) {
        // The bubble spans y 0 to barHeight, the strip above the band line.
        highlightRect.set(bubbleLeft, 0, bubbleLeft + bubbleWidth, barHeight);
        canvas.drawRoundRect(highlightRect, cornerRadius, cornerRadius, fillPaint);
    }

    private void drawLabel(Canvas canvas, String label) {
        labelRect.left = (int) bubbleLeft;
        labelRect.top = 0;
        labelRect.right = (int) (bubbleLeft + bubbleWidth);
        labelRect.bottom = barHeight;
        Paint.FontMetricsInt fontMetricsInt = valuePaint.getFontMetricsInt();
        // Centers the text vertically: the rect's midpoint minus the midpoint of the font's top
        // and bottom metrics, which are measured from the baseline.
        int baseline = (labelRect.bottom + labelRect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        canvas.drawText(label, labelRect.centerX(), baseline, valuePaint);
    }

    /**
     * Shared factory for stroke and fill paints; square caps only affect stroked lines.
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
     * Age brackets are upper-inclusive: up to 15, 17, 19, 30, 40 and 50, then above 50. Group 2
     * selects the group 2 table and any other group falls back to group 1. Example: group 2, age
     * 25 selects tableGroup2Age30. The value is stored unclamped, invalidate schedules onDraw to
     * do the mapping, and this is returned for chaining.
     */
    public FatBodyBasicProgressBar setValue(int group, int age, float value) {
        this.group = group;
        this.age = age;
        if (age <= 15) {
            thresholds = group == 2 ? tableGroup2Age15 : tableGroup1Age15;
        } else if (age <= 17) {
            thresholds = group == 2 ? tableGroup2Age17 : tableGroup1Age17;
        } else if (age <= 19) {
            thresholds = group == 2 ? tableGroup2Age19 : tableGroup1Age19;
        } else if (age <= 30) {
            thresholds = group == 2 ? tableGroup2Age30 : tableGroup1Age30;
        } else if (age <= 40) {
            thresholds = group == 2 ? tableGroup2Age40 : tableGroup1Age40;
        } else if (age <= 50) {
            thresholds = group == 2 ? tableGroup2Age50 : tableGroup1Age50;
        } else {
            thresholds = group == 2 ? tableGroup2Over50 : tableGroup1Over50;
        }
        this.value = value;
        invalidate();
        return this;
    }

    /**
     * Stores the listener and returns this for chaining.
     */
    public FatBodyBasicProgressBar setProgressListener(ProgressListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * DecimalFormat rounds half-even with the default locale's symbols, e.g. 3.14159 gives 3.14.
     */
    public static String formatTwoDecimals(double value) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(value);
    }

    /**
     * Always shows one decimal, so 176f gives 176.0 and 234.6f gives 234.6; used for the scale
     * labels.
     */
    public static String formatOneDecimal(float value) {
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(value);
    }

    protected int dipToPx(final int dip) {
        // Scales by the display density and truncates toward zero; e.g. 7dp at density 2.75 is
        // 19.25 and becomes 19.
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
