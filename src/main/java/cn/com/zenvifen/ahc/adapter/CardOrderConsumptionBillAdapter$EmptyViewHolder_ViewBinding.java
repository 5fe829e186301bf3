/*
 * Binds the single no-data text view of CardOrderConsumptionBillAdapter.EmptyViewHolder from its
 * row view and releases it on unbind. A second unbind throws because the first call cleared the
 * target.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class CardOrderConsumptionBillAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private CardOrderConsumptionBillAdapter.EmptyViewHolder target;

  @UiThread
  public CardOrderConsumptionBillAdapter$EmptyViewHolder_ViewBinding(CardOrderConsumptionBillAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    // Fails with a message naming tvListNoData if the layout lacks that id or the view is not a
    // TextView.
    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardOrderConsumptionBillAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
  }
}
