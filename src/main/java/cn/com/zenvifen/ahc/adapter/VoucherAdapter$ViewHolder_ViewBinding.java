/*
 * Attaches the five views of a voucher row to its ViewHolder. The constructor finds each view by
 * id in the inflated row and writes it into the holder's matching field. unbind sets the fields
 * back to null. Because the holder reference is dropped on the first unbind, a second call throws.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class VoucherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VoucherAdapter.ViewHolder target;

  @UiThread
  public VoucherAdapter$ViewHolder_ViewBinding(VoucherAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view is not of the given
    // class. The quoted string names the field in that error message.
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponAmount'", AppCompatTextView.class);
    target.tvCouponMinAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_min_amount, "field 'tvCouponMinAmount'", TextView.class);
    target.btnGetVoucher = Utils.findRequiredViewAsType(source, R.id.btn_get_voucher, "field 'btnGetVoucher'", Button.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvCouponLimit = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit, "field 'tvCouponLimit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponAmount = null;
    target.tvCouponMinAmount = null;
    target.btnGetVoucher = null;
    target.tvCouponName = null;
    target.tvCouponLimit = null;
  }
}
