/*
 * Fills TransactionDetailActivity's toolbar and list fields from a root view and clears them again
 * in unbind; it sets no listeners.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class TransactionDetailActivity_ViewBinding implements Unbinder {
  private TransactionDetailActivity target;

  @UiThread
  public TransactionDetailActivity_ViewBinding(TransactionDetailActivity target) {
    // The window's decor view is the root when none is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionDetailActivity_ViewBinding(TransactionDetailActivity target, View source) {
    this.target = target;

    // A missing view, or one of another type, throws with the quoted field name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvTransactionDetail = Utils.findRequiredViewAsType(source, R.id.rv_transaction_detail, "field 'rvTransactionDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionDetailActivity target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the check above catches any repeat call.
    this.target = null;

    target.toolbar = null;
    target.rvTransactionDetail = null;
  }
}
