/*
 * Fills ShoppingOrderListActivity's four view fields from a root view, and unbind sets them back
 * to null, once only; no click listeners are attached, so there is nothing to detach.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingOrderListActivity_ViewBinding implements Unbinder {
  private ShoppingOrderListActivity target;

  @UiThread
  public ShoppingOrderListActivity_ViewBinding(ShoppingOrderListActivity target) {
    // The window's decor view serves as the root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingOrderListActivity_ViewBinding(ShoppingOrderListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the stated type, naming the
    // field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvOrderListTab = Utils.findRequiredViewAsType(source, R.id.rv_order_list_tab, "field 'rvOrderListTab'", RecyclerView.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderListActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeat call fail at the check above.
    this.target = null;

    target.toolbar = null;
    target.rvOrderListTab = null;
    target.rvOrder = null;
    target.smartRefreshLayout = null;
  }
}
