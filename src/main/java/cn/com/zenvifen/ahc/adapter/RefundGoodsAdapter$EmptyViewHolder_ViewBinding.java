/*
 * Wires the one text view of the refund adapter's empty-list row into its holder, then nulls it on
 * unbind so the holder no longer points at the view.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class RefundGoodsAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private RefundGoodsAdapter.EmptyViewHolder target;

  @UiThread
  public RefundGoodsAdapter$EmptyViewHolder_ViewBinding(RefundGoodsAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundGoodsAdapter.EmptyViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws and each binding is released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
  }
}
