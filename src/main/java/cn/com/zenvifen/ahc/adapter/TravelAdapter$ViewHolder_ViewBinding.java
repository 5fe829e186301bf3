/*
 * Wires the position and time text views of a trace row into TravelAdapter.ViewHolder and nulls
 * them on unbind.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class TravelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TravelAdapter.ViewHolder target;

  @UiThread
  public TravelAdapter$ViewHolder_ViewBinding(TravelAdapter.ViewHolder target, View source) {
    // Held until unbind so the fields can be cleared; unbinding again after that throws.
    this.target = target;

    // Throws with the field name if the id is missing or the view is not a TextView.
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPosition = null;
    target.tvTime = null;
  }
}
