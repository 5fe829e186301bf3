/*
 * Attaches the empty-state holder of CreateOrderGoodsAdapter to its layout by finding the single
 * no-data text view, and detaches it on unbind.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class CreateOrderGoodsAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private CreateOrderGoodsAdapter.EmptyViewHolder target;

  @UiThread
  public CreateOrderGoodsAdapter$EmptyViewHolder_ViewBinding(
      CreateOrderGoodsAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    // The text-only empty layout must contain this id, or creating the empty holder fails.
    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateOrderGoodsAdapter.EmptyViewHolder target = this.target;
    // Throws on a repeat unbind, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
  }
}
