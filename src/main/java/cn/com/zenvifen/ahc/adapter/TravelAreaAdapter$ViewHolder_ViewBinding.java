/*
 * Binds the filter text view of an area option into TravelAreaAdapter.ViewHolder and clears it on
 * unbind, which throws if repeated.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class TravelAreaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TravelAreaAdapter.ViewHolder target;

  @UiThread
  public TravelAreaAdapter$ViewHolder_ViewBinding(TravelAreaAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws with an exception naming tvFilter if the layout lacks that id or the view is not a
    // TextView.
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelAreaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;
  }
}
