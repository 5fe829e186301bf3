/*
 * Looks up the head row's total-balance text view by id in the given source view, stores it in the
 * HeadViewHolder, and clears it on unbind. The lookup fails during construction if the view is
 * absent or is not a TextView. A second unbind throws because the target is already null.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class HotelPayAccountDetailAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private HotelPayAccountDetailAdapter.HeadViewHolder target;

  @UiThread
  public HotelPayAccountDetailAdapter$HeadViewHolder_ViewBinding(
      HotelPayAccountDetailAdapter.HeadViewHolder target, View source) {
    this.target = target;

    target.tvTotalAvailBalanceNum = Utils.findRequiredViewAsType(source, R.id.tv_total_avail_balance_num, "field 'tvTotalAvailBalanceNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelPayAccountDetailAdapter.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalAvailBalanceNum = null;
  }
}
