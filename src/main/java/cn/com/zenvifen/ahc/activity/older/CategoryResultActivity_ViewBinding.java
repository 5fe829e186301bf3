/*
 * Finds the three views that CategoryResultActivity marks with @BindView by their ids in a source
 * view and assigns them to its fields; unbind clears those fields again. The one-argument
 * constructor searches the window's decor view, so the content view must already be set.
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

public class CategoryResultActivity_ViewBinding implements Unbinder {
  private CategoryResultActivity target;

  @UiThread
  public CategoryResultActivity_ViewBinding(CategoryResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryResultActivity_ViewBinding(CategoryResultActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryResultActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvContent = null;
    target.smartRefreshLayout = null;
  }
}
