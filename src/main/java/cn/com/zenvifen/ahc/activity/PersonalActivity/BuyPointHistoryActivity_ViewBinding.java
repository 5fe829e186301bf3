/*
 * Connects BuyPointHistoryActivity's toolbar, list and refresh layout to views found under a root
 * view, failing if an id is missing or the view has the wrong type. unbind clears those three
 * fields and throws if it is called twice.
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

public class BuyPointHistoryActivity_ViewBinding implements Unbinder {
  private BuyPointHistoryActivity target;

  @UiThread
  public BuyPointHistoryActivity_ViewBinding(BuyPointHistoryActivity target) {
    // The window's decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyPointHistoryActivity_ViewBinding(BuyPointHistoryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvBuyPointHistory = Utils.findRequiredViewAsType(source, R.id.rv_buy_point_history, "field 'rvBuyPointHistory'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyPointHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvBuyPointHistory = null;
    target.smartRefreshLayout = null;
  }
}
