/*
 * Binds the body fat screen's seven views from its layout into the activity's fields and nulls
 * them again on unbind. The constructor must run after the layout is set, because every lookup is
 * required. No listeners are attached, so unbinding only clears fields. A second unbind throws
 * because the target is already null.
 */
package cn.com.zenvifen.ahc.activity.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.view.FatBodyBasicProgressBar;
import cn.com.zenvifen.ahc.view.FatBodyBfProgressBar;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import com.github.mikephil.charting.charts.LineChart;

public class BodyFatActivity_ViewBinding implements Unbinder {
  private BodyFatActivity target;

  @UiThread
  public BodyFatActivity_ViewBinding(BodyFatActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BodyFatActivity_ViewBinding(BodyFatActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvBodyFat = Utils.findRequiredViewAsType(source, R.id.tv_body_fat, "field 'tvBodyFat'", TextView.class);
    target.bfProgressBar = Utils.findRequiredViewAsType(source, R.id.bf_progress_bar, "field 'bfProgressBar'", FatBodyBfProgressBar.class);
    target.tvBasicMetabolism = Utils.findRequiredViewAsType(source, R.id.tv_basic_metabolism, "field 'tvBasicMetabolism'", TextView.class);
    target.basicProgressBar = Utils.findRequiredViewAsType(source, R.id.basic_progress_bar, "field 'basicProgressBar'", FatBodyBasicProgressBar.class);
    target.lineChartBodyFat = Utils.findRequiredViewAsType(source, R.id.line_chart_body_fat, "field 'lineChartBodyFat'", LineChart.class);
    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyFatActivity target = this.target;
    // A second unbind finds target null and fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvBodyFat = null;
    target.bfProgressBar = null;
    target.tvBasicMetabolism = null;
    target.basicProgressBar = null;
    target.lineChartBodyFat = null;
    target.tvSuggest = null;
  }
}
