/*
 * Binds GroupShopOrderListActivity's toolbar, no-data text and order RecyclerView from a root
 * view, with no click wiring. The one-argument constructor searches the activity's decor view.
 * unbind clears the target before the fields, so calling it a second time throws
 * IllegalStateException rather than passing silently.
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

public class GroupShopOrderListActivity_ViewBinding implements Unbinder {
  private GroupShopOrderListActivity target;

  @UiThread
  public GroupShopOrderListActivity_ViewBinding(GroupShopOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupShopOrderListActivity_ViewBinding(GroupShopOrderListActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing or the view is not
    // of the requested class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rvGroupShopOrder = Utils.findRequiredViewAsType(source, R.id.rv_group_shop_order, "field 'rvGroupShopOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupShopOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvNoData = null;
    target.rvGroupShopOrder = null;
  }
}
