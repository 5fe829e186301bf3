/*
 * Connects the two views of an empty-list row in HotelOrderAdapter to the holder's fields, and
 * clears them again on unbind. The constructor looks each view up by id in the given source view
 * and fails at once if the view is missing or of the wrong type. unbind releases the references
 * once and throws on a second call.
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

public class HotelOrderAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private HotelOrderAdapter.EmptyViewHolder target;

  @UiThread
  public HotelOrderAdapter$EmptyViewHolder_ViewBinding(HotelOrderAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelOrderAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
