/*
 * Connects a ContentHeadViewHolder to the title, introduction and header views of its row. The
 * constructor looks each one up by id and stores it in the holder. unbind clears those references
 * and can run only once for each binding object.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;
import cn.com.zenvifen.ahc.R;

public class OlderAlbumContentAdapter$ContentHeadViewHolder_ViewBinding implements Unbinder {
  private OlderAlbumContentAdapter.ContentHeadViewHolder contentHeadHolder;

  @UiThread
  public OlderAlbumContentAdapter$ContentHeadViewHolder_ViewBinding(OlderAlbumContentAdapter.ContentHeadViewHolder contentHeadHolder,
      View source) {
    this.contentHeadHolder = contentHeadHolder;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has another type. Removing one of these ids from the layout therefore
    // breaks creation of the row.
    contentHeadHolder.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
    contentHeadHolder.tvContentIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_content_introduction, "field 'tvContentIntroduction'", ExpandableTextView.class);
    contentHeadHolder.llItemAlbumHead = Utils.findRequiredViewAsType(source, R.id.ll_item_album_head, "field 'llItemAlbumHead'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OlderAlbumContentAdapter.ContentHeadViewHolder contentHeadHolder = this.contentHeadHolder;
    // A second call finds the field already cleared and throws, so each binding can be unbound
    // only once.
    if (contentHeadHolder == null) throw new IllegalStateException("Bindings already cleared.");
    this.contentHeadHolder = null;

    contentHeadHolder.tvContentTitle = null;
    contentHeadHolder.tvContentIntroduction = null;
    contentHeadHolder.llItemAlbumHead = null;
  }
}
