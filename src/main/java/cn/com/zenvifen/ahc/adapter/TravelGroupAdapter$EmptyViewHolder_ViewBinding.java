/*
 * Binds the placeholder row of the travel group list. It finds the text and image views by id,
 * stores them in TravelGroupAdapter.EmptyViewHolder, and clears them in unbind().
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

public class TravelGroupAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private TravelGroupAdapter.EmptyViewHolder target;

  @UiThread
  public TravelGroupAdapter$EmptyViewHolder_ViewBinding(TravelGroupAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelGroupAdapter.EmptyViewHolder target = this.target;
    // The null check makes a second unbind() throw. target is cleared first, before the view
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
