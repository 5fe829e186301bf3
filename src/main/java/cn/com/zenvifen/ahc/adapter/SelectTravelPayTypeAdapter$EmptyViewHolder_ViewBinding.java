/*
 * Binds and releases the text view of SelectTravelPayTypeAdapter's empty-list holder: the
 * constructor looks up tv_list_no_data in the given view and assigns it to the holder, and unbind
 * clears that field.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class SelectTravelPayTypeAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
    private SelectTravelPayTypeAdapter.EmptyViewHolder target;

    @UiThread
    public SelectTravelPayTypeAdapter$EmptyViewHolder_ViewBinding(SelectTravelPayTypeAdapter.EmptyViewHolder target, View source) {
        this.target = target;

        target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectTravelPayTypeAdapter.EmptyViewHolder target = this.target;
        // Calling unbind a second time throws here, since the first call nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvListNoData = null;
    }
}
