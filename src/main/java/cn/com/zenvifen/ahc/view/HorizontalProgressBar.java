/*
 * Draws a progress track whose coloured part ends at the current percentage, plus a rounded tag
 * above it that shows the percentage and points at the track with a small triangle. Sizes are
 * fixed dp and sp values set in the constructors. onMeasure stores measuredWidth, which
 * setProgress and the animation use to turn a 0–100 percentage into an x position. setProgress
 * jumps straight to a value, while animateProgress runs a ValueAnimator from 0 to the target,
 * updating label, positions and the optional listener each frame before invalidating.
 */
package cn.com.zenvifen.ahc.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.text.DecimalFormat;

public class HorizontalProgressBar extends View {
    private Paint trackPaint;
    private Paint progressPaint;
    private Paint indicatorPaint;
    private Paint textPaint;

    private int trackStrokeWidth;
    private int indicatorStrokeWidth;
    private int barHeight;
    private int indicatorWidth;
    private int indicatorSize;
    private int cornerRadius;
    private int textSize;
    private int lineOffset;

    private int contentHeight;
    private int measuredWidth;
    private int measuredHeight;
    /**
     * x where the coloured part ends: measuredWidth * progress / 100.
     */
    private float progressX;
    /**
     * Left edge of the tag; the tag is indicatorWidth wide and its centre follows progressX.
     */
    private float thumbLeft;

    private Path trianglePath = new Path();
    private Rect textBounds = new Rect();
    private String label = "0";
    private int trackColor = 0xFFE1E5E8;
    private int progressColor = 0xFFF66B12;
    private RectF thumbRect = new RectF();
    private float progress;
    private ValueAnimator animator;
    /**
     * Animation length and start delay, in milliseconds.
     */
    private int animDuration = 1000;
    private int animDelay = 500;

    private ProgressListener progressListener;


    /**
     * This constructor performs the same dimension and paint setup as the attribute-set
     * constructor.
     */
    public HorizontalProgressBar(Context context) {
        super(context);
        initDimensions();
        initPaints();
    }



    private void initDimensions() {
        trackStrokeWidth = dpToPx(4);
        barHeight = dpToPx(15);
        indicatorWidth = dpToPx(30);
        indicatorStrokeWidth = dpToPx(1);
        indicatorSize = dpToPx(3);
        cornerRadius = dpToPx(2);
        textSize = spToPx(10);
        lineOffset = dpToPx(8);
        // Height requested when the parent does not fix it; at density 2 this is 30 + 2 + 6 + 8 +
        // 16 = 62 px.
        contentHeight = barHeight + indicatorStrokeWidth + indicatorSize + trackStrokeWidth + lineOffset;
    }

