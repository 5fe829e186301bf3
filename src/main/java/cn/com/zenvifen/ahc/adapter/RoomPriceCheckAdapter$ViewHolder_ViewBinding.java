/*
 * Wires the six views of one price row, found by id in the inflated row, into the adapter's row
 * holder. unbind later nulls those fields and drops the holder reference so neither outlives the
 * row. Binding happens once in the constructor, and unbind may run only once afterwards.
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

public class RoomPriceCheckAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomPriceCheckAdapter.ViewHolder target;

  @UiThread
  public RoomPriceCheckAdapter$ViewHolder_ViewBinding(RoomPriceCheckAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type stops construction with an
    // exception naming the field.
    target.tvRoomDate = Utils.findRequiredViewAsType(source, R.id.tv_room_date, "field 'tvRoomDate'", TextView.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    target.tvRoomAmount = Utils.findRequiredViewAsType(source, R.id.tv_room_amount, "field 'tvRoomAmount'", TextView.class);
    target.tvRoomUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_room_unit_price, "field 'tvRoomUnitPrice'", TextView.class);
    target.tvRoomDatePrice = Utils.findRequiredViewAsType(source, R.id.tv_room_date_price, "field 'tvRoomDatePrice'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomPriceCheckAdapter.ViewHolder target = this.target;
    // Clearing this.target before the fields makes any later unbind call throw here instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields are nulled, matching the six lookups in the constructor, so adding a bound
    // view means adding a line in both places.
    target.tvRoomDate = null;
    target.tvRoomType = null;
    target.tvRoomAmount = null;
    target.tvRoomUnitPrice = null;
    target.tvRoomDatePrice = null;
    target.llItem = null;
  }
}
