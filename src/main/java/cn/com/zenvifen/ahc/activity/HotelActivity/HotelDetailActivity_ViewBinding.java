/*
 * Binds the hotel detail screen's views into the activity's fields and wires the address and
 * notice text views to the activity's onViewClicked. Each lookup fails at once if the id is
 * missing or the view has another type. The two clickable views are also kept in fields of their
 * own, so unbind can remove their listeners after it nulls the activity's fields. unbind may run
 * only once.
 */
package cn.com.zenvifen.ahc.activity.HotelActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import com.facebook.drawee.view.SimpleDraweeView;

public class HotelDetailActivity_ViewBinding implements Unbinder {
  private HotelDetailActivity target;

  /**
   * Held apart from the activity's field so unbind can still reach the view after it sets
   * tvHotelAddress to null.
   */
  private View viewTvHotelAddress;

  private View viewTvHotelNotice;

  @UiThread
  public HotelDetailActivity_ViewBinding(HotelDetailActivity target) {
    // Without an explicit root, the search starts at the decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelDetailActivity_ViewBinding(final HotelDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.sdvHotelImage = Utils.findRequiredViewAsType(source, R.id.sdv_hotel_image, "field 'sdvHotelImage'", SimpleDraweeView.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    // Found as a plain View first, so the same reference can take the click listener and be kept;
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_hotel_address, "field 'tvHotelAddress' and method 'onViewClicked'");
    target.tvHotelAddress = Utils.castView(view, R.id.tv_hotel_address, "field 'tvHotelAddress'", TextView.class);
    viewTvHotelAddress = view;
    // The debouncing listener drops a click that comes right on the heels of another, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHotelPhone = Utils.findRequiredViewAsType(source, R.id.tv_hotel_phone, "field 'tvHotelPhone'", TextView.class);
    target.tvHotelArticle = Utils.findRequiredViewAsType(source, R.id.tv_hotel_article, "field 'tvHotelArticle'", TextView.class);
    target.gvAllocation = Utils.findRequiredViewAsType(source, R.id.gv_allocation, "field 'gvAllocation'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_hotel_notice, "field 'tvHotelNotice' and method 'onViewClicked'");
    target.tvHotelNotice = Utils.castView(view, R.id.tv_hotel_notice, "field 'tvHotelNotice'", TextView.class);
    viewTvHotelNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWalletInfo = Utils.findRequiredViewAsType(source, R.id.tv_wallet_info, "field 'tvWalletInfo'", TextView.class);
    target.rvRoomType = Utils.findRequiredViewAsType(source, R.id.rv_room_type, "field 'rvRoomType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.sdvHotelImage = null;
    target.tvHotelName = null;
    target.tvHotelAddress = null;
    target.tvHotelPhone = null;
    target.tvHotelArticle = null;
    target.gvAllocation = null;
    target.tvHotelNotice = null;
    target.tvWalletInfo = null;
    target.rvRoomType = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous listeners.
    viewTvHotelAddress.setOnClickListener(null);
    viewTvHotelAddress = null;
    viewTvHotelNotice.setOnClickListener(null);
    viewTvHotelNotice = null;
  }
}
