/*
 * Connects WHRActivity's view fields to the views in its layout by id and expected type, and
 * clears them again in unbind. The one-argument constructor searches from the window's decor view,
 * so the content view must already be set. The two-argument constructor accepts any root view.
 */
package cn.com.zenvifen.ahc.activity.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.view.WHRProgressBar;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import com.github.mikephil.charting.charts.LineChart;

public class WHRActivity_ViewBinding implements Unbinder {

    private WHRActivity target;

    @UiThread
    public WHRActivity_ViewBinding(WHRActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WHRActivity_ViewBinding(WHRActivity target, View source) {
        this.target = target;

        // A lookup throws, naming the field, when the id is absent under source or the view is of
        // another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.tvWaist = Utils.findRequiredViewAsType(source, R.id.tv_waist, "field 'tvWaist'", TextView.class);
        target.tvHip = Utils.findRequiredViewAsType(source, R.id.tv_hip, "field 'tvHip'", TextView.class);
        target.tvWhr = Utils.findRequiredViewAsType(source, R.id.tv_whr, "field 'tvWhr'", TextView.class);
        target.whrProgressBar = Utils.findRequiredViewAsType(source, R.id.whr_progress_bar, "field 'whrProgressBar'", WHRProgressBar.class);
        target.lineChartWhr = Utils.findRequiredViewAsType(source, R.id.line_chart_whr, "field 'lineChartWhr'", LineChart.class);
        target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    }

    /**
     * Overriding subclasses must call this version so the fields are still nulled.
     */
    @Override
    @CallSuper
    public void unbind() {
        WHRActivity target = this.target;
        // Because target is cleared next, a repeated call reaches this check and throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these leaves the activity holding no views after unbinding.
        target.toolbar = null;
        target.tvWaist = null;
        target.tvHip = null;
        target.tvWhr = null;
        target.whrProgressBar = null;
        target.lineChartWhr = null;
        target.tvSuggest = null;
    }
}
