/*
 * Draws a horizontal blood-oxygen scale: a bar split into two colored halves, range labels under
 * it, a round thumb at the position of the set value, and above it a white rounded box with a
 * small downward triangle holding the status text. Each onDraw recomputes the thumb position and
 * status from value and the three thresholds. It then places the box so it stays inside the
 * measured width while the triangle keeps pointing at the thumb. setValue stores the value and
 * requests a redraw.
 */
package cn.com.zenvifen.ahc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Cap;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import cn.com.zenvifen.ahc.R;

import java.text.DecimalFormat;

public class SPO2ProgressBar extends View {

    private Paint strokePaint;
    private Paint fillPaint;
    private Paint textPaint;
    private int strokeWidth;// 渐变条线宽
    private int barTop;// 进度条的Top
    private int barWidth;// 提示框宽度
    private int lineWidth;// 分割线
    private RectF barRect = new RectF( );// 提示框区域
    private float value; // 设置的值
    int innerRadius;// 内圆半径
    int outerRadius;// 外圆半径
    private int tipHeight;
    private Path path                  = new Path( );
    private int  horizontalPadding;// 水平padding
    private int  measuredWidth;// 测量的总的宽度
    private int  labelSpacing;
    private int  measuredHeight;
    private int  totalHeight;
    private Paint labelPaint;
    private Rect  textRect = new Rect( );
    private int   themeTextSize;
    private int   labelTextSize;
    private float barOffsetX;
    private float pathOffsetX;
    private int   cornerRadius;
    private String statusText;
    /**
     * The left half of the bar maps 0 to 95 and the right half maps 95 to 100, so the two halves
     * have different scales. onDraw positions the thumb only when there are exactly three entries.
     */
    static private float[] spo2Thresholds = {0.0f, 95.00f, 100.0f};
    @ColorInt
    static private int[]   gradientColors = {Color.rgb(246, 205, 92), Color.rgb(51, 219, 181)};
    /**
     * Index 0 is shown below the middle threshold and index 1 from the middle threshold up.
     * drawLabels also uses them as the two end labels.
     */
    static private final String[] statusLabels = new String[]{"供氧不足", "血氧正常"};

    public interface ProgressListener {
        void onProgressChanged(float val);
    }

    private ProgressListener progressListener;



