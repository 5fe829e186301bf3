/*
 * Holds the two dialogs of the update flow: a progress dialog that is created once and afterwards
 * only has its message changed, and a confirm dialog that cannot be cancelled and whose second
 * button can be left out.
 */
package cn.com.zenvifen.ahc.util.updateUtil;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public class UpdateDialogUtil {

    private AlertDialog alertDialog;
    private Context context;
    private ProgressDialog progressDialog;

    public UpdateDialogUtil(Context context) {
        this.context = context;
    }

    /**
     * 显示进度框
     */
    public void showProgress(String message) {
        try {
            // When a dialog is already showing only its text changes, so repeated progress updates
            // reuse one window instead of stacking new ones.
            if (progressDialog != null && progressDialog.isShowing()) {
                if (progressDialog.isShowing()) {
                    progressDialog.setMessage(message);
                }
            } else {
                progressDialog = ProgressDialog.show(context, "版本更新", message, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭进度框
     */
    public void dismissProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                // Clearing the reference makes the next showProgress build a fresh dialog.
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示确认框
     */
    public void showConfirm(String title, String msg, boolean must, DialogInterface.OnClickListener onConfirmClickListener, DialogInterface.OnClickListener onCancelClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton("立即更新", onConfirmClickListener);
        // With must true only the confirm button exists, so confirming is the only way to close
        // the dialog.
        if (!must) {
            builder.setNegativeButton("待会更新", onCancelClickListener);
        }
        alertDialog = builder.create();
        // Back presses and outside touches do not close it; only a button press does.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
