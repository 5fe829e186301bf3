/*
 * Connects OlderSearchResultActivity's annotated fields and click handler to views under a given
 * root, and undoes that in unbind. The constructor finds each required view by id and casts it
 * into the matching field. Clicks on the search text and the back button go to onViewClicked
 * through a debouncing listener. Both clicked views are kept so unbind can remove their listeners.
 */
package cn.com.zenvifen.ahc.activity.older;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OlderSearchResultActivity_ViewBinding implements Unbinder {
    private OlderSearchResultActivity target;

    private View tvSearchView;
    private View backButtonView;

    @UiThread
    public OlderSearchResultActivity_ViewBinding(OlderSearchResultActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OlderSearchResultActivity_ViewBinding(final OlderSearchResultActivity target, final View source) {
        this.target = target;

        View tv_search = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(tv_search, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = tv_search;
        tv_search.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        View ibtn_back = Utils.findRequiredView(source, R.id.ibtn_back, "method 'onViewClicked'");
        backButtonView = ibtn_back;
        ibtn_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Because target is nulled on the first call, a second unbind throws. Clearing the fields
        // and listeners lets go of the activity and its views.
        OlderSearchResultActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvSearch = null;
        target.rvContent = null;
        target.smartRefreshLayout = null;

        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
