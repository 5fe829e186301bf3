/*
 * Finds the picture, room type, reserve button and price views in a room row and assigns them to
 * the room holder's fields. Unbind clears them, and a second unbind throws. The holder constructor
 * attaches a click listener to btnReserve right after binding, so that field must be filled here
 * first.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class RoomDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomDetailAdapter.ViewHolder target;

  @UiThread
  public RoomDetailAdapter$ViewHolder_ViewBinding(RoomDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sdvRoomPicture = Utils.findRequiredViewAsType(source, R.id.sdv_room_picture, "field 'sdvRoomPicture'", SimpleDraweeView.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    // Typed as Button, so a view with this id that is not a Button fails the lookup.
    target.btnReserve = Utils.findRequiredViewAsType(source, R.id.btn_reserve, "field 'btnReserve'", Button.class);
    target.tvRoomPrice = Utils.findRequiredViewAsType(source, R.id.tv_room_price, "field 'tvRoomPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvRoomPicture = null;
    target.tvRoomType = null;
    target.btnReserve = null;
    target.tvRoomPrice = null;
  }
}
