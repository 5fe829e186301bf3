/*
 * Binds the image and text views of the comment list's empty-state row to fields of its holder,
 * and clears them on unbind. Each lookup requires a view with the given id and class in the source
 * view. Unbinding nulls both fields and detaches the target, so a second unbind throws.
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

public class GoodsCommentAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private GoodsCommentAdapter.EmptyViewHolder target;

  @UiThread
  public GoodsCommentAdapter$EmptyViewHolder_ViewBinding(GoodsCommentAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCommentAdapter.EmptyViewHolder target = this.target;
    // The target is read and then set to null, so only the first unbind call gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
