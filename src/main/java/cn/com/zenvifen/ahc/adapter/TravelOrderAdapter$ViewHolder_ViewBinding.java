/*
 * Fills the ten view fields of TravelOrderAdapter's order row holder from the inflated row, and
 * clears them again. The constructor runs on the UI thread and resolves each id against source
 * with a type check. A layout that lacks one of these ids, or holds a different widget type, fails
 * at bind time with the field named in the message. unbind works only once: it nulls the stored
 * target and then every field, so the holder no longer references the row's views.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class TravelOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private TravelOrderAdapter.ViewHolder target;

  @UiThread
  public TravelOrderAdapter$ViewHolder_ViewBinding(TravelOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    // The cover is looked up as the Fresco SimpleDraweeView type rather than as a plain ImageView.
    target.sdvCoverImg = Utils.findRequiredViewAsType(source, R.id.sdv_cover_img, "field 'sdvCoverImg'", SimpleDraweeView.class);
    target.tvTravelLineName = Utils.findRequiredViewAsType(source, R.id.tv_travel_line_name, "field 'tvTravelLineName'", TextView.class);
    target.tvDepartureDate = Utils.findRequiredViewAsType(source, R.id.tv_departure_date, "field 'tvDepartureDate'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
    target.llOperationBtn = Utils.findRequiredViewAsType(source, R.id.ll_operation_btn, "field 'llOperationBtn'", LinearLayout.class);
    target.rlShoppingOrder = Utils.findRequiredViewAsType(source, R.id.rl_shopping_order, "field 'rlShoppingOrder'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelOrderAdapter.ViewHolder target = this.target;
    // A second call throws, so whoever owns this binder must unbind it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvOrderNum = null;
    target.sdvCoverImg = null;
    target.tvTravelLineName = null;
    target.tvDepartureDate = null;
    target.tvTotalPrice = null;
    target.btnCancel = null;
    target.btnPay = null;
    target.llOperationBtn = null;
    target.rlShoppingOrder = null;
  }
}
