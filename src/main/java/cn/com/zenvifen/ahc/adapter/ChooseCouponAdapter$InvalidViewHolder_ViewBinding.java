/*
 * Fills the seven view fields of an InvalidViewHolder from its row. It uses the same ids as the
 * available-coupon binding but has no checkbox and no select layout. unbind releases the holder
 * and nulls every field, and a second call throws.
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

public class ChooseCouponAdapter$InvalidViewHolder_ViewBinding implements Unbinder {
  private ChooseCouponAdapter.InvalidViewHolder target;

  @UiThread
  public ChooseCouponAdapter$InvalidViewHolder_ViewBinding(ChooseCouponAdapter.InvalidViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws through Utils when source has no view with the id or the view has another
    // type, and the quoted field name goes into the message.
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
    target.tvCouponMinAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_min_amount, "field 'tvCouponMinAmount'", TextView.class);
    target.tvCouponUseDescribe = Utils.findRequiredViewAsType(source, R.id.tv_coupon_use_describe, "field 'tvCouponUseDescribe'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvCouponAvailDate = Utils.findRequiredViewAsType(source, R.id.tv_coupon_avail_date, "field 'tvCouponAvailDate'", TextView.class);
    target.tvCouponLimit = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit, "field 'tvCouponLimit'", TextView.class);
    target.rlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCouponAdapter.InvalidViewHolder target = this.target;
    // Because target is nulled first, any later unbind call lands here and throws rather than
    // clearing the fields twice.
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
