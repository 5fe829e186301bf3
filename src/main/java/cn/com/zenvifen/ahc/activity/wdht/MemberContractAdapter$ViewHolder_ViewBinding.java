/*
 * Fills one contract row holder's icon, four text views and card container from the row's view,
 * and clears them on unbind. There is only a two-argument constructor, so the caller must supply
 * the item view as the search root.
 */
package cn.com.zenvifen.ahc.activity.wdht;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class MemberContractAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberContractAdapter.ViewHolder target;

  @UiThread
  public MemberContractAdapter$ViewHolder_ViewBinding(MemberContractAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // All seven ids must exist under the item view with these types. Otherwise the lookup throws
    // and names the field in its message.
    target.ivContractType = Utils.findRequiredViewAsType(source, R.id.iv_contract_type, "field 'ivContractType'", ImageView.class);
    target.tvContractType = Utils.findRequiredViewAsType(source, R.id.tv_contract_type, "field 'tvContractType'", TextView.class);
    target.tvContractStatus = Utils.findRequiredViewAsType(source, R.id.tv_contract_status, "field 'tvContractStatus'", TextView.class);
    target.tvContractChange = Utils.findRequiredViewAsType(source, R.id.tv_contract_change, "field 'tvContractChange'", TextView.class);
    target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", TextView.class);
    target.tvContractTime = Utils.findRequiredViewAsType(source, R.id.tv_contract_time, "field 'tvContractTime'", TextView.class);
    // Bound as a RelativeLayout, so the row container in the item layout must have that type.
    target.rlMemberContract = Utils.findRequiredViewAsType(source, R.id.rl_member_contract, "field 'rlMemberContract'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberContractAdapter.ViewHolder target = this.target;
    // A second unbind throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set above so the holder no longer refers to the row's views.
    target.ivContractType = null;
    target.tvContractType = null;
    target.tvContractStatus = null;
    target.tvContractChange = null;
    target.tvContractNum = null;
    target.tvContractTime = null;
    target.rlMemberContract = null;
  }
}
