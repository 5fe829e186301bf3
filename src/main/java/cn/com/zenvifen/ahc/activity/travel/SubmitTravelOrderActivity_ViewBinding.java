/*
 * Binds SubmitTravelOrderActivity's order-summary views by id and wires six clickable views to its
 * single onViewClicked(View) handler, which must tell them apart by view id. The constructor sets
 * each field on the activity and keeps the clickable views. unbind nulls the fields, detaches
 * those listeners and rejects a second call. Every lookup is required, so the layout must contain
 * each id listed here.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class SubmitTravelOrderActivity_ViewBinding implements Unbinder {
  private SubmitTravelOrderActivity target;

  /**
   * These six View fields keep the clickable views reachable after unbind has nulled the
   * activity's fields, so their listeners can still be removed.
   */
  private View tvContactsView;

  private View tvPurchaseNoticeView;

  private View rlCouponDataView;

  private View btnSubmitView;

  private View tvRemarksTipView;

  private View tvRemarksContentView;

  /**
   * Convenience form for an activity: the whole window's decor view is searched.
   */
  @UiThread
  public SubmitTravelOrderActivity_ViewBinding(SubmitTravelOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in sequence. A missing id or wrong type throws at the first failing lookup,
   * leaving the fields assigned before it already set.
   */
  @UiThread
  public SubmitTravelOrderActivity_ViewBinding(final SubmitTravelOrderActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvTravelLineName = Utils.findRequiredViewAsType(source, R.id.tv_travel_line_name, "field 'tvTravelLineName'", TextView.class);
    target.tvDepartureDate = Utils.findRequiredViewAsType(source, R.id.tv_departure_date, "field 'tvDepartureDate'", TextView.class);
    target.tvTotalTravelDay = Utils.findRequiredViewAsType(source, R.id.tv_total_travel_day, "field 'tvTotalTravelDay'", TextView.class);
    // Pattern for each clickable view: find it, cast it into the activity's field, keep it, then
    // attach a debouncing listener that forwards the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_contacts, "field 'tvContacts' and method 'onViewClicked'");
    target.tvContacts = Utils.castView(view, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    tvContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain display fields between the clickable ones are bound without listeners.
    target.tvReadAndAgree = Utils.findRequiredViewAsType(source, R.id.tv_read_and_agree, "field 'tvReadAndAgree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_purchase_notice, "field 'tvPurchaseNotice' and method 'onViewClicked'");
    target.tvPurchaseNotice = Utils.castView(view, R.id.tv_purchase_notice, "field 'tvPurchaseNotice'", TextView.class);
    tvPurchaseNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbCheckAgree = Utils.findRequiredViewAsType(source, R.id.cb_check_agree, "field 'cbCheckAgree'", CheckBox.class);
    // Bound as a RecyclerView only; its adapter and layout manager are left to the activity.
    target.rvSpecSelectVisitor = Utils.findRequiredViewAsType(source, R.id.rv_spec_select_visitor, "field 'rvSpecSelectVisitor'", RecyclerView.class);
    target.tvCouponAvailNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_avail_num, "field 'tvCouponAvailNum'", TextView.class);
    target.tvNoAvailCoupon = Utils.findRequiredViewAsType(source, R.id.tv_no_avail_coupon, "field 'tvNoAvailCoupon'", TextView.class);
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
    // The coupon row is a RelativeLayout. A tap anywhere on it reaches onViewClicked with this
    // layout as the view.
    view = Utils.findRequiredView(source, R.id.rl_coupon_data, "field 'rlCouponData' and method 'onViewClicked'");
    target.rlCouponData = Utils.castView(view, R.id.rl_coupon_data, "field 'rlCouponData'", RelativeLayout.class);
    rlCouponDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDepositNoCouponTip = Utils.findRequiredViewAsType(source, R.id.tv_deposit_no_coupon_tip, "field 'tvDepositNoCouponTip'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.llOrderMoney = Utils.findRequiredViewAsType(source, R.id.ll_order_money, "field 'llOrderMoney'", LinearLayout.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.llCouponMoney = Utils.findRequiredViewAsType(source, R.id.ll_coupon_money, "field 'llCouponMoney'", LinearLayout.class);
    target.tvDepositMoney = Utils.findRequiredViewAsType(source, R.id.tv_deposit_money, "field 'tvDepositMoney'", TextView.class);
    target.llDepositPrice = Utils.findRequiredViewAsType(source, R.id.ll_deposit_price, "field 'llDepositPrice'", LinearLayout.class);
    target.tvOrderNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_order_need_pay, "field 'tvOrderNeedPay'", TextView.class);
    target.tvConfirmInfoTip = Utils.findRequiredViewAsType(source, R.id.tv_confirm_info_tip, "field 'tvConfirmInfoTip'", TextView.class);
    // The submit button also goes through the debouncing listener, so rapid repeated taps are
    // collapsed before reaching onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both the remarks tip and the remarks content text are clickable and share the handler, so
    // onViewClicked needs a case for each id.
    view = Utils.findRequiredView(source, R.id.tv_remarks_tip, "field 'tvRemarksTip' and method 'onViewClicked'");
    target.tvRemarksTip = Utils.castView(view, R.id.tv_remarks_tip, "field 'tvRemarksTip'", TextView.class);
    tvRemarksTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remarks_content, "field 'tvRemarksContent' and method 'onViewClicked'");
    target.tvRemarksContent = Utils.castView(view, R.id.tv_remarks_content, "field 'tvRemarksContent'", TextView.class);
    tvRemarksContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The radio buttons and their group get no listeners here; the activity must read or listen to
    // their state itself.
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitTravelOrderActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity must not touch any of these fields, since each is null.
    target.toolbar = null;
    target.tvTravelLineName = null;
    target.tvDepartureDate = null;
    target.tvTotalTravelDay = null;
    target.tvContacts = null;
    target.tvReadAndAgree = null;
    target.tvPurchaseNotice = null;
    target.cbCheckAgree = null;
    target.rvSpecSelectVisitor = null;
    target.tvCouponAvailNum = null;
    target.tvNoAvailCoupon = null;
    target.tvCouponAmount = null;
    target.rlCouponData = null;
    target.tvDepositNoCouponTip = null;
    target.tvOrderMoney = null;
    target.llOrderMoney = null;
    target.tvCouponMoney = null;
    target.llCouponMoney = null;
    target.tvDepositMoney = null;
    target.llDepositPrice = null;
    target.tvOrderNeedPay = null;
    target.tvConfirmInfoTip = null;
    target.btnSubmit = null;
    target.tvRemarksTip = null;
    target.tvRemarksContent = null;
    target.rbYes = null;
    target.rbNo = null;
    target.rg = null;

    // Each listener is removed before its stored view is dropped, breaking the link from the view
    // back to the activity. These six views must match the ones given listeners in the
    // constructor.
    tvContactsView.setOnClickListener(null);
    tvContactsView = null;
    tvPurchaseNoticeView.setOnClickListener(null);
    tvPurchaseNoticeView = null;
    rlCouponDataView.setOnClickListener(null);
    rlCouponDataView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvRemarksTipView.setOnClickListener(null);
    tvRemarksTipView = null;
    tvRemarksContentView.setOnClickListener(null);
    tvRemarksContentView = null;
  }
}
