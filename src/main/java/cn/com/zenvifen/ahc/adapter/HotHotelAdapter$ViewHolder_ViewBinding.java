/*
 * Looks up a hotel page's picture, name and price views and stores them on the page holder; unbind
 * clears them and may run only once.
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

public class HotHotelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotHotelAdapter.ViewHolder target;

  @UiThread
  public HotHotelAdapter$ViewHolder_ViewBinding(HotHotelAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another type.
    target.sdvHotelImage = Utils.findRequiredViewAsType(source, R.id.sdv_hotel_image, "field 'sdvHotelImage'", SimpleDraweeView.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.tvHotelPrice = Utils.findRequiredViewAsType(source, R.id.tv_hotel_price, "field 'tvHotelPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotHotelAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvHotelImage = null;
    target.tvHotelName = null;
    target.tvHotelPrice = null;
  }
}
