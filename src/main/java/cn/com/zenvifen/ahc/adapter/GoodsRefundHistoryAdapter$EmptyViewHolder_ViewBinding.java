/*
 * Attaches the refund history placeholder holder to its no-data text and image views when
 * constructed, and drops both references on unbind. Call unbind at most once, because a second
 * call throws IllegalStateException.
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

public class GoodsRefundHistoryAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private GoodsRefundHistoryAdapter.EmptyViewHolder target;

  @UiThread
  public GoodsRefundHistoryAdapter$EmptyViewHolder_ViewBinding(
      GoodsRefundHistoryAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    // Both ids come from the shared empty layout, so any layout inflated for this holder must
    // provide them with these view types.
    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsRefundHistoryAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
