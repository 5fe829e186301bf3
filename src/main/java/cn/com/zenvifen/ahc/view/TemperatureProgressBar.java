/*
 * Draws a horizontal temperature gauge: a white track with a round start, eight labelled ticks
 * from 35 to 42, and a gradient bar that grows from the start circle to an x position derived from
 * the value given to setProgress. The constructors convert sizes from dp/sp once. onMeasure takes
 * the offered width and a default or exact height. Each onDraw builds new gradient and track
 * paints, then paints the background, ticks and bar in that order, so the bar lies over the track.
 */
package cn.com.zenvifen.ahc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.text.DecimalFormat;

/**
 * 温度进度条
 */

public class TemperatureProgressBar extends View {

    /**
     * initPaints builds startPaint, tickPaint and textPaint once; progressPaint and trackPaint are
     * replaced with new instances on every draw.
     */
    private Paint startPaint, progressPaint, textPaint, tickPaint, trackPaint;
    private ProgressListener listener;
    /**
     * Temperature from setProgress; it starts at 0, which is below the first tick, so the bar then
     * ends before the 35 tick.
     */
    private float progress;
    private int measuredWidth;
    private int measuredHeight;
    /**
     * Right end of the progress bar, recomputed in every onDraw and read directly by
     * drawProgressLine.
     */
    private float indicatorX;
    int tickStrokeWidth;
    int tickLength;
    int endRadius;
    int indicatorRadius;
    private int defaultHeight;
    private int textSize;
    private int barStrokeWidth;
    private int trackStrokeWidth;
    private int tickEndOffset;
    private int paddingX;
    private int paddingY;
    private int tickStartOffset;
    /**
     * Four gradient stops along the bar; the first colour also fills startPaint.
     */
    @ColorInt
    private static int[] gradientColors = new int[]{
            Color.rgb(246, 206, 93),
            Color.rgb(153, 206, 130),
            Color.rgb(51, 206, 171),
            Color.rgb(237, 106, 106)};
    /**
     * Fractions of the gradient width where each colour sits; before 0.1 and after 0.9 the first
     * and last colours are held.
     */
    private static float[] gradientPositions = new float[]{0.1f, 0.3f, 0.6f, 0.9f};
    /**
     * Tick labels and interpolation points for onDraw, evenly one degree apart; onDraw only
     * positions the bar when there are more than two entries.
     */
    private static float[] tickValues = new float[]{35.0f, 36.0f, 37.0f, 38.0f, 39.0f, 40.0f, 41.0f, 42.0f};

    /**
     * Only this constructor and the two-argument one exist, and both call initDimensions and
     * initPaints.
     */
    public TemperatureProgressBar(Context context) {
        super(context);
        initDimensions();
        initPaints();
    }

    public TemperatureProgressBar(Context context, @Nullable AttributeSet attrs) {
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
     * AT_MOST and UNSPECIFIED both use defaultHeight regardless of the offered limit; EXACTLY
     * takes the offered size.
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

    /**
     * Every mode takes the width size the parent offers.
     */
    private int resolveWidth(int mode, int widthSize) {
        measuredWidth = widthSize;
        return measuredWidth;
    }

    private void initDimensions() {
        barStrokeWidth = toPx(4);
        trackStrokeWidth = toPx(12);
        indicatorRadius = toPx(11);
        endRadius = toPx(6);
        textSize = toSp(11);
        tickStrokeWidth = toPx(1);
        tickLength = toPx(4);
        paddingX = toPx(20);
        paddingY = toPx(5);
        tickEndOffset = toPx(37);
        tickStartOffset = toPx(54);
        // Mirrors the vertical stack that drawing uses: padding, tick label text, tick mark, the
        // full indicator circle diameter, padding; the track centre lands at paddingY + textSize +
        // tickLength + indicatorRadius.
        defaultHeight = indicatorRadius * 2 + tickLength + textSize + paddingY * 2;
    }

    private void initPaints() {
        startPaint = createSolidPaint(1, gradientColors[0], Paint.Style.FILL_AND_STROKE);
        tickPaint = createSolidPaint(2, Color.WHITE, Paint.Style.FILL_AND_STROKE);
        initTextPaint();
    }

    //字体
    private void initTextPaint() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(this.textSize);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //这里先确定总长度
        float lineX = getPaddingLeft() + paddingX;
        float endX = getWidth() - paddingX;
        //绘制底色
        drawBackground(canvas, lineX, endX);
        //刻度线
        drawTicks(canvas, lineX + tickStartOffset, endX - tickEndOffset);
        //进度条
        float progressX = lineX + indicatorRadius;
        float progressEndX = endX - tickEndOffset;
        // The gradient runs from x = 0 to the bar length in canvas coordinates, not from
        // progressX, so the colours are placed relative to the view's left edge.
        progressPaint = createGradientPaint(barStrokeWidth, (int) (progressEndX - progressX),
                Paint.Style.FILL);
        if ((tickValues != null) && (tickValues.length > 2)) {
            if (progress < tickValues[0]) {
                // Below 35 the bar ends halfway between the start circle centre (progressX) and
                // the first tick.
                indicatorX = (lineX + tickStartOffset) / 2f + progressX / 2f;
            } else if (progress > tickValues[tickValues.length - 1]) {
                // Above 42 the bar ends halfway between the last tick and endX; tickEndOffset / 2
                // is integer division.
                indicatorX = endX - tickEndOffset / 2;
            } else {
                // dis equals drawTicks' tick spacing, because progressEndX is the same end point
                // passed to drawTicks.
                float dis = (progressEndX - lineX - tickStartOffset) / (tickValues.length - 1);
                // 不提前退出，后面满足条件的区间会覆盖结果
                for (int i = 0; i < tickValues.length - 1; i++) {
                    if (progress <= tickValues[i + 1]) {
                        float tickDis = tickValues[i + 1] - tickValues[i];
                        // Every interval whose upper tick is at least progress writes indicatorX,
                        // so the last one (i = 6) decides; with ticks one degree apart its
                        // extrapolation gives the same point. Example: progress 36.5 ends with i =
                        // 6, 6 + (36.5 - 41) / 1 = 1.5, so indicatorX = first tick + 1.5 * dis,
                        // halfway between the 36 and 37 ticks.
                        indicatorX = lineX + tickStartOffset + dis * (i + (progress - tickValues[i]) / tickDis);
                    }
                }
            }
        }
        drawProgressLine(canvas, lineX, indicatorX);
    }

