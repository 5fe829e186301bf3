/*
 * Finds the validity-period and remaining-amount text views of AvailBalanceInfoAdapter.ViewHolder
 * by id and assigns them to the holder. unbind releases them and may succeed only once.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class AvailBalanceInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AvailBalanceInfoAdapter.ViewHolder target;

  @UiThread
  public AvailBalanceInfoAdapter$ViewHolder_ViewBinding(AvailBalanceInfoAdapter.ViewHolder target,
      View source) {
    // The target is kept only so that unbind can later clear the same holder's fields.
    this.target = target;

    // A required lookup: a row layout lacking this id, or using a non-TextView for it, fails when
    // the holder is built rather than at bind time.
    target.tvBalanceValidity = Utils.findRequiredViewAsType(source, R.id.tv_balance_validity, "field 'tvBalanceValidity'", TextView.class);
    target.tvBalanceValidityAmount = Utils.findRequiredViewAsType(source, R.id.tv_balance_validity_amount, "field 'tvBalanceValidityAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvailBalanceInfoAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalanceValidity = null;
    target.tvBalanceValidityAmount = null;
  }
}
