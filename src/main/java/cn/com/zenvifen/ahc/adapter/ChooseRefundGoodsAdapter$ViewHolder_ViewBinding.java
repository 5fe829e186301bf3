/*
 * Binds the goods row holder of ChooseRefundGoodsAdapter to its layout. The constructor finds each
 * view by id in source, checks its type and writes it into the matching holder field. Unbind drops
 * the holder reference and then nulls every field, and it can run only once.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ChooseRefundGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseRefundGoodsAdapter.ViewHolder target;

  @UiThread
  public ChooseRefundGoodsAdapter$ViewHolder_ViewBinding(ChooseRefundGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field, taken from the description string, when
    // the id is missing or the view has another type, so a layout mismatch shows up as soon as the
    // holder is built.
    target.cbGoods = Utils.findRequiredViewAsType(source, R.id.cb_goods, "field 'cbGoods'", CheckBox.class);
    target.llCbGoods = Utils.findRequiredViewAsType(source, R.id.ll_cb_goods, "field 'llCbGoods'", LinearLayout.class);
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
    ChooseRefundGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the null check above and
    // throws, instead of silently doing nothing.
    this.target = null;

    target.cbGoods = null;
    target.llCbGoods = null;
    target.sdvGoodsImage = null;
    target.tvGoodsDescribe = null;
    target.tvGoodsSpecification = null;
    target.tvGoodsNum = null;
    target.tvGoodsSpecificationPrice = null;
    target.rlShoppingGoods = null;
  }
}
