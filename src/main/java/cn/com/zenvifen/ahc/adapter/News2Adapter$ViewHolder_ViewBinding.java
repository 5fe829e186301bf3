/*
 * Fills the fields of the RecyclerView news row holder from the given root view: a Fresco
 * SimpleDraweeView for the picture plus title and time texts. ButterKnife.bind in the holder's
 * constructor leads here, and unbind nulls the fields and the stored target.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class News2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private News2Adapter.ViewHolder target;

  @UiThread
  public News2Adapter$ViewHolder_ViewBinding(News2Adapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if item_news lacks the id or the view there is of another type;
    // the quoted field name appears in that error.
    target.sdvNewImg = Utils.findRequiredViewAsType(source, R.id.sdv_new_img, "field "
        + "'sdvNewImg'", SimpleDraweeView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field "
        + "'tvNewsTitle'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field "
        + "'tvNewsTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    News2Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind throw.
    this.target = null;

    target.sdvNewImg = null;
    target.tvNewsTitle = null;
    target.tvNewsTime = null;
  }
}
