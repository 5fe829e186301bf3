/*
 * Binds GoodsFlashSaleActivity's annotated view fields to the views of its layout, and clears them
 * again. The constructor looks up each id under a root view and stores it in the matching
 * package-private field, and unbind nulls those fields so the activity no longer holds the views.
 * Each binding can be unbound only once.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsFlashSaleActivity_ViewBinding implements Unbinder {
  private GoodsFlashSaleActivity target;

  @UiThread
  public GoodsFlashSaleActivity_ViewBinding(GoodsFlashSaleActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsFlashSaleActivity_ViewBinding(GoodsFlashSaleActivity target, View source) {
    this.target = target;

    // Each lookup fails at once, with a message naming the field, if the id is missing or the view
    // has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvFlashSaleTip = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_tip, "field 'tvFlashSaleTip'", TextView.class);
    target.tvFlashSaleStatus = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_status, "field 'tvFlashSaleStatus'", TextView.class);
    target.tvFlashSaleHour = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_hour, "field 'tvFlashSaleHour'", TextView.class);
    target.tvFlashSaleMinute = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_minute, "field 'tvFlashSaleMinute'", TextView.class);
    target.tvFlashSaleSecond = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_second, "field 'tvFlashSaleSecond'", TextView.class);
    target.rlGoodsFlashSaleTop = Utils.findRequiredViewAsType(source, R.id.rl_goods_flash_sale_top, "field 'rlGoodsFlashSaleTop'", RelativeLayout.class);
    target.rvFlashSaleGoods = Utils.findRequiredViewAsType(source, R.id.rv_flash_sale_goods, "field 'rvFlashSaleGoods'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsFlashSaleActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every reference the constructor set.
    target.toolbar = null;
    target.tvFlashSaleTip = null;
    target.tvFlashSaleStatus = null;
    target.tvFlashSaleHour = null;
    target.tvFlashSaleMinute = null;
    target.tvFlashSaleSecond = null;
    target.rlGoodsFlashSaleTop = null;
    target.rvFlashSaleGoods = null;
    target.smartRefreshLayout = null;
  }
}
