/*
 * Connects GoodsTypeListActivity's fields to views in a layout with ButterKnife's Utils and wires
 * their click handling. The constructor looks up each required view, casts it to the field's type
 * and stores it on the activity. Four of them (back button, search text, sort checkbox, filter
 * layout) also get a debouncing listener that forwards to the single onViewClicked(View), so the
 * activity tells them apart by the view passed in. Those four views are also kept here so unbind
 * can detach their listeners. unbind works once: it clears the target first, then nulls every
 * bound field.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsTypeListActivity_ViewBinding implements Unbinder {
  private GoodsTypeListActivity target;

  private View ibtnBackView;

  private View tvSearchGoodsView;

  private View cbSortView;

  private View llFilterView;

  @UiThread
  public GoodsTypeListActivity_ViewBinding(GoodsTypeListActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsTypeListActivity_ViewBinding(final GoodsTypeListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, so a layout missing
    // any of these ids stops binding at that point.
    view = Utils.findRequiredView(source, R.id.ibtn_back, "field 'ibtnBack' and method 'onViewClicked'");
    target.ibtnBack = Utils.castView(view, R.id.ibtn_back, "field 'ibtnBack'", ImageButton.class);
    ibtnBackView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double press does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_goods, "field 'tvSearchGoods' and method 'onViewClicked'");
    target.tvSearchGoods = Utils.castView(view, R.id.tv_search_goods, "field 'tvSearchGoods'", TextView.class);
    tvSearchGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSearchBar = Utils.findRequiredViewAsType(source, R.id.rl_search_bar, "field 'rlSearchBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_sort, "field 'cbSort' and method 'onViewClicked'");
    target.cbSort = Utils.castView(view, R.id.cb_sort, "field 'cbSort'", CheckBox.class);
    cbSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.lvFilter = Utils.findRequiredViewAsType(source, R.id.lv_filter, "field 'lvFilter'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
    target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    llFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvGoodsType = Utils.findRequiredViewAsType(source, R.id.rv_goods_type, "field 'rvGoodsType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTypeListActivity target = this.target;
    // Clearing the target before anything else makes a second call throw instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBack = null;
    target.tvSearchGoods = null;
    target.rlSearchBar = null;
    target.cbSort = null;
    target.rvGoods = null;
    target.lvFilter = null;
    target.llFilter = null;
    target.smartRefreshLayout = null;
    target.rvGoodsType = null;

    // Listeners are removed as well as references dropped, because each anonymous listener holds
    // the activity and would otherwise keep it reachable from these views.
    ibtnBackView.setOnClickListener(null);
    ibtnBackView = null;
    tvSearchGoodsView.setOnClickListener(null);
    tvSearchGoodsView = null;
    cbSortView.setOnClickListener(null);
    cbSortView = null;
    llFilterView.setOnClickListener(null);
    llFilterView = null;
  }
}
