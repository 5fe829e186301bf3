/*
 * Binds FdContractDetailActivity's view fields to views found by id under a root view, and later
 * clears them, as a ButterKnife Unbinder. The constructor does every lookup at once and writes
 * each result straight into the activity's package-visible fields. unbind then nulls the same
 * fields and drops its reference to the activity. Every lookup is required: a missing id, or a
 * view of another class, makes findRequiredViewAsType throw, and the error names the field given
 * in the description string. The binding can be released only once, and a second unbind call
 * throws.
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
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class FdContractDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind nulls it first and treats an already-null
   * value as a repeated call.
   */
  private FdContractDetailActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set;
   * otherwise the required lookups below find nothing and throw.
   */
  @UiThread
  public FdContractDetailActivity_ViewBinding(FdContractDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups search only below source. If one fails, the fields after it are left unassigned,
   * because the exception stops the constructor.
   */
  @UiThread
  public FdContractDetailActivity_ViewBinding(FdContractDetailActivity target, View source) {
    this.target = target;

    // The string argument is used only in the error message, so keep it matching the field it
    // names.
    target.llTransferContractFrom = Utils.findRequiredViewAsType(source, R.id.ll_transfer_contract_from, "field 'llTransferContractFrom'", LinearLayout.class);
    target.llChangeNameFrom = Utils.findRequiredViewAsType(source, R.id.ll_change_name_from, "field 'llChangeNameFrom'", LinearLayout.class);
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    target.btnCheckTransferHistory = Utils.findRequiredViewAsType(source, R.id.btn_check_transfer_history, "field 'btnCheckTransferHistory'", Button.class);
    target.btnRenewContract = Utils.findRequiredViewAsType(source, R.id.btn_renew_contract, "field 'btnRenewContract'", Button.class);
    target.tvContractType = Utils.findRequiredViewAsType(source, R.id.tv_contract_type, "field 'tvContractType'", TextView.class);
    target.tvContractStatus = Utils.findRequiredViewAsType(source, R.id.tv_contract_status, "field 'tvContractStatus'", TextView.class);
    target.tvContractNo = Utils.findRequiredViewAsType(source, R.id.tv_contract_no, "field 'tvContractNo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTransferContractFromMember = Utils.findRequiredViewAsType(source, R.id.tv_transfer_contract_from_member, "field 'tvTransferContractFromMember'", TextView.class);
    target.tvChangeNameFromMember = Utils.findRequiredViewAsType(source, R.id.tv_change_name_from_member, "field 'tvChangeNameFromMember'", TextView.class);
    target.tvTransferContractFrom = Utils.findRequiredViewAsType(source, R.id.tv_transfer_contract_from, "field 'tvTransferContractFrom'", TextView.class);
    target.tvChangeNameFrom = Utils.findRequiredViewAsType(source, R.id.tv_change_name_from, "field 'tvChangeNameFrom'", TextView.class);
    target.tvContractTime = Utils.findRequiredViewAsType(source, R.id.tv_contract_time, "field 'tvContractTime'", TextView.class);
    target.tvSignArea = Utils.findRequiredViewAsType(source, R.id.tv_sign_area, "field 'tvSignArea'", TextView.class);
    target.tvAnnualGiftFd = Utils.findRequiredViewAsType(source, R.id.tv_annual_gift_fd, "field 'tvAnnualGiftFd'", TextView.class);
    target.tvTotalGiftFd = Utils.findRequiredViewAsType(source, R.id.tv_total_gift_fd, "field 'tvTotalGiftFd'", TextView.class);
    target.tvLeftFd = Utils.findRequiredViewAsType(source, R.id.tv_left_fd, "field 'tvLeftFd'", TextView.class);
    target.tvFreezeFd = Utils.findRequiredViewAsType(source, R.id.tv_freeze_fd, "field 'tvFreezeFd'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // The field llLeftDd is bound to the id ll_left_fd, and their names differ. A rename on either
    // side must be carried into this line and the matching line in unbind.
    target.llLeftDd = Utils.findRequiredViewAsType(source, R.id.ll_left_fd, "field 'llLeftDd'", LinearLayout.class);
    target.llGiftDian = Utils.findRequiredViewAsType(source, R.id.ll_gift_dian, "field 'llGiftDian'", LinearLayout.class);
    target.tvAnnualGiftDian = Utils.findRequiredViewAsType(source, R.id.tv_annual_gift_dian, "field 'tvAnnualGiftDian'", TextView.class);
    target.tvTotalGiftDian = Utils.findRequiredViewAsType(source, R.id.tv_total_gift_dian, "field 'tvTotalGiftDian'", TextView.class);
    target.tvLeftDian = Utils.findRequiredViewAsType(source, R.id.tv_left_dian, "field 'tvLeftDian'", TextView.class);
    target.tvFreezeDian = Utils.findRequiredViewAsType(source, R.id.tv_freeze_dian, "field 'tvFreezeDian'", TextView.class);
    // The view at this id must be a CenterTitleActionbar or a subclass of it; any other view class
    // fails the type check and throws.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvEnterMoney = Utils.findRequiredViewAsType(source, R.id.tv_enter_money, "field 'tvEnterMoney'", TextView.class);
    target.tvEnterMoneySubtitle = Utils.findRequiredViewAsType(source, R.id.tv_enter_money_subtitle, "field 'tvEnterMoneySubtitle'", TextView.class);
    target.llUpdateMemberReason = Utils.findRequiredViewAsType(source, R.id.ll_update_member_reason, "field 'llUpdateMemberReason'", LinearLayout.class);
    target.tvUpdateMemberReason = Utils.findRequiredViewAsType(source, R.id.tv_update_member_reason, "field 'tvUpdateMemberReason'", TextView.class);
    target.tvDisplayPicTitle = Utils.findRequiredViewAsType(source, R.id.tv_display_pic_title, "field 'tvDisplayPicTitle'", TextView.class);
    target.rvDisplayPic = Utils.findRequiredViewAsType(source, R.id.rv_display_pic, "field 'rvDisplayPic'", RecyclerView.class);
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvRejectReason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tvRejectReason'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version, since only it clears these fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the field can be cleared before the view references are released.
    FdContractDetailActivity target = this.target;
    // Reached on a second unbind, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is reset here, so a field added there needs its own
    // line in this list as well.
    target.llTransferContractFrom = null;
    target.llChangeNameFrom = null;
    target.llOperation = null;
    target.btnCheckTransferHistory = null;
    target.btnRenewContract = null;
    target.tvContractType = null;
    target.tvContractStatus = null;
    target.tvContractNo = null;
    target.tvName = null;
    target.tvTransferContractFromMember = null;
    target.tvChangeNameFromMember = null;
    target.tvTransferContractFrom = null;
    target.tvChangeNameFrom = null;
    target.tvContractTime = null;
    target.tvSignArea = null;
    target.tvAnnualGiftFd = null;
    target.tvTotalGiftFd = null;
    target.tvLeftFd = null;
    target.tvFreezeFd = null;
    target.tvRemark = null;
    target.llLeftDd = null;
    target.llGiftDian = null;
    target.tvAnnualGiftDian = null;
    target.tvTotalGiftDian = null;
    target.tvLeftDian = null;
    target.tvFreezeDian = null;
    target.toolbar = null;
    target.tvEnterMoney = null;
    target.tvEnterMoneySubtitle = null;
    target.llUpdateMemberReason = null;
    target.tvUpdateMemberReason = null;
    target.tvDisplayPicTitle = null;
    target.rvDisplayPic = null;
    target.llPayType = null;
    target.tvPayType = null;
    target.tvRejectReason = null;
  }
}
