/*
 * Looks up the six views of an address row by id and stores them in the holder's fields, then
 * nulls them in unbind. The holder attaches its click listeners to ibtnEdit and rlAddress right
 * after this constructor runs, so those two must be present in the row layout.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class AddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressAdapter.ViewHolder target;

  @UiThread
  public AddressAdapter$ViewHolder_ViewBinding(AddressAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ibtnEdit = Utils.findRequiredViewAsType(source, R.id.ibtn_edit, "field 'ibtnEdit'", ImageButton.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
    target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tvReceiverPhone'", TextView.class);
    target.tvTagDefault = Utils.findRequiredViewAsType(source, R.id.tv_tag_default, "field 'tvTagDefault'", TextView.class);
    target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tvReceiverAddress'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind throw.
    this.target = null;

    target.ibtnEdit = null;
    target.tvReceiverName = null;
    target.tvReceiverPhone = null;
    target.tvTagDefault = null;
    target.tvReceiverAddress = null;
    target.rlAddress = null;
  }
}
