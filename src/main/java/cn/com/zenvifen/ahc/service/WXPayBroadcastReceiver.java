/*
 * Relays a payment result broadcast to a callback. register attaches a new receiver to an Activity
 * for the pay-callback action, and each matching broadcast's boolean extra is passed to the
 * listener.
 */
package cn.com.zenvifen.ahc.service;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 功能描述:
 * 微信支付广播接收器
 */
public class WXPayBroadcastReceiver extends BroadcastReceiver {
    /**
     * WXPayEntryActivity sends its broadcast with this same action string, written there as a
     * literal.
     */
    public static final String ACTION_WX_PAY_CALLBACK = "cn.com.zenvifen.ahc.wx_pay_callback";

    public static final String EXTRA_IS_SUCCESS = "isSuccess";

    public Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without the extra counts as failure, since the default is false. While no
        // listener is set, the result is dropped.
        boolean isSuccess = intent.getBooleanExtra(EXTRA_IS_SUCCESS, false);
        if (listener != null) {
            listener.onResult(isSuccess);
        }
    }

    public static WXPayBroadcastReceiver register(Activity activity, Listener listener) {
        WXPayBroadcastReceiver receiver = new WXPayBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WXPayBroadcastReceiver.ACTION_WX_PAY_CALLBACK);
        activity.registerReceiver(receiver, filter);
        receiver.setListener(listener);
        return receiver;
    }


    public interface Listener {
        void onResult(boolean isSuccess);
    }

}
