/*
 * Binds the three views of a GoodsDetailActivity.GoodsParametersViewHolder from a source view by
 * resource id. It checks each view's type and fills the holder's fields. unbind clears those
 * fields again. The holder reference is dropped on the first unbind, so a second call throws
 * IllegalStateException instead of running twice.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class GoodsDetailActivity$GoodsParametersViewHolder_ViewBinding implements Unbinder {
  private GoodsDetailActivity.GoodsParametersViewHolder target;

  @UiThread
  public GoodsDetailActivity$GoodsParametersViewHolder_ViewBinding(
      GoodsDetailActivity.GoodsParametersViewHolder target, View source) {
    this.target = target;

    target.btnDialogSure = Utils.findRequiredViewAsType(source, R.id.btn_dialog_sure, "field 'btnDialogSure'", Button.class);
    target.ibtnDialogClose = Utils.findRequiredViewAsType(source, R.id.ibtn_dialog_close, "field 'ibtnDialogClose'", ImageButton.class);
    target.rvParameters = Utils.findRequiredViewAsType(source, R.id.rv_parameters, "field 'rvParameters'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity.GoodsParametersViewHolder target = this.target;
    // A null target means unbind already ran; the check fails fast so a cleared binding is not
    // reused silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDialogSure = null;
    target.ibtnDialogClose = null;
    target.rvParameters = null;
  }
}
