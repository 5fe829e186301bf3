/*
 * Finds the SPO2 screen's toolbar, reading text, line chart, suggestion text and progress bar by
 * id and assigns them to the activity's fields. It fails with the field name in the message if any
 * view is missing or of the wrong type. There are no click handlers, so unbind() only nulls those
 * fields, and it throws if called a second time.
 */
package cn.com.zenvifen.ahc.activity.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.view.SPO2ProgressBar;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import com.github.mikephil.charting.charts.LineChart;

public class SPO2Activity_ViewBinding implements Unbinder {
  private SPO2Activity target;

  @UiThread
  public SPO2Activity_ViewBinding(SPO2Activity target) {
    // Searches from the window's decor view, which covers all the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SPO2Activity_ViewBinding(SPO2Activity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvSpo2 = Utils.findRequiredViewAsType(source, R.id.tv_spo2, "field 'tvSpo2'", TextView.class);
    target.lineChartSpo2 = Utils.findRequiredViewAsType(source, R.id.line_chart_spo2, "field 'lineChartSpo2'", LineChart.class);
    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    target.spo2ProgressBar = Utils.findRequiredViewAsType(source, R.id.spo2_progress_bar, "field 'spo2ProgressBar'", SPO2ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SPO2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind() call hit the check above.
    this.target = null;

    target.toolbar = null;
    target.tvSpo2 = null;
    target.lineChartSpo2 = null;
    target.tvSuggest = null;
    target.spo2ProgressBar = null;
  }
}
