/*
 * Binds the four views of a trade bill row to TransactionAdapter.TradeBillViewHolder, and unbind
 * releases them. sdvTransactionType is a Fresco SimpleDraweeView that the adapter later loads a
 * resized icon URL into. unbind nulls all four fields and the target, so a second call throws.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class TransactionAdapter$TradeBillViewHolder_ViewBinding implements Unbinder {
    private TransactionAdapter.TradeBillViewHolder target;

    @UiThread
    public TransactionAdapter$TradeBillViewHolder_ViewBinding(TransactionAdapter.TradeBillViewHolder target, View source) {
        this.target = target;

        // The cast requires the view with this id to be a SimpleDraweeView or a subclass, or
        // binding fails at this point.
        target.sdvTransactionType = Utils.findRequiredViewAsType(source, R.id.sdv_transaction_type, "field 'sdvTransactionType'", SimpleDraweeView.class);
        target.tvTransactionTypeName = Utils.findRequiredViewAsType(source, R.id.tv_transaction_type_name, "field 'tvTransactionTypeName'", TextView.class);
        target.tvTransactionTime = Utils.findRequiredViewAsType(source, R.id.tv_transaction_time, "field 'tvTransactionTime'", TextView.class);
        target.tvTransactionAmount = Utils.findRequiredViewAsType(source, R.id.tv_transaction_amount, "field 'tvTransactionAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransactionAdapter.TradeBillViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdvTransactionType = null;
        target.tvTransactionTypeName = null;
        target.tvTransactionTime = null;
        target.tvTransactionAmount = null;
    }
}
