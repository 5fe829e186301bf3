/*
 * Resolves the four order text views of BuyPointHistoryAdapter.ViewHolder by id when the holder is
 * created, and clears them on unbind.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class BuyPointHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyPointHistoryAdapter.ViewHolder target;

  @UiThread
  public BuyPointHistoryAdapter$ViewHolder_ViewBinding(BuyPointHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks an id or uses another view type, building
    // the holder fails here rather than when a row is bound.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderDescribe = Utils.findRequiredViewAsType(source, R.id.tv_order_describe, "field 'tvOrderDescribe'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyPointHistoryAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag; null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvOrderDescribe = null;
    target.tvOrderTime = null;
    target.tvOrderAmount = null;
  }
}
