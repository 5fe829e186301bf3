/*
 * Binds the toolbar, refresh layout and news RecyclerView of the health knowledge screen into the
 * activity's fields, and nulls them on unbind. Lookups start at the window's decor view, so the
 * layout must already be set. A second unbind throws.
 */
package cn.com.zenvifen.ahc.activity.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HealthKnowledgeListActivity_ViewBinding implements Unbinder {
  private HealthKnowledgeListActivity target;

  @UiThread
  public HealthKnowledgeListActivity_ViewBinding(HealthKnowledgeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthKnowledgeListActivity_ViewBinding(HealthKnowledgeListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    // A missing id or a view of another type throws here, naming the field.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthKnowledgeListActivity target = this.target;
    // target is cleared just below, so only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.smartRefreshLayout = null;
    target.rvNews = null;
  }
}
