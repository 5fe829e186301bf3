/*
 * Binds and releases the checkbox and layout of a SelectTravelPayTypeAdapter row holder. The
 * constructor fails if either required id is missing or of another type, and unbind nulls both
 * fields.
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

public class SelectTravelPayTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectTravelPayTypeAdapter.ViewHolder target;

    @UiThread
    public SelectTravelPayTypeAdapter$ViewHolder_ViewBinding(SelectTravelPayTypeAdapter.ViewHolder target, View source) {
        this.target = target;

        target.cbPayWay = Utils.findRequiredViewAsType(source, R.id.cb_pay_way, "field 'cbPayWay'", CheckBox.class);
        target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectTravelPayTypeAdapter.ViewHolder target = this.target;
        // Nulling the target first makes any later unbind fail the check above rather than clear
        // the holder twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbPayWay = null;
        target.llPayType = null;
    }
}
