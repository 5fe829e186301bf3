/*
 * Wires the order-detail screen's views into a ShoppingOrderDetailActivity and hooks its action
 * buttons and back button to that activity's single click handler, then undoes all of it on
 * unbind. The constructor looks up each view once by id under a root view and stores it in the
 * activity's fields. For the seven clickable views it also keeps a private reference and attaches
 * a debouncing listener that forwards to onViewClicked. unbind() is the only teardown path: it
 * nulls every field it filled, detaches every listener it attached, and can run only once per
 * binding.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class ShoppingOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to mean the bindings are
   * already cleared.
   */
  private ShoppingOrderDetailActivity target;

  /**
   * Each clickable view is kept here so unbind() can remove its listener. The activity's own field
   * for that view is nulled first, so this copy is the only handle left.
   */
  private View btnCancelView;
  private View btnPayView;
  private View btnCheckExpressView;
  private View btnSureReceiveView;
  private View btnGoReviewView;
  private View btnCheckReviewView;
  /**
   * Unlike the other six clickable views, the back button has no matching field on the activity,
   * so this reference is the only place it is stored.
   */
  private View ibtnBackView;

  @UiThread
  public ShoppingOrderDetailActivity_ViewBinding(ShoppingOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // content. It must run after the content view is set, or every required lookup fails and
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingOrderDetailActivity_ViewBinding(final ShoppingOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws IllegalStateException if the id is missing from
    // source or the view is not the given class. The quoted field name appears in that message. A
    // renamed or removed layout id therefore fails here at bind time, not later at use.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.rvCreateOrderGoods = Utils.findRequiredViewAsType(source, R.id.rv_create_order_goods, "field 'rvCreateOrderGoods'", RecyclerView.class);
    target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tvFreightPrice'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.llTotalPrice = Utils.findRequiredViewAsType(source, R.id.ll_total_price, "field 'llTotalPrice'", LinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    // Clickable views are found as plain Views first, so the same view can be cast for the field
    // and also kept for the listener. The description names both the field and the method, so a
    // missing id reports both.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // Every listener in this constructor calls the same target.onViewClicked, so that method must
    // tell the buttons apart, typically by v.getId(). DebouncingOnClickListener drops a second
    // click that arrives before the first click's handling has been released on the main thread,
    // so a double tap runs the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderStatusDescribe = Utils.findRequiredViewAsType(source, R.id.tv_order_status_describe, "field 'tvOrderStatusDescribe'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
    target.tvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tvCancelTime'", TextView.class);
    target.llCancelTime = Utils.findRequiredViewAsType(source, R.id.ll_cancel_time, "field 'llCancelTime'", LinearLayout.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.llSendTime = Utils.findRequiredViewAsType(source, R.id.ll_send_time, "field 'llSendTime'", LinearLayout.class);
    target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tvReceiveTime'", TextView.class);
    target.llReceiveTime = Utils.findRequiredViewAsType(source, R.id.ll_receive_time, "field 'llReceiveTime'", LinearLayout.class);
    target.tvReviewTime = Utils.findRequiredViewAsType(source, R.id.tv_review_time, "field 'tvReviewTime'", TextView.class);
    target.llReviewTime = Utils.findRequiredViewAsType(source, R.id.ll_review_time, "field 'llReviewTime'", LinearLayout.class);
    target.llOtherTime = Utils.findRequiredViewAsType(source, R.id.ll_other_time, "field 'llOtherTime'", LinearLayout.class);
    // No cast is done, so any View type under this id is accepted.
    target.linePricePreview = Utils.findRequiredView(source, R.id.line_price_preview, "field 'linePricePreview'");
    target.tvOrderNumTip = Utils.findRequiredViewAsType(source, R.id.tv_order_num_tip, "field 'tvOrderNumTip'", TextView.class);
    target.tvOrderTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_order_time_tip, "field 'tvOrderTimeTip'", TextView.class);
    target.llOperationUnPay = Utils.findRequiredViewAsType(source, R.id.ll_operation_un_pay, "field 'llOperationUnPay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_check_express, "field 'btnCheckExpress' and method 'onViewClicked'");
    target.btnCheckExpress = Utils.castView(view, R.id.btn_check_express, "field 'btnCheckExpress'", Button.class);
    btnCheckExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure_receive, "field 'btnSureReceive' and method 'onViewClicked'");
    target.btnSureReceive = Utils.castView(view, R.id.btn_sure_receive, "field 'btnSureReceive'", Button.class);
    btnSureReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_review, "field 'btnGoReview' and method 'onViewClicked'");
    target.btnGoReview = Utils.castView(view, R.id.btn_go_review, "field 'btnGoReview'", Button.class);
    btnGoReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llOperationUnOrHasReceive = Utils.findRequiredViewAsType(source, R.id.ll_operation_un_or_has_receive, "field 'llOperationUnOrHasReceive'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_check_review, "field 'btnCheckReview' and method 'onViewClicked'");
    target.btnCheckReview = Utils.castView(view, R.id.btn_check_review, "field 'btnCheckReview'", Button.class);
    btnCheckReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPickTime = Utils.findRequiredViewAsType(source, R.id.tv_pick_time, "field 'tvPickTime'", TextView.class);
    target.llPickTime = Utils.findRequiredViewAsType(source, R.id.ll_pick_time, "field 'llPickTime'", LinearLayout.class);
    target.tvAddressRealName = Utils.findRequiredViewAsType(source, R.id.tv_address_real_name, "field 'tvAddressRealName'", TextView.class);
    target.tvAddressTel = Utils.findRequiredViewAsType(source, R.id.tv_address_tel, "field 'tvAddressTel'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.tvFreightPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_freight_price_tip, "field 'tvFreightPriceTip'", TextView.class);
    target.tvCloseTime = Utils.findRequiredViewAsType(source, R.id.tv_close_time, "field 'tvCloseTime'", TextView.class);
    target.llCloseTime = Utils.findRequiredViewAsType(source, R.id.ll_close_time, "field 'llCloseTime'", LinearLayout.class);
    target.tvAccountBalancePaidAmount = Utils.findRequiredViewAsType(source, R.id.tv_account_balance_paid_amount, "field 'tvAccountBalancePaidAmount'", TextView.class);
    target.tvOrderNeedPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_need_pay_amount, "field 'tvOrderNeedPayAmount'", TextView.class);
    target.rlHasPaid = Utils.findRequiredViewAsType(source, R.id.rl_has_paid, "field 'rlHasPaid'", RelativeLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvGoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_price, "field 'tvGoodsTotalPrice'", TextView.class);
    // The description names only the method, because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'onViewClicked'");
    ibtnBackView = view;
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
    // The field is copied to a local before it is cleared, so the nulling below still has the
    // activity to work on.
    ShoppingOrderDetailActivity target = this.target;
    // A second unbind() call, or any call after a failed teardown cleared the field, ends here
    // with this message instead of a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so even if a later step threw, a retry would hit
    // the guard above rather than half-repeat the teardown.
    this.target = null;

    // Nulling these fields stops the activity from holding views after teardown. Any code that
    // touches these fields after unbind() sees null.
    target.rlTitle = null;
    target.tvOrderStatus = null;
    target.rvCreateOrderGoods = null;
    target.tvFreightPrice = null;
    target.tvCouponPrice = null;
    target.tvTotalPrice = null;
    target.llTotalPrice = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.btnCancel = null;
    target.btnPay = null;
    target.tvOrderStatusDescribe = null;
    target.tvPayTime = null;
    target.llPayTime = null;
    target.tvCancelTime = null;
    target.llCancelTime = null;
    target.tvSendTime = null;
    target.llSendTime = null;
    target.tvReceiveTime = null;
    target.llReceiveTime = null;
    target.tvReviewTime = null;
    target.llReviewTime = null;
    target.llOtherTime = null;
    target.linePricePreview = null;
    target.tvOrderNumTip = null;
    target.tvOrderTimeTip = null;
    target.llOperationUnPay = null;
    target.btnCheckExpress = null;
    target.btnSureReceive = null;
    target.btnGoReview = null;
    target.llOperationUnOrHasReceive = null;
    target.btnCheckReview = null;
    target.tvPickTime = null;
    target.llPickTime = null;
    target.tvAddressRealName = null;
    target.tvAddressTel = null;
    target.tvAddressDetail = null;
    target.tvFreightPriceTip = null;
    target.tvCloseTime = null;
    target.llCloseTime = null;
    target.tvAccountBalancePaidAmount = null;
    target.tvOrderNeedPayAmount = null;
    target.rlHasPaid = null;
    target.tvRemark = null;
    target.tvGoodsTotalPrice = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer reach the activity. Each saved reference is then nulled, so this binding holds no
    // views either. These calls assume the constructor finished; a binding whose constructor threw
    // partway was never returned, so unbind() cannot be reached on it.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    btnCheckExpressView.setOnClickListener(null);
    btnCheckExpressView = null;
    btnSureReceiveView.setOnClickListener(null);
    btnSureReceiveView = null;
    btnGoReviewView.setOnClickListener(null);
    btnGoReviewView = null;
    btnCheckReviewView.setOnClickListener(null);
    btnCheckReviewView = null;
    // The back button is detached last. Its listener forwards to the same handler as the others,
    // so leaving it attached would keep the activity reachable through it.
    ibtnBackView.setOnClickListener(null);
    ibtnBackView = null;
  }
}
