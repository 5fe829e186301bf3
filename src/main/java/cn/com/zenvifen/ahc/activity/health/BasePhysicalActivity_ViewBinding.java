/*
 * Connects BasePhysicalActivity's annotated view fields to views in its layout, and clears them
 * again. The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor searches the given view and assigns each field. unbind sets every field back to null
 * and forgets the activity.
 */
package cn.com.zenvifen.ahc.activity.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.view.BMIProgressBar;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import com.github.mikephil.charting.charts.LineChart;

public class BasePhysicalActivity_ViewBinding implements Unbinder {
  private BasePhysicalActivity target;

  @UiThread
  public BasePhysicalActivity_ViewBinding(BasePhysicalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasePhysicalActivity_ViewBinding(BasePhysicalActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type. The quoted field name
    // appears in the error raised when the view is missing or has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvBmi = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'tvBmi'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.lineChartBmi = Utils.findRequiredViewAsType(source, R.id.line_chart_bmi, "field 'lineChartBmi'", LineChart.class);
    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    // The BMI gauge is a custom view type, so the cast targets BMIProgressBar rather than a
    // framework class.
    target.bmiProgressBar = Utils.findRequiredViewAsType(source, R.id.bmi_progress_bar, "field 'bmiProgressBar'", BMIProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePhysicalActivity target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvHeight = null;
    target.tvBmi = null;
    target.tvWeight = null;
    target.lineChartBmi = null;
    target.tvSuggest = null;
    target.bmiProgressBar = null;
  }
}
