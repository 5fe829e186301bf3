/*
 * Looks up the toolbar and the two recycler views of TravelContractListActivity under a root view
 * and assigns them to its fields, failing with the quoted field description if one is missing;
 * unbind clears them again.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class TravelContractListActivity_ViewBinding implements Unbinder {
    private TravelContractListActivity target;

    @UiThread
    public TravelContractListActivity_ViewBinding(TravelContractListActivity target) {
        // Uses the decor view as the root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TravelContractListActivity_ViewBinding(TravelContractListActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.rvListTab = Utils.findRequiredViewAsType(source, R.id.rv_list_tab, "field 'rvListTab'", RecyclerView.class);
        target.rvTravelContract = Utils.findRequiredViewAsType(source, R.id.rv_travel_contract, "field 'rvTravelContract'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TravelContractListActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rvListTab = null;
        target.rvTravelContract = null;
    }
}
