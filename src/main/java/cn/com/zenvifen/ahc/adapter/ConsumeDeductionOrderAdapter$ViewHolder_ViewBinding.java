/*
 * Connects a ConsumeDeductionOrderAdapter row holder to the four text views of its order row. Each
 * required view is assigned to the matching holder field at construction, and all four are nulled
 * again on unbind.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class ConsumeDeductionOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConsumeDeductionOrderAdapter.ViewHolder target;

  @UiThread
  public ConsumeDeductionOrderAdapter$ViewHolder_ViewBinding(ConsumeDeductionOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These are required lookups, so if the row layout lacks one of these ids, creating the holder
    // fails with an error that names the quoted field.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderDescribe = Utils.findRequiredViewAsType(source, R.id.tv_order_describe, "field 'tvOrderDescribe'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumeDeductionOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of repeating the work.
    this.target = null;

    target.tvOrderStatus = null;
    target.tvOrderNum = null;
    target.tvOrderDescribe = null;
    target.tvOrderPrice = null;
  }
}
