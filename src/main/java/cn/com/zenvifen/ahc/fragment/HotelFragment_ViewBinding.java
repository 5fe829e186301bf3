/*
 * Connects a HotelFragment to its inflated layout. The constructor stores rvHotel, rvTravelLine,
 * ivAirplane and tvProvince into the fragment and makes taps on the airplane, province, more
 * hotels and more routes views call onViewClicked. unbind reverses both, nulling the fragment's
 * fields and removing the listeners, and it can run only once.
 */
package cn.com.zenvifen.ahc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class HotelFragment_ViewBinding implements Unbinder {
  private HotelFragment target;

  /**
   * The tapped views are kept here so unbind can remove their listeners; the two "more" views have
   * no fragment field to reach them by.
   */
  private View viewIvAirplane;

  private View viewTvMoreHotels;

  private View viewTvMoreRoutes;

  private View viewTvProvince;

  @UiThread
  public HotelFragment_ViewBinding(final HotelFragment target, View source) {
    this.target = target;

    View view;
    // If the layout lacks the id or the view has another type, the lookup stops with an error
    // naming the field.
    target.rvHotel = Utils.findRequiredViewAsType(source, R.id.rv_hotel, "field 'rvHotel'", RecyclerView.class);
    target.rvTravelLine = Utils.findRequiredViewAsType(source, R.id.rv_travel_line, "field 'rvTravelLine'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_airplane, "field 'ivAirplane' and method 'onViewClicked'");
    target.ivAirplane = Utils.castView(view, R.id.iv_airplane, "field 'ivAirplane'", ImageView.class);
    viewIvAirplane = view;
    // The debouncing listener drops a second tap that arrives before the first one is handled, so
    // a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onViewClicked'");
    target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
    viewTvProvince = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_hotels, "method 'onViewClicked'");
    viewTvMoreHotels = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_routes, "method 'onViewClicked'");
    viewTvMoreRoutes = view;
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
    HotelFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHotel = null;
    target.rvTravelLine = null;
    target.ivAirplane = null;
    target.tvProvince = null;

    viewIvAirplane.setOnClickListener(null);
    viewIvAirplane = null;
    viewTvMoreHotels.setOnClickListener(null);
    viewTvMoreHotels = null;
    viewTvMoreRoutes.setOnClickListener(null);
    viewTvMoreRoutes = null;
    viewTvProvince.setOnClickListener(null);
    viewTvProvince = null;
  }
}
