/*
 * Binds the view holder's count text and tip container to views found by id in a source view, and
 * clears those fields again on unbind. The constructor throws if either required view is missing
 * or is of the wrong type.
 */
package cn.com.zenvifen.ahc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class OlderAlbumHeaderDecoration$ViewHolder_ViewBinding implements Unbinder {
  private OlderAlbumHeaderDecoration.ViewHolder target;

  @UiThread
  public OlderAlbumHeaderDecoration$ViewHolder_ViewBinding(
      OlderAlbumHeaderDecoration.ViewHolder target, View source) {
    this.target = target;

    target.tvAlbumNum = Utils.findRequiredViewAsType(source, R.id.tv_album_num, "field 'tvAlbumNum'", TextView.class);
    target.llAlbumTip = Utils.findRequiredViewAsType(source, R.id.ll_album_tip, "field 'llAlbumTip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OlderAlbumHeaderDecoration.ViewHolder target = this.target;
    // Clearing target before the fields are nulled makes a second unbind fail with this exception
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAlbumNum = null;
    target.llAlbumTip = null;
  }
}
