/*
 * Connects an empty-list holder to its layout: the constructor looks up the text and image views
 * by id into the holder's fields, and unbind drops those references so the holder no longer keeps
 * the views.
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

public class FlashSaleGoodsAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private FlashSaleGoodsAdapter.EmptyViewHolder target;

  @UiThread
  public FlashSaleGoodsAdapter$EmptyViewHolder_ViewBinding(FlashSaleGoodsAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashSaleGoodsAdapter.EmptyViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