    private void playProgressAnimation() {
        // Each call builds a new animator that always starts from 0, not from the value currently
        // shown.
        animator = ValueAnimator.ofFloat(0.0f, this.progress);
        animator.setDuration(this.animDuration);
        animator.setStartDelay(animDelay);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float eachProgress = ((Float) animation.getAnimatedValue()).floatValue();
                HorizontalProgressBar.this.label = formatPercent(toInt(eachProgress));

                // Converts the animated percentage to pixels: width 300 and value 50 give 150.
                HorizontalProgressBar.this.progressX = HorizontalProgressBar.this.measuredWidth * eachProgress / 100.0f;

                if (progressListener != null) {
                    progressListener.onProgressChanged(eachProgress);
                }
                //对thumb的范围做出限制
                if (HorizontalProgressBar.this.progressX >= indicatorWidth / 2 &&
                        HorizontalProgressBar.this.progressX <= measuredWidth - indicatorWidth/2) {
                    // With width 300 and indicatorWidth 60 the tag follows progressX only while it
                    // lies between 30 and 270; outside that range thumbLeft keeps its previous
                    // value.
                    HorizontalProgressBar.this.thumbLeft = HorizontalProgressBar.this.progressX - indicatorWidth/2;
                }
                HorizontalProgressBar.this.invalidate();
            }
        });
        animator.start();
    }

    private void initPaints() {
        trackPaint = createPaint(trackStrokeWidth, trackColor, Paint.Style.STROKE);

        progressPaint = createPaint(trackStrokeWidth, progressColor, Paint.Style.STROKE);

        indicatorPaint = createPaint(indicatorStrokeWidth, progressColor, Paint.Style.FILL);

        initTextPaint();
    }

    private void initTextPaint() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制背景线
        canvas.drawLine(getPaddingLeft(), barHeight + lineOffset, getWidth(), barHeight + lineOffset, trackPaint);
        //绘制进度线
        canvas.drawLine(getPaddingLeft(), barHeight + lineOffset, progressX, barHeight + lineOffset, progressPaint);
        //绘制指示器
        drawIndicator(canvas);
        //绘制指示器内的内容
        drawLabel(canvas, label);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(measureWidth(widthMode, widthSize), measureHeight(heightMode, heightSize));
    }

    private void drawThumb(Canvas canvas) {
        this.thumbRect.set(this.thumbLeft, 0, this.thumbLeft + indicatorWidth, barHeight);
        canvas.drawRoundRect(thumbRect, cornerRadius, cornerRadius, indicatorPaint);
    }

    private void drawTriangle(Canvas canvas) {
        // The triangle's base is 2 * indicatorSize wide on the tag's bottom edge, centred under
        // the tag, with its tip indicatorSize lower. The path is reset after drawing so the next
        // frame does not add to it.
        trianglePath.moveTo(indicatorWidth / 2 - indicatorSize + thumbLeft, barHeight);
        trianglePath.lineTo(indicatorWidth / 2 + thumbLeft, barHeight + indicatorSize);
        trianglePath.lineTo(indicatorWidth / 2 + indicatorSize + thumbLeft, barHeight);
        canvas.drawPath(trianglePath, indicatorPaint);
        trianglePath.reset();
    }

    private void drawLabel(Canvas canvas, String label) {
        //确定文字的位置
        textBounds.left = (int) thumbLeft;
        textBounds.top = 0;
        textBounds.right = (int) (thumbLeft + indicatorWidth);
        textBounds.bottom = barHeight;
        Paint.FontMetricsInt metrics = textPaint.getFontMetricsInt();
        // Centres the text vertically in the tag: with barHeight 30, metrics top -24 and bottom 6,
        // the baseline is (30 + 0 - 6 + 24) / 2 = 24.
        int baseline = (textBounds.bottom + textBounds.top - metrics.bottom - metrics.top) / 2;
        canvas.drawText(label + "%", textBounds.centerX(), baseline, textPaint);
    }

    public HorizontalProgressBar setProgress(float progress) {
        this.progress = progress;
        // Uses measuredWidth from the last onMeasure; before the first measure it is 0, so
        // progressX and thumbLeft stay 0 until progress is set again.
        this.progressX = measuredWidth * progress / 100.0f;
        // With width 300 and indicatorWidth 60: progress 50 gives 150 - 30 = 120; progress 5 gives
        // 15 - 30 = -15, raised to 0; progress 100 gives 270, capped at 240.
        this.thumbLeft = Math.max(Math.min(progressX - indicatorWidth / 2, measuredWidth - indicatorWidth), 0);
        // toInt truncates, so 99.9 is shown as 99.
        this.label = formatPercent(toInt(progress));
        invalidate();
        return this;
    }

    public HorizontalProgressBar animateProgress(float progress) {
        this.progress = progress;
        playProgressAnimation();
        return this;
    }

    public void startAnimation() {
        if (animator != null) {
            // Replays the last animator from 0, and only when it is neither started nor running;
            // before animateProgress there is nothing to start.
            if (!animator.isRunning() && !animator.isStarted()) {
                animator.start();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void pauseAnimation() {
        if (animator != null) {
            // Holds the current frame until resumeAnimation.
            animator.pause();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void resumeAnimation() {
        if (animator != null) {
            animator.resume();
        }
    }

    public void finishAnimation() {
        if (animator != null) {
            // end jumps straight to the target, and the update listener runs for that final value.
            animator.end();
        }
    }

    public HorizontalProgressBar setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    public interface ProgressListener {
        void onProgressChanged(float progress);
    }

    public HorizontalProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDimensions();
        initPaints();
    }

    private Paint createPaint(int strokeWidth, int color, Paint.Style style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(style);
        return paint;
    }

    /**
     * Every mode takes the width the parent offers.
     */
    private int measureWidth(int widthMode, int width) {
        measuredWidth = width;
        return measuredWidth;
    }

    private int measureHeight(int heightMode, int height) {
        // AT_MOST and UNSPECIFIED both use contentHeight, even when the AT_MOST size is smaller;
        // EXACTLY uses the given height.
        switch (heightMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                measuredHeight = contentHeight;
                break;
            case MeasureSpec.EXACTLY:
                measuredHeight = height;
                break;
        }
        return measuredHeight;
    }

    private void drawIndicator(Canvas canvas) {
        drawThumb(canvas);
        drawTriangle(canvas);
    }

    public static String formatDecimal(double value) {
        return new DecimalFormat("0.00").format(value);
    }

    public static String formatPercent(int value) {
        // Pattern "0" prints the whole number with no decimals or grouping.
        return new DecimalFormat("0").format(value);
    }

    public static int toInt(double value) {
        return (int) value;
    }

    protected int dpToPx(int dp) {
        // Converts using the display density and truncates the result to whole pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    protected int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }
}
