/*
 * Connects the contract detail activity to its layout. The constructor looks up each required view
 * under a root view and stores it in the matching activity field, and unbind clears those same
 * fields. The one-argument constructor uses the activity window's decor view as that root. Binding
 * runs on the UI thread once the layout is set, and each instance can be unbound only once; a
 * second call throws.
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

public class XfcBContractDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind uses null here to detect a repeated call and
   * to drop its reference to the activity.
   */
  private XfcBContractDetailActivity activity;

  /**
   * Entry point for an activity whose content view is already set. It searches the whole window,
   * so every id below has to exist somewhere in that hierarchy.
   */
  @UiThread
  public XfcBContractDetailActivity_ViewBinding(XfcBContractDetailActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, so the search can be narrowed to a subtree. The
   * activity's fields are written directly, so they must be accessible from this package and typed
   * to match the class passed for each id.
   */
  @UiThread
  public XfcBContractDetailActivity_ViewBinding(XfcBContractDetailActivity activity, View view) {
    this.activity = activity;

    // Each lookup is required. If an id is missing from the root, the library call throws instead
    // of leaving the field null, and the quoted field name goes into that error message. A view of
    // the wrong type also fails here rather than at first use.
    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    activity.tvRejectReason = Utils.findRequiredViewAsType(view, R.id.tv_reject_reason, "field 'tvRejectReason'", TextView.class);
    activity.tvContractType = Utils.findRequiredViewAsType(view, R.id.tv_contract_type, "field 'tvContractType'", TextView.class);
    activity.tvContractStatus = Utils.findRequiredViewAsType(view, R.id.tv_contract_status, "field 'tvContractStatus'", TextView.class);
    activity.tvContractNum = Utils.findRequiredViewAsType(view, R.id.tv_contract_num, "field 'tvContractNum'", TextView.class);
    activity.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
    activity.tvContractStartDate = Utils.findRequiredViewAsType(view, R.id.tv_contract_start_date, "field 'tvContractStartDate'", TextView.class);
    activity.tvSignArea = Utils.findRequiredViewAsType(view, R.id.tv_sign_area, "field 'tvSignArea'", TextView.class);
    activity.tvEntrustedYear = Utils.findRequiredViewAsType(view, R.id.tv_entrusted_year, "field 'tvEntrustedYear'", TextView.class);
    activity.tvLeaseTermYear = Utils.findRequiredViewAsType(view, R.id.tv_lease_term_year, "field 'tvLeaseTermYear'", TextView.class);
    activity.tvEntrustedEndDate = Utils.findRequiredViewAsType(view, R.id.tv_entrusted_end_date, "field 'tvEntrustedEndDate'", TextView.class);
    activity.tvLeaseEndDate = Utils.findRequiredViewAsType(view, R.id.tv_lease_end_date, "field 'tvLeaseEndDate'", TextView.class);
    activity.tvFloorRoomNum = Utils.findRequiredViewAsType(view, R.id.tv_floor_room_num, "field 'tvFloorRoomNum'", TextView.class);
    activity.tvArea = Utils.findRequiredViewAsType(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    activity.tvTotalRentMoney = Utils.findRequiredViewAsType(view, R.id.tv_total_rent_money, "field 'tvTotalRentMoney'", TextView.class);
    activity.tvTotalAnnualRevenue = Utils.findRequiredViewAsType(view, R.id.tv_total_annual_revenue, "field 'tvTotalAnnualRevenue'", TextView.class);
    activity.tvAnnualGiftContent = Utils.findRequiredViewAsType(view, R.id.tv_annual_gift_content, "field 'tvAnnualGiftContent'", TextView.class);
    activity.tvTotalGiftContent = Utils.findRequiredViewAsType(view, R.id.tv_total_gift_content, "field 'tvTotalGiftContent'", TextView.class);
    activity.tvLeftContent = Utils.findRequiredViewAsType(view, R.id.tv_left_content, "field 'tvLeftContent'", TextView.class);
    activity.tvFreezeContent = Utils.findRequiredViewAsType(view, R.id.tv_freeze_content, "field 'tvFreezeContent'", TextView.class);
    activity.tvRemark = Utils.findRequiredViewAsType(view, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // The picture list is bound as a RecyclerView and the row groups as LinearLayouts. Changing
    // one of these layout elements to another widget class requires changing the class argument
    // here too.
    activity.rvDisplayPic = Utils.findRequiredViewAsType(view, R.id.rv_display_pic, "field 'rvDisplayPic'", RecyclerView.class);
    activity.btnRenewContract = Utils.findRequiredViewAsType(view, R.id.btn_renew_contract, "field 'btnRenewContract'", Button.class);
    activity.llOperation = Utils.findRequiredViewAsType(view, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    activity.tvPayType = Utils.findRequiredViewAsType(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    activity.tvTransferContractFromMember = Utils.findRequiredViewAsType(view, R.id.tv_transfer_contract_from_member, "field 'tvTransferContractFromMember'", TextView.class);
    activity.tvTransferContractFrom = Utils.findRequiredViewAsType(view, R.id.tv_transfer_contract_from, "field 'tvTransferContractFrom'", TextView.class);
    activity.llTransferContractFrom = Utils.findRequiredViewAsType(view, R.id.ll_transfer_contract_from, "field 'llTransferContractFrom'", LinearLayout.class);
    activity.tvChangeNameFromMember = Utils.findRequiredViewAsType(view, R.id.tv_change_name_from_member, "field 'tvChangeNameFromMember'", TextView.class);
    activity.tvChangeNameFrom = Utils.findRequiredViewAsType(view, R.id.tv_change_name_from, "field 'tvChangeNameFrom'", TextView.class);
    activity.llChangeNameFrom = Utils.findRequiredViewAsType(view, R.id.ll_change_name_from, "field 'llChangeNameFrom'", LinearLayout.class);
    activity.btnCheckTransferHistory = Utils.findRequiredViewAsType(view, R.id.btn_check_transfer_history, "field 'btnCheckTransferHistory'", Button.class);
    activity.tvUpdateMemberReason = Utils.findRequiredViewAsType(view, R.id.tv_update_member_reason, "field 'tvUpdateMemberReason'", TextView.class);
    activity.llUpdateMemberReason = Utils.findRequiredViewAsType(view, R.id.ll_update_member_reason, "field 'llUpdateMemberReason'", LinearLayout.class);
    activity.llPayType = Utils.findRequiredViewAsType(view, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
    activity.tvDisplayPicTitle = Utils.findRequiredViewAsType(view, R.id.tv_display_pic_title, "field 'tvDisplayPicTitle'", TextView.class);
  }

  /**
   * Releases every view reference the constructor stored, so the activity no longer points at its
   * old view tree. An override of this method must call the super version.
   */
  @CallSuper
  @Override
  public void unbind() {
    XfcBContractDetailActivity activity = this.activity;
    // A second call finds the field already null and throws, so callers must pair exactly one
    // unbind with each binding.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any later call is caught by the check above.
    this.activity = null;

    // The cleared fields mirror the assignments in the constructor. A field added there must be
    // nulled here too, or its view stays referenced.
    activity.toolbar = null;
    activity.tvRejectReason = null;
    activity.tvContractType = null;
    activity.tvContractStatus = null;
    activity.tvContractNum = null;
    activity.tvName = null;
    activity.tvContractStartDate = null;
    activity.tvSignArea = null;
    activity.tvEntrustedYear = null;
    activity.tvLeaseTermYear = null;
    activity.tvEntrustedEndDate = null;
    activity.tvLeaseEndDate = null;
    activity.tvFloorRoomNum = null;
    activity.tvArea = null;
    activity.tvTotalRentMoney = null;
    activity.tvTotalAnnualRevenue = null;
    activity.tvAnnualGiftContent = null;
    activity.tvTotalGiftContent = null;
    activity.tvLeftContent = null;
    activity.tvFreezeContent = null;
    activity.tvRemark = null;
    activity.rvDisplayPic = null;
    activity.btnRenewContract = null;
    activity.llOperation = null;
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
  }
}
