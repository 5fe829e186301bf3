/*
 * Looks up the placeholder row's message text view by id and stores it in the empty-list holder;
 * unbind() drops that reference again, and a second unbind() throws because target is already
 * null.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class GoodsStoreAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private GoodsStoreAdapter.EmptyViewHolder target;

  @UiThread
  public GoodsStoreAdapter$EmptyViewHolder_ViewBinding(GoodsStoreAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    // Throws, using the quoted field name, if the layout lacks this id or the view is not a
    // TextView.
    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsStoreAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
  }
}
