/*
 * Looks up the six views of a delivery-group row by id and assigns them to the holder's fields.
 * unbind then sets those fields, and its own target reference, to null. Two of the lookups return
 * nested RecyclerViews that the holder configures itself.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class ShopOrderExpressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopOrderExpressAdapter.ViewHolder target;

  @UiThread
  public ShopOrderExpressAdapter$ViewHolder_ViewBinding(ShopOrderExpressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tvGroupTitle'", TextView.class);
    // Typed as RecyclerView, so the holder can give it a grid layout manager and an image adapter.
    target.rvGroupGoodsImage = Utils.findRequiredViewAsType(source, R.id.rv_group_goods_image, "field 'rvGroupGoodsImage'", RecyclerView.class);
    target.tvGroupExpress = Utils.findRequiredViewAsType(source, R.id.tv_group_express, "field 'tvGroupExpress'", TextView.class);
    target.tvGroupGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_group_goods_amount, "field 'tvGroupGoodsAmount'", TextView.class);
    target.tvExpressNum = Utils.findRequiredViewAsType(source, R.id.tv_express_num, "field 'tvExpressNum'", TextView.class);
    target.rvTravel = Utils.findRequiredViewAsType(source, R.id.rv_travel, "field 'rvTravel'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderExpressAdapter.ViewHolder target = this.target;
    // One-shot: after the first call target is null, and a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupTitle = null;
    target.rvGroupGoodsImage = null;
    target.tvGroupExpress = null;
    target.tvGroupGoodsAmount = null;
    target.tvExpressNum = null;
    target.rvTravel = null;
  }
}
