/*
 * Connects the three text views of an activity fee row, for order time, order number and cost, to
 * its holder's fields, and nulls them in unbind. Each lookup fails if the row layout lacks the id
 * or holds another view class there.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class ActivityFeeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivityFeeAdapter.ViewHolder target;

  @UiThread
  public ActivityFeeAdapter$ViewHolder_ViewBinding(ActivityFeeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvCostAmount = Utils.findRequiredViewAsType(source, R.id.tv_cost_amount, "field 'tvCostAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityFeeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any second unbind throw.
    this.target = null;

    target.tvOrderTime = null;
    target.tvOrderNum = null;
    target.tvCostAmount = null;
  }
}
