/*
 * Attaches the two views of the voucher list's empty-state row to its holder. The constructor
 * finds each view by id in the row view and writes it into the holder's fields. unbind sets those
 * fields back to null, and the fields must not be used before binding.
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

public class VoucherAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private VoucherAdapter.EmptyViewHolder target;

  @UiThread
  public VoucherAdapter$EmptyViewHolder_ViewBinding(VoucherAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherAdapter.EmptyViewHolder target = this.target;
    // The target reference is dropped on the first call, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
