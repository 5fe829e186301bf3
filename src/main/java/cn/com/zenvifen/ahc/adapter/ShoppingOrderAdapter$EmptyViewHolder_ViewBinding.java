/*
 * Binds the empty-list holder's text and image views from its item view, and clears them again.
 * The constructor looks each view up by id and stores it in the holder's fields. unbind sets those
 * fields back to null and can succeed only once per binding.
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

public class ShoppingOrderAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private ShoppingOrderAdapter.EmptyViewHolder emptyViewHolder;

  @UiThread
  public ShoppingOrderAdapter$EmptyViewHolder_ViewBinding(ShoppingOrderAdapter.EmptyViewHolder emptyViewHolder,
      View source) {
    this.emptyViewHolder = emptyViewHolder;
    emptyViewHolder.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    emptyViewHolder.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderAdapter.EmptyViewHolder target = emptyViewHolder;
    // Because the stored holder is cleared before the fields are, any second call to unbind fails
    // at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    emptyViewHolder = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
