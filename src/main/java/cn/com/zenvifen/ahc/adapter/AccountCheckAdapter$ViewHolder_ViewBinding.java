/*
 * Fills the account-check row holder's card number, contract number, amount and row container
 * fields from its item view, and clears them on unbind.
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

public class AccountCheckAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccountCheckAdapter.ViewHolder holder;

  @UiThread
  public AccountCheckAdapter$ViewHolder_ViewBinding(AccountCheckAdapter.ViewHolder holder, View view) {
    this.holder = holder;

    // Each lookup throws if the id is absent or has another view type, so the row layout must
    // define all four views.
    holder.tvCardNum = Utils.findRequiredViewAsType(view, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    holder.tvContractNum = Utils.findRequiredViewAsType(view, R.id.tv_contract_num, "field 'tvContractNum'", TextView.class);
    holder.tvCostAmount = Utils.findRequiredViewAsType(view, R.id.tv_cost_amount, "field 'tvCostAmount'", TextView.class);
    holder.llItem = Utils.findRequiredViewAsType(view, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AccountCheckAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a repeated unbind is caught by the check above instead of
    // clearing the fields twice.
    this.holder = null;

    holder.tvCardNum = null;
    holder.tvContractNum = null;
    holder.tvCostAmount = null;
    holder.llItem = null;
  }
}
