/*
 * Binds the two views of the news adapter's empty-list holder by resource id and clears them on
 * unbind. The constructor fills the holder's text and image fields from the root view. unbind
 * nulls those fields and the stored target, so the binding can be released only once.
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

public class News2Adapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private News2Adapter.EmptyViewHolder target;

  @UiThread
  public News2Adapter$EmptyViewHolder_ViewBinding(News2Adapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.tvListNoData = Utils.findRequiredViewAsType(source, R.id.tv_list_no_data, "field"
        + " 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(source, R.id.iv_list_no_data, "field"
        + " 'ivListNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    News2Adapter.EmptyViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
