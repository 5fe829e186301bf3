/*
 * Binds TravellerInfoActivity's toolbar, six leader text views and member list to views found
 * under a root view, and unbind nulls those same fields. It sets no click listeners, so the only
 * state it keeps is the target reference.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class TravellerInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private TravellerInfoActivity target;

  @UiThread
  public TravellerInfoActivity_ViewBinding(TravellerInfoActivity target) {
    // Searches from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravellerInfoActivity_ViewBinding(TravellerInfoActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws, with the quoted
    // field name in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvLeaderName = Utils.findRequiredViewAsType(source, R.id.tv_leader_name, "field 'tvLeaderName'", TextView.class);
    target.tvLeaderIdCard = Utils.findRequiredViewAsType(source, R.id.tv_leader_id_card, "field 'tvLeaderIdCard'", TextView.class);
    target.tvLeaderPhone = Utils.findRequiredViewAsType(source, R.id.tv_leader_phone, "field 'tvLeaderPhone'", TextView.class);
    target.tvLeaderEmail = Utils.findRequiredViewAsType(source, R.id.tv_leader_email, "field 'tvLeaderEmail'", TextView.class);
    target.tvLeaderAddress = Utils.findRequiredViewAsType(source, R.id.tv_leader_address, "field 'tvLeaderAddress'", TextView.class);
    target.tvLeaderPostCode = Utils.findRequiredViewAsType(source, R.id.tv_leader_post_code, "field 'tvLeaderPostCode'", TextView.class);
    target.rvTravelMember = Utils.findRequiredViewAsType(source, R.id.rv_travel_member, "field 'rvTravelMember'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravellerInfoActivity target = this.target;
    // unbind may run once; clearing target first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvLeaderName = null;
    target.tvLeaderIdCard = null;
    target.tvLeaderPhone = null;
    target.tvLeaderEmail = null;
    target.tvLeaderAddress = null;
    target.tvLeaderPostCode = null;
    target.rvTravelMember = null;
  }
}
