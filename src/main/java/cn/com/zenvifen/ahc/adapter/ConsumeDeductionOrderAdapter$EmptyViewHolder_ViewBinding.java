/*
 * Wires an empty-state holder of ConsumeDeductionOrderAdapter to its layout. The constructor finds
 * the no-data text and image views inside the given root view and stores them in the holder, and
 * unbind later nulls both. Each binding can be cleared once.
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

public class ConsumeDeductionOrderAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private ConsumeDeductionOrderAdapter.EmptyViewHolder target;

  @UiThread
  public ConsumeDeductionOrderAdapter$EmptyViewHolder_ViewBinding(
      ConsumeDeductionOrderAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumeDeductionOrderAdapter.EmptyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the fields are never cleared twice
    // through one binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
