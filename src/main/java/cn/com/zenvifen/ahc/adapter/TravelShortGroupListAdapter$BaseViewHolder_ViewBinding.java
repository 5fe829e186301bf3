/*
 * Connects a TravelShortGroupListAdapter.BaseViewHolder to the date and price TextViews inside its
 * item view, and releases them again. The constructor fills the holder's fields from the source
 * view, and unbind clears them; unbind works only once.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class TravelShortGroupListAdapter$BaseViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which marks this binding as cleared.
   */
  private TravelShortGroupListAdapter.BaseViewHolder target;

  @UiThread
  public TravelShortGroupListAdapter$BaseViewHolder_ViewBinding(TravelShortGroupListAdapter.BaseViewHolder target,
      View source) {
    this.target = target;

    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvRmbPrice = Utils.findRequiredViewAsType(source, R.id.tv_rmb_price, "field 'tvRmbPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelShortGroupListAdapter.BaseViewHolder target = this.target;
    // A second call to unbind finds target already null and throws, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartDate = null;
    target.tvRmbPrice = null;
  }
}
