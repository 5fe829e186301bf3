/*
 * Points the list screen's three view fields at views found by id in a source view, and clears
 * them again on unbind. The one-argument constructor uses the activity window's decor view as the
 * source, so the content view must already be set. A missing view, or one of another type, makes
 * findRequiredViewAsType fail at bind time.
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

public class EnrollActivityListActivity_ViewBinding implements Unbinder {
  private EnrollActivityListActivity target;

  @UiThread
  public EnrollActivityListActivity_ViewBinding(EnrollActivityListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnrollActivityListActivity_ViewBinding(EnrollActivityListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvEnrollActivity = Utils.findRequiredViewAsType(source, R.id.rv_enroll_activity, "field 'rvEnrollActivity'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnrollActivityListActivity target = this.target;
    // Target is nulled right after this check, so a second unbind throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvEnrollActivity = null;
    target.smartRefreshLayout = null;
  }
}