    private Paint createGradientPaint(int strokeWidth, int width, Paint.Style style) {
        LinearGradient linearGradient = new LinearGradient(0, 0, width, 0, gradientColors,
                gradientPositions, Shader.TileMode.CLAMP);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setShader(linearGradient);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(style);
        return paint;
    }

    //文字和刻度线
    private void drawTicks(Canvas canvas, float startX, float endX) {
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // The baseline is paddingY plus half the font's top-to-bottom height, which keeps the
        // labels at the top; tick marks start below them at paddingY + textSize.
        int baseline = paddingY + (fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        // Eight values give seven equal gaps between startX and endX.
        float tickSpacing = (endX - startX) / (tickValues.length - 1);
        for (int i = 0; i < tickValues.length; i++) {
            String text = formatTemperature(tickValues[i]);
            float textWidth = textPaint.measureText(text);
            float tickStartX = startX + i * tickSpacing;
            // Text align is LEFT, so subtracting half the measured width centres each label on its
            // tick.
            canvas.drawText(text, tickStartX - textWidth / 2, baseline, textPaint);
            int tickStartY = paddingY + this.textSize;
            int tickEndY = tickStartY + tickLength;
            canvas.drawLine(tickStartX, tickStartY, tickStartX, tickEndY, tickPaint);
        }
    }

    private Paint createSolidPaint(int strokeWidth, int color, Paint.Style style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(style);
        return paint;
    }

    private void drawProgressLine(Canvas canvas, float startX, float endX) {
        // Same centre line as the track in drawBackground: paddingY + textSize + tickLength +
        // indicatorRadius.
        int startY = indicatorRadius + tickLength + textSize;
        startY = startY + paddingY;
        // 绘制进度条
        progressPaint.setStrokeWidth(barStrokeWidth);
        float newStartX = startX + indicatorRadius;
        // Runs from the start circle centre to indicatorX computed in onDraw; ROUND caps add half
        // the stroke beyond each end.
        canvas.drawLine(newStartX, startY, indicatorX, startY, progressPaint);
        progressPaint.setStrokeWidth(1);
        // With the stroke set back to 1, a gradient-coloured dot of endRadius is drawn on the
        // start circle centre, inside the white indicatorRadius circle.
        canvas.drawCircle(startX + indicatorRadius, startY, endRadius, progressPaint);
    }

    private void drawBackground(Canvas canvas, float startX, float endX) {
        int startY = indicatorRadius + tickLength + textSize;
        startY = startY + paddingY;
        //绘制起始色块
        trackPaint = createSolidPaint(1, Color.WHITE, Paint.Style.FILL);
        // The white circle forms the rounded start; the track line begins at its right edge,
        // startX + 2 * indicatorRadius.
        canvas.drawCircle(startX + indicatorRadius, startY, indicatorRadius, trackPaint);
        // The 12dp track stroke is narrower than the circle's 22dp diameter.
        trackPaint.setStrokeWidth(trackStrokeWidth);
        int offsetX = indicatorRadius * 2;
        canvas.drawLine(startX + offsetX, startY, endX, startY, trackPaint);
    }

    public TemperatureProgressBar setProgressListener(ProgressListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Returns this for chaining; invalidate leads to onDraw, which recomputes indicatorX from the
     * new value.
     */
    public TemperatureProgressBar setProgress(float progress) {
        this.progress = progress;
        invalidate();
        return this;
    }

    public interface ProgressListener {
        void onProgressChanged(float progress);
    }

    /**
     * Pattern "0" prints no decimals and rounds half-even by DecimalFormat's default, e.g. 35.0
     * gives "35".
     */
    public static String formatTemperature(float temperature) {
        DecimalFormat decimalFormat = new DecimalFormat("0");
        return decimalFormat.format(temperature);
    }

    /**
     * Converts dp to pixels and truncates toward zero, e.g. 11dp at density 1.5 is 16.5 and
     * becomes 16.
     */
    protected int toPx(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Same truncation for scaled pixels, which also follow the user's font scale setting.
     */
    protected int toSp(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }
}
