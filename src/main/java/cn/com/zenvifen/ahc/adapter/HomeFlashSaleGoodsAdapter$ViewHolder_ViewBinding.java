/*
 * Connects the image, sale-price and original-price views of a flash-sale goods item to
 * HomeFlashSaleGoodsAdapter.ViewHolder fields, and clears all three on unbind.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class HomeFlashSaleGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeFlashSaleGoodsAdapter.ViewHolder target;

  @UiThread
  public HomeFlashSaleGoodsAdapter$ViewHolder_ViewBinding(HomeFlashSaleGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if its id is missing from the item
    // layout or the view has a different class, so all three ids must exist.
    target.sdvGoodsImage = Utils.findRequiredViewAsType(source, R.id.sdv_goods_image, "field 'sdvGoodsImage'", SimpleDraweeView.class);
    target.tvGoodsActivityPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_activity_price, "field 'tvGoodsActivityPrice'", TextView.class);
    target.tvGoodsOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_origin_price, "field 'tvGoodsOriginPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFlashSaleGoodsAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a repeat unbind throws rather than nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvGoodsImage = null;
    target.tvGoodsActivityPrice = null;
    target.tvGoodsOriginPrice = null;
  }
}
