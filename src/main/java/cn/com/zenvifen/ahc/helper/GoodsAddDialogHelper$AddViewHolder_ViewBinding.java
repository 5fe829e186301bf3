/*
 * Binds each view of the add-goods dialog layout into the fields of
 * GoodsAddDialogHelper.AddViewHolder, and clears those fields again on unbind. The constructor
 * looks up every id inside the given source view with Butter Knife's required lookup, which fails
 * when a view is absent or has another type, so after construction every holder field refers to a
 * view. unbind first drops the stored holder reference and then nulls each field, which lets it
 * detect a second call.
 */
package cn.com.zenvifen.ahc.helper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;

import com.facebook.drawee.view.SimpleDraweeView;

public class GoodsAddDialogHelper$AddViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set by the constructor and becomes null in unbind, and
   * unbind uses that null to reject a repeated call.
   */
  private GoodsAddDialogHelper.AddViewHolder target;

  @UiThread
  public GoodsAddDialogHelper$AddViewHolder_ViewBinding(GoodsAddDialogHelper.AddViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only appears in the failure raised when the id is not found under
    // source. The class argument is the type the found view is cast to, so a layout change of
    // widget type fails here rather than later in the helper.
    target.btnDialogSure = Utils.findRequiredViewAsType(source, R.id.btn_dialog_sure, "field 'btnDialogSure'", Button.class);
    target.btnDialogAddTrolley = Utils.findRequiredViewAsType(source, R.id.btn_dialog_add_trolley, "field 'btnDialogAddTrolley'", Button.class);
    target.btnDialogBuyNow = Utils.findRequiredViewAsType(source, R.id.btn_dialog_buy_now, "field 'btnDialogBuyNow'", Button.class);
    target.llOperationSelectSpecification = Utils.findRequiredViewAsType(source, R.id.ll_operation_select_specification, "field 'llOperationSelectSpecification'", LinearLayout.class);
    target.sdvDialogGoodsImage = Utils.findRequiredViewAsType(source, R.id.sdv_dialog_goods_image, "field 'sdvDialogGoodsImage'", SimpleDraweeView.class);
    target.tvDialogKeepNum = Utils.findRequiredViewAsType(source, R.id.tv_dialog_keep_num, "field 'tvDialogKeepNum'", TextView.class);
    target.tvDialogGoodsOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_dialog_goods_origin_price, "field 'tvDialogGoodsOriginPrice'", TextView.class);
    target.tvDialogGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_dialog_goods_price, "field 'tvDialogGoodsPrice'", TextView.class);
    target.rvGoodsSpecification = Utils.findRequiredViewAsType(source, R.id.rv_goods_specification, "field 'rvGoodsSpecification'", RecyclerView.class);
    target.ibtnDialogAddGoodsNum = Utils.findRequiredViewAsType(source, R.id.ibtn_dialog_add_goods_num, "field 'ibtnDialogAddGoodsNum'", ImageButton.class);
    target.etDialogGoodsNum = Utils.findRequiredViewAsType(source, R.id.et_dialog_goods_num, "field 'etDialogGoodsNum'", TrimEditText.class);
    target.ibtnDialogReduceGoodsNum = Utils.findRequiredViewAsType(source, R.id.ibtn_dialog_reduce_goods_num, "field 'ibtnDialogReduceGoodsNum'", ImageButton.class);
    target.rlSelectGoodsNum = Utils.findRequiredViewAsType(source, R.id.rl_select_goods_num, "field 'rlSelectGoodsNum'", RelativeLayout.class);
    target.ibtnDialogClose = Utils.findRequiredViewAsType(source, R.id.ibtn_dialog_close, "field 'ibtnDialogClose'", ImageButton.class);
    target.rvGoodsSelectPayWay = Utils.findRequiredViewAsType(source, R.id.rv_goods_select_pay_way, "field 'rvGoodsSelectPayWay'", RecyclerView.class);
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAddDialogHelper.AddViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing, because this.target is already
    // null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so even a call that arrives during
    // this step sees null and throws.
    this.target = null;

    // Nulling each field leaves the holder with no references to the inflated views once bindings
    // are released.
    target.btnDialogSure = null;
    target.btnDialogAddTrolley = null;
    target.btnDialogBuyNow = null;
    target.llOperationSelectSpecification = null;
    target.sdvDialogGoodsImage = null;
    target.tvDialogKeepNum = null;
    target.tvDialogGoodsOriginPrice = null;
    target.tvDialogGoodsPrice = null;
    target.rvGoodsSpecification = null;
    target.ibtnDialogAddGoodsNum = null;
    target.etDialogGoodsNum = null;
    target.ibtnDialogReduceGoodsNum = null;
    target.rlSelectGoodsNum = null;
    target.ibtnDialogClose = null;
    target.rvGoodsSelectPayWay = null;
    target.llPayType = null;
  }
}
