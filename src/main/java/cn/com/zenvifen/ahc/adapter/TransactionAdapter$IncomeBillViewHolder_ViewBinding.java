/*
 * Binds the six views of an income bill row to TransactionAdapter.IncomeBillViewHolder, and unbind
 * clears them. Each view is found by resource id and cast to its field's type, and a missing or
 * mistyped view stops construction with an error naming the field. llBankInfo is the block the
 * adapter shows or hides as a whole. unbind nulls the same six fields and the target, so it
 * succeeds only once.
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

public class TransactionAdapter$IncomeBillViewHolder_ViewBinding implements Unbinder {
    private TransactionAdapter.IncomeBillViewHolder target;

    @UiThread
    public TransactionAdapter$IncomeBillViewHolder_ViewBinding(TransactionAdapter.IncomeBillViewHolder target, View source) {
        this.target = target;

        target.tvBillAmount = Utils.findRequiredViewAsType(source, R.id.tv_bill_amount, "field 'tvBillAmount'", TextView.class);
        target.tvIncomeType = Utils.findRequiredViewAsType(source, R.id.tv_income_type, "field 'tvIncomeType'", TextView.class);
        target.tvBankHolderName = Utils.findRequiredViewAsType(source, R.id.tv_bank_holder_name, "field 'tvBankHolderName'", TextView.class);
        target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
        target.llBankInfo = Utils.findRequiredViewAsType(source, R.id.ll_bank_info, "field 'llBankInfo'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransactionAdapter.IncomeBillViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field resets makes any later unbind throw instead of touching
        // a released holder.
        this.target = null;

        target.tvBillAmount = null;
        target.tvIncomeType = null;
        target.tvBankHolderName = null;
        target.tvBankCard = null;
        target.llBankInfo = null;
        target.tvTime = null;
    }
}
