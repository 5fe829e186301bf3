/*
 * Draws a cholesterol gauge: a white value box with a small downward arrow at the top, a
 * three-colour segmented track below it with a round thumb, and the two boundary values printed
 * under the track. setValue stores the reading and invalidates. onDraw then maps the reading onto
 * the track, picks the level label, places the box so it stays inside the measured width, and
 * draws the parts in order. The constructors run initDimensions before initPaints, because the
 * paints read the pixel sizes. onMeasure records measuredWidth, which onDraw uses to clamp the
 * box.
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
 * 胆固醇进度条控件
 */
public class CHOLProgressBar extends View {
    /**
     * One colour per track segment, in order normal, borderline, high; drawSegments draws nothing
     * unless there are exactly three.
     */
    @ColorInt
    private static int[] segmentColors= new int[]{
            Color.argb(0xff, 0x33, 0xdb, 0xb5),
            Color.argb(0xff, 0xf6, 0xcd, 0x5c),
            Color.argb(0xff, 0xed, 0x6a, 0x6a)};
    /**
     * Lower bound of each level, parallel to levelLabels. onDraw maps the pointer only when there
     * are exactly three entries, and drawLabels prints all entries after the first under the
     * track.
     */
    private static float[] levelThresholds= new float[]{0, 5.18f, 6.19f};
    private static String[] levelLabels = new String[]{"胆固醇正常", "胆固醇临界偏高", "高胆固醇血症"};
    private Paint segmentPaint;

    /**
     * Stroke width of the track line in pixels; half of it is also used to centre the line and the
     * thumb vertically.
     */
    private int segmentThickness;

    int thumbOuterRadius;
    int thumbInnerRadius;
    private Paint barPaint, valuePaint, labelPaint;
    /**
     * Height of the value box; the arrow, track and boundary labels are laid out below it.
     */
    private int barHeight;

    private int measuredWidth;
    private int measuredHeight;
    /**
     * indicatorWidth starts at 105dp, but onDraw replaces it with the label's text width plus 6dp
     * before each use.
     */
    private int cornerRadius, borderWidth, indicatorWidth,defaultHeight;
    private Path arrowPath = new Path();
    private int segmentTopOffset;
    /**
     * pointerX is the thumb centre, indicatorLeft is the clamped left edge of the value box, and
     * indicatorOffset is the unclamped left edge that keeps the arrow under the thumb.
     */
    private float pointerX,indicatorLeft,indicatorOffset;
    private Rect tempRect = new Rect();
    /**
     * Reading set by setValue; any float is accepted, and onDraw pins readings outside the
     * thresholds to fixed positions.
     */
    private float value;
    private int trackColor = 0xffe1e5e8;
    private String currentLabel;
    private int valueTextSize,labelTextSize,arrowSize,horizontalPadding;
    private ProgressListener progressListener;
    private RectF barRect = new RectF();

    /**
     * Every size is converted once to pixels for the current display density. defaultHeight adds
     * the stacked parts: box, border, arrow, track thickness, the gap above and below the track,
     * and room for one line of text.
     */
    private void initDimensions() {
        segmentThickness = dpToPx(4);
        barHeight = dpToPx(20);
        indicatorWidth=dpToPx(105);
        borderWidth = dpToPx(1);
        arrowSize = dpToPx(3);
        cornerRadius = dpToPx(2);
        valueTextSize = spToPx(14);
        labelTextSize = spToPx(11);
        segmentTopOffset = dpToPx(10);
        horizontalPadding=dpToPx(21);
        thumbOuterRadius = dpToPx(7);
        thumbInnerRadius = dpToPx(5);
        defaultHeight = barHeight + borderWidth + arrowSize + segmentThickness + segmentTopOffset * 2 + valueTextSize;
    }

    /**
     * Must run after initDimensions, since the stroke widths and text sizes come from it.
     * segmentPaint is a stroke paint, so drawLine uses segmentThickness as the line width;
     * drawSegments changes its colour for each segment.
     */
    private void initPaints() {
        segmentPaint = createPaint(segmentThickness, trackColor, Paint.Style.STROKE);
        barPaint = createPaint(borderWidth, Color.WHITE, Paint.Style.FILL);
        initLabelPaint();
        initValuePaint();
    }

    private void initLabelPaint() {
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setColor(ContextCompat.getColor(getContext(),R.color.white));
        labelPaint.setTextAlign(Paint.Align.LEFT);
        labelPaint.setAntiAlias(true);
    }

