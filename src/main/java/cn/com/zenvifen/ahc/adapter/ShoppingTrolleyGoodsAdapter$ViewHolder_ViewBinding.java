/*
 * Fills the eleven view fields of a regular cart row (checkbox area, image, text labels, quantity
 * buttons and card container) from the row's root view, and nulls them on unbind. The adapter's
 * ViewHolder constructor calls ButterKnife.bind before it attaches click listeners to these
 * fields, so each field must be set by then. Unbind is single-use: it drops its own target
 * reference first, then clears each view field.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ShoppingTrolleyGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShoppingTrolleyGoodsAdapter.ViewHolder target;

  @UiThread
  public ShoppingTrolleyGoodsAdapter$ViewHolder_ViewBinding(ShoppingTrolleyGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the found view is not of the requested class, so
    // the layout and the holder's field types must stay in step.
    target.cbGoods = Utils.findRequiredViewAsType(source, R.id.cb_goods, "field 'cbGoods'", CheckBox.class);
    target.llCbGoods = Utils.findRequiredViewAsType(source, R.id.ll_cb_goods, "field 'llCbGoods'", LinearLayout.class);
    target.sdvGoodsImage = Utils.findRequiredViewAsType(source, R.id.sdv_goods_image, "field 'sdvGoodsImage'", SimpleDraweeView.class);
    target.tvGoodsDescribe = Utils.findRequiredViewAsType(source, R.id.tv_goods_describe, "field 'tvGoodsDescribe'", TextView.class);
    target.tvGoodsSpecification = Utils.findRequiredViewAsType(source, R.id.tv_goods_specification, "field 'tvGoodsSpecification'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.ibtnAdd = Utils.findRequiredViewAsType(source, R.id.ibtn_add, "field 'ibtnAdd'", ImageButton.class);
    target.ibtnReduce = Utils.findRequiredViewAsType(source, R.id.ibtn_reduce, "field 'ibtnReduce'", ImageButton.class);
    target.tvGoodsSpecificationPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_specification_price, "field 'tvGoodsSpecificationPrice'", TextView.class);
    target.tvErrorLabel = Utils.findRequiredViewAsType(source, R.id.tv_error_label, "field 'tvErrorLabel'", TextView.class);
    target.rlShoppingGoods = Utils.findRequiredViewAsType(source, R.id.rl_shopping_goods, "field 'rlShoppingGoods'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingTrolleyGoodsAdapter.ViewHolder target = this.target;
    // A null target means this binding was already cleared, so a repeated unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbGoods = null;
    target.llCbGoods = null;
    target.sdvGoodsImage = null;
    target.tvGoodsDescribe = null;
    target.tvGoodsSpecification = null;
    target.tvGoodsNum = null;
    target.ibtnAdd = null;
    target.ibtnReduce = null;
    target.tvGoodsSpecificationPrice = null;
    target.tvErrorLabel = null;
    target.rlShoppingGoods = null;
  }
}
