/*
 * Looks up the recharge screen's views in a root view, stores them in the AccountReChargeActivity
 * fields, and sends clicks on the Alipay row, the WeChat row and the confirm button to the
 * activity's single onViewClicked handler. The binding keeps its own references to the three
 * clickable views so that unbind can detach their listeners later. unbind works once: it nulls the
 * activity's view fields and listeners, and a second call throws.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;

public class AccountReChargeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private AccountReChargeActivity target;

  /**
   * Held only so unbind can remove this row's click listener; viewWechat and viewSure serve the
   * same purpose.
   */
  private View viewAlipay;

  private View viewWechat;

  private View viewSure;

  @UiThread
  public AccountReChargeActivity_ViewBinding(AccountReChargeActivity target) {
    // Searches the whole window, so the activity's content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountReChargeActivity_ViewBinding(final AccountReChargeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvChargeNum = Utils.findRequiredViewAsType(source, R.id.rv_charge_num, "field 'rvChargeNum'", RecyclerView.class);
    target.etOtherChargeNum = Utils.findRequiredViewAsType(source, R.id.et_other_charge_num, "field 'etOtherChargeNum'", TrimEditText.class);
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
    // All three listeners call the same onViewClicked, so the activity must tell the views apart
    // by their id.
    view = Utils.findRequiredView(source, R.id.rl_alipay, "method 'onViewClicked'");
    viewAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechart, "method 'onViewClicked'");
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountReChargeActivity target = this.target;
    // Fails fast instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvChargeNum = null;
    target.etOtherChargeNum = null;
    target.cbAlipay = null;
    target.cbWechat = null;

    // Removing the listeners means the views no longer hold the binding or, through it, the
    // activity.
    viewAlipay.setOnClickListener(null);
    viewAlipay = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
