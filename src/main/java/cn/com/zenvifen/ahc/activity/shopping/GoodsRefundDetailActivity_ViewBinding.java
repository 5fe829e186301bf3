/*
 * Connects the refund-detail activity's view fields to the views in its layout and sends clicks on
 * the operation button and the refund-history row to the activity's onViewClicked. The constructor
 * looks up each required view by id and stores it in the matching field of the target. It also
 * attaches a debouncing click listener to the two clickable views and keeps those views in fields
 * of its own. unbind undoes this: it nulls every field on the target and detaches both listeners.
 * unbind may run only once, because a second call throws.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class GoodsRefundDetailActivity_ViewBinding implements Unbinder {
  private GoodsRefundDetailActivity target;

  private View btnOperationView;

  private View rlRefundHistoryView;

  @UiThread
  public GoodsRefundDetailActivity_ViewBinding(GoodsRefundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsRefundDetailActivity_ViewBinding(final GoodsRefundDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tvRefundStatus'", TextView.class);
    target.tvRefundStatusDescribe = Utils.findRequiredViewAsType(source, R.id.tv_refund_status_describe, "field 'tvRefundStatusDescribe'", TextView.class);
    target.tvApplyMoney = Utils.findRequiredViewAsType(source, R.id.tv_apply_money, "field 'tvApplyMoney'", TextView.class);
    target.tvRefundFreightMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_freight_money, "field 'tvRefundFreightMoney'", TextView.class);
    target.tvRefundFudou = Utils.findRequiredViewAsType(source, R.id.tv_refund_fudou, "field 'tvRefundFudou'", TextView.class);
    target.rlRefundFudou = Utils.findRequiredViewAsType(source, R.id.rl_refund_fudou, "field 'rlRefundFudou'", RelativeLayout.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.rlRefundMoney = Utils.findRequiredViewAsType(source, R.id.rl_refund_money, "field 'rlRefundMoney'", RelativeLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    target.tvRefundGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_refund_goods_num, "field 'tvRefundGoodsNum'", TextView.class);
    target.tvRefundNum = Utils.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'tvRefundNum'", TextView.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
    target.tvExpressNum = Utils.findRequiredViewAsType(source, R.id.tv_express_num, "field 'tvExpressNum'", TextView.class);
    target.llRefundExpress = Utils.findRequiredViewAsType(source, R.id.ll_refund_express, "field 'llRefundExpress'", LinearLayout.class);
    // The operation button is looked up once as a plain View and used twice: cast to Button for
    // the target's field, and as the click source. The description names both uses.
    view = Utils.findRequiredView(source, R.id.btn_operation, "field 'btnOperation' and method 'onViewClicked'");
    target.btnOperation = Utils.castView(view, R.id.btn_operation, "field 'btnOperation'", Button.class);
    // Kept so that unbind can remove the click listener; the target's own field is nulled before
    // that happens.
    btnOperationView = view;
    // The listener captures the final target and passes the clicked view itself, so onViewClicked
    // must tell the button and the history row apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGoodsIsReceiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_goods_is_receive_status, "field 'tvGoodsIsReceiveStatus'", TextView.class);
    target.llGoodsIsReceived = Utils.findRequiredViewAsType(source, R.id.ll_goods_is_received, "field 'llGoodsIsReceived'", LinearLayout.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.rlSendAddress = Utils.findRequiredViewAsType(source, R.id.rl_send_address, "field 'rlSendAddress'", RelativeLayout.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
    target.llCheckTime = Utils.findRequiredViewAsType(source, R.id.ll_check_time, "field 'llCheckTime'", LinearLayout.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.llRefundTime = Utils.findRequiredViewAsType(source, R.id.ll_refund_time, "field 'llRefundTime'", LinearLayout.class);
    target.tvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tvCancelTime'", TextView.class);
    target.llCancelTime = Utils.findRequiredViewAsType(source, R.id.ll_cancel_time, "field 'llCancelTime'", LinearLayout.class);
    target.tvCloseTime = Utils.findRequiredViewAsType(source, R.id.tv_close_time, "field 'tvCloseTime'", TextView.class);
    target.llCloseTime = Utils.findRequiredViewAsType(source, R.id.ll_close_time, "field 'llCloseTime'", LinearLayout.class);
    // The refund-history row is bound only for its click; no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.rl_refund_history, "method 'onViewClicked'");
    rlRefundHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target and then clearing it first makes any later unbind call see null and throw
    // IllegalStateException, instead of nulling the fields again.
    GoodsRefundDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvRefundStatus = null;
    target.tvRefundStatusDescribe = null;
    target.tvApplyMoney = null;
    target.tvRefundFreightMoney = null;
    target.tvRefundFudou = null;
    target.rlRefundFudou = null;
    target.tvRefundMoney = null;
    target.rlRefundMoney = null;
    target.rvGoods = null;
    target.tvRefundReason = null;
    target.tvRefundGoodsNum = null;
    target.tvRefundNum = null;
    target.tvExpressName = null;
    target.tvExpressNum = null;
    target.llRefundExpress = null;
    target.btnOperation = null;
    target.tvGoodsIsReceiveStatus = null;
    target.llGoodsIsReceived = null;
    target.tvSendAddress = null;
    target.rlSendAddress = null;
    target.tvApplyTime = null;
    target.tvCheckTime = null;
    target.llCheckTime = null;
    target.tvRefundTime = null;
    target.llRefundTime = null;
    target.tvCancelTime = null;
    target.llCancelTime = null;
    target.tvCloseTime = null;
    target.llCloseTime = null;

    // Removing the listeners matters because each anonymous listener holds the activity; the views
    // would otherwise keep it reachable after unbind.
    btnOperationView.setOnClickListener(null);
    btnOperationView = null;
    rlRefundHistoryView.setOnClickListener(null);
    rlRefundHistoryView = null;
  }
}
