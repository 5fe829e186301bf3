/*
 * Fills the six view fields of an account row holder from its inflated layout, and later clears
 * them. The constructor runs once per holder, before the adapter binds any data.
 * findRequiredViewAsType fails if an id is absent or its view has another class, so the layout ids
 * and these field types must stay in step.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class AccountDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccountDetailAdapter.ViewHolder target;

  @UiThread
  public AccountDetailAdapter$ViewHolder_ViewBinding(AccountDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The contract number is looked up as AppCompatTextView to match its field's declared type,
    // unlike the plain TextView fields below.
    target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", AppCompatTextView.class);
    target.tvTotalMoneyAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_money_amount, "field 'tvTotalMoneyAmount'", TextView.class);
    target.tvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_balance_amount, "field 'tvBalanceAmount'", TextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
    target.tvAccountTypeName = Utils.findRequiredViewAsType(source, R.id.tv_account_type_name, "field 'tvAccountTypeName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw rather than null the fields again.
    this.target = null;

    target.tvContractNum = null;
    target.tvTotalMoneyAmount = null;
    target.tvBalanceAmount = null;
    target.tvValidity = null;
    target.tvAccountTypeName = null;
    target.llItem = null;
  }
}
