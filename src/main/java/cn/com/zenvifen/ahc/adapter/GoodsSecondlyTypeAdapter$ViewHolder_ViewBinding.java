/*
 * Looks up the checkbox and row layout of a GoodsSecondlyTypeAdapter.ViewHolder inside its
 * inflated item view, stores them in the holder's fields, and clears those fields again on unbind,
 * which may only be called once.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class GoodsSecondlyTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsSecondlyTypeAdapter.ViewHolder target;

  @UiThread
  public GoodsSecondlyTypeAdapter$ViewHolder_ViewBinding(GoodsSecondlyTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a CheckBox; the quoted
    // field name appears in that error message.
    target.cbGoodsTypeSecond = Utils.findRequiredViewAsType(source, R.id.cb_goods_type_second, "field 'cbGoodsTypeSecond'", CheckBox.class);
    target.llGoodsTypeSecond = Utils.findRequiredViewAsType(source, R.id.ll_goods_type_second, "field 'llGoodsTypeSecond'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSecondlyTypeAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbGoodsTypeSecond = null;
    target.llGoodsTypeSecond = null;
  }
}
