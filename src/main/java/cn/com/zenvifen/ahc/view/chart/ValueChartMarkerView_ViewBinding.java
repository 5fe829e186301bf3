/*
 * Wires the two view fields of ValueChartMarkerView to the views with ids tv_chart_sbp and
 * iv_arrow, and clears them again on unbind.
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

public class ValueChartMarkerView_ViewBinding implements Unbinder {
  private ValueChartMarkerView target;

  @UiThread
  public ValueChartMarkerView_ViewBinding(ValueChartMarkerView target) {
    // With one argument, the marker view itself is the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public ValueChartMarkerView_ViewBinding(ValueChartMarkerView target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or belongs to another
    // view type.
    target.tvChartSbp = Utils.findRequiredViewAsType(source, R.id.tv_chart_sbp, "field 'tvChartSbp'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValueChartMarkerView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChartSbp = null;
    target.ivArrow = null;
  }
}
