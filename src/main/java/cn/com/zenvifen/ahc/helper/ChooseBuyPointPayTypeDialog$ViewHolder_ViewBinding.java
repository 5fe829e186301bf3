/*
 * Fills the pay-type dialog holder with three checkboxes, three row layouts, the confirm button
 * and the close button, and sets them all back to null on unbind. Each lookup uses a layout id and
 * throws an exception naming the field if the view is absent or of another class, so the layout
 * must provide all eight ids.
 */
package cn.com.zenvifen.ahc.helper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class ChooseBuyPointPayTypeDialog$ViewHolder_ViewBinding implements Unbinder {
    private ChooseBuyPointPayTypeDialog.ViewHolder viewHolder;

    /**
     * Reached through ButterKnife.bind in the holder's constructor, right after show() inflates
     * the dialog layout.
     */
    @UiThread
    public ChooseBuyPointPayTypeDialog$ViewHolder_ViewBinding(ChooseBuyPointPayTypeDialog.ViewHolder viewHolder, View source) {
        this.viewHolder = viewHolder;
        viewHolder.cbAccountBalance = Utils.findRequiredViewAsType(source, R.id.cb_account_balance, "field 'cbAccountBalance'", CheckBox.class);
        viewHolder.rlAccountBalance = Utils.findRequiredViewAsType(source, R.id.rl_account_balance, "field 'rlAccountBalance'", RelativeLayout.class);
        viewHolder.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
        viewHolder.rlAlipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
        viewHolder.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
        viewHolder.rlWechart = Utils.findRequiredViewAsType(source, R.id.rl_wechart, "field 'rlWechart'", RelativeLayout.class);
        viewHolder.btnDialogSure = Utils.findRequiredViewAsType(source, R.id.btn_dialog_sure, "field 'btnDialogSure'", Button.class);
        viewHolder.ibtnDialogClose = Utils.findRequiredViewAsType(source, R.id.ibtn_dialog_close, "field 'ibtnDialogClose'", ImageButton.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Taking the reference and nulling the field first makes unbind work once only; a second
        // call throws.
        ChooseBuyPointPayTypeDialog.ViewHolder viewHolder = this.viewHolder;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.viewHolder = null;

        viewHolder.cbAccountBalance = null;
        viewHolder.rlAccountBalance = null;
        viewHolder.cbAlipay = null;
        viewHolder.rlAlipay = null;
        viewHolder.cbWechat = null;
        viewHolder.rlWechart = null;
        viewHolder.btnDialogSure = null;
        viewHolder.ibtnDialogClose = null;
    }
}
