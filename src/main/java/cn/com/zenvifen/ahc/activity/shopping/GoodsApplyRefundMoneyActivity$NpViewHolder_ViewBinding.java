/*
 * Looks up the four views of the activity's number-picker dialog holder in an inflated layout and
 * later clears them. The constructor assigns each view to the holder by id and type. unbind()
 * releases the holder and nulls the same four fields, so it can follow construction only once.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class GoodsApplyRefundMoneyActivity$NpViewHolder_ViewBinding implements Unbinder {
  private GoodsApplyRefundMoneyActivity.NpViewHolder target;

  @UiThread
  public GoodsApplyRefundMoneyActivity$NpViewHolder_ViewBinding(
      GoodsApplyRefundMoneyActivity.NpViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type, and
    // the quoted field name goes into that error message.
    target.btnDialogCancel = Utils.findRequiredViewAsType(source, R.id.btn_dialog_cancel, "field 'btnDialogCancel'", Button.class);
    target.btnDialogSure = Utils.findRequiredViewAsType(source, R.id.btn_dialog_sure, "field 'btnDialogSure'", Button.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.npContent = Utils.findRequiredViewAsType(source, R.id.np_content, "field 'npContent'", NumberPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsApplyRefundMoneyActivity.NpViewHolder target = this.target;
    // A second unbind() call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDialogCancel = null;
    target.btnDialogSure = null;
    target.tvDialogTitle = null;
    target.npContent = null;
  }
}
