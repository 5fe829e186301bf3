/*
 * Attaches an AvailViewHolder to the views inside one inflated coupon row. The constructor looks
 * up nine child views by resource id within source, casts each one to its declared widget type and
 * stores it in the holder's fields. unbind later drops all of them. Each binding instance can be
 * unbound only once.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class ChooseCouponAdapter$AvailViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it becomes null after the first unbind, which is how a
   * repeated unbind is detected.
   */
  private ChooseCouponAdapter.AvailViewHolder target;

  @UiThread
  public ChooseCouponAdapter$AvailViewHolder_ViewBinding(ChooseCouponAdapter.AvailViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: if source lacks the id or the view has another type, Utils throws,
    // and the quoted field name appears in its message.
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
    target.tvCouponMinAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_min_amount, "field 'tvCouponMinAmount'", TextView.class);
    target.tvCouponUseDescribe = Utils.findRequiredViewAsType(source, R.id.tv_coupon_use_describe, "field 'tvCouponUseDescribe'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvCouponAvailDate = Utils.findRequiredViewAsType(source, R.id.tv_coupon_avail_date, "field 'tvCouponAvailDate'", TextView.class);
    target.tvCouponLimit = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit, "field 'tvCouponLimit'", TextView.class);
    target.rlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.rlCouponSelect = Utils.findRequiredViewAsType(source, R.id.rl_coupon_select, "field 'rlCouponSelect'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCouponAdapter.AvailViewHolder target = this.target;
    // target is read and nulled before any field is cleared, so a second unbind call fails here
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponAmount = null;
    target.tvCouponMinAmount = null;
    target.tvCouponUseDescribe = null;
    target.tvCouponName = null;
    target.tvCouponAvailDate = null;
    target.tvCouponLimit = null;
    target.rlCoupon = null;
    target.cbSelect = null;
    target.rlCouponSelect = null;
  }
}
