/*
 * Connects the placeholder holder to its layout: the constructor looks up the required no-data
 * text view in the row's view and stores it on the holder, and unbind clears that reference again.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class TravelSpecSelectVisitorAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private TravelSpecSelectVisitorAdapter.EmptyViewHolder target;

  @UiThread
  public TravelSpecSelectVisitorAdapter$EmptyViewHolder_ViewBinding(TravelSpecSelectVisitorAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelSpecSelectVisitorAdapter.EmptyViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
  }
}
