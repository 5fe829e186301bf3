package cn.com.zenvifen.ahc_general_ui.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import cn.com.zenvifen.ahc_general_ui.R;

/**
 * Disables the TextView and shows a seconds countdown on it, then re-enables it with finishText.
 */
public class CountDownButtonHelper {

    private OnFinishListener finishListener;

    private Context context;
    /**
     * 外部传入的文本View
     */
    private TextView textView;

    /**
     * countdown之后文本View显示的文本
     */
    private String finishText;

    private CountDownTimer timer;

    /**
     * constructor
     *
     * @param textView   外部传入的textview
     * @param finishText 倒计时完毕之后的文字内容
     * @param context
     * @param duration   倒计时时间，秒(以文本内容显示在textview上)
     * @param countDownInterval  间隔时间，秒
     */
    public CountDownButtonHelper(TextView textView, String finishText, Context context, int duration, int countDownInterval) {
        this.context = context;
        this.textView = textView;
        this.finishText = finishText;

        // The interval is shortened by 10 ms so that ticks land just before each whole second. For
        // example, duration 60 and interval 1 give 60000 ms and 990 ms.
        timer = new CountDownTimer(duration * 1000, countDownInterval * 1000 - 10) {
            @Override
            public void onFinish() {
                CountDownButtonHelper.this.textView.setEnabled(true);
                CountDownButtonHelper.this.textView.setText(CountDownButtonHelper.this.finishText);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 15 ms before the integer division absorbs timer lag, so 59990 ms shows as
                // 60 rather than 59.
                long second = (millisUntilFinished + 15) / 1000;
                // Single-digit values are zero-padded, for example 05.
                if (second < 10) {
                    CountDownButtonHelper.this.textView.setText("0" + second + CountDownButtonHelper.this.context.getString(R.string.info_second_label));
                } else {
                    CountDownButtonHelper.this.textView.setText(second + CountDownButtonHelper.this.context.getString(R.string.info_second_label));

                }
            }
        };
    }

    /**
     * 让倒计时timer进行强制结束,会触发onfinish方法
     */
    public void forceFinish() {
        // The timer is cancelled first so it cannot tick or finish again, then onFinish is called
        // directly.
        timer.cancel();
        timer.onFinish();
    }

    /**
     * start count down
     */
    public void startCountDown() {
        textView.setEnabled(false);
        timer.start();
    }

    /**
     * The interface On finish listener.
     */
    public interface OnFinishListener {
        /**
         * The listener is stored but never invoked by this class.
         */
        void onFinish2();
    }

    /**
     * Sets on finish listener.
     *
     * @param finishListener the finish listener
     */
    public void setOnFinishListener(OnFinishListener finishListener) {
        this.finishListener = finishListener;
    }
}
