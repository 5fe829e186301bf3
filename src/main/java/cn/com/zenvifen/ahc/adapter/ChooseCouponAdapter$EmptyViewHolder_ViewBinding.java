/*
 * Fills an EmptyViewHolder's text and image fields from the empty-list row by resource id. unbind
 * nulls both fields and throws if it is called again on the same binding.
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

public class ChooseCouponAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private ChooseCouponAdapter.EmptyViewHolder target;

  @UiThread
  public ChooseCouponAdapter$EmptyViewHolder_ViewBinding(ChooseCouponAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    // These are required lookups: a missing id or a wrong widget type makes Utils throw, naming
    // the field.
    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCouponAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
