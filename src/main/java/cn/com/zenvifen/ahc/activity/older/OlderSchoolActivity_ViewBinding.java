/*
 * Finds the school screen's toolbar, both grids and the refresh layout in the given root and
 * stores them in the activity's package-visible fields; unbind clears them again and may run only
 * once.
 */
package cn.com.zenvifen.ahc.activity.older;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OlderSchoolActivity_ViewBinding implements Unbinder {
  private OlderSchoolActivity target;

  @UiThread
  public OlderSchoolActivity_ViewBinding(OlderSchoolActivity target) {
    // The decor view is the search root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OlderSchoolActivity_ViewBinding(OlderSchoolActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OlderSchoolActivity target = this.target;
    // A second unbind throws, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvCategory = null;
    target.smartRefreshLayout = null;
    target.rvContent = null;
  }
}
