/*
 * Connects a TravelShortGroupListAdapter.MoreGroupViewHolder to the TextView of its "more" row,
 * and clears that reference on unbind.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class TravelShortGroupListAdapter$MoreGroupViewHolder_ViewBinding implements Unbinder {
  private TravelShortGroupListAdapter.MoreGroupViewHolder target;

  @UiThread
  public TravelShortGroupListAdapter$MoreGroupViewHolder_ViewBinding(
      TravelShortGroupListAdapter.MoreGroupViewHolder target, View source) {
    // Kept so that unbind can later null the fields of this same holder.
    this.target = target;

    target.tvMoreDate = Utils.findRequiredViewAsType(source, R.id.tv_more_date, "field 'tvMoreDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelShortGroupListAdapter.MoreGroupViewHolder target = this.target;
    // On a repeated unbind, target is already null and the call throws, so the field is cleared
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoreDate = null;
  }
}
