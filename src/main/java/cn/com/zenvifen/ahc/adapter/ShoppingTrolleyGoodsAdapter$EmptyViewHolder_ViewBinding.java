/*
 * Binds the empty-state holder's no-data text and image to views found by id in the row's root
 * view, and unbind releases both again. Unbind works once per binding; a second call throws.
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

public class ShoppingTrolleyGoodsAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
    private ShoppingTrolleyGoodsAdapter.EmptyViewHolder target;

    @UiThread
    public ShoppingTrolleyGoodsAdapter$EmptyViewHolder_ViewBinding(ShoppingTrolleyGoodsAdapter.EmptyViewHolder target, View source) {
        this.target = target;

        target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
        target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingTrolleyGoodsAdapter.EmptyViewHolder target = this.target;
        // Clearing target before the fields makes any later unbind call hit this check, so the
        // views are released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvListNoData = null;
        target.ivListNoData = null;
    }
}
