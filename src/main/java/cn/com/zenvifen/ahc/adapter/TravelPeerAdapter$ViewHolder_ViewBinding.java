/*
 * Fills the three text fields of TravelPeerAdapter's peer row holder from the inflated row and
 * clears them in unbind. Each lookup checks that the id exists in source and is a TextView, and it
 * fails during binding with the field named if not.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class TravelPeerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TravelPeerAdapter.ViewHolder target;

  @UiThread
  public TravelPeerAdapter$ViewHolder_ViewBinding(TravelPeerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPeerName = Utils.findRequiredViewAsType(source, R.id.tv_peer_name, "field 'tvPeerName'", TextView.class);
    target.tvPeerPhone = Utils.findRequiredViewAsType(source, R.id.tv_peer_phone, "field 'tvPeerPhone'", TextView.class);
    target.tvPeerIdCard = Utils.findRequiredViewAsType(source, R.id.tv_peer_id_card, "field 'tvPeerIdCard'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelPeerAdapter.ViewHolder target = this.target;
    // unbind works once; the cleared target makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPeerName = null;
    target.tvPeerPhone = null;
    target.tvPeerIdCard = null;
  }
}