    public SPO2ProgressBar setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
        return this;
    }

    /**
     * 尺寸初始化相关属性
     */
    private void initDimensions() {
        strokeWidth = toPx(4);// 渐变条线宽
        barTop = toPx(20); // 进度条的Top
        barWidth = toPx(62);// 提示框宽度
        lineWidth = toPx(1);// 分割线
        tipHeight = toPx(3);// 高度
        cornerRadius = toPx(2);
        themeTextSize = toSp(14);
        labelTextSize = toSp(11);
        labelSpacing = toPx(10);
        horizontalPadding = toPx(21);
        outerRadius = toPx(7);
        innerRadius = toPx(5);
        // Matches the layout used by drawLabels: the label line sits labelSpacing*2 below the bar
        // stack, with 16dp more for the label text. measureHeight returns this when the height is
        // not fixed.
        totalHeight = barTop + lineWidth + tipHeight + strokeWidth + (labelSpacing * 2) + toPx(16);
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        strokePaint = createPaint(strokeWidth, Color.WHITE, Style.STROKE);
        fillPaint = createPaint(lineWidth, Color.WHITE, Style.FILL);
        initLabelPaint( );
        initTextPaint( );
    }

    /**
     * 初始化标签画笔
     */
    private void initLabelPaint() {
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setColor(ContextCompat.getColor(getContext( ), R.color.white));
        labelPaint.setTextAlign(Align.LEFT);
        labelPaint.setAntiAlias(true);
    }

    /**
     * 初始化文本画笔
     */
    private void initTextPaint() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(themeTextSize);
        textPaint.setColor(ContextCompat.getColor(getContext( ), R.color.theme));
        textPaint.setTextAlign(Align.CENTER);
        textPaint.setAntiAlias(true);
    }

    /**
     * Creates the bar in code with the same size and paint setup as the attribute constructor.
     */
    public SPO2ProgressBar(Context context) {
        super(context);
        initDimensions( );
        initPaints( );
    }

    public SPO2ProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDimensions( );
        initPaints( );
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The right end subtracts only horizontalPadding, while the left end also adds the view's
        // left padding.
        float barContentStartX = getPaddingLeft( ) + horizontalPadding;
        float barContentEndX = getWidth( ) - horizontalPadding;
        drawGradientBar(canvas, barContentStartX, barContentEndX);
        drawLabels(canvas, barContentStartX, barContentEndX);
        if (spo2Thresholds != null && spo2Thresholds.length == 3) {
            float halfWidth = (barContentEndX - barContentStartX) / 2;
            float val = this.value;
            // Worked examples, with the bar starting at S and each half of width H: value 90 gives
            // thumbX = S + 90/95·H, and 97.5 gives S + H + 0.5·H. Anything above 100 clamps to S +
            // 2H, and anything below 0 clamps to S.
            if (val < spo2Thresholds[1]) {
                statusText = statusLabels[0];
                float ratio = spo2Thresholds[1] - spo2Thresholds[0];
                float bias = val < spo2Thresholds[0] ? 0 : val - spo2Thresholds[0];
                thumbX = barContentStartX + ((bias / ratio) * halfWidth);

            } else {
                statusText = statusLabels[1];
                float ratio = spo2Thresholds[2] - spo2Thresholds[1];
                float bias = val > spo2Thresholds[2] ? ratio : val - spo2Thresholds[1];
                thumbX = barContentStartX + halfWidth + (halfWidth * (bias / ratio));
            }
        }

        // The box is clamped to the measured width using integer halving of barWidth. With
        // barWidth 124 px and thumbX 40, barOffsetX is 0 while pathOffsetX is 40 − 62 = −22, so
        // the triangle tip at barWidth/2 + pathOffsetX still lands on x = 40.
        if (thumbX < barWidth / 2) {
            barOffsetX = 0;
        } else if (thumbX > measuredWidth - barWidth / 2) {
            barOffsetX = measuredWidth - barWidth;
        } else {
            barOffsetX = thumbX - barWidth / 2;
        }
        pathOffsetX = thumbX - barWidth / 2;
        drawThumb(canvas);
        drawIndicator(canvas);
        drawStatusText(canvas, statusText);

    }

    /**
     * 绘制状态文本
     */
    private void drawStatusText(Canvas canvas, String statusText) {
        textRect.left = (int) barOffsetX;
        textRect.top = 0;
        textRect.right = (int) (barOffsetX + barWidth);
        textRect.bottom = barTop;
        FontMetricsInt fm = textPaint.getFontMetricsInt( );
        // The baseline is chosen so the midpoint of the font's top and bottom metrics falls on the
        // box's midpoint. For example, a box from 0 to 40 with top −30 and bottom 8 gives (40 − 8
        // + 30)/2 = 31.
        int baseline = (textRect.bottom + textRect.top - fm.bottom - fm.top) / 2;
        canvas.drawText(statusText, textRect.centerX( ), baseline, textPaint);
    }

    private float thumbX;// thumb的x

    /**
     * 绘制thumb
     */
    private void drawThumb(Canvas canvas) {
        Paint thumbPaint = createPaint(1, Color.WHITE, Style.FILL);
        // Both circles are centered on the bar's line: a white outer circle, then a theme-colored
        // inner one over it, leaving a white ring outerRadius − innerRadius wide.
        canvas.drawCircle(thumbX, barTop + labelSpacing + strokeWidth / 2, outerRadius, thumbPaint);
        thumbPaint.setColor(ContextCompat.getColor(getContext( ), R.color.theme));
        canvas.drawCircle(thumbX, barTop + labelSpacing + strokeWidth / 2, innerRadius, thumbPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = measureWidth(widthMode, widthSize);
        int height = measureHeight(heightMode, heightSize);
        setMeasuredDimension(width, height);
    }

    /**
     * 测量宽度
     */
    private int measureWidth(int mode, int size) {
        // Every mode takes the width the parent offers.
        measuredWidth = size;
        return measuredWidth;
    }

    /**
     * 测量高度
     */
    private int measureHeight(int mode, int size) {
        // UNSPECIFIED and AT_MOST both take the content height totalHeight without comparing it to
        // the offered size. EXACTLY takes the parent's size.
        switch (mode) {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                measuredHeight = totalHeight;
                break;
            case MeasureSpec.EXACTLY:
                measuredHeight = size;
                break;
        }
        return measuredHeight;
    }

    /**
     * 绘制指示器
     */
    private void drawIndicator(Canvas canvas) {
        drawBarBackground(canvas);
        drawTip(canvas);
    }

    /**
     * 绘制下三角
     */
    private void drawTip(Canvas canvas) {
        // The triangle has half-width tipHeight and hangs from the box's bottom edge at barTop.
        // Its apex is at barWidth/2 + pathOffsetX, which equals thumbX. The shared path is reset
        // after drawing so the next frame starts empty.
        path.moveTo(barWidth / 2 - tipHeight + pathOffsetX, barTop);
        path.lineTo(barWidth / 2 + pathOffsetX, barTop + tipHeight);
        path.lineTo(barWidth / 2 + tipHeight + pathOffsetX, barTop);
        canvas.drawPath(path, fillPaint);
        path.reset( );
    }

    /**
     * 绘制进度条下方的区域范围标签
     */
    private void drawLabels(Canvas canvas, float startX, float endX) {
        FontMetricsInt fontMetrics = labelPaint.getFontMetricsInt( );
        // All labels share one baseline, half the font height below the bar stack.
        int firstLineY = barTop + lineWidth + tipHeight + strokeWidth + (labelSpacing * 2) + (fontMetrics.bottom - fontMetrics.top) / 2;
        float barContentWidth = (endX - startX) / 2;
        String label;
        for (int i = 0; i < spo2Thresholds.length; i++) {
            if (i == 0) {
                label = statusLabels[0];
            } else if (i == spo2Thresholds.length - 1) {
                label = statusLabels[1];
            } else {
                // The middle label is the threshold with no decimals plus a percent sign, e.g.
                // 95.0 gives 95%.
                label = formatInteger(spo2Thresholds[i]) + "%";
            }

            float labelWidth = labelPaint.measureText(label);
            // Label i is centered at startX plus i half-widths (start, middle, end), then pushed
            // back inside startX..endX. As a result the end labels align to the bar edges instead
            // of being centered on them.
            float x = startX + i * barContentWidth - labelWidth / 2.0f;
            if (x < startX) {
                x = startX;
            } else if ((x + labelWidth) > endX) {
                x = endX - labelWidth;
            }
            canvas.drawText(label, x, firstLineY, labelPaint);
        }
    }

    /**
     * 绘制提示框背景
     */
    private void drawBarBackground(Canvas canvas) {
        barRect.set(barOffsetX, 0, barOffsetX + barWidth, barTop);
        canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, fillPaint);
    }

    /**
     * 获取指定类型画笔
     */
    private Paint createPaint(int strokeWidth, int color, Style style) {
        // Every paint made here has a square stroke cap, so the bar's line segments extend half
        // the stroke width past their end points.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Cap.SQUARE);
        paint.setStyle(style);
        return paint;
    }

    /**
     * 绘制渐变条
     */
    private void drawGradientBar(Canvas canvas, float startX, float endX) {
        if (gradientColors != null && gradientColors.length == 2) {
            strokePaint.setColor(gradientColors[0]);
            canvas.drawLine(startX, barTop + labelSpacing + (strokeWidth / 2), startX + (endX - startX) / 2, barTop + labelSpacing + (strokeWidth / 2), strokePaint);
            strokePaint.setColor(gradientColors[1]);
            canvas.drawLine(startX + (endX - startX) / 2, barTop + labelSpacing + (strokeWidth / 2), endX, barTop + labelSpacing + (strokeWidth / 2), strokePaint);
        }
    }

    /**
     * 设置进度值
     */
    public SPO2ProgressBar setValue(float value) {
        // The new thumb position and status are computed only in the next onDraw. Returning this
        // allows calls to be chained.
        this.value = value;
        invalidate( );
        return this;
    }

    /**
     * 传入sp值，返回px值
     */
    protected int toSp(int sp) {
        DisplayMetrics dm = getResources( ).getDisplayMetrics( );
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, dm);
    }

    /**
     * 传入dp值，返回px值
     */
    protected int toPx(int dp) {
        DisplayMetrics dm = getResources( ).getDisplayMetrics( );
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, dm);
    }

    /**
     * Uses a fixed two-digit fraction, e.g. 3.14159 gives 3.14 and 2 gives 2.00.
     */
    public static String formatTwoDecimals(double fractionDigits) {
        //#.00 表示两位小数 #.0000四位小数 以此类推...
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(fractionDigits);
    }

    /**
     * Drops the fraction using DecimalFormat's default half-even rounding, e.g. 95.0 gives 95 and
     * 94.5 gives 94.
     */
    public static String formatInteger(float fractionDigits) {
        // 不保留小数
        DecimalFormat df = new DecimalFormat("0");
        return df.format(fractionDigits);
    }
}
