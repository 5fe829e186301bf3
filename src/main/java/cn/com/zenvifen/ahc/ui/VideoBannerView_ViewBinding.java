/*
 * Wires the banner's placeholder, pager and page counter fields into a VideoBannerView and clears
 * them again. Lookups by id fail fast on a missing view or a wrong type, and unbind releases the
 * fields once.
 */
package cn.com.zenvifen.ahc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class VideoBannerView_ViewBinding implements Unbinder {
  private VideoBannerView target;

  @UiThread
  public VideoBannerView_ViewBinding(VideoBannerView target) {
    // With one argument, the banner itself is the view searched, since its layout is inflated into
    // it.
    this(target, target);
  }

  @UiThread
  public VideoBannerView_ViewBinding(VideoBannerView target, View source) {
    this.target = target;

    target.ivPlaceHolder = Utils.findRequiredViewAsType(source, R.id.iv_place_holder, "field 'ivPlaceHolder'", ImageView.class);
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", ViewPager.class);
    target.tvIndexNum = Utils.findRequiredViewAsType(source, R.id.tv_index_num, "field 'tvIndexNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoBannerView target = this.target;
    // Calling unbind twice throws here, as target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlaceHolder = null;
    target.vpBanner = null;
    target.tvIndexNum = null;
  }
}
