/*
 * Binds the seventeen views of ContractDetailActivity from its layout and clears them again in
 * unbind; there are no click bindings, so this object holds only the target reference.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class ContractDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private ContractDetailActivity target;

  @UiThread
  public ContractDetailActivity_ViewBinding(ContractDetailActivity target) {
    // Resolves views from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractDetailActivity_ViewBinding(ContractDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws, with the field
    // named in the message. The lookups are independent of each other, so their order does not
    // matter.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    // Tip labels are bound in the same way as the value labels, so the layout must contain each of
    // them as well.
    target.tvContractTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_contract_time_tip, "field 'tvContractTimeTip'", TextView.class);
    target.tvContractTime = Utils.findRequiredViewAsType(source, R.id.tv_contract_time, "field 'tvContractTime'", TextView.class);
    target.tvDistractTip = Utils.findRequiredViewAsType(source, R.id.tv_distract_tip, "field 'tvDistractTip'", TextView.class);
    target.tvDistract = Utils.findRequiredViewAsType(source, R.id.tv_distract, "field 'tvDistract'", TextView.class);
    target.tvRebateAmountTip = Utils.findRequiredViewAsType(source, R.id.tv_rebate_amount_tip, "field 'tvRebateAmountTip'", TextView.class);
    target.tvRebateAmount = Utils.findRequiredViewAsType(source, R.id.tv_rebate_amount, "field 'tvRebateAmount'", TextView.class);
    target.tvRebateIncomeTip = Utils.findRequiredViewAsType(source, R.id.tv_rebate_income_tip, "field 'tvRebateIncomeTip'", TextView.class);
    target.tvRebateIncome = Utils.findRequiredViewAsType(source, R.id.tv_rebate_income, "field 'tvRebateIncome'", TextView.class);
    target.tvTotalAmountTip = Utils.findRequiredViewAsType(source, R.id.tv_total_amount_tip, "field 'tvTotalAmountTip'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvTotalAmountLeftTip = Utils.findRequiredViewAsType(source, R.id.tv_total_amount_left_tip, "field 'tvTotalAmountLeftTip'", TextView.class);
    target.tvTotalAmountLeft = Utils.findRequiredViewAsType(source, R.id.tv_total_amount_left, "field 'tvTotalAmountLeft'", TextView.class);
    target.tvTotalAmountFreezeTip = Utils.findRequiredViewAsType(source, R.id.tv_total_amount_freeze_tip, "field 'tvTotalAmountFreezeTip'", TextView.class);
    target.tvTotalAmountFreeze = Utils.findRequiredViewAsType(source, R.id.tv_total_amount_freeze, "field 'tvTotalAmountFreeze'", TextView.class);
    target.tvRemarkTip = Utils.findRequiredViewAsType(source, R.id.tv_remark_tip, "field 'tvRemarkTip'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractDetailActivity target = this.target;
    // A second call finds target null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released while the activity object is still
    // referenced; after this, the activity sees each of them as null.
    target.toolbar = null;
    target.tvContractTimeTip = null;
    target.tvContractTime = null;
    target.tvDistractTip = null;
    target.tvDistract = null;
    target.tvRebateAmountTip = null;
    target.tvRebateAmount = null;
    target.tvRebateIncomeTip = null;
    target.tvRebateIncome = null;
    target.tvTotalAmountTip = null;
    target.tvTotalAmount = null;
    target.tvTotalAmountLeftTip = null;
    target.tvTotalAmountLeft = null;
    target.tvTotalAmountFreezeTip = null;
    target.tvTotalAmountFreeze = null;
    target.tvRemarkTip = null;
    target.tvRemark = null;
  }
}
