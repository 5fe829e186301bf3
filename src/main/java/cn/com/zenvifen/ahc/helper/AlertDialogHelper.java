package cn.com.zenvifen.ahc.helper;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * Shows a dialog around a view that the caller built and wired.
 */
public class AlertDialogHelper {

    /**
     * The dialog is already showing when returned; the caller keeps it to dismiss it. With
     * cancelable false, back and outside taps do not close it.
     */
    public static AlertDialog showCustomViewDialog(Context context, View view, boolean cancelable) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setCancelable(cancelable)
                .create();
        dialog.show();
        return dialog;
    }
}
