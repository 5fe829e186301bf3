/*
 * Fills the empty-list holder's no-data text and image fields from its item view and clears them
 * again on unbind. A second unbind throws.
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

public class AccountCheckAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private AccountCheckAdapter.EmptyViewHolder holder;

  @UiThread
  public AccountCheckAdapter$EmptyViewHolder_ViewBinding(AccountCheckAdapter.EmptyViewHolder holder, View view) {
    this.holder = holder;

    // Both ids are required. A layout missing either one fails here with the quoted field name
    // instead of leaving a null field.
    holder.tvListNoData = Utils.findRequiredViewAsType(view, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    holder.ivListNoData = Utils.findRequiredViewAsType(view, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AccountCheckAdapter.EmptyViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvListNoData = null;
    holder.ivListNoData = null;
  }
}
