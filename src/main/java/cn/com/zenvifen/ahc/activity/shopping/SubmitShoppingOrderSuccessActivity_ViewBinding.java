package cn.com.zenvifen.ahc.activity.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class SubmitShoppingOrderSuccessActivity_ViewBinding implements Unbinder {
  private SubmitShoppingOrderSuccessActivity target;

  private View viewBtnCheckOrderDetail;

  @UiThread
  public SubmitShoppingOrderSuccessActivity_ViewBinding(SubmitShoppingOrderSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitShoppingOrderSuccessActivity_ViewBinding(final SubmitShoppingOrderSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    view = Utils.findRequiredView(source, R.id.btn_check_order_detail, "method 'onViewClicked'");
    viewBtnCheckOrderDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitShoppingOrderSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    viewBtnCheckOrderDetail.setOnClickListener(null);
    viewBtnCheckOrderDetail = null;
  }
}
