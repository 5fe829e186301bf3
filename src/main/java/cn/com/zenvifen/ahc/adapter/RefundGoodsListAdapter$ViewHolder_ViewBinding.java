/*
 * Connects the image and refund total price views of a refund goods list row to their holder
 * fields, then clears them on unbind. Each lookup fails at once if the id is missing from the row
 * or belongs to a view of another type.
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

public class RefundGoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RefundGoodsListAdapter.ViewHolder target;

  @UiThread
  public RefundGoodsListAdapter$ViewHolder_ViewBinding(RefundGoodsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sdvRefundGoodsImage = Utils.findRequiredViewAsType(source, R.id.sdv_refund_goods_image, "field 'sdvRefundGoodsImage'", SimpleDraweeView.class);
    target.tvGoodsRefundTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_refund_total_price, "field 'tvGoodsRefundTotalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundGoodsListAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvRefundGoodsImage = null;
    target.tvGoodsRefundTotalPrice = null;
  }
}
