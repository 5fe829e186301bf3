/*
 * Connects the six views of a PassengerAdapter row to its holder and releases them on unbind.
 * These are the selection check box, the name, ID card and phone texts, the clickable row
 * container and the edit icon. Binding happens once per inflated row, when PassengerAdapter
 * creates a holder for a new convertView.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class PassengerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PassengerAdapter.ViewHolder target;

  @UiThread
  public PassengerAdapter$ViewHolder_ViewBinding(PassengerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup checks both the id and the view class, so changing a widget type in the row
    // layout must be matched in the holder field.
    target.cbPassenger = Utils.findRequiredViewAsType(source, R.id.cb_passenger, "field 'cbPassenger'", CheckBox.class);
    target.tvPassengerName = Utils.findRequiredViewAsType(source, R.id.tv_passenger_name, "field 'tvPassengerName'", TextView.class);
    target.tvPassengerIdCard = Utils.findRequiredViewAsType(source, R.id.tv_passenger_id_card, "field 'tvPassengerIdCard'", TextView.class);
    target.tvPassengerPhone = Utils.findRequiredViewAsType(source, R.id.tv_passenger_phone, "field 'tvPassengerPhone'", TextView.class);
    target.rlPassenger = Utils.findRequiredViewAsType(source, R.id.rl_passenger, "field 'rlPassenger'", RelativeLayout.class);
    target.ivEditPassenger = Utils.findRequiredViewAsType(source, R.id.iv_edit_passenger, "field 'ivEditPassenger'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the holder link first makes any later unbind throw rather than repeat the clearing.
    this.target = null;

    target.cbPassenger = null;
    target.tvPassengerName = null;
    target.tvPassengerIdCard = null;
    target.tvPassengerPhone = null;
    target.rlPassenger = null;
    target.ivEditPassenger = null;
  }
}
