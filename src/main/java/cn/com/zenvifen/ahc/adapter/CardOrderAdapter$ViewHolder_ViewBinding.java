/*
 * Resolves the six views of one card-order row from the inflated layout and assigns them to the
 * matching CardOrderAdapter.ViewHolder fields. unbind clears the same fields. The holder reads
 * rlCardOrderItem to attach its click listener right after binding, so that lookup must succeed
 * before the holder's constructor continues.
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

public class CardOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CardOrderAdapter.ViewHolder target;

  @UiThread
  public CardOrderAdapter$ViewHolder_ViewBinding(CardOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong class fails here rather than
    // later when text is set.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvOrderIncludeDescribe = Utils.findRequiredViewAsType(source, R.id.tv_order_include_describe, "field 'tvOrderIncludeDescribe'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.rlCardOrderItem = Utils.findRequiredViewAsType(source, R.id.rl_card_order_item, "field 'rlCardOrderItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardOrderAdapter.ViewHolder target = this.target;
    // target is cleared before the fields are, so a second unbind call finds null and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderStatus = null;
    target.tvOrderNum = null;
    target.tvStoreName = null;
    target.tvOrderIncludeDescribe = null;
    target.tvOrderPrice = null;
    target.rlCardOrderItem = null;
  }
}
