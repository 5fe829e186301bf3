/*
 * Finds each view field of CardOrderDetailActivity in a root view, wires the back button to
 * onViewClicked, and undoes both in unbind. The one-argument constructor uses the window's decor
 * view as the root, so the content view has to be set before binding. A missing id or a view of
 * the wrong type throws from the Utils lookups, with the field or method named in the message.
 * unbind may run once; a second call throws.
 */
package cn.com.zenvifen.ahc.activity.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class CardOrderDetailActivity_ViewBinding implements Unbinder {
  private CardOrderDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity itself holds no field for this
   * button.
   */
  private View backView;

  @UiThread
  public CardOrderDetailActivity_ViewBinding(CardOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardOrderDetailActivity_ViewBinding(final CardOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.rvOrderConsumptionBill = Utils.findRequiredViewAsType(source, R.id.rv_order_consumption_bill, "field 'rvOrderConsumptionBill'", RecyclerView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvCostTime = Utils.findRequiredViewAsType(source, R.id.tv_cost_time, "field 'tvCostTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llCouponPrice = Utils.findRequiredViewAsType(source, R.id.ll_coupon_price, "field 'llCouponPrice'", LinearLayout.class);
    target.tvOrderCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel_time, "field 'tvOrderCancelTime'", TextView.class);
    target.llOrderCancelTime = Utils.findRequiredViewAsType(source, R.id.ll_order_cancel_time, "field 'llOrderCancelTime'", LinearLayout.class);
    target.tvOrderRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_time, "field 'tvOrderRefundTime'", TextView.class);
    target.llOrderRefundTime = Utils.findRequiredViewAsType(source, R.id.ll_order_refund_time, "field 'llOrderRefundTime'", LinearLayout.class);
    target.tvOrderStatusDescribe = Utils.findRequiredViewAsType(source, R.id.tv_order_status_describe, "field 'tvOrderStatusDescribe'", TextView.class);
    // Only the click of the back button is bound, and the description names the handler method for
    // the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'onViewClicked'");
    backView = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive right after one it has
    // accepted, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeated unbind hit the check above
    // instead of touching the activity again.
    this.target = null;

    target.rlTitle = null;
    target.tvHotelName = null;
    target.rvOrderConsumptionBill = null;
    target.tvOrderPrice = null;
    target.tvCouponPrice = null;
    target.tvOrderTotalPrice = null;
    target.tvOrderNum = null;
    target.tvPayType = null;
    target.tvCostTime = null;
    target.tvRemark = null;
    target.llCouponPrice = null;
    target.tvOrderCancelTime = null;
    target.llOrderCancelTime = null;
    target.tvOrderRefundTime = null;
    target.llOrderRefundTime = null;
    target.tvOrderStatusDescribe = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // an unbound activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
