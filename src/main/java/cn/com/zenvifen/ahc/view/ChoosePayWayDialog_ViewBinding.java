/*
 * Binds the views of ChoosePayWayDialog for ButterKnife: the constructor looks up each @BindView
 * id in a source view and assigns the matching field, and unbind clears them again. The
 * one-argument constructor searches the dialog window's decor view, so the content must already be
 * set. Every lookup is required and typed, so a missing id or a view of the wrong class fails at
 * bind time.
 */
package cn.com.zenvifen.ahc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class ChoosePayWayDialog_ViewBinding implements Unbinder {
  private ChoosePayWayDialog target;

  @UiThread
  public ChoosePayWayDialog_ViewBinding(ChoosePayWayDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePayWayDialog_ViewBinding(ChoosePayWayDialog target, View source) {
    this.target = target;

    // The description string names the field in the error if that lookup fails.
    target.tvPayTypeTip = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_tip, "field 'tvPayTypeTip'", TextView.class);
    target.cbAccountBalance = Utils.findRequiredViewAsType(source, R.id.cb_account_balance, "field 'cbAccountBalance'", ImageView.class);
    target.rlAccountBalance = Utils.findRequiredViewAsType(source, R.id.rl_account_balance, "field 'rlAccountBalance'", RelativeLayout.class);
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", ImageView.class);
    target.rlAlipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", ImageView.class);
    target.rlWechart = Utils.findRequiredViewAsType(source, R.id.rl_wechart, "field 'rlWechart'", RelativeLayout.class);
    target.btnDialogSure = Utils.findRequiredViewAsType(source, R.id.btn_dialog_sure, "field 'btnDialogSure'", Button.class);
    target.ibtnDialogClose = Utils.findRequiredViewAsType(source, R.id.ibtn_dialog_close, "field 'ibtnDialogClose'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePayWayDialog target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view so the dialog no longer holds it after unbinding.
    target.tvPayTypeTip = null;
    target.cbAccountBalance = null;
    target.rlAccountBalance = null;
    target.cbAlipay = null;
    target.rlAlipay = null;
    target.cbWechat = null;
    target.rlWechart = null;
    target.btnDialogSure = null;
    target.ibtnDialogClose = null;
  }
}
