/*
 * Attaches the check box of a charge amount row to ChargeNumAdapter.ViewHolder and detaches it on
 * unbind. A second unbind throws because the target is already null.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class ChargeNumAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChargeNumAdapter.ViewHolder target;

  @UiThread
  public ChargeNumAdapter$ViewHolder_ViewBinding(ChargeNumAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if cb_charge_num is missing or is not a CheckBox.
    target.cbChargeNum = Utils.findRequiredViewAsType(source, R.id.cb_charge_num, "field 'cbChargeNum'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeNumAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbChargeNum = null;
  }
}
