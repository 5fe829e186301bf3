/*
 * Caches one Activity's screen width, height and density in static fields for dp and pixel
 * conversion. init must be called before the getters, which return 0 until then.
 */
package cn.com.zenvifen.ahc_general_ui.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class ScreenUtils {

    private static int screenWidth;
    private static int screenHeight;
    private static float density;


    public static void init(Activity act) {
        DisplayMetrics DisplayMetrics  = new DisplayMetrics ();
        act.getWindowManager().getDefaultDisplay().getMetrics(DisplayMetrics);
        screenWidth = DisplayMetrics.widthPixels;
        screenHeight = DisplayMetrics.heightPixels;
        density = DisplayMetrics.density;
    }

    /**
     * 屏幕高度
     * @return
     */
    public static int getScreenHeight() {
        return screenHeight;
    }

    /**
     * 屏幕宽度
     * @return
     */
    public static int getScreenWidth() {
        return screenWidth;
    }

    /**
     * 像素转dp
     * @param pxValue
     * @return
     */
    public static int pxToDp(float pxValue) {
        // Adding 0.5 before the cast rounds positive values to the nearest integer. For example,
        // at density 3, 100 px gives 33.83, which becomes 34.
        return (int) (pxValue / getDensity() + 0.5f);
    }

    /**
     * 屏幕密度
     * @return
     */
    public static float getDensity() {
        return density;
    }

    /**
     * dp转像素
     * @param dpValue
     * @return
     */
    public static int dpToPx(float dpValue) {
        return (int) (dpValue * getDensity() + 0.5f);
    }

    /**
     * dp转像素
     * @param context
     * @param spValue
     * @return
     */
    public static int dpToPxWithContext(Context context, float spValue) {
        // This reads the context's current display metrics instead of the cached density, and the
        // result is truncated rather than rounded.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spValue,
                context.getResources().getDisplayMetrics());
    }
}
