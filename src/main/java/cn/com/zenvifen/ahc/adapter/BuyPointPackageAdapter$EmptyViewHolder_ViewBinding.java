/*
 * Finds the single text view of BuyPointPackageAdapter.EmptyViewHolder by id and assigns it.
 * unbind clears it and rejects a second call.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class BuyPointPackageAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private BuyPointPackageAdapter.EmptyViewHolder target;

  @UiThread
  public BuyPointPackageAdapter$EmptyViewHolder_ViewBinding(BuyPointPackageAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    // Only the text view is looked up, because this holder declares no other bound view.
    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyPointPackageAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.tvListNoData = null;
  }
}
