/*
 * Connects AppointmentSuccessActivity's toolbar field and sends taps on its two buttons to
 * onViewClicked(View), which tells them apart by id. unbind reverses this and may run only once.
 * The buttons have no fields on the activity, so their views are kept here only to detach the
 * listeners later.
 */
package cn.com.zenvifen.ahc.activity.ReserveActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class AppointmentSuccessActivity_ViewBinding implements Unbinder {
  private AppointmentSuccessActivity target;

  private View viewBookRoomAgain;

  private View viewCheckOrderDetail;

  @UiThread
  public AppointmentSuccessActivity_ViewBinding(AppointmentSuccessActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentSuccessActivity_ViewBinding(final AppointmentSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    view = Utils.findRequiredView(source, R.id.btn_book_room_again, "method 'onViewClicked'");
    this.viewBookRoomAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_order_detail, "method 'onViewClicked'");
    this.viewCheckOrderDetail = view;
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
    AppointmentSuccessActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Detaching the listeners drops the references the views hold, through the listener objects,
    // to the activity.
    viewBookRoomAgain.setOnClickListener(null);
    viewBookRoomAgain = null;
    viewCheckOrderDetail.setOnClickListener(null);
    viewCheckOrderDetail = null;
  }
}
