/*
 * Connects a DestinationAdapter.ViewHolder to its layout: the constructor finds the required
 * tv_destination view in source as an AppCompatTextView and assigns it to the holder, and unbind
 * clears that field and the stored holder. A second unbind call throws IllegalStateException
 * because the holder reference is already null.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class DestinationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DestinationAdapter.ViewHolder holder;

  @UiThread
  public DestinationAdapter$ViewHolder_ViewBinding(DestinationAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tvDestination'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DestinationAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvDestination = null;
  }
}
