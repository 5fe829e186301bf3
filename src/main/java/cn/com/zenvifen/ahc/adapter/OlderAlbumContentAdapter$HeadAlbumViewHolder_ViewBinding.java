/*
 * Connects a HeadAlbumViewHolder to the count label and tip container of the album header row. The
 * constructor looks both up by id before the holder's own constructor code runs on them. unbind
 * clears both references and can run only once.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class OlderAlbumContentAdapter$HeadAlbumViewHolder_ViewBinding implements Unbinder {
  private OlderAlbumContentAdapter.HeadAlbumViewHolder headAlbumHolder;

  @UiThread
  public OlderAlbumContentAdapter$HeadAlbumViewHolder_ViewBinding(OlderAlbumContentAdapter.HeadAlbumViewHolder headAlbumHolder,
      View source) {
    this.headAlbumHolder = headAlbumHolder;

    headAlbumHolder.tvAlbumNum = Utils.findRequiredViewAsType(source, R.id.tv_album_num, "field 'tvAlbumNum'", TextView.class);
    // The holder constructor hides this view right after binding, so this lookup must succeed
    // first.
    headAlbumHolder.llAlbumTip = Utils.findRequiredViewAsType(source, R.id.ll_album_tip, "field 'llAlbumTip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OlderAlbumContentAdapter.HeadAlbumViewHolder headAlbumHolder = this.headAlbumHolder;
    // A cleared field means unbind already ran, and a repeated call throws.
    if (headAlbumHolder == null) throw new IllegalStateException("Bindings already cleared.");
    this.headAlbumHolder = null;

    headAlbumHolder.tvAlbumNum = null;
    headAlbumHolder.llAlbumTip = null;
  }
}
