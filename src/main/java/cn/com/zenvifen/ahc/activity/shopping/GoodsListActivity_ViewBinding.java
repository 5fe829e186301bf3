/*
 * Binds GoodsListActivity's annotated view fields to its layout and routes the clicks of four
 * views to onViewClicked. The constructor finds each view under a root, stores the fields and
 * keeps its own reference to every clickable view. unbind nulls the fields and then uses those
 * references to remove the click listeners. Each binding can be unbound only once.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsListActivity_ViewBinding implements Unbinder {
  private GoodsListActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View viewSort;

  private View viewSearchGoods;

  private View viewFilter;

  /**
   * The back button has no field in the activity, so this is its only reference.
   */
  private View viewBack;

  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    View view;
    // The view is required both as a field and as a click source, so the message names both; a
    // missing id fails here.
    view = Utils.findRequiredView(source, R.id.tv_search_goods, "field 'tvSearchGoods' and method 'onViewClicked'");
    target.tvSearchGoods = Utils.castView(view, R.id.tv_search_goods, "field 'tvSearchGoods'", TextView.class);
    viewSearchGoods = view;
    // Debouncing listeners ignore further clicks on any such view until the main thread has
    // handled the first, so a quick double tap cannot open the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlSearchBar = Utils.findRequiredViewAsType(source, R.id.rl_search_bar, "field 'rlSearchBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_sort, "field 'cbSort' and method 'onViewClicked'");
    target.cbSort = Utils.castView(view, R.id.cb_sort, "field 'cbSort'", CheckBox.class);
    viewSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.lvFilter = Utils.findRequiredViewAsType(source, R.id.lv_filter, "field 'lvFilter'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
    target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'onViewClicked'");
    viewBack = view;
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
    GoodsListActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchGoods = null;
    target.rlSearchBar = null;
    target.cbSort = null;
    target.rvGoods = null;
    target.lvFilter = null;
    target.llFilter = null;
    target.smartRefreshLayout = null;

    // Listeners are removed after the fields are nulled, reached through the references this
    // binding kept.
    viewSearchGoods.setOnClickListener(null);
    viewSearchGoods = null;
    viewSort.setOnClickListener(null);
    viewSort = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
