/*
 * Binds the video page's three child views into a VideoViewHolder and clears them again. The
 * constructor looks each one up by id in the given view and fails if any is missing or of the
 * wrong type, and unbind nulls the fields.
 */
package cn.com.zenvifen.ahc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class VideoBannerView$VideoViewHolder_ViewBinding implements Unbinder {
  private VideoBannerView.VideoViewHolder target;

  @UiThread
  public VideoBannerView$VideoViewHolder_ViewBinding(VideoBannerView.VideoViewHolder target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.sdvPreview = Utils.findRequiredViewAsType(source, R.id.sdv_preview, "field 'sdvPreview'", SimpleDraweeView.class);
    target.ibtnVideoPlay = Utils.findRequiredViewAsType(source, R.id.ibtn_video_play, "field 'ibtnVideoPlay'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoBannerView.VideoViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target, so clearing is a one-time step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.sdvPreview = null;
    target.ibtnVideoPlay = null;
  }
}
