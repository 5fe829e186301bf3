/*
 * Binds ActivityFeeDetailActivity's toolbar and eight text views from a root view, and unbind()
 * nulls all nine. There are no click listeners, so unbinding only clears fields. unbind() may run
 * only once.
 */
package cn.com.zenvifen.ahc.activity.HotelActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class ActivityFeeDetailActivity_ViewBinding implements Unbinder {
  private ActivityFeeDetailActivity target;

  @UiThread
  public ActivityFeeDetailActivity_ViewBinding(ActivityFeeDetailActivity target) {
    // The window's decor view is the root, so every listed id must be present in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityFeeDetailActivity_ViewBinding(ActivityFeeDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view that is not a TextView, or a
    // CenterTitleActionbar for the toolbar, throws with the quoted field name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvTradeNumber = Utils.findRequiredViewAsType(source, R.id.tv_trade_number, "field 'tvTradeNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvCheckinDate = Utils.findRequiredViewAsType(source, R.id.tv_checkin_date, "field 'tvCheckinDate'", TextView.class);
    target.tvCheckoutDate = Utils.findRequiredViewAsType(source, R.id.tv_checkout_date, "field 'tvCheckoutDate'", TextView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityFeeDetailActivity target = this.target;
    // Calling unbind() a second time throws, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled so that it no longer holds the views once unbound.
    target.toolbar = null;
    target.tvOrderNo = null;
    target.tvTradeNumber = null;
    target.tvOrderTime = null;
    target.tvPayPrice = null;
    target.tvCheckinDate = null;
    target.tvCheckoutDate = null;
    target.tvOrderRemark = null;
    target.tvRemark = null;
  }
}
