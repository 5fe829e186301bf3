/*
 * Paints a rounded rectangle or circle with a soft drop shadow as a view background. The shape is
 * drawn twice: first with a transparent paint carrying a shadow layer, which yields only the
 * shadow, then filled with a single color or a left-to-right gradient. setBounds shrinks the shape
 * by the shadow radius and shifts it against the shadow offset so the blurred shadow fits inside
 * the drawable. The Builder collects shape, colors, corner radius and shadow settings, and the
 * static helpers build a drawable and install it on a view with a software layer.
 */
package cn.com.zenvifen.ahc.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.view.View;

public class ShadowDrawable extends Drawable {
    public static final int SHAPE_ROUND_RECT = 1;
    public static final int SHAPE_CIRCLE     = 2;
    private             int shape;
    private             int[] colors;
    private             int radius;//圆角半径
    private             int shadowRadius;//阴影的半径值
    private             int shadowDx;//阴影x轴偏移量
    private             int shadowDy;// 阴影y轴偏移量

    private Paint  paint; //画笔
    private RectF  bounds;

    /**
     * A software layer is set because hardware rendering on older platform levels draws shadow
     * layers only for text, not for shapes.
     */
    public static void setShadowBackground(View view, Drawable drawable) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // A new fill paint is made on each draw. One color is set directly; more colors become a
        // gradient whose two end points share one y, so the color changes only along x.
        Paint localPaint = new Paint();
        if (colors != null) {
            if (colors.length == 1) {
                localPaint.setColor(colors[0]);
            } else {
                localPaint.setShader(new LinearGradient(bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, colors, null, Shader.TileMode.CLAMP));
            }
        }
        localPaint.setAntiAlias(true);
        // Any shape value other than SHAPE_ROUND_RECT draws a circle of diameter min(width,
        // height), centered in the bounds.
        if (this.shape == SHAPE_ROUND_RECT) {
            canvas.drawRoundRect(bounds, radius, radius, paint);
            canvas.drawRoundRect(bounds, radius, radius, localPaint);
        } else {
            canvas.drawCircle(bounds.centerX(), bounds.centerY(),
                    Math.min(bounds.width(), bounds.height()) / 2, paint);

            canvas.drawCircle(bounds.centerX(), bounds.centerY(),
                    Math.min(bounds.width(), bounds.height()) / 2, localPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Example: bounds 0,0,200,100 with shadowRadius 18, dx 0 and dy 4 give the shape rect (18,
        // 14, 182, 78). Moved down by 4 and blurred by 18, the shadow then reaches out to about
        // the drawable's edges. bounds stays null until this runs, and draw reads it.
        bounds = new RectF(left + shadowRadius - shadowDx, top + shadowRadius - shadowDy, right - shadowRadius - shadowDx, bottom - shadowRadius - shadowDy);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    private ShadowDrawable(int shape, int[] colors, int radius, int shadowColor, int shadowRadius, int shadowDx, int shadowDy) {
        this.shape = shape;
        this.colors = colors;
        this.radius = radius;
        this.shadowRadius = shadowRadius;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        paint = new Paint();
        paint.setColor(Color.TRANSPARENT);
        paint.setAntiAlias(true);
        // The paint's own color is transparent, so this paint contributes only the shadow, blended
        // with Porter-Duff DST_ATOP.
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);//对阴影设置
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
    }

    /**
     * The fill stays transparent, so only the shadow of a round rectangle with the given corner
     * radius is visible.
     */
    public static void applyShadow(View button, int radius, int shadowColor, int shadowRadius, int shadowDx, int shadowDy) {
        ShadowDrawable shadowDrawable = new ShadowDrawable.Builder().setShapeRadius(radius).setShadowColor(shadowColor).setShadowRadius(shadowRadius).setOffsetX(shadowDx).setOffsetY(shadowDy).build();
        button.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(button, shadowDrawable);
    }

    public static void applyShadowWithColor(View button, int color, int radius, int shadowColor, int shadowRadius, int shadowDx, int shadowDy) {
        ShadowDrawable shadowDrawable = new ShadowDrawable.Builder().setColor(color).setShapeRadius(radius).setShadowColor(shadowColor).setShadowRadius(shadowRadius).setOffsetX(shadowDx).setOffsetY(shadowDy).build();
        button.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(button, shadowDrawable);
    }

    /**
     * shape selects SHAPE_ROUND_RECT or SHAPE_CIRCLE, and radius is used only for round
     * rectangles.
     */
    public static void applyShadowWithShape(View button, int shape, int color, int radius, int shadowColor, int shadowRadius, int shadowDx, int shadowDy) {
        ShadowDrawable shadowDrawable = new ShadowDrawable.Builder().setShape(shape).setColor(color).setShapeRadius(radius).setShadowColor(shadowColor).setShadowRadius(shadowRadius).setOffsetX(shadowDx).setOffsetY(shadowDy).build();
        button.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(button, shadowDrawable);
    }

    /**
     * The passed array is stored as is in the builder and then the drawable. One color gives a
     * flat fill; two or more form a gradient.
     */
    public static void applyShadowWithColors(View button, int[] colors, int radius, int shadowColor, int shadowRadius, int shadowDx, int shadowDy) {
        ShadowDrawable shadowDrawable = new ShadowDrawable.Builder().setColors(colors).setShapeRadius(radius).setShadowColor(shadowColor).setShadowRadius(shadowRadius).setOffsetX(shadowDx).setOffsetY(shadowDy).build();
        button.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(button, shadowDrawable);
    }

    public static class Builder {
        private int shadowDx     = 0;//阴影x轴偏移量，默认0
        private int shadowDy     = 0;// 阴影y轴偏移量，默认0
        private int[] colors; //组成渐变色的的颜色的数组
        private int shape        = ShadowDrawable.SHAPE_ROUND_RECT;// 形状:1矩形,2圆形
        private int radius       = 12;//圆角半径，默认为12
        private int shadowColor  = Color.parseColor("#4d000000");
        private int shadowRadius = 18;//阴影的半径值，默认为18

        public Builder() {
            shadowDx = 0;
            shadowDy = 0;
            // Each builder starts with its own one-element transparent array, so setColor can
            // write into slot 0.
            colors = new int[1];
            colors[0] = Color.TRANSPARENT;
        }

        //设置单一背景颜色
        public Builder setColor(@ColorInt int color) {
            // Writes slot 0 of whichever array is current, so after setColors it replaces the
            // first gradient color instead of switching to a flat fill.
            colors[0] = color;
            return this;
        }

        //设置阴影x轴偏移量
        public Builder setOffsetX(int offsetX) {
            this.shadowDx = offsetX;
            return this;
        }

        //设置阴影y轴偏移量
        public Builder setOffsetY(int offsetY) {
            this.shadowDy = offsetY;
            return this;
        }

        //设置阴影颜色
        public Builder setShadowColor(@ColorInt int color) {
            this.shadowColor = color;
            return this;
        }

        /**
         * <br> setShadowRadius()设置阴影的半径值
         */
        public Builder setShadowRadius(int size) {
            this.shadowRadius = size;
            return this;
        }

        /**
         * <br> Set shape of the view
         *
         * @param shape can be {@link ShadowDrawable#SHAPE_ROUND_RECT},{@link ShadowDrawable#SHAPE_CIRCLE},SHAPE_ROUND_RECT is default.
         */
        public Builder setShape(int shape) {
            this.shape = shape;
            return this;
        }

        /**
         * <br> Set corner radii for shape of the view
         *
         * @param dimen default is 12
         */
        public Builder setShapeRadius(int dimen) {
            this.radius = dimen;
            return this;
        }

        //设置组成渐变色的的颜色
        public Builder setColors(int[] colors) {
            this.colors = colors;
            return this;
        }

        /**
         * Builder values are copied into the drawable at this point, so later builder calls do not
         * affect it, except through the shared colors array.
         */
        public ShadowDrawable build() {
            return new ShadowDrawable(shape, this.colors, radius, shadowColor, shadowRadius, shadowDx, shadowDy);
        }

    }
}
