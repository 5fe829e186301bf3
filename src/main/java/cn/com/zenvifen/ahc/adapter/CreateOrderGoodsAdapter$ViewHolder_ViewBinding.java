/*
 * Binds a CreateOrderGoodsAdapter row holder to its goods layout. The constructor resolves seven
 * required views (image, name, specification, quantity, price, row container and after-sale label)
 * into the holder fields, and unbind nulls them all. The image must be a Fresco SimpleDraweeView,
 * because the adapter hands it an image URI.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class CreateOrderGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateOrderGoodsAdapter.ViewHolder target;

  @UiThread
  public CreateOrderGoodsAdapter$ViewHolder_ViewBinding(CreateOrderGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sdvGoodsImage = Utils.findRequiredViewAsType(source, R.id.sdv_goods_image, "field 'sdvGoodsImage'", SimpleDraweeView.class);
    target.tvGoodsDescribe = Utils.findRequiredViewAsType(source, R.id.tv_goods_describe, "field 'tvGoodsDescribe'", TextView.class);
    target.tvGoodsSpecification = Utils.findRequiredViewAsType(source, R.id.tv_goods_specification, "field 'tvGoodsSpecification'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvGoodsSpecificationPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_specification_price, "field 'tvGoodsSpecificationPrice'", TextView.class);
    target.rlShoppingGoods = Utils.findRequiredViewAsType(source, R.id.rl_shopping_goods, "field 'rlShoppingGoods'", RelativeLayout.class);
    // The after-sale label must be bound here, since the holder attaches its click listener to it
    // right after binding.
    target.tvApplyAfterSaleService = Utils.findRequiredViewAsType(source, R.id.tv_apply_after_sale_service, "field 'tvApplyAfterSaleService'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateOrderGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.sdvGoodsImage = null;
    target.tvGoodsDescribe = null;
    target.tvGoodsSpecification = null;
    target.tvGoodsNum = null;
    target.tvGoodsSpecificationPrice = null;
    target.rlShoppingGoods = null;
    target.tvApplyAfterSaleService = null;
  }
}
