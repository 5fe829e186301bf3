/*
 * Connects the contract detail screen's view fields to the views in its layout, and later removes
 * those links. The constructor looks up each id under a root view, checks the view's type and
 * assigns it straight into the screen's package-visible fields. unbind sets the same fields back
 * to null. Every lookup is required, so construction must happen after the layout is in place, and
 * unbind may run only once per instance.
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

public class HouseContractDetailActivity_ViewBinding implements Unbinder {
  /**
   * The screen whose fields are filled. It is held only until unbind, which sets it to null so
   * that a second unbind can be detected.
   */
  private HouseContractDetailActivity target;

  @UiThread
  public HouseContractDetailActivity_ViewBinding(HouseContractDetailActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // window. The content view must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root for views that live under some view other than the window. All lookups
   * below search under this root.
   */
  @UiThread
  public HouseContractDetailActivity_ViewBinding(HouseContractDetailActivity target,
      View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it to the given class. If the id is
    // missing or the view has another type, ButterKnife throws, and the quoted text names the
    // field in that error. The layout must therefore contain all 33 ids listed here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvContractType = Utils.findRequiredViewAsType(source, R.id.tv_contract_type, "field 'tvContractType'", TextView.class);
    target.tvContractStatus = Utils.findRequiredViewAsType(source, R.id.tv_contract_status, "field 'tvContractStatus'", TextView.class);
    target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContractStartDate = Utils.findRequiredViewAsType(source, R.id.tv_contract_start_date, "field 'tvContractStartDate'", TextView.class);
    target.tvSignArea = Utils.findRequiredViewAsType(source, R.id.tv_sign_area, "field 'tvSignArea'", TextView.class);
    target.tvEntrustedYear = Utils.findRequiredViewAsType(source, R.id.tv_entrusted_year, "field 'tvEntrustedYear'", TextView.class);
    target.tvEntrustedEndDate = Utils.findRequiredViewAsType(source, R.id.tv_entrusted_end_date, "field 'tvEntrustedEndDate'", TextView.class);
    target.tvFloorRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_floor_room_num, "field 'tvFloorRoomNum'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvAnnualGiftContent = Utils.findRequiredViewAsType(source, R.id.tv_annual_gift_content, "field 'tvAnnualGiftContent'", TextView.class);
    target.tvTotalGiftContent = Utils.findRequiredViewAsType(source, R.id.tv_total_gift_content, "field 'tvTotalGiftContent'", TextView.class);
    target.tvLeftContent = Utils.findRequiredViewAsType(source, R.id.tv_left_content, "field 'tvLeftContent'", TextView.class);
    target.tvFreezeContent = Utils.findRequiredViewAsType(source, R.id.tv_freeze_content, "field 'tvFreezeContent'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvRejectReason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tvRejectReason'", TextView.class);
    // Bound as a RecyclerView, so the layout element with this id must be a RecyclerView or a
    // subclass of it.
    target.rvDisplayPic = Utils.findRequiredViewAsType(source, R.id.rv_display_pic, "field 'rvDisplayPic'", RecyclerView.class);
    target.btnRenewContract = Utils.findRequiredViewAsType(source, R.id.btn_renew_contract, "field 'btnRenewContract'", Button.class);
    // LinearLayout fields are checked against LinearLayout, so a layout element of another type
    // here makes binding throw.
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    target.tvTransferContractFromMember = Utils.findRequiredViewAsType(source, R.id.tv_transfer_contract_from_member, "field 'tvTransferContractFromMember'", TextView.class);
    target.tvTransferContractFrom = Utils.findRequiredViewAsType(source, R.id.tv_transfer_contract_from, "field 'tvTransferContractFrom'", TextView.class);
    target.llTransferContractFrom = Utils.findRequiredViewAsType(source, R.id.ll_transfer_contract_from, "field 'llTransferContractFrom'", LinearLayout.class);
    target.tvChangeNameFromMember = Utils.findRequiredViewAsType(source, R.id.tv_change_name_from_member, "field 'tvChangeNameFromMember'", TextView.class);
    target.tvChangeNameFrom = Utils.findRequiredViewAsType(source, R.id.tv_change_name_from, "field 'tvChangeNameFrom'", TextView.class);
    target.llChangeNameFrom = Utils.findRequiredViewAsType(source, R.id.ll_change_name_from, "field 'llChangeNameFrom'", LinearLayout.class);
    target.btnCheckTransferHistory = Utils.findRequiredViewAsType(source, R.id.btn_check_transfer_history, "field 'btnCheckTransferHistory'", Button.class);
    target.tvUpdateMemberReason = Utils.findRequiredViewAsType(source, R.id.tv_update_member_reason, "field 'tvUpdateMemberReason'", TextView.class);
    target.llUpdateMemberReason = Utils.findRequiredViewAsType(source, R.id.ll_update_member_reason, "field 'llUpdateMemberReason'", LinearLayout.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
    target.tvDisplayPicTitle = Utils.findRequiredViewAsType(source, R.id.tv_display_pic_title, "field 'tvDisplayPicTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseContractDetailActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; from here on this binding no longer refers to the screen.
    this.target = null;

    // Each field set in the constructor is reset here in the same order. A field added there must
    // also be added here, or its view stays referenced after unbind.
    target.toolbar = null;
    target.tvContractType = null;
    target.tvContractStatus = null;
    target.tvContractNum = null;
    target.tvName = null;
    target.tvContractStartDate = null;
    target.tvSignArea = null;
    target.tvEntrustedYear = null;
    target.tvEntrustedEndDate = null;
    target.tvFloorRoomNum = null;
    target.tvArea = null;
    target.tvTotalMoney = null;
    target.tvAnnualGiftContent = null;
    target.tvTotalGiftContent = null;
    target.tvLeftContent = null;
    target.tvFreezeContent = null;
    target.tvRemark = null;
    target.tvRejectReason = null;
    target.rvDisplayPic = null;
    target.btnRenewContract = null;
    target.llOperation = null;
    target.tvTransferContractFromMember = null;
    target.tvTransferContractFrom = null;
    target.llTransferContractFrom = null;
    target.tvChangeNameFromMember = null;
    target.tvChangeNameFrom = null;
    target.llChangeNameFrom = null;
    target.btnCheckTransferHistory = null;
    target.tvUpdateMemberReason = null;
    target.llUpdateMemberReason = null;
    target.tvPayType = null;
    target.llPayType = null;
    target.tvDisplayPicTitle = null;
  }
}
