/*
 * Fills the two no-data views of GoodsListAdapter.EmptyViewHolder from its inflated item view and
 * clears them again in unbind. The constructor runs inside ButterKnife.bind, and unbind may be
 * called only once per binding.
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

public class GoodsListAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private GoodsListAdapter.EmptyViewHolder target;

  @UiThread
  public GoodsListAdapter$EmptyViewHolder_ViewBinding(GoodsListAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view found there is not of
    // the given class. The quoted field name is used only in that error message.
    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
