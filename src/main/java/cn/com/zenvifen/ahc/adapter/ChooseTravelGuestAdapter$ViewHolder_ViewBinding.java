/*
 * Binds the row holder of ChooseTravelGuestAdapter to its layout. The constructor finds each view
 * by id in source and stores it, typed, on the holder, and unbind nulls the fields again.
 * cbPassenger is bound as an ImageView, matching the adapter's use of check images rather than a
 * checkbox widget.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class ChooseTravelGuestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseTravelGuestAdapter.ViewHolder target;

  @UiThread
  public ChooseTravelGuestAdapter$ViewHolder_ViewBinding(ChooseTravelGuestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, fails here with an error naming the field.
    target.cbPassenger = Utils.findRequiredViewAsType(source, R.id.cb_passenger, "field 'cbPassenger'", ImageView.class);
    target.tvPassengerName = Utils.findRequiredViewAsType(source, R.id.tv_passenger_name, "field 'tvPassengerName'", TextView.class);
    target.tvPassengerIdCard = Utils.findRequiredViewAsType(source, R.id.tv_passenger_id_card, "field 'tvPassengerIdCard'", TextView.class);
    target.tvPassengerPhone = Utils.findRequiredViewAsType(source, R.id.tv_passenger_phone, "field 'tvPassengerPhone'", TextView.class);
    target.rlPassenger = Utils.findRequiredViewAsType(source, R.id.rl_passenger, "field 'rlPassenger'", RelativeLayout.class);
    target.ivEditPassenger = Utils.findRequiredViewAsType(source, R.id.iv_edit_passenger, "field 'ivEditPassenger'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTravelGuestAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above; clearing the fields
    // lets the holder release its views.
    this.target = null;

    target.cbPassenger = null;
    target.tvPassengerName = null;
    target.tvPassengerIdCard = null;
    target.tvPassengerPhone = null;
    target.rlPassenger = null;
    target.ivEditPassenger = null;
  }
}
