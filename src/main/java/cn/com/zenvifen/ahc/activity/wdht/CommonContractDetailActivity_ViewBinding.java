/*
 * Binds the views of CommonContractDetailActivity's layout to its fields, wires three views to its
 * onViewClicked handler, and later undoes all of it. The constructor looks up every id under a
 * root view and writes each result into a field of the activity. It also keeps raw references to
 * the three clickable views in its own fields. unbind reverses this: it clears the activity's view
 * fields, removes the click listeners and drops its own references. Construct it once after the
 * layout is set, and call unbind exactly once, because a second call throws.
 */
package cn.com.zenvifen.ahc.activity.wdht;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class CommonContractDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how unbind detects that it has
   * already run.
   */
  private CommonContractDetailActivity activity;

  /**
   * Kept only so unbind can detach the click listener; the activity's own btnRenewContract field
   * is cleared separately.
   */
  private View renewContractButton;

  /**
   * Same role as renewContractButton, for the transfer-history button.
   */
  private View checkTransferHistoryButton;

  /**
   * The left-content row has no activity field, so this is the only reference unbind has for
   * clearing its listener.
   */
  private View leftContentView;

  @UiThread
  public CommonContractDetailActivity_ViewBinding(CommonContractDetailActivity activity) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the layout must already be set or the required lookups fail.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CommonContractDetailActivity_ViewBinding(final CommonContractDetailActivity activity,
      View source) {
    this.activity = activity;

    // Each findRequiredViewAsType call throws if the id is not found under source or the view is
    // not of the given type, and the quoted text names the field in that error. A layout lacking
    // any of these ids therefore makes construction fail rather than leaving a null field.
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    activity.tvContractType = Utils.findRequiredViewAsType(source, R.id.tv_contract_type, "field 'tvContractType'", TextView.class);
    activity.tvContractStatus = Utils.findRequiredViewAsType(source, R.id.tv_contract_status, "field 'tvContractStatus'", TextView.class);
    activity.tvContractNo = Utils.findRequiredViewAsType(source, R.id.tv_contract_no, "field 'tvContractNo'", TextView.class);
    activity.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    activity.tvContractTime = Utils.findRequiredViewAsType(source, R.id.tv_contract_time, "field 'tvContractTime'", TextView.class);
    activity.tvSignArea = Utils.findRequiredViewAsType(source, R.id.tv_sign_area, "field 'tvSignArea'", TextView.class);
    activity.tvMemberEligibleFee = Utils.findRequiredViewAsType(source, R.id.tv_member_eligible_fee, "field 'tvMemberEligibleFee'", TextView.class);
    activity.tvAnnualIncomeIncludeXian = Utils.findRequiredViewAsType(source, R.id.tv_annual_income_include_xian, "field 'tvAnnualIncomeIncludeXian'", TextView.class);
    activity.llAnnualGiftContent = Utils.findRequiredViewAsType(source, R.id.ll_annual_gift_content, "field 'llAnnualGiftContent'", LinearLayout.class);
    activity.tvAnnualGiftContent = Utils.findRequiredViewAsType(source, R.id.tv_annual_gift_content, "field 'tvAnnualGiftContent'", TextView.class);
    activity.tvTotalGiftContent = Utils.findRequiredViewAsType(source, R.id.tv_total_gift_content, "field 'tvTotalGiftContent'", TextView.class);
    activity.tvLeftContent = Utils.findRequiredViewAsType(source, R.id.tv_left_content, "field 'tvLeftContent'", TextView.class);
    activity.tvFreezeContent = Utils.findRequiredViewAsType(source, R.id.tv_freeze_content, "field 'tvFreezeContent'", TextView.class);
    activity.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    activity.tvRejectReason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tvRejectReason'", TextView.class);
    activity.rvDisplayPic = Utils.findRequiredViewAsType(source, R.id.rv_display_pic, "field 'rvDisplayPic'", RecyclerView.class);
    View view;
    // Looked up as a plain View first because it serves two bindings, a typed field and a click
    // handler; the cast happens separately and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_renew_contract, "field 'btnRenewContract' and method 'onViewClicked'");
    activity.btnRenewContract = Utils.castView(view, R.id.btn_renew_contract, "field 'btnRenewContract'", Button.class);
    renewContractButton = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three click bindings call the same onViewClicked with the clicked view, so the
        // activity tells them apart by the view's id.
        activity.onViewClicked(clickedView);
      }
    });
    activity.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    activity.tvHasXiAnRebate = Utils.findRequiredViewAsType(source, R.id.tv_has_xi_an_rebate, "field 'tvHasXiAnRebate'", TextView.class);
    activity.llHasXiAnRebate = Utils.findRequiredViewAsType(source, R.id.ll_has_xi_an_rebate, "field 'llHasXiAnRebate'", LinearLayout.class);
    activity.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    activity.tvTransferContractFromMember = Utils.findRequiredViewAsType(source, R.id.tv_transfer_contract_from_member, "field 'tvTransferContractFromMember'", TextView.class);
    activity.tvTransferContractFrom = Utils.findRequiredViewAsType(source, R.id.tv_transfer_contract_from, "field 'tvTransferContractFrom'", TextView.class);
    activity.llTransferContractFrom = Utils.findRequiredViewAsType(source, R.id.ll_transfer_contract_from, "field 'llTransferContractFrom'", LinearLayout.class);
    activity.tvChangeNameFromMember = Utils.findRequiredViewAsType(source, R.id.tv_change_name_from_member, "field 'tvChangeNameFromMember'", TextView.class);
    activity.tvChangeNameFrom = Utils.findRequiredViewAsType(source, R.id.tv_change_name_from, "field 'tvChangeNameFrom'", TextView.class);
    activity.llChangeNameFrom = Utils.findRequiredViewAsType(source, R.id.ll_change_name_from, "field 'llChangeNameFrom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_check_transfer_history, "field 'btnCheckTransferHistory' and method 'onViewClicked'");
    activity.btnCheckTransferHistory = Utils.castView(view, R.id.btn_check_transfer_history, "field 'btnCheckTransferHistory'", Button.class);
    checkTransferHistoryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.tvUpdateMemberReason = Utils.findRequiredViewAsType(source, R.id.tv_update_member_reason, "field 'tvUpdateMemberReason'", TextView.class);
    activity.llUpdateMemberReason = Utils.findRequiredViewAsType(source, R.id.ll_update_member_reason, "field 'llUpdateMemberReason'", LinearLayout.class);
    activity.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
    activity.tvDisplayPicTitle = Utils.findRequiredViewAsType(source, R.id.tv_display_pic_title, "field 'tvDisplayPicTitle'", TextView.class);
    // Bound for its click only; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_left_content, "method 'onViewClicked'");
    leftContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonContractDetailActivity activity = this.activity;
    // A second unbind finds activity already null and throws instead of silently running again.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the field work so that the guard above trips on any later call.
    this.activity = null;

    // Nulling each field lets the views be collected even while the activity object is still
    // referenced.
    activity.toolbar = null;
    activity.tvContractType = null;
    activity.tvContractStatus = null;
    activity.tvContractNo = null;
    activity.tvName = null;
    activity.tvContractTime = null;
    activity.tvSignArea = null;
    activity.tvMemberEligibleFee = null;
    activity.tvAnnualIncomeIncludeXian = null;
    activity.llAnnualGiftContent = null;
    activity.tvAnnualGiftContent = null;
    activity.tvTotalGiftContent = null;
    activity.tvLeftContent = null;
    activity.tvFreezeContent = null;
    activity.tvRemark = null;
    activity.tvRejectReason = null;
    activity.rvDisplayPic = null;
    activity.btnRenewContract = null;
    activity.llOperation = null;
    activity.tvHasXiAnRebate = null;
    activity.llHasXiAnRebate = null;
    activity.tvPayType = null;
    activity.tvTransferContractFromMember = null;
    activity.tvTransferContractFrom = null;
    activity.llTransferContractFrom = null;
    activity.tvChangeNameFromMember = null;
    activity.tvChangeNameFrom = null;
    activity.llChangeNameFrom = null;
    activity.btnCheckTransferHistory = null;
    activity.tvUpdateMemberReason = null;
    activity.llUpdateMemberReason = null;
    activity.llPayType = null;
    activity.tvDisplayPicTitle = null;

    // Each anonymous listener holds the activity, so the view would keep the activity reachable
    // after unbind unless the listener is removed first.
    renewContractButton.setOnClickListener(null);
    renewContractButton = null;
    checkTransferHistoryButton.setOnClickListener(null);
    checkTransferHistoryButton = null;
    leftContentView.setOnClickListener(null);
    leftContentView = null;
  }
}
