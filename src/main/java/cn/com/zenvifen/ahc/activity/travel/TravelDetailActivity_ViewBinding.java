package cn.com.zenvifen.ahc.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import com.facebook.drawee.view.SimpleDraweeView;

public class TravelDetailActivity_ViewBinding implements Unbinder {
  private TravelDetailActivity target;

  private View viewTvLineDetail;

  private View viewTvFeeDetail;

  private View viewBtnBook;

  @UiThread
  public TravelDetailActivity_ViewBinding(TravelDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelDetailActivity_ViewBinding(final TravelDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.sdvBanner = Utils.findRequiredViewAsType(source, R.id.sdv_banner, "field 'sdvBanner'", SimpleDraweeView.class);
    target.tvTravelLineName = Utils.findRequiredViewAsType(source, R.id.tv_travel_line_name, "field 'tvTravelLineName'", TextView.class);
    target.tvRouteCity = Utils.findRequiredViewAsType(source, R.id.tv_route_city, "field 'tvRouteCity'", TextView.class);
    target.tvStartEndPlace = Utils.findRequiredViewAsType(source, R.id.tv_start_end_place, "field 'tvStartEndPlace'", TextView.class);
    target.tvTotalDay = Utils.findRequiredViewAsType(source, R.id.tv_total_day, "field 'tvTotalDay'", TextView.class);
    target.tvLeastPrice = Utils.findRequiredViewAsType(source, R.id.tv_least_price, "field 'tvLeastPrice'", TextView.class);
    target.tvBookNumber = Utils.findRequiredViewAsType(source, R.id.tv_book_number, "field 'tvBookNumber'", TextView.class);
    target.tvConfirmInfo = Utils.findRequiredViewAsType(source, R.id.tv_confirm_info, "field 'tvConfirmInfo'", TextView.class);
    target.rvTravelGroup = Utils.findRequiredViewAsType(source, R.id.rv_travel_group, "field 'rvTravelGroup'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_line_detail, "method 'onViewClicked'");
    viewTvLineDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fee_detail, "method 'onViewClicked'");
    viewTvFeeDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_book, "method 'onViewClicked'");
    viewBtnBook = view;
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
    TravelDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.sdvBanner = null;
    target.tvTravelLineName = null;
    target.tvRouteCity = null;
    target.tvStartEndPlace = null;
    target.tvTotalDay = null;
    target.tvLeastPrice = null;
    target.tvBookNumber = null;
    target.tvConfirmInfo = null;
    target.rvTravelGroup = null;

    viewTvLineDetail.setOnClickListener(null);
    viewTvLineDetail = null;
    viewTvFeeDetail.setOnClickListener(null);
    viewTvFeeDetail = null;
    viewBtnBook.setOnClickListener(null);
    viewBtnBook = null;
  }
}
