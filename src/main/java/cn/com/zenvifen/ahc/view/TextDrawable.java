/*
 * Draws a rectangle filled in the theme colour with the given text centred on it in white; the
 * width comes from the measured text plus fixed padding.
 */
package cn.com.zenvifen.ahc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;

/**
 * 绘制一个有文字的drawable
 */
public class TextDrawable extends Drawable {

    private Context context;
    private Paint textPaint;
    private String text;
    /**
     * totalWidth is the measured text width plus paddingX on each side; totalHeight is the text
     * size plus paddingY above and below.
     */
    private int totalWidth = 0, totalHeight = 0;
    private int textWidth = 0;
    private int paddingX = 0, paddingY = 0;
    /**
     * Holds the constructor's textWidth argument, not its size argument, and sets the rectangle's
     * vertical position in draw.
     */
    private int size = 0;
    private int left = 10;
    private RectF bounds = new RectF();

    public TextDrawable(Context context, String text, int textWidth, int size) {
        this.context = context;
        this.text = text;

        textPaint = new Paint();

        textPaint.setTextSize(size);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);

        paddingX = ScreenUtils.dpToPxWithContext(this.context, 10f);
        paddingY = ScreenUtils.dpToPxWithContext(this.context, 3f);

        // The measured width goes to the field; only this.size keeps the textWidth argument.
        this.textWidth = (int) (textPaint.measureText(text));
        totalHeight = size + paddingY * 2;
        totalWidth = this.textWidth + paddingX * 2;
        this.size = textWidth;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // One paint serves both passes, so its colour is reset to the theme on every draw before
        // the white text pass.
        textPaint.setColor(ContextCompat.getColor(context, R.color.theme));
        //首先绘制矩形
        bounds.set(left, -(size - (size - totalHeight) / 2), totalWidth, -(size - totalHeight) * 2);
        canvas.drawRect(bounds, textPaint);

        // Centres the font's top-to-bottom extent inside bounds and turns that into a baseline by
        // subtracting the negative top metric; the next line lifts it two more pixels.
        int baseLine = (int) (bounds.top + (bounds.bottom - bounds.top - textPaint.getFontMetrics().bottom + textPaint.getFontMetrics().top) / 2 - textPaint.getFontMetrics().top);
        baseLine = baseLine - 2;

        textPaint.setColor(Color.WHITE);
        canvas.drawText(text, bounds.centerX(), baseLine, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
