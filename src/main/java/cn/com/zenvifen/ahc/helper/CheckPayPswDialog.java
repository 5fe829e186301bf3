/*
 * Shows a modal password prompt built from a fresh layout on each show() call, and reports either
 * a close or a finished password entry to one listener. show() inflates the view, binds it through
 * the holder, wires the close button, the forgot-password link and the SixPswInputView, then keeps
 * the dialog returned by AlertDialogHelper. dismiss(), isShowing() and clearPswInput() then act on
 * that latest dialog and holder.
 */
package cn.com.zenvifen.ahc.helper;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.PersonalActivity.SetPayPswActivity;
import cn.com.zenvifen.ahc.view.SixPswInputView;

public class CheckPayPswDialog {
    public interface CheckPayPswListener {
        void onClose();
        void onPswInputFinish(String psw);
    }

    private Context context;
    private AlertDialog alertDialog;
    private CheckPayPswHolder holder;
    private CheckPayPswListener listener;

    public CheckPayPswDialog(Context context) {
        this.context = context;
    }

    public void show() {
        // A dialog left from an earlier show() is closed first so only one stays on screen; the
        // holder is then replaced by one for the new view.
        if ((alertDialog != null) && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_check_pay_psw, null);
        holder = new CheckPayPswHolder(view);
        holder.sixPswInputView.clearInput();

        holder.ibtnDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // alertDialog is assigned at the end of show(), before any click can arrive, so
                // here it refers to this same dialog.
                alertDialog.dismiss();
                if (listener != null) {
                    listener.onClose();
                }
            }
        });

        holder.tvForgetPayPsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password dialog stays open while the set-password screen starts.
                SetPayPswActivity.start(context, true, true);
            }
        });

        holder.sixPswInputView.setOnInputFinish(new SixPswInputView.OnInputFinishListener() {
            @Override
            public void onInputFinish(String psw) {
                // The dialog closes before the listener runs. The listener is read at event time,
                // so setListener may also be called after show().
                alertDialog.dismiss();
                if (listener != null) {
                    listener.onPswInputFinish(psw);
                }
            }
        });

        alertDialog = AlertDialogHelper.showCustomViewDialog(context, view, false);
    }

    public void setListener(CheckPayPswListener listener) {
        this.listener = listener;
    }

    public void dismiss() {
        if ((alertDialog != null) && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return ((alertDialog != null) && alertDialog.isShowing());
    }

    public void clearPswInput() {
        if (holder != null) {
            if (holder.sixPswInputView != null) {
                holder.sixPswInputView.clearInput();
            }
        }
    }

    static class CheckPayPswHolder {
        @BindView(R.id.sixPswInputView) SixPswInputView sixPswInputView;
        @BindView(R.id.tv_forget_pay_psw) TextView tvForgetPayPsw;
        @BindView(R.id.ibtn_dialog_close) ImageButton ibtnDialogClose;

        CheckPayPswHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
