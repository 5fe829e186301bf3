/*
 * Connects a specification-value row's radio button and row layout to the holder's fields by
 * looking each one up by id in the row view, and unbind() later clears those fields.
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

public class GoodsSpecificationValueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsSpecificationValueAdapter.ViewHolder target;

  @UiThread
  public GoodsSpecificationValueAdapter$ViewHolder_ViewBinding(
      GoodsSpecificationValueAdapter.ViewHolder target, View source) {
    this.target = target;

    // If the id is absent or the view has another type, the lookup fails with an exception whose
    // message uses the quoted field name.
    target.rbGoodsSpecificationValue = Utils.findRequiredViewAsType(source, R.id.rb_goods_specification_value, "field 'rbGoodsSpecificationValue'", RadioButton.class);
    target.llGoodsSpecificationValue = Utils.findRequiredViewAsType(source, R.id.ll_goods_specification_value, "field 'llGoodsSpecificationValue'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSpecificationValueAdapter.ViewHolder target = this.target;
    // Because target is cleared just below, a second unbind() fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbGoodsSpecificationValue = null;
    target.llGoodsSpecificationValue = null;
  }
}
