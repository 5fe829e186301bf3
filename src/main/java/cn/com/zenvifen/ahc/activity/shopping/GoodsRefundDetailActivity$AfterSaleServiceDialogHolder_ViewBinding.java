/*
 * Copies the three views of the after-sale service dialog holder from a source view into the
 * holder's fields, then clears them again on unbind. The constructor looks up each view by id and
 * type and throws if any view is missing. Unbind nulls the fields and clears the target reference,
 * so it can run only once.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class GoodsRefundDetailActivity$AfterSaleServiceDialogHolder_ViewBinding implements Unbinder {
  private GoodsRefundDetailActivity.AfterSaleServiceDialogHolder target;

  @UiThread
  public GoodsRefundDetailActivity$AfterSaleServiceDialogHolder_ViewBinding(GoodsRefundDetailActivity.AfterSaleServiceDialogHolder target,
      View source) {
    this.target = target;

    target.rlRefundMoney = Utils.findRequiredViewAsType(source, R.id.rl_refund_money, "field 'rlRefundMoney'", RelativeLayout.class);
    target.rlRefundGoods = Utils.findRequiredViewAsType(source, R.id.rl_refund_goods, "field 'rlRefundGoods'", RelativeLayout.class);
    target.ibtnDialogClose = Utils.findRequiredViewAsType(source, R.id.ibtn_dialog_close, "field 'ibtnDialogClose'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsRefundDetailActivity.AfterSaleServiceDialogHolder target = this.target;
    // A second call finds target already null and throws, so the holder's fields are released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRefundMoney = null;
    target.rlRefundGoods = null;
    target.ibtnDialogClose = null;
  }
}
