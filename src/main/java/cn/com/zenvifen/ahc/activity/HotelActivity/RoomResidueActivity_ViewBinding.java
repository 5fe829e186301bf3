/*
 * Assigns RoomResidueActivity's toolbar, room-type text and two date fields from a source view.
 * The two date fields and the search button send their clicks to onViewClicked through
 * DebouncingOnClickListener. The clickable views are kept in fields so that unbind can remove
 * their listeners. unbind works once; a second call throws IllegalStateException.
 */
package cn.com.zenvifen.ahc.activity.HotelActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class RoomResidueActivity_ViewBinding implements Unbinder {
  private RoomResidueActivity target;

  private View startTimeView;

  private View endTimeView;

  private View searchView;

  @UiThread
  public RoomResidueActivity_ViewBinding(RoomResidueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomResidueActivity_ViewBinding(final RoomResidueActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    // The date field is looked up as a plain View, then cast, so one reference serves both the
    // field assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The search button is not kept on the activity; it is stored here only so that its listener
    // can be removed.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomResidueActivity target = this.target;
    // target is checked and cleared first, so unbind cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvRoomType = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    // The listeners are removed before the views are released so that no click reaches the unbound
    // activity.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
