/*
 * Finds the goods row's image view and three text views in the inflated item and stores them on
 * the holder. unbind clears those four fields and the target so the views are released, and only
 * one unbind is allowed.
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

public class ShopOrderGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopOrderGoodsAdapter.ViewHolder target;

  @UiThread
  public ShopOrderGoodsAdapter$ViewHolder_ViewBinding(ShopOrderGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // SimpleDraweeView is Fresco's image view, so the holder can load the goods image from a URI.
    target.sdvGoodsImage = Utils.findRequiredViewAsType(source, R.id.sdv_goods_image, "field 'sdvGoodsImage'", SimpleDraweeView.class);
    target.tvGoodsDescribe = Utils.findRequiredViewAsType(source, R.id.tv_goods_describe, "field 'tvGoodsDescribe'", TextView.class);
    target.tvGoodsSpecificationNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_specification_num, "field 'tvGoodsSpecificationNum'", TextView.class);
    target.tvGoodsSpecification = Utils.findRequiredViewAsType(source, R.id.tv_goods_specification, "field 'tvGoodsSpecification'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderGoodsAdapter.ViewHolder target = this.target;
    // Throws on a second call because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvGoodsImage = null;
    target.tvGoodsDescribe = null;
    target.tvGoodsSpecificationNum = null;
    target.tvGoodsSpecification = null;
  }
}
