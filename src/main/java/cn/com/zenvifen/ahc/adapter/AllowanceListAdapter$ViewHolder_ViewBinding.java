/*
 * Attaches the eight views of one room-allowance row to an AllowanceListAdapter.ViewHolder and
 * detaches them again. The constructor finds each view by id in the inflated row and stores it in
 * the matching holder field. unbind nulls the same eight fields and the stored target, so a
 * binding can be cleared only once.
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

public class AllowanceListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null, and a second unbind then throws
     * IllegalStateException.
     */
    private AllowanceListAdapter.ViewHolder target;

    @UiThread
    public AllowanceListAdapter$ViewHolder_ViewBinding(AllowanceListAdapter.ViewHolder target, View source) {
        this.target = target;

        // If an id is missing from the row layout, or the view is of another type, the lookup
        // throws. The quoted field name identifies which binding failed.
        target.tvListDate = Utils.findRequiredViewAsType(source, R.id.tv_list_date, "field 'tvListDate'", TextView.class);
        target.tvListPrice = Utils.findRequiredViewAsType(source, R.id.tv_list_price, "field 'tvListPrice'", TextView.class);
        target.tvListPointAmount = Utils.findRequiredViewAsType(source, R.id.tv_list_point_amount, "field 'tvListPointAmount'", TextView.class);
        target.tvListRoomAmount = Utils.findRequiredViewAsType(source, R.id.tv_list_room_amount, "field 'tvListRoomAmount'", TextView.class);
        target.tvTotalRoomAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_room_amount, "field 'tvTotalRoomAmount'", TextView.class);
        target.tvListRoomAllowance = Utils.findRequiredViewAsType(source, R.id.tv_list_room_allowance, "field 'tvListRoomAllowance'", TextView.class);
        target.tvListType = Utils.findRequiredViewAsType(source, R.id.tv_list_type, "field 'tvListType'", TextView.class);
        target.llRoomAllowance = Utils.findRequiredViewAsType(source, R.id.ll_room_allowance, "field 'llRoomAllowance'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllowanceListAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the holder keeps no view references, so using it again without a new binding
        // would hit null fields.
        target.tvListDate = null;
        target.tvListPrice = null;
        target.tvListPointAmount = null;
        target.tvListRoomAmount = null;
        target.tvTotalRoomAmount = null;
        target.tvListRoomAllowance = null;
        target.tvListType = null;
        target.llRoomAllowance = null;
    }
}
