/*
 * Finds the six views of one travel line row by id, including the Fresco SimpleDraweeView for the
 * cover image. It stores them in TravelLinesAdapter.ViewHolder's fields, and unbind() sets them
 * back to null. Each lookup is required, so an absent id or a wrong view type fails with the
 * quoted field name.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class TravelLinesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TravelLinesAdapter.ViewHolder target;

  @UiThread
  public TravelLinesAdapter$ViewHolder_ViewBinding(TravelLinesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // sdvTopImage must be a SimpleDraweeView, because the adapter loads the cover through its
    // setImageURI.
    target.sdvTopImage = Utils.findRequiredViewAsType(source, R.id.sdv_top_image, "field 'sdvTopImage'", SimpleDraweeView.class);
    target.tvLineName = Utils.findRequiredViewAsType(source, R.id.tv_line_name, "field 'tvLineName'", TextView.class);
    target.tvStartEndPlace = Utils.findRequiredViewAsType(source, R.id.tv_start_end_place, "field 'tvStartEndPlace'", TextView.class);
    target.tvTravelLinesType = Utils.findRequiredViewAsType(source, R.id.tv_travel_lines_type, "field 'tvTravelLinesType'", TextView.class);
    target.tvInitPrice = Utils.findRequiredViewAsType(source, R.id.tv_init_price, "field 'tvInitPrice'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelLinesAdapter.ViewHolder target = this.target;
    // Repeated unbind() calls are rejected here; target is cleared before the six fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvTopImage = null;
    target.tvLineName = null;
    target.tvStartEndPlace = null;
    target.tvTravelLinesType = null;
    target.tvInitPrice = null;
    target.tvRecommend = null;
  }
}
