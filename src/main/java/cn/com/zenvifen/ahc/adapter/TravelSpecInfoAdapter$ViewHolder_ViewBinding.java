/*
 * Connects a TravelSpecInfoAdapter.ViewHolder to its traveler count, spec name and spec price
 * TextViews. The constructor fills the three holder fields from the item view, and unbind nulls
 * them; unbind can run only once.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class TravelSpecInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TravelSpecInfoAdapter.ViewHolder target;

  @UiThread
  public TravelSpecInfoAdapter$ViewHolder_ViewBinding(TravelSpecInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only inside source and fails if its id is absent or not a TextView, so
    // a layout missing any of the three cannot be bound.
    target.tvTravelerNum = Utils.findRequiredViewAsType(source, R.id.tv_traveler_num, "field 'tvTravelerNum'", TextView.class);
    target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tvSpecName'", TextView.class);
    target.tvSpecPrice = Utils.findRequiredViewAsType(source, R.id.tv_spec_price, "field 'tvSpecPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelSpecInfoAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTravelerNum = null;
    target.tvSpecName = null;
    target.tvSpecPrice = null;
  }
}
