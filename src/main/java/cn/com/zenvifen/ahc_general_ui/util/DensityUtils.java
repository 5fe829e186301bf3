/*
 * Passes dp conversion straight to ScreenUtils, so both always give the same pixel count.
 */
package cn.com.zenvifen.ahc_general_ui.util;

import android.content.Context;

/**
 * dp 与像素换算，取的是 ScreenUtils 的结果。
 */
public class DensityUtils {

    public static int dpToPx(Context context, float dpValue) {
        return ScreenUtils.dpToPxWithContext(context, dpValue);
    }
}
