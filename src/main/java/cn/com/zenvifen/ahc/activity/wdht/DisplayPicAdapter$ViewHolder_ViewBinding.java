/*
 * Connects a DisplayPicAdapter.ViewHolder to its row layout: the constructor looks up sdv_pic
 * under the given root view and stores it in the holder, and unbind clears that field again, after
 * which the binding is spent.
 */
package cn.com.zenvifen.ahc.activity.wdht;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class DisplayPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DisplayPicAdapter.ViewHolder target;

  @UiThread
  public DisplayPicAdapter$ViewHolder_ViewBinding(DisplayPicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sdvPic = Utils.findRequiredViewAsType(source, R.id.sdv_pic, "field 'sdvPic'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisplayPicAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already set the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvPic = null;
  }
}
