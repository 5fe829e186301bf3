/*
 * Wraps a click listener and forwards a click only when clickInterval (1000 ms) has passed since
 * the last forwarded one; dropped clicks do not restart the timer.
 */
package cn.com.zenvifen.ahc_general_ui.util;

import android.view.View;

public class ClickProxy implements View.OnClickListener {

    private View.OnClickListener listener;

    private long lastClickTime = 0;
    private long clickInterval = 1000;
    // 默认点击间隔为 1s
    public ClickProxy(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (System.currentTimeMillis() - lastClickTime >= clickInterval) {
            listener.onClick(v);
            lastClickTime = System.currentTimeMillis();
        }
    }
}
