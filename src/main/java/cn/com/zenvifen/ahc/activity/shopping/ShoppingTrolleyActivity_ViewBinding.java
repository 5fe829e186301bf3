package cn.com.zenvifen.ahc.activity.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class ShoppingTrolleyActivity_ViewBinding implements Unbinder {
  private ShoppingTrolleyActivity target;

  private View viewLlCheckAll;
  private View viewBtnSettle;
  private View viewTvInputGoodsCode;

  @UiThread
  public ShoppingTrolleyActivity_ViewBinding(ShoppingTrolleyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingTrolleyActivity_ViewBinding(final ShoppingTrolleyActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvShoppingTrolley = Utils.findRequiredViewAsType(source, R.id.rv_shopping_trolley, "field 'rvShoppingTrolley'", RecyclerView.class);
    target.cbCheckAll = Utils.findRequiredViewAsType(source, R.id.cb_check_all, "field 'cbCheckAll'", CheckBox.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_settle, "field 'btnSettle' and method 'onViewClicked'");
    target.btnSettle = Utils.castView(view, R.id.btn_settle, "field 'btnSettle'", Button.class);
    viewBtnSettle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_all, "method 'onViewClicked'");
    viewLlCheckAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_goods_code, "method 'onViewClicked'");
    viewTvInputGoodsCode = view;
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
    ShoppingTrolleyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvShoppingTrolley = null;
    target.cbCheckAll = null;
    target.tvTotalPrice = null;
    target.btnSettle = null;

    viewBtnSettle.setOnClickListener(null);
    viewBtnSettle = null;
    viewLlCheckAll.setOnClickListener(null);
    viewLlCheckAll = null;
    viewTvInputGoodsCode.setOnClickListener(null);
    viewTvInputGoodsCode = null;
  }
}
