/*
 * Connects the 23 view fields of ConsumeDeductionOrderDetailActivity to their layout views and
 * routes taps on the back button to onViewClicked. The constructor looks up each required view and
 * installs the click listener. unbind nulls every field, removes that listener and refuses to run
 * a second time. backButtonView is kept between the two calls so the listener can be detached.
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

public class ConsumeDeductionOrderDetailActivity_ViewBinding implements Unbinder {
  private ConsumeDeductionOrderDetailActivity target;

  /**
   * Held only so that unbind can remove the click listener it installed.
   */
  private View backButtonView;

  @UiThread
  public ConsumeDeductionOrderDetailActivity_ViewBinding(ConsumeDeductionOrderDetailActivity target) {
    // Searches the whole window, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsumeDeductionOrderDetailActivity_ViewBinding(final ConsumeDeductionOrderDetailActivity target,
      View source) {
    this.target = target;

    // Temporary holder for the back button, used while its listener is attached.
    View view;
    // Each lookup throws if its id is missing or its type does not match, and the quoted text
    // names the field in that error.
    target.tvOrderDescribe = Utils.findRequiredViewAsType(source, R.id.tv_order_describe, "field 'tvOrderDescribe'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvCostTime = Utils.findRequiredViewAsType(source, R.id.tv_cost_time, "field 'tvCostTime'", TextView.class);
    target.tvOrderRebateAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_rebate_amount, "field 'tvOrderRebateAmount'", TextView.class);
    target.llOrderRebateAmount = Utils.findRequiredViewAsType(source, R.id.ll_order_rebate_amount, "field 'llOrderRebateAmount'", LinearLayout.class);
    target.tvOrderCancelTimeSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel_time_subtitle, "field 'tvOrderCancelTimeSubtitle'", TextView.class);
    target.tvOrderCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel_time, "field 'tvOrderCancelTime'", TextView.class);
    target.llOrderCancelTime = Utils.findRequiredViewAsType(source, R.id.ll_order_cancel_time, "field 'llOrderCancelTime'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvOrderStatusDescribe = Utils.findRequiredViewAsType(source, R.id.tv_order_status_describe, "field 'tvOrderStatusDescribe'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.rlGoodsInfo = Utils.findRequiredViewAsType(source, R.id.rl_goods_info, "field 'rlGoodsInfo'", RelativeLayout.class);
    target.tvTravelName = Utils.findRequiredViewAsType(source, R.id.tv_travel_name, "field 'tvTravelName'", TextView.class);
    target.tvTravelStartDate = Utils.findRequiredViewAsType(source, R.id.tv_travel_start_date, "field 'tvTravelStartDate'", TextView.class);
    target.tvTotalTravelDay = Utils.findRequiredViewAsType(source, R.id.tv_total_travel_day, "field 'tvTotalTravelDay'", TextView.class);
    target.rlTravelInfo = Utils.findRequiredViewAsType(source, R.id.rl_travel_info, "field 'rlTravelInfo'", RelativeLayout.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'", TextView.class);
    target.llOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.ll_order_total_price, "field 'llOrderTotalPrice'", LinearLayout.class);
    target.tvOrderPriceOnly = Utils.findRequiredViewAsType(source, R.id.tv_order_price_only, "field 'tvOrderPriceOnly'", TextView.class);
    target.llOrderPriceOnly = Utils.findRequiredViewAsType(source, R.id.ll_order_price_only, "field 'llOrderPriceOnly'", LinearLayout.class);
    // The description names the method that needs this view, for use in the error if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'onViewClicked'");
    backButtonView = view;
    // ButterKnife's debouncing listener drops a click that follows the previous one too closely,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This uses the final constructor parameter, not this.target, so it still reaches the
        // activity after unbind nulls that field. The listener is removed at the end of unbind.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumeDeductionOrderDetailActivity target = this.target;
    // After the first unbind, target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderDescribe = null;
    target.tvOrderNum = null;
    target.tvPayType = null;
    target.tvCostTime = null;
    target.tvOrderRebateAmount = null;
    target.llOrderRebateAmount = null;
    target.tvOrderCancelTimeSubtitle = null;
    target.tvOrderCancelTime = null;
    target.llOrderCancelTime = null;
    target.tvRemark = null;
    target.tvOrderStatusDescribe = null;
    target.rvGoods = null;
    target.rlGoodsInfo = null;
    target.tvTravelName = null;
    target.tvTravelStartDate = null;
    target.tvTotalTravelDay = null;
    target.rlTravelInfo = null;
    target.tvOrderPrice = null;
    target.tvCouponPrice = null;
    target.tvOrderTotalPrice = null;
    target.llOrderTotalPrice = null;
    target.tvOrderPriceOnly = null;
    target.llOrderPriceOnly = null;

    // Detaching the listener drops the anonymous class's reference to the activity before the view
    // reference is cleared.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
