/*
 * Fills the eight view fields of the refund-order row holder from its inflated item view, and
 * unbinds them later. The constructor runs on the UI thread with a view that must contain every
 * listed id. unbind drops the stored holder first and then nulls each field, so a binding can be
 * cleared only once.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ShoppingOrderAdapter$RefundOrderViewHolder_ViewBinding implements Unbinder {
  private ShoppingOrderAdapter.RefundOrderViewHolder refundOrderViewHolder;

  @UiThread
  public ShoppingOrderAdapter$RefundOrderViewHolder_ViewBinding(
      ShoppingOrderAdapter.RefundOrderViewHolder refundOrderViewHolder, View source) {
    this.refundOrderViewHolder = refundOrderViewHolder;
    // Each lookup throws an exception quoting the field description if the id is absent or the
    // view is not of the requested class. A layout missing any of these views therefore cannot be
    // bound.
    refundOrderViewHolder.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    refundOrderViewHolder.sdvGoodsImage = Utils.findRequiredViewAsType(source, R.id.sdv_goods_image, "field 'sdvGoodsImage'", SimpleDraweeView.class);
    refundOrderViewHolder.tvGoodsDescribe = Utils.findRequiredViewAsType(source, R.id.tv_goods_describe, "field 'tvGoodsDescribe'", TextView.class);
    refundOrderViewHolder.tvGoodsSpecificationNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_specification_num, "field 'tvGoodsSpecificationNum'", TextView.class);
    refundOrderViewHolder.tvGoodsSpecification = Utils.findRequiredViewAsType(source, R.id.tv_goods_specification, "field 'tvGoodsSpecification'", TextView.class);
    refundOrderViewHolder.tvOrderTypeAndStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_type_and_status, "field 'tvOrderTypeAndStatus'", TextView.class);
    refundOrderViewHolder.btnCheckDetail = Utils.findRequiredViewAsType(source, R.id.btn_check_detail, "field 'btnCheckDetail'", Button.class);
    refundOrderViewHolder.rlShoppingOrder = Utils.findRequiredViewAsType(source, R.id.rl_shopping_order, "field 'rlShoppingOrder'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderAdapter.RefundOrderViewHolder target = refundOrderViewHolder;
    // A null holder means unbind has already run, so a repeat call is rejected rather than
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    refundOrderViewHolder = null;

    // Nulling the fields releases the holder's references to the views.
    target.tvOrderNum = null;
    target.sdvGoodsImage = null;
    target.tvGoodsDescribe = null;
    target.tvGoodsSpecificationNum = null;
    target.tvGoodsSpecification = null;
    target.tvOrderTypeAndStatus = null;
    target.btnCheckDetail = null;
    target.rlShoppingOrder = null;
  }
}
