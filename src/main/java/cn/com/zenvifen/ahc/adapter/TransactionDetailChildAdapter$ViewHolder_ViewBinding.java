/*
 * Binds the title and content text views of one transaction line into its holder, and releases
 * them on unbind; a second unbind throws.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class TransactionDetailChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransactionDetailChildAdapter.ViewHolder target;

  @UiThread
  public TransactionDetailChildAdapter$ViewHolder_ViewBinding(TransactionDetailChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view class makes the lookup throw, with the field name in its
    // message.
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvItemContent = Utils.findRequiredViewAsType(source, R.id.tv_item_content, "field 'tvItemContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionDetailChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTitle = null;
    target.tvItemContent = null;
  }
}
