/*
 * Binds and releases the two views of the empty-list holder in OlderSchoolContentAdapter through
 * ButterKnife's Unbinder contract. The constructor looks up each view by id in the inflated row
 * and stores it on the holder. unbind clears those references once and refuses a second call.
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

public class OlderSchoolContentAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private OlderSchoolContentAdapter.EmptyViewHolder target;

  @UiThread
  public OlderSchoolContentAdapter$EmptyViewHolder_ViewBinding(
      OlderSchoolContentAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is missing from
    // the row or the view is of another class.
    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OlderSchoolContentAdapter.EmptyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
