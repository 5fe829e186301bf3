/*
 * Looks up the goods image view in an item layout and stores it on a
 * GroupGoodsImageAdapter.ViewHolder, then drops that reference again on unbind.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class GroupGoodsImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupGoodsImageAdapter.ViewHolder target;

  @UiThread
  public GroupGoodsImageAdapter$ViewHolder_ViewBinding(GroupGoodsImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If the id is missing, or the view is not a SimpleDraweeView, this lookup throws an exception
    // that names the quoted field.
    target.sdvGoodsImage = Utils.findRequiredViewAsType(source, R.id.sdv_goods_image, "field 'sdvGoodsImage'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupGoodsImageAdapter.ViewHolder target = this.target;
    // Because target is nulled first, a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvGoodsImage = null;
  }
}
