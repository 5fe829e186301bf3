/*
 * Binds the toolbar, the order RecyclerView and the refresh layout to EnrollOrderListActivity's
 * fields, searching the decor view when given only the activity. Each lookup is required, so a
 * missing id or wrong type fails at binding time. There are no click bindings, so unbind only
 * clears the fields.
 */
package cn.com.zenvifen.ahc.activity.enrollactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EnrollOrderListActivity_ViewBinding implements Unbinder {
  private EnrollOrderListActivity target;

  @UiThread
  public EnrollOrderListActivity_ViewBinding(EnrollOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnrollOrderListActivity_ViewBinding(EnrollOrderListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvEnrollActivity = Utils.findRequiredViewAsType(source, R.id.rv_enroll_activity, "field 'rvEnrollActivity'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnrollOrderListActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvEnrollActivity = null;
    target.smartRefreshLayout = null;
  }
}
