/*
 * Binds and releases the single text view of SelectPayWayAdapter's empty-list holder: the
 * constructor looks up tv_list_no_data in the given view and stores it on the holder, and unbind
 * clears it.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class SelectPayWayAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
    private SelectPayWayAdapter.EmptyViewHolder target;

    @UiThread
    public SelectPayWayAdapter$EmptyViewHolder_ViewBinding(SelectPayWayAdapter.EmptyViewHolder target, View source) {
        this.target = target;

        target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectPayWayAdapter.EmptyViewHolder target = this.target;
        // A second unbind call fails here because the first one nulled the target, so each binding
        // can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvListNoData = null;
    }
}
