/*
 * Connects the seven views of an order row in HotelOrderAdapter to the ViewHolder's fields, and
 * releases them on unbind. Each lookup by id fails straight away if the view is missing or has
 * another type. So a layout that lacks one of these ids breaks when the holder is created, not
 * when the field is first used.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class HotelOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotelOrderAdapter.ViewHolder target;

  @UiThread
  public HotelOrderAdapter$ViewHolder_ViewBinding(HotelOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The image view must be a SimpleDraweeView, not a plain ImageView, because the adapter loads
    // it with setImageURI.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.sdvHotelPicture = Utils.findRequiredViewAsType(source, R.id.sdv_hotel_picture, "field 'sdvHotelPicture'", SimpleDraweeView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvDaysAndNum = Utils.findRequiredViewAsType(source, R.id.tv_days_and_num, "field 'tvDaysAndNum'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind finds null and throws
    // IllegalStateException instead of touching a released holder.
    this.target = null;

    target.tvOrderStatus = null;
    target.tvOrderNum = null;
    target.sdvHotelPicture = null;
    target.tvOrderName = null;
    target.tvDaysAndNum = null;
    target.tvOrderMoney = null;
    target.tvCancelOrder = null;
  }
}
