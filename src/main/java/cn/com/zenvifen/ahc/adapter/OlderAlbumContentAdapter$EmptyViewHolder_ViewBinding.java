/*
 * Connects an EmptyViewHolder to the text view its row uses for the no-data message, looking it up
 * by id in the constructor. unbind clears the reference again.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class OlderAlbumContentAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private OlderAlbumContentAdapter.EmptyViewHolder emptyHolder;

  @UiThread
  public OlderAlbumContentAdapter$EmptyViewHolder_ViewBinding(OlderAlbumContentAdapter.EmptyViewHolder emptyHolder, View source) {
    this.emptyHolder = emptyHolder;

    emptyHolder.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OlderAlbumContentAdapter.EmptyViewHolder emptyHolder = this.emptyHolder;
    // Clearing the field first turns any later unbind call into an IllegalStateException.
    if (emptyHolder == null) throw new IllegalStateException("Bindings already cleared.");
    this.emptyHolder = null;

    emptyHolder.tvListNoData = null;
  }
}
