/*
 * Finds the five views of one contract row by id in the inflated item layout and stores them in
 * TravelContractAdapter.ViewHolder's fields; unbind() sets all five back to null. Each lookup is
 * required. The quoted field name labels the error raised when an id is absent or holds a
 * different view type.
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

public class TravelContractAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TravelContractAdapter.ViewHolder target;

  @UiThread
  public TravelContractAdapter$ViewHolder_ViewBinding(TravelContractAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvContractNumber = Utils.findRequiredViewAsType(source, R.id.tv_contract_number, "field 'tvContractNumber'", TextView.class);
    target.tvCardTypeNameAndNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_type_name_and_number, "field 'tvCardTypeNameAndNumber'", TextView.class);
    target.tvContractTime = Utils.findRequiredViewAsType(source, R.id.tv_contract_time, "field 'tvContractTime'", TextView.class);
    // The holder constructor uses rlContractItem right after binding to add a shadow and a click
    // listener, so this lookup must succeed before any row can be created.
    target.rlContractItem = Utils.findRequiredViewAsType(source, R.id.rl_contract_item, "field 'rlContractItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelContractAdapter.ViewHolder target = this.target;
    // Throwing on a null target makes a repeated unbind() fail loudly instead of silently nulling
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvContractNumber = null;
    target.tvCardTypeNameAndNumber = null;
    target.tvContractTime = null;
    target.rlContractItem = null;
  }
}
