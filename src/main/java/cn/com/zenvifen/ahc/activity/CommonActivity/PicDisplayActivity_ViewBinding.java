/*
 * Binds PicDisplayActivity's single vpPic field to the view with id vp_pic, and clears it in
 * unbind.
 */
package cn.com.zenvifen.ahc.activity.CommonActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.adapter.ImageViewPager;

public class PicDisplayActivity_ViewBinding implements Unbinder {
  private PicDisplayActivity target;

  @UiThread
  public PicDisplayActivity_ViewBinding(PicDisplayActivity target) {
    // Searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicDisplayActivity_ViewBinding(PicDisplayActivity target, View source) {
    this.target = target;

    // Throws if vp_pic is missing or is not an ImageViewPager.
    target.vpPic = Utils.findRequiredViewAsType(source, R.id.vp_pic, "field 'vpPic'", ImageViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicDisplayActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPic = null;
  }
}
