/*
 * Binds the health-life fragment's views. The constructor looks up three required views from the
 * source view, stores them in the fragment's fields, and wires two clickable views to the
 * fragment's shared onViewClicked handler. unbind may run once: it clears those fields and both
 * click listeners, and a second call throws.
 */
package cn.com.zenvifen.ahc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.view.HomeBannerView;

public class HealthLifeFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null marks the bindings as cleared.
     */
    private HealthLifeFragment target;

    /**
     * Kept so unbind can detach the listener, since the fragment has no field for these two views.
     */
    private View viewMoreHealthKnowledge;
    private View viewScan;

    @UiThread
    public HealthLifeFragment_ViewBinding(final HealthLifeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.homeBannerView = Utils.findRequiredViewAsType(source, R.id.homeBannerView, "field 'homeBannerView'", HomeBannerView.class);
        target.rvHealthKnowledge = Utils.findRequiredViewAsType(source, R.id.rv_health_knowledge, "field 'rvHealthKnowledge'", RecyclerView.class);
        target.rvFunction = Utils.findRequiredViewAsType(source, R.id.rv_function, "field 'rvFunction'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_more_health_knowledge, "method 'onViewClicked'");
        viewMoreHealthKnowledge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_scan, "method 'onViewClicked'");
        viewScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthLifeFragment target = this.target;
        // Reading into a local first lets the null check reject a second unbind before any field
        // is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeBannerView = null;
        target.rvHealthKnowledge = null;
        target.rvFunction = null;

        // Removing the listeners drops their references to the fragment.
        viewMoreHealthKnowledge.setOnClickListener(null);
        viewMoreHealthKnowledge = null;
        viewScan.setOnClickListener(null);
        viewScan = null;
    }
}
