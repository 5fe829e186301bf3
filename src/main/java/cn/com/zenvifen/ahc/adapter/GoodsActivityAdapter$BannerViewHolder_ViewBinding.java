/*
 * Connects a banner row holder to its layout: the constructor looks up its single image view by id
 * and stores it in the holder, and unbind clears that field and the target, so a second unbind
 * throws IllegalStateException.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class GoodsActivityAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private GoodsActivityAdapter.BannerViewHolder target;

  @UiThread
  public GoodsActivityAdapter$BannerViewHolder_ViewBinding(GoodsActivityAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    target.sdvPic = Utils.findRequiredViewAsType(source, R.id.sdv_pic, "field 'sdvPic'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsActivityAdapter.BannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvPic = null;
  }
}
