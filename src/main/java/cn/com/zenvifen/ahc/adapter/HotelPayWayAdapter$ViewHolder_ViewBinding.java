/*
 * Connects a pay-way row's name text and divider view to HotelPayWayAdapter.ViewHolder by id.
 * unbind later releases both fields and the holder reference.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class HotelPayWayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotelPayWayAdapter.ViewHolder target;

  @UiThread
  public HotelPayWayAdapter$ViewHolder_ViewBinding(HotelPayWayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPayWayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_way_name, "field 'tvPayWayName'", TextView.class);
    // viewLine is fetched as a plain View with no type check, unlike the TextView above.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelPayWayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared makes a repeated unbind throw, so it never runs
    // twice.
    this.target = null;

    target.tvPayWayName = null;
    target.viewLine = null;
  }
}
