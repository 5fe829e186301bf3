package cn.com.zenvifen.ahc_general_ui.ui;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import cn.com.zenvifen.ahc.view.ShadowDrawable;
import cn.com.zenvifen.ahc_general_ui.R;

/**
 * Gives a contract card the same rounded shadow background as the member contract rows. The
 * view's own background is replaced.
 */
public class ShadowHelper {

    public static void applyShadow(Context context, View view) {
        // These numbers go to ShadowDrawable unchanged. The colour is looked up through the given
        // context on each call.
        ShadowDrawable.applyShadow(view, 7, ContextCompat.getColor(context, R.color.color_white_shadow), 7, 8, 2);
    }

    /**
     * Same as applyShadow; some adapters call it by this name.
     */
    public static void addShadow(Context context, View view) {
        applyShadow(context, view);
    }
}
