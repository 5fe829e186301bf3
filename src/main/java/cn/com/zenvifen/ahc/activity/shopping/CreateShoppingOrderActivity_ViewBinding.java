/*
 * Connects the activity's annotated view fields to views looked up by id, and routes clicks on the
 * address row, coupon line and submit button to onViewClicked. The first constructor searches the
 * window's decor view, the second any given root. unbind undoes both the field assignments and the
 * click listeners.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;

public class CreateShoppingOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it so that a second unbind fails.
   */
  private CreateShoppingOrderActivity target;

  /**
   * Kept so unbind can remove the click listeners after the activity's fields have been cleared.
   */
  private View viewLlAddress;
  private View viewTvCoupon;
  private View viewBtnSubmit;

  @UiThread
  public CreateShoppingOrderActivity_ViewBinding(CreateShoppingOrderActivity target) {
    // Uses the window's decor view as the root under which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateShoppingOrderActivity_ViewBinding(final CreateShoppingOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field when the id is missing or the view
    // has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rgDeliveryType = Utils.findRequiredViewAsType(source, R.id.rg_delivery_type, "field 'rgDeliveryType'", RadioGroup.class);
    target.rbDeliveryExpress = Utils.findRequiredViewAsType(source, R.id.rb_delivery_express, "field 'rbDeliveryExpress'", RadioButton.class);
    target.rbDeliverySelf = Utils.findRequiredViewAsType(source, R.id.rb_delivery_self, "field 'rbDeliverySelf'", RadioButton.class);
    // Clickable views are found first and then cast, so one view serves both the field and its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    viewLlAddress = view;
    // ButterKnife's debouncing listener drops clicks that come right after an accepted one, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddressNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_address_name_phone, "field 'tvAddressNamePhone'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.llSelfPick = Utils.findRequiredViewAsType(source, R.id.ll_self_pick, "field 'llSelfPick'", LinearLayout.class);
    target.rvGoodsStore = Utils.findRequiredViewAsType(source, R.id.rv_goods_store, "field 'rvGoodsStore'", RecyclerView.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", TrimEditText.class);
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", TrimEditText.class);
    target.rvCreateOrderGoods = Utils.findRequiredViewAsType(source, R.id.rv_create_order_goods, "field 'rvCreateOrderGoods'", RecyclerView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tvFreightPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClicked'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    viewTvCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", TrimEditText.class);
    target.tvNeedPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_need_pay_price, "field 'tvNeedPayPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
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
    CreateShoppingOrderActivity target = this.target;
    // A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer references the views.
    target.toolbar = null;
    target.rgDeliveryType = null;
    target.rbDeliveryExpress = null;
    target.rbDeliverySelf = null;
    target.llAddress = null;
    target.tvAddressNamePhone = null;
    target.tvAddressDetail = null;
    target.llSelfPick = null;
    target.rvGoodsStore = null;
    target.etContactName = null;
    target.etContactPhone = null;
    target.rvCreateOrderGoods = null;
    target.tvGoodsPrice = null;
    target.tvFreightPrice = null;
    target.tvCoupon = null;
    target.etRemark = null;
    target.tvNeedPayPrice = null;
    target.btnSubmit = null;

    // Detaches the three click listeners, which would otherwise still call onViewClicked on the
    // activity.
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    viewTvCoupon.setOnClickListener(null);
    viewTvCoupon = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
