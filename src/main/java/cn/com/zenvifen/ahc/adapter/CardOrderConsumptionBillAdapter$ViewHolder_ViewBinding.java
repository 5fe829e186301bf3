/*
 * Finds the count, name and price text views of a consumption bill row and sets them on
 * CardOrderConsumptionBillAdapter.ViewHolder, where onBindViewHolder fills them. unbind nulls the
 * three fields and the target, so it works once per binding.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class CardOrderConsumptionBillAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CardOrderConsumptionBillAdapter.ViewHolder target;

  @UiThread
  public CardOrderConsumptionBillAdapter$ViewHolder_ViewBinding(CardOrderConsumptionBillAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing or wrongly typed view throws here, and the message names
    // the field.
    target.tvConsumptionNum = Utils.findRequiredViewAsType(source, R.id.tv_consumption_num, "field 'tvConsumptionNum'", TextView.class);
    target.tvConsumptionName = Utils.findRequiredViewAsType(source, R.id.tv_consumption_name, "field 'tvConsumptionName'", TextView.class);
    target.tvConsumptionPrice = Utils.findRequiredViewAsType(source, R.id.tv_consumption_price, "field 'tvConsumptionPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardOrderConsumptionBillAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConsumptionNum = null;
    target.tvConsumptionName = null;
    target.tvConsumptionPrice = null;
  }
}
