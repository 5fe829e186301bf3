/*
 * Connects an EnrollActivityAddressAdapter.ViewHolder to its layout: the constructor finds the
 * required subtitle, address and map TextViews in source and assigns them to the holder's fields,
 * failing if any id is missing. unbind nulls the stored holder and then the three fields, so a
 * repeated call throws IllegalStateException rather than clearing twice.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class EnrollActivityAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EnrollActivityAddressAdapter.ViewHolder holder;

  @UiThread
  public EnrollActivityAddressAdapter$ViewHolder_ViewBinding(
      EnrollActivityAddressAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.tvActivityAddressSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_address_subtitle, "field 'tvActivityAddressSubtitle'", TextView.class);
    holder.tvActivityAddress = Utils.findRequiredViewAsType(source, R.id.tv_activity_address, "field 'tvActivityAddress'", TextView.class);
    holder.tvActivityMap = Utils.findRequiredViewAsType(source, R.id.tv_activity_map, "field 'tvActivityMap'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnrollActivityAddressAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvActivityAddressSubtitle = null;
    holder.tvActivityAddress = null;
    holder.tvActivityMap = null;
  }
}
