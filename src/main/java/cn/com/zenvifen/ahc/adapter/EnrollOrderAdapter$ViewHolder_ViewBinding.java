/*
 * Wires the six view fields of an enrollment-order row holder to views found by id in the given
 * source view, and clears them again in unbind. The target reference serves as the bound flag: the
 * constructor sets it, and unbind nulls it before clearing the fields, so a second unbind throws
 * instead of running again.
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

public class EnrollOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EnrollOrderAdapter.ViewHolder target;

  @UiThread
  public EnrollOrderAdapter$ViewHolder_ViewBinding(EnrollOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not found or the view has a different type, and the quoted
    // field name appears in that message, so a layout mismatch surfaces at bind time.
    target.sdvActivityImage = Utils.findRequiredViewAsType(source, R.id.sdv_activity_image, "field 'sdvActivityImage'", SimpleDraweeView.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tvActivityTitle'", TextView.class);
    target.tvActivityApplyLimitTimeSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_apply_limit_time_subtitle, "field 'tvActivityApplyLimitTimeSubtitle'", TextView.class);
    target.tvActivityApplyLimitTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_apply_limit_time, "field 'tvActivityApplyLimitTime'", TextView.class);
    target.tvActivityApplyPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_activity_apply_people_num, "field 'tvActivityApplyPeopleNum'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnrollOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that any later unbind call fails the check above.
    this.target = null;

    target.sdvActivityImage = null;
    target.tvActivityTitle = null;
    target.tvActivityApplyLimitTimeSubtitle = null;
    target.tvActivityApplyLimitTime = null;
    target.tvActivityApplyPeopleNum = null;
    target.tvOrderStatus = null;
  }
}
