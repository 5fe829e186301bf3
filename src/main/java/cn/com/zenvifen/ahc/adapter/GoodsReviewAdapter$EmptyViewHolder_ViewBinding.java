/*
 * Binds the review list's placeholder holder to its single no-data text view and clears that
 * reference on unbind. The layout used for it needs only that view, and a second unbind throws
 * IllegalStateException.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class GoodsReviewAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private GoodsReviewAdapter.EmptyViewHolder target;

  @UiThread
  public GoodsReviewAdapter$EmptyViewHolder_ViewBinding(GoodsReviewAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    // Fails when the binding is built if the layout lacks this id.
    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsReviewAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
  }
}
