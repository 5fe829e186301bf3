/*
 * Binds the comment-picture cell holder to its photo view and delete button. The constructor finds
 * both by id in the cell and assigns them, and unbind clears the two fields so the holder releases
 * the views. The photo must be a SimpleDraweeView and the button an ImageButton, or the lookup
 * fails.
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

public class UploadGoodsCommentPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UploadGoodsCommentPicAdapter.ViewHolder target;

  @UiThread
  public UploadGoodsCommentPicAdapter$ViewHolder_ViewBinding(
      UploadGoodsCommentPicAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", SimpleDraweeView.class);
    target.ibtnPhotoDelete = Utils.findRequiredViewAsType(source, R.id.ibtn_photo_delete, "field 'ibtnPhotoDelete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadGoodsCommentPicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ibtnPhotoDelete = null;
  }
}
