/*
 * Looks up the four views of a spec row by id in the inflated item and stores them in the holder's
 * fields. unbind later sets those fields and the stored target to null, so the holder no longer
 * holds the views. Binding happens once, in the constructor, and unbind is one-shot.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class SelectTravelSpecAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectTravelSpecAdapter.ViewHolder target;

  @UiThread
  public SelectTravelSpecAdapter$ViewHolder_ViewBinding(SelectTravelSpecAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup casts to the requested widget type; the quoted field name only appears in the
    // error text when an id is missing.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tvSpecName'", TextView.class);
    target.tvSpecPrice = Utils.findRequiredViewAsType(source, R.id.tv_spec_price, "field 'tvSpecPrice'", TextView.class);
    target.rlTravelSpec = Utils.findRequiredViewAsType(source, R.id.rl_travel_spec, "field 'rlTravelSpec'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTravelSpecAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSelect = null;
    target.tvSpecName = null;
    target.tvSpecPrice = null;
    target.rlTravelSpec = null;
  }
}
