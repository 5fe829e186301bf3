/*
 * Finds the temperature screen's toolbar, readout text, progress bar, line chart and suggestion
 * text by id and stores them in the activity's fields. It fails with the field name in the message
 * if any view is missing or not of the expected class. No listeners are attached, so unbind() only
 * nulls those fields and clears target, and it throws if called again.
 */
package cn.com.zenvifen.ahc.activity.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.view.TemperatureProgressBar;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import com.github.mikephil.charting.charts.LineChart;

public class TemperatureActivity_ViewBinding implements Unbinder {
  private TemperatureActivity target;

  @UiThread
  public TemperatureActivity_ViewBinding(TemperatureActivity target) {
    // Searches from the window's decor view, which covers all the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemperatureActivity_ViewBinding(TemperatureActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    // The cast to TemperatureProgressBar fails if the layout puts a different view class under
    // this id.
    target.temperatureProgressBar = Utils.findRequiredViewAsType(source, R.id.temperature_progress_bar, "field 'temperatureProgressBar'", TemperatureProgressBar.class);
    target.lineChartTemperature = Utils.findRequiredViewAsType(source, R.id.line_chart_temperature, "field 'lineChartTemperature'", LineChart.class);
    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemperatureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind() call hit the check above.
    this.target = null;

    target.toolbar = null;
    target.tvTemperature = null;
    target.temperatureProgressBar = null;
    target.lineChartTemperature = null;
    target.tvSuggest = null;
  }
}
