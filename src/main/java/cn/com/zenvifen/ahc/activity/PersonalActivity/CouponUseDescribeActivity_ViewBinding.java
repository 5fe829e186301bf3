/*
 * Looks up the coupon description screen's toolbar and six text views in a view tree and stores
 * them in the activity's fields, then clears those fields again on unbind. The one-argument
 * constructor searches the activity's window decor view, and the two-argument one searches any
 * given root. Each lookup goes through findRequiredViewAsType, so a missing id or a view of
 * another class fails at bind time with an exception naming the field.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class CouponUseDescribeActivity_ViewBinding implements Unbinder {
  private CouponUseDescribeActivity target;

  @UiThread
  public CouponUseDescribeActivity_ViewBinding(CouponUseDescribeActivity target) {
    // The decor view is the root of the whole window, so views anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponUseDescribeActivity_ViewBinding(CouponUseDescribeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
    target.tvCouponAvailDate = Utils.findRequiredViewAsType(source, R.id.tv_coupon_avail_date, "field 'tvCouponAvailDate'", TextView.class);
    target.tvCouponFilter = Utils.findRequiredViewAsType(source, R.id.tv_coupon_filter, "field 'tvCouponFilter'", TextView.class);
    target.tvCouponRule = Utils.findRequiredViewAsType(source, R.id.tv_coupon_rule, "field 'tvCouponRule'", TextView.class);
    target.tvCouponNotes = Utils.findRequiredViewAsType(source, R.id.tv_coupon_notes, "field 'tvCouponNotes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponUseDescribeActivity target = this.target;
    // target is the only state kept here, and nulling it first makes a second unbind fail at this
    // check instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvCouponName = null;
    target.tvCouponAmount = null;
    target.tvCouponAvailDate = null;
    target.tvCouponFilter = null;
    target.tvCouponRule = null;
    target.tvCouponNotes = null;
  }
}
