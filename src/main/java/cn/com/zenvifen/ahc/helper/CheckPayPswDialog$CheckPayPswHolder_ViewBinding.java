/*
 * Copies three views from an inflated password-dialog layout into the holder's fields and clears
 * them again on unbind. The constructor runs when ButterKnife.bind is called with the holder, and
 * each lookup throws an exception naming the field in quotes if its id is missing or the view has
 * another class.
 */
package cn.com.zenvifen.ahc.helper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.view.SixPswInputView;

public class CheckPayPswDialog$CheckPayPswHolder_ViewBinding implements Unbinder {
    private CheckPayPswDialog.CheckPayPswHolder holder;

    @UiThread
    public CheckPayPswDialog$CheckPayPswHolder_ViewBinding(CheckPayPswDialog.CheckPayPswHolder holder, View source) {
        this.holder = holder;
        holder.sixPswInputView = Utils.findRequiredViewAsType(source, R.id.sixPswInputView, "field 'sixPswInputView'", SixPswInputView.class);
        holder.tvForgetPayPsw = Utils.findRequiredViewAsType(source, R.id.tv_forget_pay_psw, "field 'tvForgetPayPsw'", TextView.class);
        holder.ibtnDialogClose = Utils.findRequiredViewAsType(source, R.id.ibtn_dialog_close, "field 'ibtnDialogClose'", ImageButton.class);
    }

    /**
     * Works only once: the holder reference is taken and nulled before the fields are cleared, so
     * a second call throws instead of clearing twice.
     */
    @CallSuper
    @Override
    public void unbind() {
        CheckPayPswDialog.CheckPayPswHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.sixPswInputView = null;
        holder.tvForgetPayPsw = null;
        holder.ibtnDialogClose = null;
    }
}
