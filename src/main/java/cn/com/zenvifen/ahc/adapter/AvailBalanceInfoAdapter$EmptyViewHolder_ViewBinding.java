/*
 * Looks up the placeholder text and image views of AvailBalanceInfoAdapter.EmptyViewHolder in its
 * item view and stores them in the holder's fields. unbind clears those fields and the stored
 * target.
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

public class AvailBalanceInfoAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private AvailBalanceInfoAdapter.EmptyViewHolder target;

  @UiThread
  public AvailBalanceInfoAdapter$EmptyViewHolder_ViewBinding(AvailBalanceInfoAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the quoted field in the message.
    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvailBalanceInfoAdapter.EmptyViewHolder target = this.target;
    // Nulling target below is what makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
