/*
 * Finds the five views of one travel group row by id and stores them in
 * TravelGroupAdapter.ViewHolder's fields; unbind() resets all five to null. Each lookup is
 * required, so a missing id or a mismatched view type raises an error that names the quoted field.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class TravelGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TravelGroupAdapter.ViewHolder target;

  @UiThread
  public TravelGroupAdapter$ViewHolder_ViewBinding(TravelGroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both tvBuy and tvSellOut must exist, because onBindViewHolder always toggles them as a pair.
    // The holder constructor also sets a click listener on tvBuy right after binding.
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvSellOut = Utils.findRequiredViewAsType(source, R.id.tv_sell_out, "field 'tvSellOut'", TextView.class);
    target.tvAdultPrice = Utils.findRequiredViewAsType(source, R.id.tv_adult_price, "field 'tvAdultPrice'", TextView.class);
    target.tvDeadlineStock = Utils.findRequiredViewAsType(source, R.id.tv_deadline_stock, "field 'tvDeadlineStock'", TextView.class);
    target.tvDepartureDate = Utils.findRequiredViewAsType(source, R.id.tv_departure_date, "field 'tvDepartureDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelGroupAdapter.ViewHolder target = this.target;
    // A repeated unbind() throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuy = null;
    target.tvSellOut = null;
    target.tvAdultPrice = null;
    target.tvDeadlineStock = null;
    target.tvDepartureDate = null;
  }
}
