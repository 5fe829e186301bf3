/*
 * Looks up the subtitle, data text and container views of a PhysicalDataAdapter row and stores
 * them on its holder, clearing them again in unbind. The container has to be bound before the
 * holder's constructor attaches its click listener, which is why ButterKnife.bind runs first
 * there.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class PhysicalDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhysicalDataAdapter.ViewHolder target;

  @UiThread
  public PhysicalDataAdapter$ViewHolder_ViewBinding(PhysicalDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_item_subtitle, "field 'tvItemSubtitle'", TextView.class);
    target.tvItemData = Utils.findRequiredViewAsType(source, R.id.tv_item_data, "field 'tvItemData'", TextView.class);
    // rlItem receives both the alternating background and the click listener in
    // PhysicalDataAdapter.
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalDataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because target was nulled by the first.
    this.target = null;

    target.tvItemSubtitle = null;
    target.tvItemData = null;
    target.rlItem = null;
  }
}
