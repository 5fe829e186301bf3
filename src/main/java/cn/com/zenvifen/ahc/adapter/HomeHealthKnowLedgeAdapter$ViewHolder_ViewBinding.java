/*
 * Looks up the article row's picture, title and time views and stores them on the holder, then
 * clears them again in unbind.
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

/**
 * Binds the three article-row views of HomeHealthKnowLedgeAdapter.ViewHolder.
 */
public class HomeHealthKnowLedgeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which makes a second unbind throw.
   */
  private HomeHealthKnowLedgeAdapter.ViewHolder target;

  @UiThread
  public HomeHealthKnowLedgeAdapter$ViewHolder_ViewBinding(HomeHealthKnowLedgeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing from the layout or the
    // view has another type.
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
    HomeHealthKnowLedgeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected while the holder object lives on.
    target.sdvNewImg = null;
    target.tvNewsTitle = null;
    target.tvNewsTime = null;
  }
}
