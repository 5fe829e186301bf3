/*
 * Finds the toolbar and the guest list view of the guest list screen under a root view and stores
 * them in the activity's fields. unbind nulls both fields. It throws if the bindings were already
 * cleared, so it can succeed only once.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class TravelOrderGuestListActivity_ViewBinding implements Unbinder {
  private TravelOrderGuestListActivity target;

  @UiThread
  public TravelOrderGuestListActivity_ViewBinding(TravelOrderGuestListActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelOrderGuestListActivity_ViewBinding(TravelOrderGuestListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvOrderGuest = Utils.findRequiredViewAsType(source, R.id.rv_order_guest, "field 'rvOrderGuest'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelOrderGuestListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvOrderGuest = null;
  }
}
