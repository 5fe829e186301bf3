/*
 * Binds the placeholder row of the travel line list. It finds the text and image views by id,
 * assigns them to TravelLinesAdapter.EmptyViewHolder, and clears both in unbind().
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

public class TravelLinesAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private TravelLinesAdapter.EmptyViewHolder target;

  @UiThread
  public TravelLinesAdapter$EmptyViewHolder_ViewBinding(TravelLinesAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelLinesAdapter.EmptyViewHolder target = this.target;
    // unbind() may succeed only once; a later call finds target null and throws before touching
    // any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
