package cn.com.zenvifen.ahc.sdk.wechat;

import android.content.Context;
import android.content.Intent;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.service.WXPayBroadcastReceiver;
import cn.com.zenvifen.common.DTLog;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 微信支付: pays one order through the WeChat app. WeChat's answer comes back to
 * WXPayEntryActivity, which broadcasts it as WXPayBroadcastReceiver.ACTION_WX_PAY_CALLBACK; the
 * paying screens also ask the server for the order's status when they come back to the front.
 *
 * WeChat takes a payment only for a prepay order placed with the merchant's key, and that billing
 * part is not rebuilt here. So no payment starts: the payment is reported unpaid, with a message
 * that says why.
 */
public class WXPayment {

    private IWXAPI api;
    private Context context;

    /**
     * outTradeNo, body, totalFee, attach and notifyUrl are what the prepay order carries.
     */
    public WXPayment(IWXAPI api, Context context, String outTradeNo, String body, double totalFee,
                     String attach, String notifyUrl) {
        // Only api and context are kept; the order fields are not stored.
        this.api = api;
        this.context = context;
    }

    public void startPay() {
        // Both branches show one message and start no payment. The message only tells whether
        // WeChat is missing.
        if (!api.isWXAppInstalled()) {
            DTLog.showMessage(context, context.getString(R.string.msg_wechat_not_installed));
        } else {
            DTLog.showMessage(context, context.getString(R.string.msg_wechat_pay_unavailable));
        }
        // The same answer that WXPayEntryActivity gives for a payment that did not go through.
        Intent intent = new Intent(WXPayBroadcastReceiver.ACTION_WX_PAY_CALLBACK);
        intent.putExtra(WXPayBroadcastReceiver.EXTRA_IS_SUCCESS, false);
        // Sent on every call, so each startPay ends with exactly one unpaid answer.
        context.sendBroadcast(intent);
    }
}
