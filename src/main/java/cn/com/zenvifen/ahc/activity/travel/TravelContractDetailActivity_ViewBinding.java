/*
 * Connects TravelContractDetailActivity's annotated fields to views found under a root view, and
 * routes clicks on the traveller and price rows to onViewClicked. The one-argument constructor
 * uses the activity window's decor view as that root, and the two-argument constructor does the
 * lookups. Each lookup fails with the quoted field description if the id is missing or the view
 * has the wrong type. unbind undoes this work once: it nulls every field, removes both click
 * listeners, and throws if it is called again.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class TravelContractDetailActivity_ViewBinding implements Unbinder {
    private TravelContractDetailActivity target;

    /**
     * Kept only so unbind can detach the listeners set on the two clickable rows.
     */
    private View travellerView;
    private View travelPriceView;

    @UiThread
    public TravelContractDetailActivity_ViewBinding(TravelContractDetailActivity target) {
        // Delegates with the decor view, so the lookups cover the whole window once setContentView
        // has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TravelContractDetailActivity_ViewBinding(final TravelContractDetailActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.tvTraveller = Utils.findRequiredViewAsType(source, R.id.tv_traveller, "field 'tvTraveller'", TextView.class);
        // The row is found once as a plain View, cast for the field and reused for the listener,
        // so the field and the listener refer to the same view.
        view = Utils.findRequiredView(source, R.id.rl_traveller, "field 'rlTraveller' and method 'onViewClicked'");
        target.rlTraveller = Utils.castView(view, R.id.rl_traveller, "field 'rlTraveller'", RelativeLayout.class);
        travellerView = view;
        // DebouncingOnClickListener ignores clicks that follow too closely on an accepted one,
        // which keeps a double tap from starting the traveller screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTravelName = Utils.findRequiredViewAsType(source, R.id.tv_travel_name, "field 'tvTravelName'", TextView.class);
        target.rlTravelName = Utils.findRequiredViewAsType(source, R.id.rl_travel_name, "field 'rlTravelName'", RelativeLayout.class);
        target.tvTravelTime = Utils.findRequiredViewAsType(source, R.id.tv_travel_time, "field 'tvTravelTime'", TextView.class);
        target.rlTravelTime = Utils.findRequiredViewAsType(source, R.id.rl_travel_time, "field 'rlTravelTime'", RelativeLayout.class);
        target.tvTravelStartPlace = Utils.findRequiredViewAsType(source, R.id.tv_travel_start_place, "field 'tvTravelStartPlace'", TextView.class);
        target.rlTravelStartPlace = Utils.findRequiredViewAsType(source, R.id.rl_travel_start_place, "field 'rlTravelStartPlace'", RelativeLayout.class);
        target.tvTravelPrice = Utils.findRequiredViewAsType(source, R.id.tv_travel_price, "field 'tvTravelPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_travel_price, "field 'rlTravelPrice' and method 'onViewClicked'");
        target.rlTravelPrice = Utils.castView(view, R.id.rl_travel_price, "field 'rlTravelPrice'", RelativeLayout.class);
        travelPriceView = view;
        // Same wiring for the price row; onViewClicked tells the two rows apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTravelMinTraveller = Utils.findRequiredViewAsType(source, R.id.tv_travel_min_traveller, "field 'tvTravelMinTraveller'", TextView.class);
        target.rlTravelMinTraveller = Utils.findRequiredViewAsType(source, R.id.rl_travel_min_traveller, "field 'rlTravelMinTraveller'", RelativeLayout.class);
        target.tvUnexpectedSolution = Utils.findRequiredViewAsType(source, R.id.tv_unexpected_solution, "field 'tvUnexpectedSolution'", TextView.class);
        target.tvOtherMatters = Utils.findRequiredViewAsType(source, R.id.tv_other_matters, "field 'tvOtherMatters'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TravelContractDetailActivity target = this.target;
        // The target reference doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind call fails at once instead of repeating
        // the work.
        this.target = null;

        target.toolbar = null;
        target.tvTraveller = null;
        target.rlTraveller = null;
        target.tvTravelName = null;
        target.rlTravelName = null;
        target.tvTravelTime = null;
        target.rlTravelTime = null;
        target.tvTravelStartPlace = null;
        target.rlTravelStartPlace = null;
        target.tvTravelPrice = null;
        target.rlTravelPrice = null;
        target.tvTravelMinTraveller = null;
        target.rlTravelMinTraveller = null;
        target.tvUnexpectedSolution = null;
        target.tvOtherMatters = null;

        // The listeners are removed so the rows no longer hold the activity through the anonymous
        // click handlers.
        travellerView.setOnClickListener(null);
        travellerView = null;
        travelPriceView.setOnClickListener(null);
        travelPriceView = null;
    }
}
