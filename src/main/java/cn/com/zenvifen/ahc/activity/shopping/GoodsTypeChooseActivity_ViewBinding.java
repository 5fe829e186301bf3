/*
 * Looks up GoodsTypeChooseActivity's toolbar and type list in the given root view, assigns them to
 * its fields, and clears them in unbind, which may run once. The one-argument constructor searches
 * the window's decor view, so the content view has to be set first.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class GoodsTypeChooseActivity_ViewBinding implements Unbinder {
  private GoodsTypeChooseActivity target;

  @UiThread
  public GoodsTypeChooseActivity_ViewBinding(GoodsTypeChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsTypeChooseActivity_ViewBinding(GoodsTypeChooseActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvGoodsType = Utils.findRequiredViewAsType(source, R.id.rv_goods_type, "field 'rvGoodsType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTypeChooseActivity target = this.target;
    // A second unbind throws, since the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvGoodsType = null;
  }
}
