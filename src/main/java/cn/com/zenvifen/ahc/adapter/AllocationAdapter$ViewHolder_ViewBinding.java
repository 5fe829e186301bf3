/*
 * Attaches the four views of one equipment grid cell to an AllocationAdapter.ViewHolder and
 * detaches them again. The constructor looks up each view by id in the inflated cell and stores it
 * in the holder's field. unbind clears those same fields and the stored target, so each binding
 * can be cleared only once.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class AllocationAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private AllocationAdapter.ViewHolder target;

    @UiThread
    public AllocationAdapter$ViewHolder_ViewBinding(AllocationAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name says which binding failed.
        target.sdvAllocation = Utils.findRequiredViewAsType(source, R.id.sdv_allocation, "field 'sdvAllocation'", SimpleDraweeView.class);
        target.tvAllocation = Utils.findRequiredViewAsType(source, R.id.tv_allocation, "field 'tvAllocation'", TextView.class);
        target.tvAllocationAmount = Utils.findRequiredViewAsType(source, R.id.tv_allocation_amount, "field 'tvAllocationAmount'", AppCompatTextView.class);
        target.llMoreAllocation = Utils.findRequiredViewAsType(source, R.id.ll_more_allocation, "field 'llMoreAllocation'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllocationAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sdvAllocation = null;
        target.tvAllocation = null;
        target.tvAllocationAmount = null;
        target.llMoreAllocation = null;
    }
}
