/*
 * Looks up the radio button and row layout of a GoodsSelectPayWayAdapter.ViewHolder inside its
 * inflated item view, stores them in the holder's fields, and clears those fields again on unbind,
 * which may only be called once.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class GoodsSelectPayWayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsSelectPayWayAdapter.ViewHolder target;

  @UiThread
  public GoodsSelectPayWayAdapter$ViewHolder_ViewBinding(GoodsSelectPayWayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted name labels the field in that error.
    target.rbGoodsSpecificationValue = Utils.findRequiredViewAsType(source, R.id.rb_goods_specification_value, "field 'rbGoodsSpecificationValue'", RadioButton.class);
    target.llGoodsSpecificationValue = Utils.findRequiredViewAsType(source, R.id.ll_goods_specification_value, "field 'llGoodsSpecificationValue'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSelectPayWayAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbGoodsSpecificationValue = null;
    target.llGoodsSpecificationValue = null;
  }
}
