/*
 * Binds InputExpressInfoActivity's toolbar and two TrimEditText fields, and routes clicks on the
 * confirm button to onViewClicked(). The button has no field on the activity, so its view is held
 * here only so that unbind can remove its listener. unbind throws if it is called after the
 * bindings are already cleared.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;

public class InputExpressInfoActivity_ViewBinding implements Unbinder {
  private InputExpressInfoActivity target;

  private View btnSureView;

  @UiThread
  public InputExpressInfoActivity_ViewBinding(InputExpressInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputExpressInfoActivity_ViewBinding(final InputExpressInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.etExpressCompany = Utils.findRequiredViewAsType(source, R.id.et_express_company, "field 'etExpressCompany'", TrimEditText.class);
    target.etExpressNum = Utils.findRequiredViewAsType(source, R.id.et_express_num, "field 'etExpressNum'", TrimEditText.class);
    // The description names only the method, since this view is looked up solely for its click
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the activity's handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputExpressInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etExpressCompany = null;
    target.etExpressNum = null;

    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
