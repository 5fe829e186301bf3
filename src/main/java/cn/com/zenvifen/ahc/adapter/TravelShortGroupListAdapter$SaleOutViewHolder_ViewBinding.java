/*
 * Connects a TravelShortGroupListAdapter.SaleOutViewHolder to its date and price TextViews and
 * drops both references on unbind. It uses the same two ids as the normal row holder.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class TravelShortGroupListAdapter$SaleOutViewHolder_ViewBinding implements Unbinder {
  private TravelShortGroupListAdapter.SaleOutViewHolder target;

  @UiThread
  public TravelShortGroupListAdapter$SaleOutViewHolder_ViewBinding(
      TravelShortGroupListAdapter.SaleOutViewHolder target, View source) {
    this.target = target;

    // Both lookups search only inside source, the inflated sold-out item. They fail if either id
    // is absent there or is not a TextView.
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvRmbPrice = Utils.findRequiredViewAsType(source, R.id.tv_rmb_price, "field 'tvRmbPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelShortGroupListAdapter.SaleOutViewHolder target = this.target;
    // target is checked and nulled before the fields are cleared, so a repeated call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartDate = null;
    target.tvRmbPrice = null;
  }
}
