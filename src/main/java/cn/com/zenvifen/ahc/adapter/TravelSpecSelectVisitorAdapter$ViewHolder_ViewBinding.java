/*
 * Wires the spec row holder to its three text views. The constructor finds each view by id in the
 * inflated row and assigns it to the holder's field, and unbind nulls the same fields so the
 * holder stops referencing the views. Unbinding the same holder twice throws.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class TravelSpecSelectVisitorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TravelSpecSelectVisitorAdapter.ViewHolder target;

  @UiThread
  public TravelSpecSelectVisitorAdapter$ViewHolder_ViewBinding(TravelSpecSelectVisitorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted field name goes into the message.
    target.tvVisitorNumber = Utils.findRequiredViewAsType(source, R.id.tv_visitor_number, "field 'tvVisitorNumber'", TextView.class);
    target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tvSpecName'", TextView.class);
    target.tvSpecPrice = Utils.findRequiredViewAsType(source, R.id.tv_spec_price, "field 'tvSpecPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelSpecSelectVisitorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVisitorNumber = null;
    target.tvSpecName = null;
    target.tvSpecPrice = null;
  }
}
