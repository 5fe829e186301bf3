/*
 * Connects a TravelShortGroupListAdapter.EmptyViewHolder to the single TextView of its no-data
 * row, and drops that reference again on unbind.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class TravelShortGroupListAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private TravelShortGroupListAdapter.EmptyViewHolder target;

  @UiThread
  public TravelShortGroupListAdapter$EmptyViewHolder_ViewBinding(TravelShortGroupListAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    // Looks up the id only inside source and casts the result to TextView. A missing or wrongly
    // typed view makes the call fail rather than leave the field null.
    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelShortGroupListAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
  }
}