    private void initValuePaint() {
        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setTextSize(valueTextSize);
        valuePaint.setColor(ContextCompat.getColor(getContext(),R.color.theme));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 计算滚动条的绘制区域
        float progressStartX = this.getPaddingLeft() + horizontalPadding;
        float progressEndX = this.getWidth() - horizontalPadding;
        drawSegments(canvas, progressStartX, progressEndX); //绘制分段
        drawLabels(canvas,progressStartX,progressEndX);     //绘制刻度

        // 设置当前值
        if (levelThresholds != null && levelThresholds.length == 3) {
            // The track is split into quarters: the normal level covers the first two, borderline
            // the third and high the fourth.
            float offsetX = (progressEndX - progressStartX) / 4;
            // Readings at or below the first threshold (0) pin the thumb to the track start.
            if (value <= levelThresholds[0]) { // 胆固醇正常
                currentLabel = levelLabels[0];
                pointerX = progressStartX;
            } else if (value > levelThresholds[levelThresholds.length - 1]) { // 胆固醇过高
                currentLabel = levelLabels[levelThresholds.length - 1];
                pointerX = progressEndX - offsetX / 2;
            } else {
                // 设置滑块
                for (int i = 0; i < levelThresholds.length - 1; ++i) {
                    float segmentWidth = (i == 0) ? (offsetX * 2) : offsetX;
                    if (value <= levelThresholds[i + 1]) {
                        currentLabel = levelLabels[i];
                        float lowerRange = levelThresholds[i + 1] - levelThresholds[i];
                        float per = (value - levelThresholds[i]) / lowerRange;
                        pointerX = progressStartX + segmentWidth * per;
                        break;
                    } else {
                        progressStartX += segmentWidth;
                    }
                }
            }
        }
        if (valuePaint != null){
            // The box is sized to the current label text plus 6dp, so its width follows the label.
            indicatorWidth = (int)valuePaint.measureText(currentLabel)+ dpToPx(6);
        }

        if (pointerX >= indicatorWidth/2 && pointerX <= measuredWidth - indicatorWidth/2) {
            indicatorLeft = pointerX - indicatorWidth/2;
        }
        //如果移到左边
        if (pointerX < indicatorWidth/2) {
            indicatorLeft = 0;
        }else if (pointerX > measuredWidth - indicatorWidth/2){
            indicatorLeft = measuredWidth - indicatorWidth;
        }else {
            indicatorLeft = pointerX - indicatorWidth/2;
        }
        // The arrow uses this unclamped offset, so indicatorOffset + indicatorWidth/2 equals
        // pointerX and the arrow tip stays over the thumb even when the box is clamped.
        indicatorOffset = pointerX - indicatorWidth/2;
        // The thumb is drawn first, then the box and arrow, and the label text last so it sits on
        // top of the white box.
        drawThumb(canvas);
        drawBarAndArrow(canvas);
        drawCurrentLabel(canvas, currentLabel);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize, widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize,heightMode = MeasureSpec.getMode(heightMeasureSpec);
        widthSize = MeasureSpec.getSize(widthMeasureSpec);
        heightSize = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(resolveWidth(widthMode, widthSize), resolveHeight(heightMode, heightSize));
    }

    /**
     * This constructor runs initDimensions and initPaints, the same as the attribute constructor.
     */
    public CHOLProgressBar(Context context) {
        super(context);
        initDimensions();
        initPaints();
    }

