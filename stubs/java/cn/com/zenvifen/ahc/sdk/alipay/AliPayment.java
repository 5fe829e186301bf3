// Stand-in for the app's Alipay payment wrapper, whose Alipay SDK is not served here and whose
// billing is not rebuilt: no payment is made and every payment answers unpaid. Only a test's own
// call to setPaidForTest(true) makes it answer paid.
package cn.com.zenvifen.ahc.sdk.alipay;

import android.app.Activity;

public class AliPayment {

    private static boolean paidForTest;

    private Activity activity;
    private AliPayCallbackListener listener;

    public AliPayment(Activity activity, AliPayCallbackListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * For tests only: the answer that the next payments give.
     */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /**
     * Answers on the main thread, as the SDK's result does: onPayResult, then onFinished.
     */
    public void pay(String outTradeNo, String subject, String body, String totalAmount,
                    String passbackParams, String notifyUrl) {
        final boolean paid = paidForTest;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPayResult(paid);
                    listener.onFinished();
                }
            }
        });
    }

    public interface AliPayCallbackListener {
        void onPayResult(boolean succeed);

        void onFinished();
    }
}
