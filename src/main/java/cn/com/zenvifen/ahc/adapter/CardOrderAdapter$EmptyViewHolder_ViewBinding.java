/*
 * Looks up the text and image views of the empty-list placeholder in an inflated row and stores
 * them on a CardOrderAdapter.EmptyViewHolder. unbind nulls them again and may be called only once
 * per binding.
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

public class CardOrderAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private CardOrderAdapter.EmptyViewHolder target;

  @UiThread
  public CardOrderAdapter$EmptyViewHolder_ViewBinding(CardOrderAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is absent or the view is of
    // another class.
    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardOrderAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
