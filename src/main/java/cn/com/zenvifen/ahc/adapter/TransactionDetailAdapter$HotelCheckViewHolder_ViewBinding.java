/*
 * Looks up the four views a HotelCheckViewHolder needs inside its inflated item view and stores
 * them in the holder's fields, then sets those fields back to null on unbind.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class TransactionDetailAdapter$HotelCheckViewHolder_ViewBinding implements Unbinder {
  private TransactionDetailAdapter.HotelCheckViewHolder target;

  @UiThread
  public TransactionDetailAdapter$HotelCheckViewHolder_ViewBinding(TransactionDetailAdapter.HotelCheckViewHolder target,
      View source) {
    // Keeping the holder lets unbind find it later; a null here marks the binding as already
    // released.
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view is not of the requested class.
    target.tvCheckRoomPrice = Utils.findRequiredViewAsType(source, R.id.tv_check_room_price, "field 'tvCheckRoomPrice'", TextView.class);
    target.tvCheckCostAccount = Utils.findRequiredViewAsType(source, R.id.tv_check_cost_account, "field 'tvCheckCostAccount'", TextView.class);
    target.tvTimeOutCostAccount = Utils.findRequiredViewAsType(source, R.id.tv_time_out_cost_account, "field 'tvTimeOutCostAccount'", TextView.class);
    target.llHotelOrderCheck = Utils.findRequiredViewAsType(source, R.id.ll_hotel_order_check, "field 'llHotelOrderCheck'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionDetailAdapter.HotelCheckViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckRoomPrice = null;
    target.tvCheckCostAccount = null;
    target.tvTimeOutCostAccount = null;
    target.llHotelOrderCheck = null;
  }
}
