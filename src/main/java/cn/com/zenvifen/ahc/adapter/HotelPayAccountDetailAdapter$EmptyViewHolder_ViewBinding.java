/*
 * Connects the placeholder row's image and text views in HotelPayAccountDetailAdapter to its
 * EmptyViewHolder, and clears them on unbind. Each view is found by id in the source view and must
 * exist with the right type, or construction fails. unbind may run only once: the target is set to
 * null, so a second call throws IllegalStateException.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class HotelPayAccountDetailAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private HotelPayAccountDetailAdapter.EmptyViewHolder target;

  @UiThread
  public HotelPayAccountDetailAdapter$EmptyViewHolder_ViewBinding(
      HotelPayAccountDetailAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelPayAccountDetailAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
