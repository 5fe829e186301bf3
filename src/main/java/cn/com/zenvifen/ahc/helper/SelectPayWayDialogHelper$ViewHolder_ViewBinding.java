/*
 * Connects the fields of SelectPayWayDialogHelper.ViewHolder to the views of the inflated pay-way
 * dialog layout. The ViewHolder constructor calls ButterKnife.bind, which finds this class by name
 * (the nested class's binary name plus _ViewBinding) and calls its constructor with the holder and
 * the root view. The constructor looks up every view once and writes it into the holder; unbind
 * later drops every reference and makes the binding unusable. The lookups here must match the
 * @BindView fields declared in ViewHolder one for one, because this is the only place those fields
 * are filled.
 */
package cn.com.zenvifen.ahc.helper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

/**
 * Implements Unbinder so ButterKnife.bind can hand this object back to its caller; the ViewHolder
 * constructor ignores that return value, so nothing in the helper calls unbind and the views stay
 * referenced for as long as the holder is.
 */
public class SelectPayWayDialogHelper$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled below; kept only so unbind can clear the same holder, and set
     * to null by unbind to mark the binding as spent.
     */
    private SelectPayWayDialogHelper.ViewHolder target;

    @UiThread
    public SelectPayWayDialogHelper$ViewHolder_ViewBinding(SelectPayWayDialogHelper.ViewHolder target, View source) {
        this.target = target;

        target.tvCardMoneyNotEnoughTip = Utils.findRequiredViewAsType(source, R.id.tv_card_money_not_enough_tip, "field 'tvCardMoneyNotEnoughTip'", TextView.class);
        target.tvNeedPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_need_pay_price, "field 'tvNeedPayPrice'", TextView.class);
        target.tvFudouValue = Utils.findRequiredViewAsType(source, R.id.tv_fudou_value, "field 'tvFudouValue'", TextView.class);
        target.tvFudouAvailBalanceOrFailReason = Utils.findRequiredViewAsType(source, R.id.tv_fudou_avail_balance_or_fail_reason, "field 'tvFudouAvailBalanceOrFailReason'", TextView.class);
        // The checkboxes must really be CheckBox in the layout, since the helper calls
        // setButtonDrawable, setEnabled and setChecked on them and reads isChecked back when the
        // user confirms.
        target.cbFudou = Utils.findRequiredViewAsType(source, R.id.cb_fudou, "field 'cbFudou'", CheckBox.class);
        target.llFudou = Utils.findRequiredViewAsType(source, R.id.ll_fudou, "field 'llFudou'", LinearLayout.class);
        target.rlFudouInfo = Utils.findRequiredViewAsType(source, R.id.rl_fudou_info, "field 'rlFudouInfo'", RelativeLayout.class);
        target.tvDianValue = Utils.findRequiredViewAsType(source, R.id.tv_dian_value, "field 'tvDianValue'", TextView.class);
        target.tvDianXiaofeiAvailBalanceOrFailReason = Utils.findRequiredViewAsType(source, R.id.tv_dian_xiaofei_avail_balance_or_fail_reason, "field 'tvDianXiaofeiAvailBalanceOrFailReason'", TextView.class);
        target.cbDianXiaofei = Utils.findRequiredViewAsType(source, R.id.cb_dian_xiaofei, "field 'cbDianXiaofei'", CheckBox.class);
        target.llDianXiaofei = Utils.findRequiredViewAsType(source, R.id.ll_dian_xiaofei, "field 'llDianXiaofei'", LinearLayout.class);
        target.tvDianQuanyiAvailBalanceOrFailReason = Utils.findRequiredViewAsType(source, R.id.tv_dian_quanyi_avail_balance_or_fail_reason, "field 'tvDianQuanyiAvailBalanceOrFailReason'", TextView.class);
        target.cbDianQuanyi = Utils.findRequiredViewAsType(source, R.id.cb_dian_quanyi, "field 'cbDianQuanyi'", CheckBox.class);
        target.llDianQuanyi = Utils.findRequiredViewAsType(source, R.id.ll_dian_quanyi, "field 'llDianQuanyi'", LinearLayout.class);
        target.rlDianInfo = Utils.findRequiredViewAsType(source, R.id.rl_dian_info, "field 'rlDianInfo'", RelativeLayout.class);
        target.tvJianValue = Utils.findRequiredViewAsType(source, R.id.tv_jian_value, "field 'tvJianValue'", TextView.class);
        target.tvJianAvailBalanceOrFailReason = Utils.findRequiredViewAsType(source, R.id.tv_jian_avail_balance_or_fail_reason, "field 'tvJianAvailBalanceOrFailReason'", TextView.class);
        target.cbJian = Utils.findRequiredViewAsType(source, R.id.cb_jian, "field 'cbJian'", CheckBox.class);
        target.llJian = Utils.findRequiredViewAsType(source, R.id.ll_jian, "field 'llJian'", LinearLayout.class);
        target.rlJianInfo = Utils.findRequiredViewAsType(source, R.id.rl_jian_info, "field 'rlJianInfo'", RelativeLayout.class);
        // The cash section's views, from tvRmbValue down to rlRmbInfo, are shown or hidden
        // together by refreshPayViews, while the alipay and wechat rows inside it are toggled on
        // their own by refreshRmbView.
        target.tvRmbValue = Utils.findRequiredViewAsType(source, R.id.tv_rmb_value, "field 'tvRmbValue'", TextView.class);
        target.tvAccountBalanceAvailBalanceOrFailReason = Utils.findRequiredViewAsType(source, R.id.tv_account_balance_avail_balance_or_fail_reason, "field 'tvAccountBalanceAvailBalanceOrFailReason'", TextView.class);
        target.tvAccountBalancePayAmount = Utils.findRequiredViewAsType(source, R.id.tv_account_balance_pay_amount, "field 'tvAccountBalancePayAmount'", TextView.class);
        target.cbAccountBalance = Utils.findRequiredViewAsType(source, R.id.cb_account_balance, "field 'cbAccountBalance'", CheckBox.class);
        target.llAccountBalance = Utils.findRequiredViewAsType(source, R.id.ll_account_balance, "field 'llAccountBalance'", LinearLayout.class);
        target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
        target.tvAlipayPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_alipay_pay_amount, "field 'tvAlipayPayAmount'", TextView.class);
        target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
        target.llAlipay = Utils.findRequiredViewAsType(source, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
        target.tvWechatPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_wechat_pay_amount, "field 'tvWechatPayAmount'", TextView.class);
        target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
        target.llWechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
        target.rlRmbInfo = Utils.findRequiredViewAsType(source, R.id.rl_rmb_info, "field 'rlRmbInfo'", RelativeLayout.class);
        // btnDialogSure and ibtnDialogClose receive their click listeners in createDialog directly
        // after this constructor returns, so both must be found here first.
        target.btnDialogSure = Utils.findRequiredViewAsType(source, R.id.btn_dialog_sure, "field 'btnDialogSure'", Button.class);
        target.ibtnDialogClose = Utils.findRequiredViewAsType(source, R.id.ibtn_dialog_close, "field 'ibtnDialogClose'", ImageButton.class);
        // These account label views carry no text of their own in the helper; they are only
        // enabled or disabled in step with the matching checkbox by the refresh methods.
        target.tvFudouAccount = Utils.findRequiredViewAsType(source, R.id.tv_fudou_account, "field 'tvFudouAccount'", TextView.class);
        target.tvDianXiaofeiAccount = Utils.findRequiredViewAsType(source, R.id.tv_dian_xiaofei_account, "field 'tvDianXiaofeiAccount'", TextView.class);
        target.tvDianQuanyiAccount = Utils.findRequiredViewAsType(source, R.id.tv_dian_quanyi_account, "field 'tvDianQuanyiAccount'", TextView.class);
        target.tvJianAccount = Utils.findRequiredViewAsType(source, R.id.tv_jian_account, "field 'tvJianAccount'", TextView.class);
        target.tvAccountBalanceAccount = Utils.findRequiredViewAsType(source, R.id.tv_account_balance_account, "field 'tvAccountBalanceAccount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and clearing the field before touching the views means a
        // repeated call stops at the null check instead of clearing an already emptied holder
        // again.
        SelectPayWayDialogHelper.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field to null lets the views, and the dialog tree behind them, be collected
        // even if the holder object itself stays reachable.
        target.tvCardMoneyNotEnoughTip = null;
        target.tvNeedPayPrice = null;
        target.tvFudouValue = null;
        target.tvFudouAvailBalanceOrFailReason = null;
        target.cbFudou = null;
        target.llFudou = null;
        target.rlFudouInfo = null;
        target.tvDianValue = null;
        target.tvDianXiaofeiAvailBalanceOrFailReason = null;
        target.cbDianXiaofei = null;
        target.llDianXiaofei = null;
        target.tvDianQuanyiAvailBalanceOrFailReason = null;
        target.cbDianQuanyi = null;
        target.llDianQuanyi = null;
        target.rlDianInfo = null;
        target.tvJianValue = null;
        target.tvJianAvailBalanceOrFailReason = null;
        target.cbJian = null;
        target.llJian = null;
        target.rlJianInfo = null;
        target.tvRmbValue = null;
        target.tvAccountBalanceAvailBalanceOrFailReason = null;
        target.tvAccountBalancePayAmount = null;
        target.cbAccountBalance = null;
        target.llAccountBalance = null;
        target.tvAlipay = null;
        target.tvAlipayPayAmount = null;
        target.cbAlipay = null;
        target.llAlipay = null;
        target.tvWechatPayAmount = null;
        target.cbWechat = null;
        target.llWechat = null;
        target.rlRmbInfo = null;
        target.btnDialogSure = null;
        target.ibtnDialogClose = null;
        target.tvFudouAccount = null;
        target.tvDianXiaofeiAccount = null;
        target.tvDianQuanyiAccount = null;
        target.tvJianAccount = null;
        target.tvAccountBalanceAccount = null;
    }
}
