/*
 * Wires the empty-state holder of the activity fee list to its text and image views by id, and
 * clears both fields again in unbind. The lookups happen once, in the constructor, before the
 * adapter sets the holder's picture.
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

public class ActivityFeeAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private ActivityFeeAdapter.EmptyViewHolder target;

  @UiThread
  public ActivityFeeAdapter$EmptyViewHolder_ViewBinding(ActivityFeeAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityFeeAdapter.EmptyViewHolder target = this.target;
    // Once target is cleared, a repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
