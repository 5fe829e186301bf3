/*
 * Binds the placeholder image and text views of BuyPointHistoryAdapter.EmptyViewHolder from the
 * inflated empty layout. unbind drops those references and the target.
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

public class BuyPointHistoryAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private BuyPointHistoryAdapter.EmptyViewHolder target;

  @UiThread
  public BuyPointHistoryAdapter$EmptyViewHolder_ViewBinding(BuyPointHistoryAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    // The holder sets its image right after binding, so this lookup has to succeed first; a
    // missing or mistyped view throws here.
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyPointHistoryAdapter.EmptyViewHolder target = this.target;
    // Only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivListNoData = null;
    target.tvListNoData = null;
  }
}
