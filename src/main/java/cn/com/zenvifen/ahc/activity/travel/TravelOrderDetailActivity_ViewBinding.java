/*
 * Looks up every view of the order detail screen under a given root view and stores each one in a
 * field of the activity. Clicks on the cancel button, the pay button, the more-guests text and the
 * back button are all routed to the activity's single onViewClicked handler. The constructor must
 * run after the activity's layout is set, because each lookup fails if its id is absent. unbind
 * reverses this work: it nulls the activity's view fields, detaches the four click listeners and
 * drops the activity, and it can succeed only once.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

/**
 * The activity is held until unbind so that the same binding instance can later clear it, and four
 * plain View fields keep the clickable views so their listeners can be removed.
 */
public class TravelOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind nulls it, so a null value means the bindings were already
   * cleared.
   */
  private TravelOrderDetailActivity target;

  /**
   * This field and the next three keep the clickable views after the constructor ends, so unbind
   * can still reach them to remove their listeners.
   */
  private View btnCancelView;

  private View btnPayView;

  private View tvMoreGuestView;

  private View ibtnBackView;

  /**
   * The window's decor view is used as the search root, so any id in the activity's whole window
   * hierarchy can be found.
   */
  @UiThread
  public TravelOrderDetailActivity_ViewBinding(TravelOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for each id. Each required lookup throws if the id is not found,
   * and each typed lookup also throws if the view is not of the named class. The quoted text names
   * the field or method in that error message.
   */
  @UiThread
  public TravelOrderDetailActivity_ViewBinding(final TravelOrderDetailActivity target, View source) {
    this.target = target;

    // This variable is reused for each of the four clickable views. Each is first found as a plain
    // View so that the same object can be cast into a field and can also receive a listener.
    View view;
    target.tvOrderStatusTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_status_title, "field 'tvOrderStatusTitle'", TextView.class);
    target.tvOrderStatusContent = Utils.findRequiredViewAsType(source, R.id.tv_order_status_content, "field 'tvOrderStatusContent'", TextView.class);
    target.tvTravelLineName = Utils.findRequiredViewAsType(source, R.id.tv_travel_line_name, "field 'tvTravelLineName'", TextView.class);
    target.tvDepartureDate = Utils.findRequiredViewAsType(source, R.id.tv_departure_date, "field 'tvDepartureDate'", TextView.class);
    target.tvTotalDay = Utils.findRequiredViewAsType(source, R.id.tv_total_day, "field 'tvTotalDay'", TextView.class);
    target.rvTravelSpecInfo = Utils.findRequiredViewAsType(source, R.id.rv_travel_spec_info, "field 'rvTravelSpecInfo'", RecyclerView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.trCouponPrice = Utils.findRequiredViewAsType(source, R.id.tr_coupon_price, "field 'trCouponPrice'", TableRow.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.trTotalPrice = Utils.findRequiredViewAsType(source, R.id.tr_total_price, "field 'trTotalPrice'", TableRow.class);
    target.tvDepositPrice = Utils.findRequiredViewAsType(source, R.id.tv_deposit_price, "field 'tvDepositPrice'", TextView.class);
    target.trDepositPrice = Utils.findRequiredViewAsType(source, R.id.tr_deposit_price, "field 'trDepositPrice'", TableRow.class);
    target.tvHasPaidPrice = Utils.findRequiredViewAsType(source, R.id.tv_has_paid_money, "field 'tvHasPaidPrice'", TextView.class);
    target.trHasPaidPrice = Utils.findRequiredViewAsType(source, R.id.tr_has_paid_money, "field 'trHasPaidPrice'", TableRow.class);
    target.tvNeedPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_need_pay_price, "field 'tvNeedPayPrice'", TextView.class);
    target.trNeedPayPrice = Utils.findRequiredViewAsType(source, R.id.tr_need_pay_price, "field 'trNeedPayPrice'", TableRow.class);
    target.tvContactsName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_name, "field 'tvContactsName'", TextView.class);
    target.tvContactsCertificateType = Utils.findRequiredViewAsType(source, R.id.tv_contacts_certificate_type, "field 'tvContactsCertificateType'", TextView.class);
    target.tvContactsCertificateNumber = Utils.findRequiredViewAsType(source, R.id.tv_contacts_certificate_number, "field 'tvContactsCertificateNumber'", TextView.class);
    target.tvContactsTelephone = Utils.findRequiredViewAsType(source, R.id.tv_contacts_telephone, "field 'tvContactsTelephone'", TextView.class);
    target.tvGuestName = Utils.findRequiredViewAsType(source, R.id.tv_guest_name, "field 'tvGuestName'", TextView.class);
    target.tvGuestCertificateType = Utils.findRequiredViewAsType(source, R.id.tv_guest_certificate_type, "field 'tvGuestCertificateType'", TextView.class);
    target.tvGuestCertificateNumber = Utils.findRequiredViewAsType(source, R.id.tv_guest_certificate_number, "field 'tvGuestCertificateNumber'", TextView.class);
    target.tvGuestTelephone = Utils.findRequiredViewAsType(source, R.id.tv_guest_telephone, "field 'tvGuestTelephone'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
    target.tvOrderComfirmTime = Utils.findRequiredViewAsType(source, R.id.tv_order_comfirm_time, "field 'tvOrderComfirmTime'", TextView.class);
    target.tvOrderCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel_time, "field 'tvOrderCancelTime'", TextView.class);
    // Cancel, pay, more-guests and back all call the same onViewClicked, which receives the
    // clicked view and must tell the clicks apart by that view, for example by its id.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This and the three table rows below are only looked up; no listener is attached to them.
    target.llOperationUnPay = Utils.findRequiredViewAsType(source, R.id.ll_operation_un_pay, "field 'llOperationUnPay'", LinearLayout.class);
    target.trPayTime = Utils.findRequiredViewAsType(source, R.id.tr_pay_time, "field 'trPayTime'", TableRow.class);
    target.trComfirmTime = Utils.findRequiredViewAsType(source, R.id.tr_comfirm_time, "field 'trComfirmTime'", TableRow.class);
    target.trCancelTime = Utils.findRequiredViewAsType(source, R.id.tr_cancel_time, "field 'trCancelTime'", TableRow.class);
    // The more-guests text is both a field and a click target, and it follows the same find, cast,
    // store and listen steps as the two buttons.
    view = Utils.findRequiredView(source, R.id.tv_more_guest, "field 'tvMoreGuest' and method 'onViewClicked'");
    target.tvMoreGuest = Utils.castView(view, R.id.tv_more_guest, "field 'tvMoreGuest'", TextView.class);
    tvMoreGuestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back button is bound only to the handler, so the activity has no field for it.
    // ibtnBackView is the only reference that lets unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'onViewClicked'");
    ibtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Call this once when the screen is done with its views. A second call throws, because target is
   * null by then.
   */
  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and nulled before anything else is cleared. A repeated call
    // therefore fails at once with IllegalStateException and touches no view a second time.
    TravelOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field stops the activity from holding views of a layout it no longer uses.
    target.tvOrderStatusTitle = null;
    target.tvOrderStatusContent = null;
    target.tvTravelLineName = null;
    target.tvDepartureDate = null;
    target.tvTotalDay = null;
    target.rvTravelSpecInfo = null;
    target.tvOrderPrice = null;
    target.tvCouponPrice = null;
    target.trCouponPrice = null;
    target.tvTotalPrice = null;
    target.trTotalPrice = null;
    target.tvDepositPrice = null;
    target.trDepositPrice = null;
    target.tvHasPaidPrice = null;
    target.trHasPaidPrice = null;
    target.tvNeedPayPrice = null;
    target.trNeedPayPrice = null;
    target.tvContactsName = null;
    target.tvContactsCertificateType = null;
    target.tvContactsCertificateNumber = null;
    target.tvContactsTelephone = null;
    target.tvGuestName = null;
    target.tvGuestCertificateType = null;
    target.tvGuestCertificateNumber = null;
    target.tvGuestTelephone = null;
    target.tvOrderNo = null;
    target.tvOrderTime = null;
    target.tvOrderPayTime = null;
    target.tvOrderComfirmTime = null;
    target.tvOrderCancelTime = null;
    target.btnCancel = null;
    target.btnPay = null;
    target.llOperationUnPay = null;
    target.trPayTime = null;
    target.trComfirmTime = null;
    target.trCancelTime = null;
    target.tvMoreGuest = null;

    // Each anonymous listener holds the activity as its target, so removing the listeners cuts the
    // reference from these views back to the activity.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    tvMoreGuestView.setOnClickListener(null);
    tvMoreGuestView = null;
    ibtnBackView.setOnClickListener(null);
    ibtnBackView = null;
  }
}
