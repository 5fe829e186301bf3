/*
 * Fills a transaction group holder with its nested RecyclerView and divider view, and nulls both
 * fields on unbind so the holder no longer references the views.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class TransactionDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransactionDetailAdapter.ViewHolder target;

  @UiThread
  public TransactionDetailAdapter$ViewHolder_ViewBinding(TransactionDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rvTransactionDetailChild = Utils.findRequiredViewAsType(source, R.id.rv_transaction_detail_child, "field 'rvTransactionDetailChild'", RecyclerView.class);
    // The divider is fetched as a plain View with no type check, because the adapter only changes
    // its visibility.
    target.viewLineDivider = Utils.findRequiredView(source, R.id.view_line_divider, "field 'viewLineDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionDetailAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTransactionDetailChild = null;
    target.viewLineDivider = null;
  }
}
