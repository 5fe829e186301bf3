/*
 * Attaches the text and image views of the "no data" placeholder row to an
 * AreaChooseAdapter.EmptyViewHolder and detaches them on unbind. EmptyViewHolder sets its image
 * right after binding, which relies on ivListNoData being filled here first. unbind clears both
 * fields and the target, and throws if called a second time.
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

public class AreaChooseAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
    private AreaChooseAdapter.EmptyViewHolder target;

    @UiThread
    public AreaChooseAdapter$EmptyViewHolder_ViewBinding(AreaChooseAdapter.EmptyViewHolder target, View source) {
        this.target = target;

        target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
        target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AreaChooseAdapter.EmptyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvListNoData = null;
        target.ivListNoData = null;
    }
}
