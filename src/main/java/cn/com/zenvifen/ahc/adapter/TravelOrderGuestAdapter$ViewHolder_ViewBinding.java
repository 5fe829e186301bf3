/*
 * Fills the five view fields of TravelOrderGuestAdapter's guest row holder from the inflated row,
 * and clears them in unbind. The four text views are looked up with a type check, so a missing id
 * or a wrong widget type fails during binding with the field named.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class TravelOrderGuestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TravelOrderGuestAdapter.ViewHolder target;

  @UiThread
  public TravelOrderGuestAdapter$ViewHolder_ViewBinding(TravelOrderGuestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvGuestName = Utils.findRequiredViewAsType(source, R.id.tv_guest_name, "field 'tvGuestName'", TextView.class);
    target.tvGuestCertificateType = Utils.findRequiredViewAsType(source, R.id.tv_guest_certificate_type, "field 'tvGuestCertificateType'", TextView.class);
    target.tvGuestCertificateNumber = Utils.findRequiredViewAsType(source, R.id.tv_guest_certificate_number, "field 'tvGuestCertificateNumber'", TextView.class);
    target.tvGuestTelephone = Utils.findRequiredViewAsType(source, R.id.tv_guest_telephone, "field 'tvGuestTelephone'", TextView.class);
    // viewLine is declared as a plain View, so it is looked up without a type check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelOrderGuestAdapter.ViewHolder target = this.target;
    // The binder works only once; calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGuestName = null;
    target.tvGuestCertificateType = null;
    target.tvGuestCertificateNumber = null;
    target.tvGuestTelephone = null;
    target.viewLine = null;
  }
}
