/*
 * Connects the zoomable image view and the page-index text of ImageAdapter.ViewHolder to a page
 * view by id. unbind releases both fields and refuses to run a second time.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class ImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageAdapter.ViewHolder target;

  @UiThread
  public ImageAdapter$ViewHolder_ViewBinding(ImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // The view is looked up as a SubsamplingScaleImageView, because ImageAdapter configures zoom
    // and loads images through that type.
    target.imageItem = Utils.findRequiredViewAsType(source, R.id.image_item, "field 'imageItem'", SubsamplingScaleImageView.class);
    target.tvDisplayIndex = Utils.findRequiredViewAsType(source, R.id.tv_display_index, "field 'tvDisplayIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.imageItem = null;
    target.tvDisplayIndex = null;
  }
}
