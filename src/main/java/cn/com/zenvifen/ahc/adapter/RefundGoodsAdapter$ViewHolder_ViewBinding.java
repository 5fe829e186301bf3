/*
 * Finds the six views of a refund goods row inside the inflated row and stores them in the
 * matching holder fields, then nulls those fields on unbind. Each lookup is required, so a missing
 * id or a view of another type fails while binding instead of leaving a null field behind. The
 * constructor must run first, and unbind works only once, because the second call finds target
 * already cleared and throws.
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

public class RefundGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RefundGoodsAdapter.ViewHolder target;

  @UiThread
  public RefundGoodsAdapter$ViewHolder_ViewBinding(RefundGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field text appears only in the error message when sdv_goods_image is missing from
    // source or has another type.
    target.sdvGoodsImage = Utils.findRequiredViewAsType(source, R.id.sdv_goods_image, "field 'sdvGoodsImage'", SimpleDraweeView.class);
    target.tvGoodsDescribe = Utils.findRequiredViewAsType(source, R.id.tv_goods_describe, "field 'tvGoodsDescribe'", TextView.class);
    target.tvGoodsSpecification = Utils.findRequiredViewAsType(source, R.id.tv_goods_specification, "field 'tvGoodsSpecification'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvGoodsSpecificationPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_specification_price, "field 'tvGoodsSpecificationPrice'", TextView.class);
    target.rlShoppingGoods = Utils.findRequiredViewAsType(source, R.id.rl_shopping_goods, "field 'rlShoppingGoods'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields cleared here are the same six the constructor filled, so a new bound field has to
    // be added in both places.
    target.sdvGoodsImage = null;
    target.tvGoodsDescribe = null;
    target.tvGoodsSpecification = null;
    target.tvGoodsNum = null;
    target.tvGoodsSpecificationPrice = null;
    target.rlShoppingGoods = null;
  }
}
