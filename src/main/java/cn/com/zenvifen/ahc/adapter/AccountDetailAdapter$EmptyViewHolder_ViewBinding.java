/*
 * Wires the two views of the account list's empty-state holder to its fields, then clears them
 * again. The constructor looks each view up by id in the inflated row, and unbind nulls both
 * fields so the holder no longer points at them.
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

public class AccountDetailAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private AccountDetailAdapter.EmptyViewHolder target;

  @UiThread
  public AccountDetailAdapter$EmptyViewHolder_ViewBinding(AccountDetailAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDetailAdapter.EmptyViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
