/*
 * Binds the twelve view fields of the shopping-order row holder, including the nested goods
 * RecyclerView and the six action buttons, and clears them on unbind. ButterKnife.bind in the
 * holder's constructor runs this binding constructor. The holder's next steps attach a layout
 * manager, an adapter and click listeners to these fields, so this binding has to finish first.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class ShoppingOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShoppingOrderAdapter.ViewHolder viewHolder;

  @UiThread
  public ShoppingOrderAdapter$ViewHolder_ViewBinding(ShoppingOrderAdapter.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;
    viewHolder.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    viewHolder.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    // The nested list is looked up as a RecyclerView; the holder later gives it a vertical layout
    // manager and its own goods adapter.
    viewHolder.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
    viewHolder.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    viewHolder.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    // All six buttons are bound whether or not a status shows them; the adapter decides their
    // visibility for each row when it binds data.
    viewHolder.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
    viewHolder.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewHolder.btnSureReceive = Utils.findRequiredViewAsType(source, R.id.btn_sure_receive, "field 'btnSureReceive'", Button.class);
    viewHolder.btnCheckExpress = Utils.findRequiredViewAsType(source, R.id.btn_check_express, "field 'btnCheckExpress'", Button.class);
    viewHolder.btnGoReview = Utils.findRequiredViewAsType(source, R.id.btn_go_review, "field 'btnGoReview'", Button.class);
    viewHolder.btnCheckReview = Utils.findRequiredViewAsType(source, R.id.btn_check_review, "field 'btnCheckReview'", Button.class);
    viewHolder.rlShoppingOrder = Utils.findRequiredViewAsType(source, R.id.rl_shopping_order, "field 'rlShoppingOrder'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderAdapter.ViewHolder target = viewHolder;
    // Only the first call gets past this check, because the next line clears the stored holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    viewHolder = null;

    target.tvStatus = null;
    target.tvOrderNum = null;
    target.rvGoodsList = null;
    target.tvTotalPrice = null;
    target.tvGoodsNum = null;
    target.btnPay = null;
    target.btnCancel = null;
    target.btnSureReceive = null;
    target.btnCheckExpress = null;
    target.btnGoReview = null;
    target.btnCheckReview = null;
    target.rlShoppingOrder = null;
  }
}
