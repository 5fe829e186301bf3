/*
 * Binds GoodsApplyRefundMoneyActivity's refund form: it fills the activity's view fields from the
 * layout and routes clicks on five views to the activity's single onViewClicked, which tells them
 * apart by the clicked view. Two of these five, the refund reason row and the submit button, have
 * no field in the activity and are reached only through their listeners. unbind reverses both
 * halves: it nulls the fields and detaches each listener, and it may run once per binding.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;

import com.facebook.drawee.view.SimpleDraweeView;

public class GoodsApplyRefundMoneyActivity_ViewBinding implements Unbinder {
  private GoodsApplyRefundMoneyActivity target;

  /**
   * These five views are held only so unbind can detach their listeners, since two of them have no
   * activity field to reach them through.
   */
  private View viewIbtnGoodsNumReduce;
  private View viewIbtnGoodsNumAdd;
  private View viewLlGoodsIsReceived;
  private View viewLlRefundReason;
  private View viewBtnSubmit;

  @UiThread
  public GoodsApplyRefundMoneyActivity_ViewBinding(GoodsApplyRefundMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsApplyRefundMoneyActivity_ViewBinding(final GoodsApplyRefundMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.sdvGoodsImage = Utils.findRequiredViewAsType(source, R.id.sdv_goods_image, "field 'sdvGoodsImage'", SimpleDraweeView.class);
    target.tvGoodsDescribe = Utils.findRequiredViewAsType(source, R.id.tv_goods_describe, "field 'tvGoodsDescribe'", TextView.class);
    target.tvGoodsSpecification = Utils.findRequiredViewAsType(source, R.id.tv_goods_specification, "field 'tvGoodsSpecification'", TextView.class);
    // findRequiredView throws if the id is absent from the layout; the description names both the
    // field and the method, so the message says which binding failed.
    view = Utils.findRequiredView(source, R.id.ibtn_goods_num_reduce, "field 'ibtnGoodsNumReduce' and method 'onViewClicked'");
    // castView checks that the found view is an ImageButton before it is stored, and throws
    // otherwise.
    target.ibtnGoodsNumReduce = Utils.castView(view, R.id.ibtn_goods_num_reduce, "field 'ibtnGoodsNumReduce'", ImageButton.class);
    viewIbtnGoodsNumReduce = view;
    // A DebouncingOnClickListener drops a click that arrives while an earlier one is still
    // pending, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etGoodsNum = Utils.findRequiredViewAsType(source, R.id.et_goods_num, "field 'etGoodsNum'", TrimEditText.class);
    view = Utils.findRequiredView(source, R.id.ibtn_goods_num_add, "field 'ibtnGoodsNumAdd' and method 'onViewClicked'");
    target.ibtnGoodsNumAdd = Utils.castView(view, R.id.ibtn_goods_num_add, "field 'ibtnGoodsNumAdd'", ImageButton.class);
    viewIbtnGoodsNumAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.llGoodsOne = Utils.findRequiredViewAsType(source, R.id.ll_goods_one, "field 'llGoodsOne'", LinearLayout.class);
    target.tvGoodsIsReceived = Utils.findRequiredViewAsType(source, R.id.tv_goods_is_received, "field 'tvGoodsIsReceived'", TextView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.tvRefundFreightMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_freight_money, "field 'tvRefundFreightMoney'", TextView.class);
    target.rvUploadPic = Utils.findRequiredViewAsType(source, R.id.rv_upload_pic, "field 'rvUploadPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_goods_is_received, "field 'llGoodsIsReceived' and method 'onViewClicked'");
    target.llGoodsIsReceived = Utils.castView(view, R.id.ll_goods_is_received, "field 'llGoodsIsReceived'", LinearLayout.class);
    viewLlGoodsIsReceived = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is bound here, and the description names no field because the activity keeps
    // none for this row.
    view = Utils.findRequiredView(source, R.id.ll_refund_reason, "method 'onViewClicked'");
    viewLlRefundReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsApplyRefundMoneyActivity target = this.target;
    // this.target is nulled before the fields are, so a second call throws IllegalStateException
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.sdvGoodsImage = null;
    target.tvGoodsDescribe = null;
    target.tvGoodsSpecification = null;
    target.ibtnGoodsNumReduce = null;
    target.etGoodsNum = null;
    target.ibtnGoodsNumAdd = null;
    target.rvGoods = null;
    target.llGoodsOne = null;
    target.tvGoodsIsReceived = null;
    target.tvRefundReason = null;
    target.tvRefundMoney = null;
    target.tvRefundFreightMoney = null;
    target.rvUploadPic = null;
    target.llGoodsIsReceived = null;

    // Detaching each listener releases the anonymous classes that hold the activity. These fields
    // are non-null here, because every lookup in the constructor either found its view or threw.
    viewIbtnGoodsNumReduce.setOnClickListener(null);
    viewIbtnGoodsNumReduce = null;
    viewIbtnGoodsNumAdd.setOnClickListener(null);
    viewIbtnGoodsNumAdd = null;
    viewLlGoodsIsReceived.setOnClickListener(null);
    viewLlGoodsIsReceived = null;
    viewLlRefundReason.setOnClickListener(null);
    viewLlRefundReason = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
