/*
 * Binds and releases the four views of a SelectPayWayAdapter row holder. The constructor fills the
 * checkbox, the two text views and the layout from the row view, and fails if a required id is
 * absent or has the wrong type. unbind nulls the same four fields and may run only once.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class SelectPayWayAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectPayWayAdapter.ViewHolder target;

    @UiThread
    public SelectPayWayAdapter$ViewHolder_ViewBinding(SelectPayWayAdapter.ViewHolder target, View source) {
        this.target = target;

        target.cbPayWay = Utils.findRequiredViewAsType(source, R.id.cb_pay_way, "field 'cbPayWay'", CheckBox.class);
        target.tvPayTypeContent = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_content, "field 'tvPayTypeContent'", TextView.class);
        target.tvPayTypeAvailFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_avail_fee, "field 'tvPayTypeAvailFee'", TextView.class);
        target.rlPayType = Utils.findRequiredViewAsType(source, R.id.rl_pay_type, "field 'rlPayType'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectPayWayAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that a repeated unbind hits the check above
        // instead of touching the holder again.
        this.target = null;

        target.cbPayWay = null;
        target.tvPayTypeContent = null;
        target.tvPayTypeAvailFee = null;
        target.rlPayType = null;
    }
}
