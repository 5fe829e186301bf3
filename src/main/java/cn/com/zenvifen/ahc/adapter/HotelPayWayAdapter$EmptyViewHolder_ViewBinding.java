/*
 * Connects the empty-state text view of HotelPayWayAdapter.EmptyViewHolder to a row view. The
 * constructor finds the view by id and stores it on the holder. unbind drops the holder reference
 * and then clears that field.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class HotelPayWayAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private HotelPayWayAdapter.EmptyViewHolder target;

  @UiThread
  public HotelPayWayAdapter$EmptyViewHolder_ViewBinding(HotelPayWayAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelPayWayAdapter.EmptyViewHolder target = this.target;
    // Because target was nulled on the first call, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
  }
}
