/*
 * Connects the two views of TravelOrderAdapter's empty-list holder to its fields and later
 * releases them. The constructor looks each view up by id in the inflated row, and unbind drops
 * the target and nulls both fields.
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

public class TravelOrderAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private TravelOrderAdapter.EmptyViewHolder target;

  @UiThread
  public TravelOrderAdapter$EmptyViewHolder_ViewBinding(TravelOrderAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelOrderAdapter.EmptyViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