    public CHOLProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDimensions();
        initPaints();
    }

    private void drawBarAndArrow(Canvas canvas) {
        drawBackgroundBar(canvas);
        drawArrow(canvas);
    }

    private void drawArrow(Canvas canvas) {
        // Draws a triangle 2*arrowSize wide hanging from the bottom of the box with its tip at
        // pointerX, filled white with barPaint. The path is reset afterwards so the next draw does
        // not add to it.
        arrowPath.moveTo(indicatorWidth / 2 - arrowSize+indicatorOffset, barHeight);
        arrowPath.lineTo(indicatorWidth / 2+indicatorOffset, barHeight + arrowSize);
        arrowPath.lineTo(indicatorWidth / 2 + arrowSize+indicatorOffset, barHeight);
        canvas.drawPath(arrowPath, barPaint);
        arrowPath.reset();
    }

    /**
     * 绘制刻度
     */
    private void drawLabels(Canvas canvas, float startX, float endX) {
        Paint.FontMetricsInt fontMetrics = labelPaint.getFontMetricsInt();
        // The baseline sits below the track by the same stacked heights used for defaultHeight,
        // plus half the font's full height.
        int textY = barHeight + borderWidth + arrowSize + segmentThickness + segmentTopOffset * 2 + (fontMetrics.bottom - fontMetrics.top) / 2;
        float y = (endX - startX) / 4;
        for (int i = 1; i < levelThresholds.length; ++i) {
            String inner = formatValue(levelThresholds[i]);
            float w = labelPaint.measureText(inner);
            // Threshold i is printed centred at the end of quarter i+1: 5.18 at the end of the
            // normal level and 6.19 at the end of borderline. The text is then shifted so it stays
            // within [startX, endX].
            float textX = (i + 1) * y + startX - w / 2;
            if (textX < startX) {
                textX = startX;
            } else if (textX + w > endX) {
                textX = endX - w;
            }
            canvas.drawText(inner, textX, textY, labelPaint);
        }
    }
    private void drawBackgroundBar(Canvas canvas) {
        // 绘制指示框内容
        barRect.set(indicatorLeft,0,indicatorLeft+indicatorWidth, barHeight);
        canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, barPaint);
    }

    /**
     * Callback type with a single progress method; setProgressListener stores the instance.
     */
    public interface ProgressListener {
        void onProgressChanged(float progress);
    }


    /**
     * Square caps make stroked lines reach half the stroke width past each end.
     */
    private Paint createPaint(int stroke, int color, Paint.Style style) {
        final Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStrokeWidth(stroke);
        p.setColor(color);
        p.setAntiAlias(true);
        p.setStrokeCap(Paint.Cap.SQUARE);
        p.setStyle(style);
        return p;
    }

    /**
     * 设置数值
     */
    public CHOLProgressBar setValue(float v) {
        // Returns this so calls can be chained; invalidate schedules onDraw, which does all of the
        // mapping.
        value = v;
        invalidate();
        return this;
    }

    /**
     * The int cast truncates: 3dp at density 1.5 is 4.5 and becomes 4px.
     */
    protected int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    protected int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    /**
     * Drops the fraction toward zero: 2.9 gives 2 and -2.9 gives -2. Values beyond the int range
     * saturate at Integer.MIN_VALUE or MAX_VALUE, and NaN gives 0.
     */
    public static int truncate(double value) {
        return (int) value;
    }

    private int resolveWidth(int widthMode, int widthSize) {
        // Every mode takes the width the parent offers.
        measuredWidth = widthSize;
        return measuredWidth;
    }

    private int resolveHeight(int heightMode, int heightSize) {
        // Wrap-content and unspecified heights use defaultHeight; only an exact height from the
        // parent overrides it.
        switch (heightMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                // 使用默认高度
                measuredHeight = defaultHeight;
                break;
            case MeasureSpec.EXACTLY:
                measuredHeight = heightSize;
            break;
        }
        return measuredHeight;
    }





    public static String formatValue(float fVal){
        // Always prints two decimals and at least one integer digit: 5.18f gives "5.18" and 0.5f
        // gives "0.50".
        String pattern = "#0.00";
        DecimalFormat df = new DecimalFormat(pattern);
        return df.format(fVal);
    }

    private void drawSegments(Canvas c, float startX, float endX) {
        if (segmentColors == null || segmentColors.length != 3) {
            return;
        }
        // The first colour covers two quarters and the others one quarter each, matching the
        // pointer mapping in onDraw. Each line is centred vertically at barHeight +
        // segmentTopOffset + half the thickness.
        float offsetX = (endX - startX) / 4;
        int lineY;
        segmentPaint.setColor(segmentColors[0]);
        lineY = barHeight + segmentTopOffset + segmentThickness / 2;
        c.drawLine(startX, lineY, startX + offsetX*2, lineY, segmentPaint);

        segmentPaint.setColor(segmentColors[1]);
        lineY = barHeight + segmentTopOffset + segmentThickness / 2;
        c.drawLine(startX + offsetX*2, lineY, startX + offsetX*3, lineY, segmentPaint);

        segmentPaint.setColor(segmentColors[2]);
        lineY = barHeight + segmentTopOffset + segmentThickness / 2;
        c.drawLine(startX + offsetX*3, lineY, startX + offsetX * 4, lineY, segmentPaint);
    }

    /**
     * 绘制滑块
     */
    private void drawThumb(Canvas c) {
        // The white outer circle is drawn first and the theme-coloured inner one over it, leaving
        // a white ring thumbOuterRadius - thumbInnerRadius wide; both circles sit on the track's
        // centre line.
        Paint paint = createPaint(1, Color.WHITE, Paint.Style.FILL);
        c.drawCircle(pointerX, barHeight + segmentTopOffset + segmentThickness / 2, thumbOuterRadius, paint);
        paint.setColor(ContextCompat.getColor(getContext(),R.color.theme));
        c.drawCircle(pointerX, barHeight + segmentTopOffset + segmentThickness / 2, thumbInnerRadius, paint);
    }
    /**
     * 绘制当前值标签
     */
    private void drawCurrentLabel(Canvas c, String text) {
        tempRect.left = (int) indicatorLeft;
        tempRect.top = 0;
        tempRect.right = (int) (indicatorLeft+indicatorWidth);
        tempRect.bottom = barHeight;
        Paint.FontMetricsInt fontMetrics = valuePaint.getFontMetricsInt();
        // fontMetrics.top is negative, so subtracting top and bottom from the box's top plus
        // bottom and halving puts the glyphs' middle at the box's middle. Horizontal centring
        // comes from valuePaint's CENTER alignment.
        int textY = (tempRect.bottom + tempRect.top - fontMetrics.bottom - fontMetrics.top) / 2;
        c.drawText(text, tempRect.centerX(), textY, valuePaint);
    }

    /**
     * Stores the listener and returns this for chaining.
     */
    public CHOLProgressBar setProgressListener(ProgressListener l) {
        progressListener = l;
        return this;
    }
}
