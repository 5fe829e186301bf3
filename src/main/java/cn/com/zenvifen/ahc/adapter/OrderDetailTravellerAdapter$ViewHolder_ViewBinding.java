/*
 * Attaches the tip and detail text views of an OrderDetailTravellerAdapter row to its holder and
 * clears them on unbind. Each lookup fails at once if the row layout lacks the id or holds another
 * widget class.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class OrderDetailTravellerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailTravellerAdapter.ViewHolder target;

  @UiThread
  public OrderDetailTravellerAdapter$ViewHolder_ViewBinding(
      OrderDetailTravellerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTravellerTip = Utils.findRequiredViewAsType(source, R.id.tv_traveller_tip, "field 'tvTravellerTip'", TextView.class);
    target.tvTravellerDetail = Utils.findRequiredViewAsType(source, R.id.tv_traveller_detail, "field 'tvTravellerDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailTravellerAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTravellerTip = null;
    target.tvTravellerDetail = null;
  }
}
