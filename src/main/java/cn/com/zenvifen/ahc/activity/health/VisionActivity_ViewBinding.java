/*
 * Connects VisionActivity's view fields to the views in its inflated layout, and later disconnects
 * them. The one-argument constructor searches from the window's decor view. The two-argument
 * constructor takes any root view and assigns each bound field by id and expected type. unbind
 * nulls those same fields and can succeed only once per binding object.
 */
package cn.com.zenvifen.ahc.activity.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.view.VisionProgressBar;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import com.github.mikephil.charting.charts.LineChart;

public class VisionActivity_ViewBinding implements Unbinder {

    private VisionActivity target;

    @UiThread
    public VisionActivity_ViewBinding(VisionActivity target) {
        // The decor view is the top of the window's hierarchy, so the content view must already be
        // set or the ids below will not be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VisionActivity_ViewBinding(VisionActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing under source or the view has
        // another type, so the layout and the field types must stay in step.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.tvVisionLeft = Utils.findRequiredViewAsType(source, R.id.tv_vision_left, "field 'tvVisionLeft'", TextView.class);
        target.tvVisionRight = Utils.findRequiredViewAsType(source, R.id.tv_vision_right, "field 'tvVisionRight'", TextView.class);
        target.visionProgressBarLeft = Utils.findRequiredViewAsType(source, R.id.vision_progress_bar_left, "field 'visionProgressBarLeft'", VisionProgressBar.class);
        target.visionProgressBarRight = Utils.findRequiredViewAsType(source, R.id.vision_progress_bar_right, "field 'visionProgressBarRight'", VisionProgressBar.class);
        target.lineChartVision = Utils.findRequiredViewAsType(source, R.id.line_chart_vision, "field 'lineChartVision'", LineChart.class);
        target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
        target.llCurrentVisionNum = Utils.findRequiredViewAsType(source, R.id.ll_current_vision_num, "field 'llCurrentVisionNum'", LinearLayout.class);
        target.llCurrentVision = Utils.findRequiredViewAsType(source, R.id.ll_current_vision, "field 'llCurrentVision'", LinearLayout.class);
    }

    /**
     * Subclasses that override unbind must call this version so the fields are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        VisionActivity target = this.target;
        // A second call finds target already null and throws, because the field is cleared just
        // below before any view field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no view references, and the fields must not be used until
        // views are bound again.
        target.toolbar = null;
        target.tvVisionLeft = null;
        target.tvVisionRight = null;
        target.visionProgressBarLeft = null;
        target.visionProgressBarRight = null;
        target.lineChartVision = null;
        target.tvSuggest = null;
        target.llCurrentVisionNum = null;
        target.llCurrentVision = null;
    }
}
