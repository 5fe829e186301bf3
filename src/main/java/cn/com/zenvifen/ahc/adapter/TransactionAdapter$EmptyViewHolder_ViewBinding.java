/*
 * Connects the empty-list placeholder holder of TransactionAdapter to its text and image views by
 * id, and unbind clears both fields. EmptyViewHolder uses ivListNoData right after binding, so
 * this lookup has to succeed first.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class TransactionAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
    private TransactionAdapter.EmptyViewHolder target;

    @UiThread
    public TransactionAdapter$EmptyViewHolder_ViewBinding(TransactionAdapter.EmptyViewHolder target, View source) {
        this.target = target;

        target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
        target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransactionAdapter.EmptyViewHolder target = this.target;
        // target is nulled just below, so a repeated unbind reaches this throw and leaves the
        // holder untouched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvListNoData = null;
        target.ivListNoData = null;
    }
}
