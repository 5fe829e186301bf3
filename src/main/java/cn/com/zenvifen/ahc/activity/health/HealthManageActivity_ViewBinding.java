/*
 * Wires the health-management screen's views into the activity's fields and routes clicks on the
 * back button and the base-data row to the activity's onViewClicked(View) handler. The constructor
 * looks up each view by id under a root view and fails if a view is missing or of the wrong type.
 * It keeps the two clickable views so that unbind() can detach their listeners and drop every
 * reference, and a binding can be unbound only once.
 */
package cn.com.zenvifen.ahc.activity.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class HealthManageActivity_ViewBinding implements Unbinder {
  private HealthManageActivity target;

  /**
   * Held only so unbind() can remove the click listener set here; the same View also goes into
   * target.ibtnBack.
   */
  private View ibtnBackView;

  private View rlBaseDataView;

  @UiThread
  public HealthManageActivity_ViewBinding(HealthManageActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthManageActivity_ViewBinding(final HealthManageActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if ibtn_back is absent or is not an
    // ImageButton.
    view = Utils.findRequiredView(source, R.id.ibtn_back, "field 'ibtnBack' and method 'onViewClicked'");
    target.ibtnBack = Utils.castView(view, R.id.ibtn_back, "field 'ibtnBack'", ImageButton.class);
    ibtnBackView = view;
    // Both clickable views call the same handler with the clicked view, so onViewClicked must
    // branch on its id. The debouncing listener ignores further clicks until the main thread runs
    // its posted re-enable step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_action_bar, "field 'rlActionBar'", RelativeLayout.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvBmi = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'tvBmi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_base_data, "field 'rlBaseData' and method 'onViewClicked'");
    target.rlBaseData = Utils.castView(view, R.id.rl_base_data, "field 'rlBaseData'", RelativeLayout.class);
    rlBaseDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvPhysicalData = Utils.findRequiredViewAsType(source, R.id.rv_physical_data, "field 'rvPhysicalData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthManageActivity target = this.target;
    // A second unbind() throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBack = null;
    target.tvTitle = null;
    target.rlActionBar = null;
    target.tvWeight = null;
    target.tvHeight = null;
    target.tvBmi = null;
    target.rlBaseData = null;
    target.rvPhysicalData = null;

    // Detaching the listeners drops the anonymous classes that still capture the activity.
    ibtnBackView.setOnClickListener(null);
    ibtnBackView = null;
    rlBaseDataView.setOnClickListener(null);
    rlBaseDataView = null;
  }
}
