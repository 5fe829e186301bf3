/*
 * Binds the two views of the goods list's empty-state row to fields of its holder, then clears
 * them. The constructor looks up each view by id in the source view and fails if one is missing or
 * has the wrong type. unbind nulls both fields and works only once.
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

public class GoodsAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private GoodsAdapter.EmptyViewHolder target;

  @UiThread
  public GoodsAdapter$EmptyViewHolder_ViewBinding(GoodsAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAdapter.EmptyViewHolder target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind call always throws
    // here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
