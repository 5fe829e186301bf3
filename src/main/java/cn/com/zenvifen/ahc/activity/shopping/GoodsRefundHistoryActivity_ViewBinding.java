/*
 * Assigns the refund-history activity's toolbar and RecyclerView fields from views found by id
 * under the window's decor view. unbind nulls both fields and clears its target, so a second call
 * throws IllegalStateException.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class GoodsRefundHistoryActivity_ViewBinding implements Unbinder {
  private GoodsRefundHistoryActivity target;

  @UiThread
  public GoodsRefundHistoryActivity_ViewBinding(GoodsRefundHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsRefundHistoryActivity_ViewBinding(GoodsRefundHistoryActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is absent from the layout or
    // the view has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvRefundHistory = Utils.findRequiredViewAsType(source, R.id.rv_refund_history, "field 'rvRefundHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsRefundHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvRefundHistory = null;
  }
}
