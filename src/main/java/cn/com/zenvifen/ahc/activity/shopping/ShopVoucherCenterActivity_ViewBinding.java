/*
 * Binds the four views that ShopVoucherCenterActivity uses, its toolbar, type tabs, coupon list
 * and refresh layout, from a root view into its fields, and nulls them in unbind. Each lookup
 * throws IllegalStateException if the id is missing or the view's class doesn't match, with the
 * field's name in the message. The one-argument constructor uses the window's decor view, so
 * setContentView must come first.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopVoucherCenterActivity_ViewBinding implements Unbinder {
  private ShopVoucherCenterActivity target;

  @UiThread
  public ShopVoucherCenterActivity_ViewBinding(ShopVoucherCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopVoucherCenterActivity_ViewBinding(ShopVoucherCenterActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvCouponTypeTab = Utils.findRequiredViewAsType(source, R.id.rv_coupon_type_tab, "field 'rvCouponTypeTab'", RecyclerView.class);
    target.rvVoucher = Utils.findRequiredViewAsType(source, R.id.rv_voucher, "field 'rvVoucher'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopVoucherCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.toolbar = null;
    target.rvCouponTypeTab = null;
    target.rvVoucher = null;
    target.smartRefreshLayout = null;
  }
}
