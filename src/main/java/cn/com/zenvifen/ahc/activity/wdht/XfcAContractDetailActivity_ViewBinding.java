/*
 * Binds the views of a contract detail activity to that activity's fields, and later clears them.
 * One constructor looks up each view by resource id under a given root view and stores it in the
 * matching field. A lookup fails with an exception when an id is missing or its view has a
 * different type. The other constructor uses the activity's window decor view as that root. unbind
 * drops the link to the activity and nulls every field it set, and it can succeed only once per
 * binding object.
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

public class XfcAContractDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is held until unbind, which sets it to null, and
     * that null is how a repeat call is detected.
     */
    private XfcAContractDetailActivity target;

    /**
     * Binds the whole activity. The decor view is the root of the window's view tree, so every
     * view inflated by setContentView can be found under it. If this runs before the content view
     * is set, the first required lookup fails.
     */
    @UiThread
    public XfcAContractDetailActivity_ViewBinding(XfcAContractDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Assigns each found view directly to a field of target, so those fields cannot be private.
     * The quoted field name in each call is only used in the exception message when a lookup
     * fails.
     */
    @UiThread
    public XfcAContractDetailActivity_ViewBinding(XfcAContractDetailActivity target, View source) {
        this.target = target;

        // Lookups run in this order and stop at the first failure. The fields assigned before the
        // failure stay set, and the later ones are left untouched.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.tvRejectReason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tvRejectReason'", TextView.class);
        target.tvContractType = Utils.findRequiredViewAsType(source, R.id.tv_contract_type, "field 'tvContractType'", TextView.class);
        target.tvContractStatus = Utils.findRequiredViewAsType(source, R.id.tv_contract_status, "field 'tvContractStatus'", TextView.class);
        target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvContractStartDate = Utils.findRequiredViewAsType(source, R.id.tv_contract_start_date, "field 'tvContractStartDate'", TextView.class);
        target.tvSignArea = Utils.findRequiredViewAsType(source, R.id.tv_sign_area, "field 'tvSignArea'", TextView.class);
        target.tvEntrustedYear = Utils.findRequiredViewAsType(source, R.id.tv_entrusted_year, "field 'tvEntrustedYear'", TextView.class);
        target.tvLeaseTermYear = Utils.findRequiredViewAsType(source, R.id.tv_lease_term_year, "field 'tvLeaseTermYear'", TextView.class);
        target.tvEntrustedEndDate = Utils.findRequiredViewAsType(source, R.id.tv_entrusted_end_date, "field 'tvEntrustedEndDate'", TextView.class);
        target.tvLeaseEndDate = Utils.findRequiredViewAsType(source, R.id.tv_lease_end_date, "field 'tvLeaseEndDate'", TextView.class);
        target.tvLeaseTimes = Utils.findRequiredViewAsType(source, R.id.tv_lease_times, "field 'tvLeaseTimes'", TextView.class);
        target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
        target.tvProportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tvProportion'", TextView.class);
        target.tvThreeYearRental = Utils.findRequiredViewAsType(source, R.id.tv_three_year_rental, "field 'tvThreeYearRental'", TextView.class);
        target.tvTotalAnnualRevenue = Utils.findRequiredViewAsType(source, R.id.tv_total_annual_revenue, "field 'tvTotalAnnualRevenue'", TextView.class);
        target.tvAnnualGiftContent = Utils.findRequiredViewAsType(source, R.id.tv_annual_gift_content, "field 'tvAnnualGiftContent'", TextView.class);
        target.tvTotalGiftContent = Utils.findRequiredViewAsType(source, R.id.tv_total_gift_content, "field 'tvTotalGiftContent'", TextView.class);
        target.tvLeftContent = Utils.findRequiredViewAsType(source, R.id.tv_left_content, "field 'tvLeftContent'", TextView.class);
        target.tvFreezeContent = Utils.findRequiredViewAsType(source, R.id.tv_freeze_content, "field 'tvFreezeContent'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        // The picture grid is bound only as a RecyclerView. Its layout manager, adapter and
        // decoration are not set here.
        target.rvDisplayPic = Utils.findRequiredViewAsType(source, R.id.rv_display_pic, "field 'rvDisplayPic'", RecyclerView.class);
        target.btnRenewContract = Utils.findRequiredViewAsType(source, R.id.btn_renew_contract, "field 'btnRenewContract'", Button.class);
        // The operation bar, the transfer and change-name rows, the update-reason row and the
        // pay-type row are bound as LinearLayouts. A different container type under those ids
        // fails the lookup.
        target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvTransferContractFromMember = Utils.findRequiredViewAsType(source, R.id.tv_transfer_contract_from_member, "field 'tvTransferContractFromMember'", TextView.class);
        target.tvTransferContractFrom = Utils.findRequiredViewAsType(source, R.id.tv_transfer_contract_from, "field 'tvTransferContractFrom'", TextView.class);
        target.llTransferContractFrom = Utils.findRequiredViewAsType(source, R.id.ll_transfer_contract_from, "field 'llTransferContractFrom'", LinearLayout.class);
        target.tvChangeNameFromMember = Utils.findRequiredViewAsType(source, R.id.tv_change_name_from_member, "field 'tvChangeNameFromMember'", TextView.class);
        target.tvChangeNameFrom = Utils.findRequiredViewAsType(source, R.id.tv_change_name_from, "field 'tvChangeNameFrom'", TextView.class);
        target.llChangeNameFrom = Utils.findRequiredViewAsType(source, R.id.ll_change_name_from, "field 'llChangeNameFrom'", LinearLayout.class);
        target.btnCheckTransferHistory = Utils.findRequiredViewAsType(source, R.id.btn_check_transfer_history, "field 'btnCheckTransferHistory'", Button.class);
        target.tvUpdateMemberReason = Utils.findRequiredViewAsType(source, R.id.tv_update_member_reason, "field 'tvUpdateMemberReason'", TextView.class);
        target.llUpdateMemberReason = Utils.findRequiredViewAsType(source, R.id.ll_update_member_reason, "field 'llUpdateMemberReason'", LinearLayout.class);
        target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
        target.tvDisplayPicTitle = Utils.findRequiredViewAsType(source, R.id.tv_display_pic_title, "field 'tvDisplayPicTitle'", TextView.class);
    }

    /**
     * CallSuper means an overriding subclass is expected to call this method, or the fields bound
     * here would stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        XfcAContractDetailActivity target = this.target;
        // A second call finds target already null and throws, so each binding object can be
        // unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, which is what makes the check above reject
        // every later call.
        this.target = null;

        // After this, the activity no longer holds these views, and any of its code that reads
        // these fields gets null.
        target.toolbar = null;
        target.tvRejectReason = null;
        target.tvContractType = null;
        target.tvContractStatus = null;
        target.tvContractNum = null;
        target.tvName = null;
        target.tvContractStartDate = null;
        target.tvSignArea = null;
        target.tvEntrustedYear = null;
        target.tvLeaseTermYear = null;
        target.tvEntrustedEndDate = null;
        target.tvLeaseEndDate = null;
        target.tvLeaseTimes = null;
        target.tvDeposit = null;
        target.tvProportion = null;
        target.tvThreeYearRental = null;
        target.tvTotalAnnualRevenue = null;
        target.tvAnnualGiftContent = null;
        target.tvTotalGiftContent = null;
        target.tvLeftContent = null;
        target.tvFreezeContent = null;
        target.tvRemark = null;
        target.rvDisplayPic = null;
        target.btnRenewContract = null;
        target.llOperation = null;
        target.tvPayType = null;
        target.tvTransferContractFromMember = null;
        target.tvTransferContractFrom = null;
        target.llTransferContractFrom = null;
        target.tvChangeNameFromMember = null;
        target.tvChangeNameFrom = null;
        target.llChangeNameFrom = null;
        target.btnCheckTransferHistory = null;
        target.tvUpdateMemberReason = null;
        target.llUpdateMemberReason = null;
        target.llPayType = null;
        target.tvDisplayPicTitle = null;
    }
}
