/*
 * Binds the empty-state row's text and picture views into the route list's placeholder holder and
 * clears them on unbind, which may be called only once after construction.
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

public class RouteListAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private RouteListAdapter.EmptyViewHolder target;

  @UiThread
  public RouteListAdapter$EmptyViewHolder_ViewBinding(RouteListAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    // Both views are required; a missing id or wrong view type fails with an exception quoting the
    // field text.
    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteListAdapter.EmptyViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
