/*
 * Binds the point text, sale-price text and tile container views of
 * BuyPointPackageAdapter.ViewHolder. unbind clears all three and may run only once.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class BuyPointPackageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyPointPackageAdapter.ViewHolder target;

  @UiThread
  public BuyPointPackageAdapter$ViewHolder_ViewBinding(BuyPointPackageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvSaleMoney = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tvSaleMoney'", TextView.class);
    // The holder's constructor registers its click listener on this container right after binding,
    // which relies on this assignment having run.
    target.llItemBuyPointPage = Utils.findRequiredViewAsType(source, R.id.ll_item_buy_point_page, "field 'llItemBuyPointPage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyPointPackageAdapter.ViewHolder target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPoint = null;
    target.tvSaleMoney = null;
    target.llItemBuyPointPage = null;
  }
}
