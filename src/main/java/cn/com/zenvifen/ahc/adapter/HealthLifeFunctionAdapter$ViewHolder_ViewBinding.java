/*
 * Binds the icon and title views of a HealthLifeFunctionAdapter item to its ViewHolder fields, and
 * unbind clears both references, once only.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class HealthLifeFunctionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HealthLifeFunctionAdapter.ViewHolder target;

  @UiThread
  public HealthLifeFunctionAdapter$ViewHolder_ViewBinding(HealthLifeFunctionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view has another
    // class, so the item layout must contain both ids.
    target.ivFunctionPic = Utils.findRequiredViewAsType(source, R.id.iv_function_pic, "field 'ivFunctionPic'", ImageView.class);
    target.tvFunctionName = Utils.findRequiredViewAsType(source, R.id.tv_function_name, "field 'tvFunctionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthLifeFunctionAdapter.ViewHolder target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFunctionPic = null;
    target.tvFunctionName = null;
  }
}
