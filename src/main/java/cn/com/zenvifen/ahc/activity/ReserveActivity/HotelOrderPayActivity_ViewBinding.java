/*
 * Connects a HotelOrderPayActivity to its layout. The constructor finds nine views by id and
 * stores each in the activity's matching field. Clicks on the coupon text and on the pay button
 * both go to the activity's single onViewClicked, which tells them apart by view id. unbind clears
 * those fields and both click listeners, and it may run only once per binding.
 */
package cn.com.zenvifen.ahc.activity.ReserveActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class HotelOrderPayActivity_ViewBinding implements Unbinder {
  private HotelOrderPayActivity target;

  private View viewTvCoupon;

  private View viewBtnPay;

  @UiThread
  public HotelOrderPayActivity_ViewBinding(HotelOrderPayActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelOrderPayActivity_ViewBinding(final HotelOrderPayActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.tvRoomAmount = Utils.findRequiredViewAsType(source, R.id.tv_room_amount, "field 'tvRoomAmount'", TextView.class);
    target.rvPayWay = Utils.findRequiredViewAsType(source, R.id.rv_pay_way, "field 'rvPayWay'", RecyclerView.class);
    // Both clickable views share onViewClicked. The debouncing listeners ignore a tap that follows
    // another before the next frame, so a quick double tap on the pay button sends one request.
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClicked'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    // Kept so that unbind can detach the listener after the tvCoupon field has been cleared.
    viewTvCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    // Kept so that unbind can detach the listener after the btnPay field has been cleared.
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelOrderPayActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvHotelName = null;
    target.tvCheckDate = null;
    target.tvRoomAmount = null;
    target.rvPayWay = null;
    target.tvCoupon = null;
    target.tvCouponMoney = null;
    target.tvOrderMoney = null;
    target.btnPay = null;

    viewTvCoupon.setOnClickListener(null);
    viewTvCoupon = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
  }
}
