/*
 * Connects an EnrollActivityAdapter.ViewHolder to its layout by looking up five required views in
 * source, the image as a SimpleDraweeView and the title, end time, count and status texts as
 * TextViews, and assigning each to the matching holder field. findRequiredViewAsType fails when an
 * id is missing or has another type, naming the field in its message. unbind clears the holder
 * reference and then each field; calling it again throws IllegalStateException.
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

public class EnrollActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EnrollActivityAdapter.ViewHolder holder;

  @UiThread
  public EnrollActivityAdapter$ViewHolder_ViewBinding(EnrollActivityAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.sdvActivityImage = Utils.findRequiredViewAsType(source, R.id.sdv_activity_image, "field 'sdvActivityImage'", SimpleDraweeView.class);
    holder.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tvActivityTitle'", TextView.class);
    holder.tvActivityApplyLimitTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_apply_limit_time, "field 'tvActivityApplyLimitTime'", TextView.class);
    holder.tvActivityApplyPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_activity_apply_people_num, "field 'tvActivityApplyPeopleNum'", TextView.class);
    holder.tvActivityApplyStatus = Utils.findRequiredViewAsType(source, R.id.tv_activity_apply_status, "field 'tvActivityApplyStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after the reference is nulled.
    EnrollActivityAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.sdvActivityImage = null;
    holder.tvActivityTitle = null;
    holder.tvActivityApplyLimitTime = null;
    holder.tvActivityApplyPeopleNum = null;
    holder.tvActivityApplyStatus = null;
  }
}
