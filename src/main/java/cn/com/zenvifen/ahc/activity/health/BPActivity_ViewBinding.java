/*
 * Connects BPActivity's annotated view fields to views in its layout, and clears them again. The
 * one-argument constructor searches the activity window's decor view. The two-argument constructor
 * searches the given view and assigns each field. unbind sets every field back to null.
 */
package cn.com.zenvifen.ahc.activity.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import com.github.mikephil.charting.charts.LineChart;

public class BPActivity_ViewBinding implements Unbinder {
  private BPActivity target;

  @UiThread
  public BPActivity_ViewBinding(BPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BPActivity_ViewBinding(BPActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type. The quoted field name
    // appears in the error raised when the view is missing or has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvSbp = Utils.findRequiredViewAsType(source, R.id.tv_sbp, "field 'tvSbp'", TextView.class);
    target.tvDbp = Utils.findRequiredViewAsType(source, R.id.tv_dbp, "field 'tvDbp'", TextView.class);
    target.tvBpm = Utils.findRequiredViewAsType(source, R.id.tv_bpm, "field 'tvBpm'", TextView.class);
    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    target.lineChartBp = Utils.findRequiredViewAsType(source, R.id.line_chart_bp, "field 'lineChartBp'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BPActivity target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvSbp = null;
    target.tvDbp = null;
    target.tvBpm = null;
    target.tvSuggest = null;
    target.lineChartBp = null;
  }
}
