/*
 * Wires the views of AppointmentActivity's layout into the activity's fields and sends clicks to
 * its one onViewClicked method, then undoes both in unbind. The constructor looks up each view by
 * id under a root view, casts it to the field's type and assigns it. The eight clickable views are
 * also kept in this object's own fields so unbind can detach their listeners later. Every
 * clickable view calls the same onViewClicked(View), including the submit button, which has no
 * activity field, so that method must tell them apart by view id. Binding must happen after the
 * layout is set, and unbind may be called only once.
 */
package cn.com.zenvifen.ahc.activity.ReserveActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import com.facebook.drawee.view.SimpleDraweeView;

public class AppointmentActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private AppointmentActivity target;

  /**
   * Clickable views are kept here only so unbind can clear their listeners. The activity's fields
   * would not be enough, because the submit button has no field there.
   */
  private View viewAccommodationTime;

  private View viewRoomAmountTitle;

  private View viewPassengerInformation;

  private View viewDeliveryService;

  private View viewDeliveryAddress;

  private View viewRemarksContent;

  private View viewRemarksTip;

  private View viewSubmitOrder;

  @UiThread
  public AppointmentActivity_ViewBinding(AppointmentActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is not found under source, and each cast throws if the
   * view is not of the field's type. A layout change that drops or retypes one of these views
   * therefore fails here at bind time, not later as a null field.
   */
  @UiThread
  public AppointmentActivity_ViewBinding(final AppointmentActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.sdvRoomPicture = Utils.findRequiredViewAsType(source, R.id.sdv_room_picture, "field 'sdvRoomPicture'", SimpleDraweeView.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    target.tvReservePerson = Utils.findRequiredViewAsType(source, R.id.tv_reserve_person, "field 'tvReservePerson'", TextView.class);
    // The lookup description names both the field and the handler, so a failure message points at
    // both uses of this view.
    view = Utils.findRequiredView(source, R.id.tv_accommodation_time, "field 'tvAccommodationTime' and method 'onViewClicked'");
    target.tvAccommodationTime = Utils.castView(view, R.id.tv_accommodation_time, "field 'tvAccommodationTime'", TextView.class);
    this.viewAccommodationTime = view;
    // The debouncing listener filters out rapid repeat taps before calling doClick, so a quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_room_amount_title, "field 'tvRoomAmountTitle' and method 'onViewClicked'");
    target.tvRoomAmountTitle = Utils.castView(view, R.id.tv_room_amount_title, "field 'tvRoomAmountTitle'", TextView.class);
    this.viewRoomAmountTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_passenger_information, "field 'tvPassengerInformation' and method 'onViewClicked'");
    target.tvPassengerInformation = Utils.castView(view, R.id.tv_passenger_information, "field 'tvPassengerInformation'", TextView.class);
    this.viewPassengerInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delivery_service, "field 'tvDeliveryService' and method 'onViewClicked'");
    target.tvDeliveryService = Utils.castView(view, R.id.tv_delivery_service, "field 'tvDeliveryService'", TextView.class);
    this.viewDeliveryService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The delivery-address title is bound without a listener, unlike tvDeliveryAddress just below;
    // only the value view responds to taps.
    target.tvTitleDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_title_delivery_address, "field 'tvTitleDeliveryAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delivery_address, "field 'tvDeliveryAddress' and method 'onViewClicked'");
    target.tvDeliveryAddress = Utils.castView(view, R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
    this.viewDeliveryAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These layout containers and the checkbox are bound for the activity's direct use; no click
    // handler is attached to them here.
    target.rlDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.rl_delivery_address, "field 'rlDeliveryAddress'", RelativeLayout.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvTitleRemarks = Utils.findRequiredViewAsType(source, R.id.tv_title_remarks, "field 'tvTitleRemarks'", TextView.class);
    target.tvAppointmentPrompt = Utils.findRequiredViewAsType(source, R.id.tv_appointment_prompt, "field 'tvAppointmentPrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_remarks_content, "field 'tvRemarksContent' and method 'onViewClicked'");
    target.tvRemarksContent = Utils.castView(view, R.id.tv_remarks_content, "field 'tvRemarksContent'", TextView.class);
    this.viewRemarksContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remarks_tip, "field 'tvRemarksTip' and method 'onViewClicked'");
    target.tvRemarksTip = Utils.castView(view, R.id.tv_remarks_tip, "field 'tvRemarksTip'", TextView.class);
    this.viewRemarksTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDeliveryPerson = Utils.findRequiredViewAsType(source, R.id.tv_delivery_person, "field 'tvDeliveryPerson'", TextView.class);
    target.rlDeliveryPerson = Utils.findRequiredViewAsType(source, R.id.rl_delivery_person, "field 'rlDeliveryPerson'", RelativeLayout.class);
    target.rvPayWay = Utils.findRequiredViewAsType(source, R.id.rv_pay_way, "field 'rvPayWay'", RecyclerView.class);
    // The submit button is looked up only for its click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btn_submit_order, "method 'onViewClicked'");
    this.viewSubmitOrder = view;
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
    // Target is copied to a local before the field is cleared, so the null check also guards
    // against a second unbind: that call finds null and throws IllegalStateException.
    AppointmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the view tree; any use of these
    // fields after unbind sees null.
    target.toolbar = null;
    target.tvHotelName = null;
    target.sdvRoomPicture = null;
    target.tvRoomType = null;
    target.tvReservePerson = null;
    target.tvAccommodationTime = null;
    target.tvRoomAmountTitle = null;
    target.tvPassengerInformation = null;
    target.tvDeliveryService = null;
    target.tvTitleDeliveryAddress = null;
    target.tvDeliveryAddress = null;
    target.rlDeliveryAddress = null;
    target.cbCheck = null;
    target.tvTitleRemarks = null;
    target.tvAppointmentPrompt = null;
    target.tvRemarksContent = null;
    target.tvRemarksTip = null;
    target.tvDeliveryPerson = null;
    target.rlDeliveryPerson = null;
    target.rvPayWay = null;

    // Removing each listener breaks the reference from the view to the anonymous listener, which
    // holds the activity. Each view field is then nulled, so this object holds no views either.
    viewAccommodationTime.setOnClickListener(null);
    viewAccommodationTime = null;
    viewRoomAmountTitle.setOnClickListener(null);
    viewRoomAmountTitle = null;
    viewPassengerInformation.setOnClickListener(null);
    viewPassengerInformation = null;
    viewDeliveryService.setOnClickListener(null);
    viewDeliveryService = null;
    viewDeliveryAddress.setOnClickListener(null);
    viewDeliveryAddress = null;
    viewRemarksContent.setOnClickListener(null);
    viewRemarksContent = null;
    viewRemarksTip.setOnClickListener(null);
    viewRemarksTip = null;
    viewSubmitOrder.setOnClickListener(null);
    viewSubmitOrder = null;
  }
}
