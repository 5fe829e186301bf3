/*
 * Wires the picture, title and time views of one news row, found by id in the inflated row, into
 * the route list's row holder, and unbind later nulls them and drops the holder reference. Binding
 * happens in the constructor, and unbind may run only once afterwards.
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

public class RouteListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RouteListAdapter.ViewHolder target;

  @UiThread
  public RouteListAdapter$ViewHolder_ViewBinding(RouteListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The picture view must be an image view of the image-loading library's drawee type, or the
    // lookup fails with an exception naming the field.
    target.sdvNewImg = Utils.findRequiredViewAsType(source, R.id.sdv_new_img, "field 'sdvNewImg'", SimpleDraweeView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tvNewsTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteListAdapter.ViewHolder target = this.target;
    // Clearing this.target first turns any second unbind call into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvNewImg = null;
    target.tvNewsTitle = null;
    target.tvNewsTime = null;
  }
}
