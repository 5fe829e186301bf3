/*
 * Binds the empty-state holder of ChooseRefundGoodsAdapter to its layout. The constructor finds
 * the no-data text and image views by id in source and stores them on the holder, and unbind
 * clears them again. Unbind can run only once, because its null check on target makes a second
 * call throw.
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

public class ChooseRefundGoodsAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private ChooseRefundGoodsAdapter.EmptyViewHolder target;

  @UiThread
  public ChooseRefundGoodsAdapter$EmptyViewHolder_ViewBinding(
      ChooseRefundGoodsAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseRefundGoodsAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
