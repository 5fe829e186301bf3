/*
 * Fills a store row holder's checkbox, name and address fields from the row view by id, and
 * unbind() nulls all three so the holder no longer keeps those views.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class GoodsStoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsStoreAdapter.ViewHolder target;

  @UiThread
  public GoodsStoreAdapter$ViewHolder_ViewBinding(GoodsStoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view is not of
    // the requested class.
    target.cbStore = Utils.findRequiredViewAsType(source, R.id.cb_store, "field 'cbStore'", CheckBox.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsStoreAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind() hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbStore = null;
    target.tvStoreName = null;
    target.tvStoreAddress = null;
  }
}
