/*
 * Connects a parameter row holder to the key and value text views found in its row, and detaches
 * them on unbind. The holder's fields can be used only between the construction of this binding
 * and unbind.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class GoodsParametersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsParametersAdapter.ViewHolder target;

  @UiThread
  public GoodsParametersAdapter$ViewHolder_ViewBinding(GoodsParametersAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, so the row
    // layout must contain both text views.
    target.tvGoodsParametersKey = Utils.findRequiredViewAsType(source, R.id.tv_goods_parameters_key, "field 'tvGoodsParametersKey'", TextView.class);
    target.tvGoodsParametersValue = Utils.findRequiredViewAsType(source, R.id.tv_goods_parameters_value, "field 'tvGoodsParametersValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsParametersAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsParametersKey = null;
    target.tvGoodsParametersValue = null;
  }
}
