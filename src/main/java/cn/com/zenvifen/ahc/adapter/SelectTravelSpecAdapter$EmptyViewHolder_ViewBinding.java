/*
 * Binds the single text view of the empty-state row from its inflated layout and later releases
 * it. The constructor does the binding, and unbind may run only once after it.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class SelectTravelSpecAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private SelectTravelSpecAdapter.EmptyViewHolder target;

  @UiThread
  public SelectTravelSpecAdapter$EmptyViewHolder_ViewBinding(
      SelectTravelSpecAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTravelSpecAdapter.EmptyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
  }
}
