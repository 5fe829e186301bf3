/*
 * Finds the toolbar, the filter tab list, the order list and the refresh layout of the order list
 * screen under a root view, and assigns them to the activity's fields. The activity's initData
 * binds right after setContentView, so all four ids must be in activity_travel_order_list or the
 * lookup throws. unbind nulls the same four fields and throws if it is called a second time.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TravelOrderListActivity_ViewBinding implements Unbinder {
  private TravelOrderListActivity target;

  @UiThread
  public TravelOrderListActivity_ViewBinding(TravelOrderListActivity target) {
    // The window's decor view is the search root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelOrderListActivity_ViewBinding(TravelOrderListActivity target, View source) {
    this.target = target;

    // No listeners are attached here, because the activity wires the tab clicks and load-more
    // itself. unbind therefore has only fields to clear.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvOrderListTab = Utils.findRequiredViewAsType(source, R.id.rv_order_list_tab, "field 'rvOrderListTab'", RecyclerView.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvOrderListTab = null;
    target.rvOrder = null;
    target.smartRefreshLayout = null;
  }
}
