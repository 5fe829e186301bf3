/*
 * Attaches the four views of the card order list screen to fields of CardOrderListActivity, and
 * later clears those fields. The one-argument constructor searches the activity's whole window,
 * while the two-argument one searches under any root view it is given. unbind may be called only
 * once per binding instance.
 */
package cn.com.zenvifen.ahc.activity.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CardOrderListActivity_ViewBinding implements Unbinder {
  private CardOrderListActivity target;

  @UiThread
  public CardOrderListActivity_ViewBinding(CardOrderListActivity target) {
    // The decor view is the root of the window, so the layout must already be set when this runs
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardOrderListActivity_ViewBinding(CardOrderListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type, and the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvCardOrder = Utils.findRequiredViewAsType(source, R.id.rv_card_order, "field 'rvCardOrder'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvOrderListTab = Utils.findRequiredViewAsType(source, R.id.rv_order_list_tab, "field 'rvOrderListTab'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardOrderListActivity target = this.target;
    // target is nulled just below, so a second unbind call lands here and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvCardOrder = null;
    target.smartRefreshLayout = null;
    target.rvOrderListTab = null;
  }
}
