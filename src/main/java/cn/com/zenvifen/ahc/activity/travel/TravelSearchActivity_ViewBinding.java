/*
 * Connects TravelSearchActivity's annotated fields to views in its layout and routes clicks on the
 * keyword text and the two checkboxes to onViewClicked. The constructor fills the target's fields
 * and installs the listeners. unbind reverses both and may run only once per binding.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TravelSearchActivity_ViewBinding implements Unbinder {
  private TravelSearchActivity target;

  /**
   * Kept so unbind can remove the click listeners it installed; the activity's own fields are
   * nulled separately.
   */
  private View keywordView;

  private View destinationView;

  private View sortView;

  /**
   * Uses the window's decor view as the search root, so it is only useful after setContentView has
   * inflated the layout.
   */
  @UiThread
  public TravelSearchActivity_ViewBinding(TravelSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelSearchActivity_ViewBinding(final TravelSearchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the given description if the id is absent from the layout,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_keyword, "field 'tvKeyword' and method 'onViewClicked'");
    target.tvKeyword = Utils.castView(view, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
    keywordView = view;
    // The debouncing listener ignores clicks that follow too quickly after another, so one tap
    // cannot open SearchActivity or toggle a popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.cb_destination, "field 'cbDestination' and method 'onViewClicked'");
    target.cbDestination = Utils.castView(view, R.id.cb_destination, "field 'cbDestination'", CheckBox.class);
    destinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_sort, "field 'cbSort' and method 'onViewClicked'");
    target.cbSort = Utils.castView(view, R.id.cb_sort, "field 'cbSort'", CheckBox.class);
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelSearchActivity target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeyword = null;
    target.toolbar = null;
    target.cbDestination = null;
    target.cbSort = null;
    target.rvContent = null;
    target.smartRefreshLayout = null;
    target.rlContent = null;

    keywordView.setOnClickListener(null);
    keywordView = null;
    destinationView.setOnClickListener(null);
    destinationView = null;
    sortView.setOnClickListener(null);
    sortView = null;
  }
}
