/*
 * Binds the holder of CommentPicAdapter to its layout. The constructor finds the picture view by
 * id in source and stores it on the holder, and unbind, which is allowed only once, nulls target
 * and then that field.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class CommentPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentPicAdapter.ViewHolder target;

  @UiThread
  public CommentPicAdapter$ViewHolder_ViewBinding(CommentPicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sdvCommendPic = Utils.findRequiredViewAsType(source, R.id.sdv_commend_pic, "field 'sdvCommendPic'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentPicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvCommendPic = null;
  }
}
