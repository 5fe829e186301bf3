/*
 * Connects an album entry ViewHolder to its name label, play label and row container. The
 * constructor finds each by id in the inflated row, and the adapter's bind code then sets text and
 * play-label visibility through these fields. unbind clears all three and can run only once.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class OlderAlbumContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OlderAlbumContentAdapter.ViewHolder albumContentHolder;

  @UiThread
  public OlderAlbumContentAdapter$ViewHolder_ViewBinding(OlderAlbumContentAdapter.ViewHolder albumContentHolder, View source) {
    this.albumContentHolder = albumContentHolder;

    albumContentHolder.tvContentName = Utils.findRequiredViewAsType(source, R.id.tv_content_name, "field 'tvContentName'", TextView.class);
    // The play label's visibility is what shows the selected entry, so this view must exist in
    // every entry layout.
    albumContentHolder.ivContentPlayLabel = Utils.findRequiredViewAsType(source, R.id.iv_content_play_label, "field 'ivContentPlayLabel'", ImageView.class);
    albumContentHolder.llAlbumContent = Utils.findRequiredViewAsType(source, R.id.ll_album_content, "field 'llAlbumContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OlderAlbumContentAdapter.ViewHolder albumContentHolder = this.albumContentHolder;
    // Throws on a second call because the holder reference was already set to null.
    if (albumContentHolder == null) throw new IllegalStateException("Bindings already cleared.");
    this.albumContentHolder = null;

    albumContentHolder.tvContentName = null;
    albumContentHolder.ivContentPlayLabel = null;
    albumContentHolder.llAlbumContent = null;
  }
}
