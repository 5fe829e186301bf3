/*
 * Connects the amount text, date text and row container of MillionRebateHistoryAdapter.ViewHolder
 * to a row view by id. unbind releases all three fields and the holder reference, and it refuses
 * to run twice.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class MillionRebateHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MillionRebateHistoryAdapter.ViewHolder target;

  @UiThread
  public MillionRebateHistoryAdapter$ViewHolder_ViewBinding(MillionRebateHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvActualAmount = Utils.findRequiredViewAsType(source, R.id.tv_actual_amount, "field 'tvActualAmount'", TextView.class);
    target.tvAvailDate = Utils.findRequiredViewAsType(source, R.id.tv_avail_date, "field 'tvAvailDate'", TextView.class);
    // llItem is the view whose background the adapter alternates per row, so it must be a
    // LinearLayout in the row layout.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MillionRebateHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated call fails at the check above.
    this.target = null;

    target.tvActualAmount = null;
    target.tvAvailDate = null;
    target.llItem = null;
  }
}
