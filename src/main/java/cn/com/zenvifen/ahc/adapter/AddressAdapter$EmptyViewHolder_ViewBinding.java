/*
 * Binds the empty-state holder of the address list to its text and image views, and releases them
 * again in unbind. Both lookups run in the constructor, so the fields are set before the holder
 * sets its no-address picture.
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

public class AddressAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private AddressAdapter.EmptyViewHolder target;

  @UiThread
  public AddressAdapter$EmptyViewHolder_ViewBinding(AddressAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdapter.EmptyViewHolder target = this.target;
    // After the first unbind, target is null, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
