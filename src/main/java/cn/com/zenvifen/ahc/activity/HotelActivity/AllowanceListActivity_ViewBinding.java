/*
 * Finds the toolbar and the allowance list view in the activity's view tree and writes them into
 * the activity's fields; unbind nulls them again. A missing id or a wrong view type fails the
 * binding at once, and a second unbind throws.
 */
package cn.com.zenvifen.ahc.activity.HotelActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class AllowanceListActivity_ViewBinding implements Unbinder {
  private AllowanceListActivity target;

  @UiThread
  public AllowanceListActivity_ViewBinding(AllowanceListActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the content
    // view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllowanceListActivity_ViewBinding(AllowanceListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.lvAllowance = Utils.findRequiredViewAsType(source, R.id.lv_allowance, "field 'lvAllowance'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllowanceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lvAllowance = null;
  }
}
