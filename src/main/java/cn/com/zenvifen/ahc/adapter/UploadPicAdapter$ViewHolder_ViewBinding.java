/*
 * Binds the upload-picture cell holder to its photo and delete views. The constructor looks up
 * both ids in the cell's view and stores them on the holder, and unbind nulls them. A binding can
 * be cleared once; the null check on the target makes a second unbind throw.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class UploadPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UploadPicAdapter.ViewHolder target;

  @UiThread
  public UploadPicAdapter$ViewHolder_ViewBinding(UploadPicAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", SimpleDraweeView.class);
    target.ibtnPhotoDelete = Utils.findRequiredViewAsType(source, R.id.ibtn_photo_delete, "field 'ibtnPhotoDelete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadPicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ibtnPhotoDelete = null;
  }
}
