/*
 * Binds ContractListAdapter's row holder to its layout. The constructor finds the icon, number,
 * type, time and container views inside the row and stores them in the holder, and unbind nulls
 * each of them. The container must be a RelativeLayout, since the holder passes it to ShadowHelper
 * right after binding.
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

public class ContractListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContractListAdapter.ViewHolder target;

  @UiThread
  public ContractListAdapter$ViewHolder_ViewBinding(ContractListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvContractNumber = Utils.findRequiredViewAsType(source, R.id.tv_contract_number, "field 'tvContractNumber'", TextView.class);
    target.typeName = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'typeName'", TextView.class);
    target.tvContractTime = Utils.findRequiredViewAsType(source, R.id.tv_contract_time, "field 'tvContractTime'", TextView.class);
    // All five ids must exist in item_contract_list, or building the holder fails.
    target.rlGroup = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractListAdapter.ViewHolder target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvContractNumber = null;
    target.typeName = null;
    target.tvContractTime = null;
    target.rlGroup = null;
  }
}
