/*
 * Binds the placeholder row of the contract list. The constructor finds the text view and the
 * image view by id in the inflated row and stores them in the EmptyViewHolder's fields. unbind()
 * clears those fields again.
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

public class TravelContractAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private TravelContractAdapter.EmptyViewHolder target;

  @UiThread
  public TravelContractAdapter$EmptyViewHolder_ViewBinding(TravelContractAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelContractAdapter.EmptyViewHolder target = this.target;
    // A second unbind() finds target already null and throws. target is cleared before the fields,
    // so this binding stops pointing at the holder even though it keeps no other state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
