/*
 * Looks up the toolbar and the allocation grid in the activity's view tree, stores them in the
 * activity's fields, and clears them again on unbind. Each lookup fails at once if the id is
 * missing or the view has another type, and unbind may run only once.
 */
package cn.com.zenvifen.ahc.activity.HotelActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class AllocationActivity_ViewBinding implements Unbinder {
  private AllocationActivity target;

  @UiThread
  public AllocationActivity_ViewBinding(AllocationActivity target) {
    // With no view given, the search starts at the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllocationActivity_ViewBinding(AllocationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.gvAllocation = Utils.findRequiredViewAsType(source, R.id.gv_allocation, "field 'gvAllocation'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllocationActivity target = this.target;
    // The stored target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.gvAllocation = null;
  }
}
