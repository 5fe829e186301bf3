/*
 * Finds the toolbar and the map view in the activity's view tree and stores them in its fields;
 * unbind sets them back to null. A missing id or wrong view type fails the binding at once, and a
 * second unbind throws.
 */
package cn.com.zenvifen.ahc.activity.HotelActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import com.baidu.mapapi.map.MapView;

public class HotelLocationActivity_ViewBinding implements Unbinder {
  private HotelLocationActivity target;

  @UiThread
  public HotelLocationActivity_ViewBinding(HotelLocationActivity target) {
    // Without an explicit root, lookup starts at the decor view, so setContentView must have run
    // before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelLocationActivity_ViewBinding(HotelLocationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.mapViewLocation = Utils.findRequiredViewAsType(source, R.id.map_view_location, "field 'mapViewLocation'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mapViewLocation = null;
  }
}
