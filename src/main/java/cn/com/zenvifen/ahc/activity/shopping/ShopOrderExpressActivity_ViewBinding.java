/*
 * Binds ShopOrderExpressActivity's toolbar, no-data text and express list from a root view, and
 * clears them in unbind. Each lookup throws if the id is absent or the view is of another class,
 * with the field name in the message. unbind may be called once, and the decor-view constructor
 * expects the layout to be set already.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class ShopOrderExpressActivity_ViewBinding implements Unbinder {
  private ShopOrderExpressActivity target;

  @UiThread
  public ShopOrderExpressActivity_ViewBinding(ShopOrderExpressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopOrderExpressActivity_ViewBinding(ShopOrderExpressActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rvExpress = Utils.findRequiredViewAsType(source, R.id.rv_express, "field 'rvExpress'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderExpressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at once.
    this.target = null;

    target.toolbar = null;
    target.tvNoData = null;
    target.rvExpress = null;
  }
}
