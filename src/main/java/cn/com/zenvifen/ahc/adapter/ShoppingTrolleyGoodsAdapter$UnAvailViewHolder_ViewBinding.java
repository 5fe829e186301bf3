/*
 * Looks up the five views of an unavailable-goods row by resource id inside the row's root view,
 * stores them on the holder's fields, and clears them again on unbind. Each lookup is required, so
 * a layout lacking any of these ids fails while the holder is being built. After unbind, every
 * view field on the holder is null.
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

public class ShoppingTrolleyGoodsAdapter$UnAvailViewHolder_ViewBinding implements Unbinder {
  private ShoppingTrolleyGoodsAdapter.UnAvailViewHolder target;

  @UiThread
  public ShoppingTrolleyGoodsAdapter$UnAvailViewHolder_ViewBinding(ShoppingTrolleyGoodsAdapter.UnAvailViewHolder target,
      View source) {
    this.target = target;

    // The quoted string names the holder field and appears in the error raised when the id is
    // missing from the layout or has the wrong view type.
    target.tvUnAvailLabel = Utils.findRequiredViewAsType(source, R.id.tv_un_avail_label, "field 'tvUnAvailLabel'", TextView.class);
    target.sdvUnAvailGoodsImage = Utils.findRequiredViewAsType(source, R.id.sdv_un_avail_goods_image, "field 'sdvUnAvailGoodsImage'", SimpleDraweeView.class);
    target.tvUnAvailGoodsDescribe = Utils.findRequiredViewAsType(source, R.id.tv_un_avail_goods_describe, "field 'tvUnAvailGoodsDescribe'", TextView.class);
    target.rlShoppingGoods = Utils.findRequiredViewAsType(source, R.id.rl_shopping_goods, "field 'rlShoppingGoods'", RelativeLayout.class);
    target.tvListStartUnAvail = Utils.findRequiredViewAsType(source, R.id.tv_list_start_un_avail, "field 'tvListStartUnAvail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingTrolleyGoodsAdapter.UnAvailViewHolder target = this.target;
    // A null target means unbind already ran; throwing makes a double release fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnAvailLabel = null;
    target.sdvUnAvailGoodsImage = null;
    target.tvUnAvailGoodsDescribe = null;
    target.rlShoppingGoods = null;
    target.tvListStartUnAvail = null;
  }
}
