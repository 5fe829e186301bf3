/*
 * Looks up the placeholder row's text and image views and stores them on the empty-list holder;
 * unbind nulls them again.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class HotelAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private HotelAdapter.EmptyViewHolder target;

  @UiThread
  public HotelAdapter$EmptyViewHolder_ViewBinding(HotelAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if either id is missing or has another view
    // type.
    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelAdapter.EmptyViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
