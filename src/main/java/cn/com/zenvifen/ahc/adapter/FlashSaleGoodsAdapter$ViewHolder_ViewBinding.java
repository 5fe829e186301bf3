/*
 * Connects a flash-sale goods row holder to its layout. The constructor resolves eight child views
 * by id with ButterKnife's lookup and assigns them to the holder's package-private fields. That
 * lookup throws when a view is missing or has another type. unbind later sets the same fields to
 * null. It may run only once, because it leaves the binding without a target.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class FlashSaleGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FlashSaleGoodsAdapter.ViewHolder target;

  @UiThread
  public FlashSaleGoodsAdapter$ViewHolder_ViewBinding(FlashSaleGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when this id is absent from the
    // inflated row.
    target.sdvGoodsImage = Utils.findRequiredViewAsType(source, R.id.sdv_goods_image, "field 'sdvGoodsImage'", SimpleDraweeView.class);
    target.ivSaleOutTag = Utils.findRequiredViewAsType(source, R.id.iv_sale_out_tag, "field 'ivSaleOutTag'", ImageView.class);
    target.tvGoodsDescribe = Utils.findRequiredViewAsType(source, R.id.tv_goods_describe, "field 'tvGoodsDescribe'", TextView.class);
    target.tvGoodsStock = Utils.findRequiredViewAsType(source, R.id.tv_goods_stock, "field 'tvGoodsStock'", TextView.class);
    target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvOperation'", TextView.class);
    target.tvGoodsOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_origin_price, "field 'tvGoodsOriginPrice'", TextView.class);
    target.tvGoodsLowestPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_lowest_price, "field 'tvGoodsLowestPrice'", TextView.class);
    target.rlShoppingGoods = Utils.findRequiredViewAsType(source, R.id.rl_shopping_goods, "field 'rlShoppingGoods'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashSaleGoodsAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so throwing here stops a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvGoodsImage = null;
    target.ivSaleOutTag = null;
    target.tvGoodsDescribe = null;
    target.tvGoodsStock = null;
    target.tvOperation = null;
    target.tvGoodsOriginPrice = null;
    target.tvGoodsLowestPrice = null;
    target.rlShoppingGoods = null;
  }
}
