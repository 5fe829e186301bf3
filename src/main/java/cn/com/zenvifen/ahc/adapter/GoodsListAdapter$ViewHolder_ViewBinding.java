/*
 * Connects the image, price, description and flash-sale tag fields of GoodsListAdapter.ViewHolder
 * to views found in the item layout. unbind sets them back to null so the holder no longer
 * references those views.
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

public class GoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsListAdapter.ViewHolder target;

  @UiThread
  public GoodsListAdapter$ViewHolder_ViewBinding(GoodsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The image view must be a Fresco SimpleDraweeView, because the adapter sets a controller on
    // it. A plain view at this id fails the type check and throws.
    target.sdvGoodsImage = Utils.findRequiredViewAsType(source, R.id.sdv_goods_image, "field 'sdvGoodsImage'", SimpleDraweeView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsDescribe = Utils.findRequiredViewAsType(source, R.id.tv_goods_describe, "field 'tvGoodsDescribe'", TextView.class);
    target.tvFlashSaleTag = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_tag, "field 'tvFlashSaleTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvGoodsImage = null;
    target.tvGoodsPrice = null;
    target.tvGoodsDescribe = null;
    target.tvFlashSaleTag = null;
  }
}
