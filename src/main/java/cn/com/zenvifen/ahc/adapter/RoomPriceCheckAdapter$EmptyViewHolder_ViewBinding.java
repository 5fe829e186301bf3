/*
 * Binds the two views of a list's empty-state row into the holder's fields and later clears them;
 * construct it with the inflated row, then call unbind once when the row is no longer used.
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

public class RoomPriceCheckAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private RoomPriceCheckAdapter.EmptyViewHolder target;

  @UiThread
  public RoomPriceCheckAdapter$EmptyViewHolder_ViewBinding(
      RoomPriceCheckAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception quoting the field text if the layout lacks the id or the
    // view there has another type.
    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomPriceCheckAdapter.EmptyViewHolder target = this.target;
    // A second unbind call finds the target already null and throws rather than silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
