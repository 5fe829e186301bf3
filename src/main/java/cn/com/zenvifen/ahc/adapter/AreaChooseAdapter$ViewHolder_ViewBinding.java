/*
 * Attaches the check box and the clickable row container of one area entry to an
 * AreaChooseAdapter.ViewHolder, and detaches them on unbind. The holder attaches its click
 * listener to llArea right after binding, so that field must be set here first. unbind clears both
 * fields and the target, and a second call throws IllegalStateException.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class AreaChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AreaChooseAdapter.ViewHolder target;

    @UiThread
    public AreaChooseAdapter$ViewHolder_ViewBinding(AreaChooseAdapter.ViewHolder target, View source) {
        this.target = target;

        target.cbArea = Utils.findRequiredViewAsType(source, R.id.cb_area, "field 'cbArea'", CheckBox.class);
        target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AreaChooseAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cbArea = null;
        target.llArea = null;
    }
}
