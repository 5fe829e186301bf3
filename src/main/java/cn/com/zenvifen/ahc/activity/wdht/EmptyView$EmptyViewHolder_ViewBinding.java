/*
 * Links an EmptyView.EmptyViewHolder to its row by finding tv_list_no_data under the given root
 * and storing it in the holder, while unbind clears that field and marks the binding spent, so a
 * second unbind throws.
 */
package cn.com.zenvifen.ahc.activity.wdht;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class EmptyView$EmptyViewHolder_ViewBinding implements Unbinder {
  private EmptyView.EmptyViewHolder target;

  @UiThread
  public EmptyView$EmptyViewHolder_ViewBinding(EmptyView.EmptyViewHolder target, View source) {
    this.target = target;

    // Fails while the holder is being built if the layout lacks this id or holds another view type
    // there, rather than leaving the field null.
    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyView.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
  }
}
