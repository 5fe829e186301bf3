/*
 * Connects a goods grid cell holder to its layout: the constructor looks up the image, price,
 * name, flash-sale tag and container views by id into the holder's fields, and unbind sets them
 * back to null. The lookups throw when an id is absent from the inflated layout or names a view of
 * another type, so the layout and the holder's fields must stay in step.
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

public class GoodsActivityAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  private GoodsActivityAdapter.GoodsViewHolder target;

  @UiThread
  public GoodsActivityAdapter$GoodsViewHolder_ViewBinding(GoodsActivityAdapter.GoodsViewHolder target,
      View source) {
    this.target = target;

    target.sdvGoodsImage = Utils.findRequiredViewAsType(source, R.id.sdv_goods_image, "field 'sdvGoodsImage'", SimpleDraweeView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsDescribe = Utils.findRequiredViewAsType(source, R.id.tv_goods_describe, "field 'tvGoodsDescribe'", TextView.class);
    target.tvFlashSaleTag = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_tag, "field 'tvFlashSaleTag'", TextView.class);
    target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsActivityAdapter.GoodsViewHolder target = this.target;
    // Null means already unbound, so throwing stops a repeated release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvGoodsImage = null;
    target.tvGoodsPrice = null;
    target.tvGoodsDescribe = null;
    target.tvFlashSaleTag = null;
    target.rlGoods = null;
  }
}
