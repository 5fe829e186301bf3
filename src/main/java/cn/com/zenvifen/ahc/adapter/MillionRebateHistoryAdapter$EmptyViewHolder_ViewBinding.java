/*
 * Connects the empty-state text and image views of MillionRebateHistoryAdapter.EmptyViewHolder to
 * a row view by id. unbind releases both fields and the holder reference.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class MillionRebateHistoryAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private MillionRebateHistoryAdapter.EmptyViewHolder target;

  @UiThread
  public MillionRebateHistoryAdapter$EmptyViewHolder_ViewBinding(
      MillionRebateHistoryAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    // EmptyViewHolder sets an image on this view when it is built, so the view must be present in
    // the layout.
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MillionRebateHistoryAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared makes a second unbind throw.
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
