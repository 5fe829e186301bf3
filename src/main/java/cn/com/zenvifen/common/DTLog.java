/*
 * Wraps Log at info, debug and error levels and shows short toasts; the eight differently named
 * show methods each forward to showToast, so changing it changes them all.
 */
package cn.com.zenvifen.common;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * 日志输出和 Toast 提示。
 * 各种 show 方法都是同一个短时 Toast，只是调用处的叫法不同。
 */
public class DTLog {

    public static void log(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" before it is logged.
        Log.i(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void showToast(Context context, String msg) {
        // Calls must come from a thread with a Looper, normally the main thread, or making the
        // Toast throws.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(Context context, String msg) {
        showToast(context, msg);
    }

    public static void showMessage(Context context, String msg) {
        showToast(context, msg);
    }

    public static void showTip(Context context, String msg) {
        showToast(context, msg);
    }

    public static void showHint(Context context, String msg) {
        showToast(context, msg);
    }

    public static void showWarning(Context context, String msg) {
        showToast(context, msg);
    }

    public static void showError(Context context, String msg) {
        showToast(context, msg);
    }

    public static void showErrorMessage(Context context, String msg) {
        showToast(context, msg);
    }

    public static void showErrorToast(Context context, String msg) {
        showToast(context, msg);
    }
}
