/*
 * Looks up the views of one coupon row and stores them in the coupon holder's fields: six text
 * views and the clickable row layout. ButterKnife.bind in that holder's constructor leads here,
 * and unbind reverses the work by nulling every field and the stored target.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class MyCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCouponAdapter.ViewHolder target;

  @UiThread
  public MyCouponAdapter$ViewHolder_ViewBinding(MyCouponAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the inflated layout or holds another
    // view type. Both item_avail_coupon and item_invalid_coupon are bound through this holder, so
    // both layouts must contain all seven ids.
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field "
        + "'tvCouponAmount'", TextView.class);
    target.tvCouponMinAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_min_amount, "field "
        + "'tvCouponMinAmount'", TextView.class);
    target.tvCouponUseDescribe = Utils.findRequiredViewAsType(source, R.id.tv_coupon_use_describe, "field "
        + "'tvCouponUseDescribe'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field "
        + "'tvCouponName'", TextView.class);
    target.tvCouponAvailDate = Utils.findRequiredViewAsType(source, R.id.tv_coupon_avail_date, "field "
        + "'tvCouponAvailDate'", TextView.class);
    target.tvCouponLimit = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit, "field "
        + "'tvCouponLimit'", TextView.class);
    target.rlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field "
        + "'rlCoupon'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponAdapter.ViewHolder target = this.target;
    // Clearing this.target before the fields makes a second unbind throw rather than silently null
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponAmount = null;
    target.tvCouponMinAmount = null;
    target.tvCouponUseDescribe = null;
    target.tvCouponName = null;
    target.tvCouponAvailDate = null;
    target.tvCouponLimit = null;
    target.rlCoupon = null;
  }
}
