/*
 * Binds the no-data text and image of GoodsOrderCommentAdapter.EmptyViewHolder to views in the
 * item_empty_tv layout and clears them in unbind. Binding happens in the constructor, and unbind
 * may run only once.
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

public class GoodsOrderCommentAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private GoodsOrderCommentAdapter.EmptyViewHolder target;

  @UiThread
  public GoodsOrderCommentAdapter$EmptyViewHolder_ViewBinding(
      GoodsOrderCommentAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    // Throws if either id is absent from the layout or refers to a view of another class.
    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsOrderCommentAdapter.EmptyViewHolder target = this.target;
    // Because target is set to null just below, any second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
