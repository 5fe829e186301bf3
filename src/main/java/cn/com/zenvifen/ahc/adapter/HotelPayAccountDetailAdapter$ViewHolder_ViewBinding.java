/*
 * Connects the three views of a balance entry row to the ViewHolder's fields, and releases them on
 * unbind. Each lookup by id fails at once if the view is missing or has another type, so a layout
 * change shows up when the holder is created rather than at first use.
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

public class HotelPayAccountDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotelPayAccountDetailAdapter.ViewHolder target;

  @UiThread
  public HotelPayAccountDetailAdapter$ViewHolder_ViewBinding(HotelPayAccountDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvBalanceValidity = Utils.findRequiredViewAsType(source, R.id.tv_balance_validity, "field 'tvBalanceValidity'", TextView.class);
    target.tvBalanceValidityAmount = Utils.findRequiredViewAsType(source, R.id.tv_balance_validity_amount, "field 'tvBalanceValidityAmount'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelPayAccountDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind fails with IllegalStateException instead of
    // writing to a released holder.
    this.target = null;

    target.tvBalanceValidity = null;
    target.tvBalanceValidityAmount = null;
    target.rlItem = null;
  }
}
