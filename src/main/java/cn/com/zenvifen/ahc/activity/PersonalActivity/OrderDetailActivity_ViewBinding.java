/*
 * Binds the order detail screen's views into OrderDetailActivity fields and routes clicks on the
 * cancel-order, map and contact-delivery-person buttons to its onViewClicked. The constructor
 * looks up each view by id under a source root and assigns it to the matching activity field. For
 * the three buttons it also keeps the raw view and installs a debouncing click listener. unbind
 * reverses this: it drops the target, nulls every bound field and detaches the three listeners.
 * The activity's layout must already be inflated when the binding is built, and unbind may be
 * called only once.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import com.baidu.mapapi.map.MapView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private OrderDetailActivity target;

  /**
   * Raw button views are held apart from the typed activity fields so unbind can still remove
   * their listeners after those fields have been nulled.
   */
  private View viewBtnCancelOrder;

  private View viewBtnMap;

  private View viewBtnContactDeliveryPerson;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this
    // constructor or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent under source or the view is not
    // of the given class; the quoted string names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvOrderStatusDescribe = Utils.findRequiredViewAsType(source, R.id.tv_order_status_describe, "field 'tvOrderStatusDescribe'", TextView.class);
    target.tvOrderCancel = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel, "field 'tvOrderCancel'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.rlTicket = Utils.findRequiredViewAsType(source, R.id.rl_ticket, "field 'rlTicket'", RelativeLayout.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.tvRoomTypeInfo = Utils.findRequiredViewAsType(source, R.id.tv_room_type_info, "field 'tvRoomTypeInfo'", TextView.class);
    target.mapViewHotel = Utils.findRequiredViewAsType(source, R.id.map_view_hotel, "field 'mapViewHotel'", MapView.class);
    target.ivNoMap = Utils.findRequiredViewAsType(source, R.id.iv_no_map, "field 'ivNoMap'", ImageView.class);
    target.tvHotelAddress = Utils.findRequiredViewAsType(source, R.id.tv_hotel_address, "field 'tvHotelAddress'", TextView.class);
    target.rlTicketDetail = Utils.findRequiredViewAsType(source, R.id.rl_ticket_detail, "field 'rlTicketDetail'", RelativeLayout.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
    target.tvOrderCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_order_check_time, "field 'tvOrderCheckTime'", TextView.class);
    target.llOrderCheckTime = Utils.findRequiredViewAsType(source, R.id.ll_order_check_time, "field 'llOrderCheckTime'", LinearLayout.class);
    target.tvCheckInTime = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time, "field 'tvCheckInTime'", TextView.class);
    target.llCheckInTime = Utils.findRequiredViewAsType(source, R.id.ll_check_in_time, "field 'llCheckInTime'", LinearLayout.class);
    target.tvOrderCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel_time, "field 'tvOrderCancelTime'", TextView.class);
    target.llOrderCancelTime = Utils.findRequiredViewAsType(source, R.id.ll_order_cancel_time, "field 'llOrderCancelTime'", LinearLayout.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.tvDeliveryType = Utils.findRequiredViewAsType(source, R.id.tv_delivery_type, "field 'tvDeliveryType'", TextView.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
    target.llDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.ll_delivery_address, "field 'llDeliveryAddress'", LinearLayout.class);
    // Clickable views are fetched untyped first so the same View can be cast into the typed field
    // and also receive the listener; the description names both the field and the handler for
    // error messages.
    view = Utils.findRequiredView(source, R.id.btn_cancel_order, "field 'btnCancelOrder' and method 'onViewClicked'");
    target.btnCancelOrder = Utils.castView(view, R.id.btn_cancel_order, "field 'btnCancelOrder'", Button.class);
    viewBtnCancelOrder = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three buttons call the same onViewClicked with the clicked view, so the handler must
        // tell them apart by that view.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_map, "field 'btnMap' and method 'onViewClicked'");
    target.btnMap = Utils.castView(view, R.id.btn_map, "field 'btnMap'", Button.class);
    viewBtnMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvTraveller = Utils.findRequiredViewAsType(source, R.id.rv_traveller, "field 'rvTraveller'", RecyclerView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.svHotelDetail = Utils.findRequiredViewAsType(source, R.id.sv_hotel_detail, "field 'svHotelDetail'", NestedScrollView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
    target.tvDeliveryPerson = Utils.findRequiredViewAsType(source, R.id.tv_delivery_person, "field 'tvDeliveryPerson'", TextView.class);
    target.llDeliveryPerson = Utils.findRequiredViewAsType(source, R.id.ll_delivery_person, "field 'llDeliveryPerson'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_contact_delivery_person, "field 'btnContactDeliveryPerson' and method 'onViewClicked'");
    target.btnContactDeliveryPerson = Utils.castView(view, R.id.btn_contact_delivery_person, "field 'btnContactDeliveryPerson'", Button.class);
    viewBtnContactDeliveryPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind finds target already null and fails here instead of touching fields that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as spent even if a later step throws.
    this.target = null;

    // After these assignments the activity's view fields read null, so activity code that runs
    // after unbind must not use them.
    target.toolbar = null;
    target.tvOrderStatusDescribe = null;
    target.tvOrderCancel = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.rlTicket = null;
    target.tvHotelName = null;
    target.tvRoomTypeInfo = null;
    target.mapViewHotel = null;
    target.ivNoMap = null;
    target.tvHotelAddress = null;
    target.rlTicketDetail = null;
    target.tvOrderId = null;
    target.tvBookName = null;
    target.tvOrderTime = null;
    target.tvOrderRemark = null;
    target.tvOrderCheckTime = null;
    target.llOrderCheckTime = null;
    target.tvCheckInTime = null;
    target.llCheckInTime = null;
    target.tvOrderCancelTime = null;
    target.llOrderCancelTime = null;
    target.tvPayType = null;
    target.tvPayAmount = null;
    target.tvDeliveryType = null;
    target.tvDeliveryAddress = null;
    target.llDeliveryAddress = null;
    target.btnCancelOrder = null;
    target.btnMap = null;
    target.rvTraveller = null;
    target.tvOrderType = null;
    target.svHotelDetail = null;
    target.tvOrderAmount = null;
    target.tvCouponAmount = null;
    target.tvDeliveryPerson = null;
    target.llDeliveryPerson = null;
    target.btnContactDeliveryPerson = null;

    // Listeners are removed through the held raw views because btnCancelOrder and the other button
    // fields were just nulled; each listener captured target, so removing it stops these views
    // from calling back into the activity.
    viewBtnCancelOrder.setOnClickListener(null);
    viewBtnCancelOrder = null;
    viewBtnMap.setOnClickListener(null);
    viewBtnMap = null;
    viewBtnContactDeliveryPerson.setOnClickListener(null);
    viewBtnContactDeliveryPerson = null;
  }
}
