/*
 * Connects MyCouponActivity's layout views to its fields and sends taps on the voucher button to
 * its onViewClicked method. unbind undoes all of it. The one-argument constructor searches under
 * the window's decor view, so the activity's content must already be set. The two-argument
 * constructor does the lookups, and each one fails if its id is absent or its view has the wrong
 * type. unbind may run once only: it clears the stored target first, so a second call throws
 * IllegalStateException.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class MyCouponActivity_ViewBinding implements Unbinder {
  private MyCouponActivity target;

  /**
   * Kept so that unbind can still detach the click listener after the activity's own field has
   * been set to null.
   */
  private View btnGetVoucherView;

  @UiThread
  public MyCouponActivity_ViewBinding(MyCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCouponActivity_ViewBinding(final MyCouponActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvCouponType = Utils.findRequiredViewAsType(source, R.id.rv_coupon_type, "field 'rvCouponType'", RecyclerView.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_get_voucher, "field 'btnGetVoucher' and method 'onViewClicked'");
    target.btnGetVoucher = Utils.castView(view, R.id.btn_get_voucher, "field 'btnGetVoucher'", Button.class);
    btnGetVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvCouponType = null;
    target.rvCoupon = null;
    target.btnGetVoucher = null;

    btnGetVoucherView.setOnClickListener(null);
    btnGetVoucherView = null;
  }
}
