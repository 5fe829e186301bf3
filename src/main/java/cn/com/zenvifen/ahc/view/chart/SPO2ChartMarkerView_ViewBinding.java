/*
 * Assigns the SPO2 marker's text view and arrow image from views with matching ids when
 * ButterKnife.bind runs in the marker's constructor, and sets them back to null on unbind.
 */
package cn.com.zenvifen.ahc.view.chart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class SPO2ChartMarkerView_ViewBinding implements Unbinder {
  private SPO2ChartMarkerView target;

  @UiThread
  public SPO2ChartMarkerView_ViewBinding(SPO2ChartMarkerView target) {
    // The target view itself is searched for the views.
    this(target, target);
  }

  @UiThread
  public SPO2ChartMarkerView_ViewBinding(SPO2ChartMarkerView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the string
    // names the field in that error.
    target.tvChartSbp = Utils.findRequiredViewAsType(source, R.id.tv_chart_sbp, "field 'tvChartSbp'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SPO2ChartMarkerView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChartSbp = null;
    target.ivArrow = null;
  }
}
