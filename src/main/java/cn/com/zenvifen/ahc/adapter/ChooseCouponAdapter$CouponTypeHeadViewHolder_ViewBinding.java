/*
 * Fills the two view fields of a CouponTypeHeadViewHolder, the title text and the line layout,
 * from a header row by resource id. unbind clears both fields and may run only once.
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

public class ChooseCouponAdapter$CouponTypeHeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind.
   */
  private ChooseCouponAdapter.CouponTypeHeadViewHolder target;

  @UiThread
  public ChooseCouponAdapter$CouponTypeHeadViewHolder_ViewBinding(
      ChooseCouponAdapter.CouponTypeHeadViewHolder target, View source) {
    this.target = target;

    target.tvCouponTypeTip = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type_tip, "field 'tvCouponTypeTip'", TextView.class);
    target.rlCouponTypeLine = Utils.findRequiredViewAsType(source, R.id.rl_coupon_type_line, "field 'rlCouponTypeLine'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCouponAdapter.CouponTypeHeadViewHolder target = this.target;
    // A second unbind finds target already null and throws here without touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponTypeTip = null;
    target.rlCouponTypeLine = null;
  }
}
