/*
 * Links TransactionListActivity's annotated fields to the views in its layout and sends clicks on
 * six views to onViewClicked. The constructor looks up each id under source and casts it to the
 * field's class. Views that have click handlers are also kept in their own fields so unbind can
 * detach their listeners. unbind nulls target first, so it can run only once.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransactionListActivity_ViewBinding implements Unbinder {
  private TransactionListActivity target;

  /**
   * These six fields keep the clickable views so unbind can remove their listeners; three of them
   * have no activity field.
   */
  private View viewStartDate;

  private View viewEndDate;

  private View viewFilterShadow;

  private View viewReset;

  private View viewFilterContent;

  private View viewSure;

  @UiThread
  public TransactionListActivity_ViewBinding(TransactionListActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionListActivity_ViewBinding(final TransactionListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvListTab = Utils.findRequiredViewAsType(source, R.id.rv_list_tab, "field 'rvListTab'", RecyclerView.class);
    target.rvTransaction = Utils.findRequiredViewAsType(source, R.id.rv_transaction, "field 'rvTransaction'", RecyclerView.class);
    target.rbAllRevenue = Utils.findRequiredViewAsType(source, R.id.rb_all_revenue, "field 'rbAllRevenue'", RadioButton.class);
    target.rbIncome = Utils.findRequiredViewAsType(source, R.id.rb_income, "field 'rbIncome'", RadioButton.class);
    target.rbExpenditure = Utils.findRequiredViewAsType(source, R.id.rb_expenditure, "field 'rbExpenditure'", RadioButton.class);
    target.rgRevenueType = Utils.findRequiredViewAsType(source, R.id.rg_revenue_type, "field 'rgRevenueType'", RadioGroup.class);
    target.llRevenueType = Utils.findRequiredViewAsType(source, R.id.ll_revenue_type, "field 'llRevenueType'", LinearLayout.class);
    // For views that are both a field and a click target, the view is found once, cast for the
    // field, then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    viewStartDate = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks and forwards the rest to the
    // activity's single dispatcher.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    viewEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filler_shadow, "field 'rlFilterShadow' and method 'onViewClicked'");
    target.rlFilterShadow = Utils.castView(view, R.id.rl_filler_shadow, "field 'rlFilterShadow'", RelativeLayout.class);
    viewFilterShadow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The reset, confirm and panel-content views are looked up only for their click listener; the
    // activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filler_content, "method 'onViewClicked'");
    viewFilterContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionListActivity target = this.target;
    // Calling unbind a second time fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvListTab = null;
    target.rvTransaction = null;
    target.rbAllRevenue = null;
    target.rbIncome = null;
    target.rbExpenditure = null;
    target.rgRevenueType = null;
    target.llRevenueType = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.rlFilterShadow = null;
    target.smartRefreshLayout = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // stop holding it.
    viewStartDate.setOnClickListener(null);
    viewStartDate = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate = null;
    viewFilterShadow.setOnClickListener(null);
    viewFilterShadow = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewFilterContent.setOnClickListener(null);
    viewFilterContent = null;
  }
}
