/*
 * Connects BloodAnalysisActivity's annotated view fields to views in its layout, and clears them
 * again. The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor searches the given view and assigns the four text views, the chart, the toolbar and
 * the three gauges. unbind sets every field back to null and forgets the activity.
 */
package cn.com.zenvifen.ahc.activity.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.view.CHOLProgressBar;
import cn.com.zenvifen.ahc.view.GLUProgressBar;
import cn.com.zenvifen.ahc.view.UAProgressBar;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import com.github.mikephil.charting.charts.LineChart;

public class BloodAnalysisActivity_ViewBinding implements Unbinder {
  private BloodAnalysisActivity target;

  @UiThread
  public BloodAnalysisActivity_ViewBinding(BloodAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodAnalysisActivity_ViewBinding(BloodAnalysisActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type. The quoted field name
    // appears in the error raised when the view is missing or has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvGlu = Utils.findRequiredViewAsType(source, R.id.tv_glu, "field 'tvGlu'", TextView.class);
    target.tvUa = Utils.findRequiredViewAsType(source, R.id.tv_ua, "field 'tvUa'", TextView.class);
    target.tvChol = Utils.findRequiredViewAsType(source, R.id.tv_chol, "field 'tvChol'", TextView.class);
    target.lineChartBloodAnalysis = Utils.findRequiredViewAsType(source, R.id.line_chart_blood_analysis, "field 'lineChartBloodAnalysis'", LineChart.class);
    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    // Each gauge is cast to its own custom type, because the activity calls setValue with a
    // different signature on each one.
    target.gluProgressBar = Utils.findRequiredViewAsType(source, R.id.glu_progress_bar, "field 'gluProgressBar'", GLUProgressBar.class);
    target.uaProgressBar = Utils.findRequiredViewAsType(source, R.id.ua_progress_bar, "field 'uaProgressBar'", UAProgressBar.class);
    target.cholProgressBar = Utils.findRequiredViewAsType(source, R.id.chol_progress_bar, "field 'cholProgressBar'", CHOLProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodAnalysisActivity target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means any later use of a view in the activity fails instead of reaching a
    // view that is no longer shown.
    target.toolbar = null;
    target.tvGlu = null;
    target.tvUa = null;
    target.tvChol = null;
    target.lineChartBloodAnalysis = null;
    target.tvSuggest = null;
    target.gluProgressBar = null;
    target.uaProgressBar = null;
    target.cholProgressBar = null;
  }
}
