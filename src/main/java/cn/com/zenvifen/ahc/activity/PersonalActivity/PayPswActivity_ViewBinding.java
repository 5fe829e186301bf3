/*
 * Binds PayPswActivity's toolbar field and wires its change and forget password entries to
 * onViewClicked. The two entries are looked up only for their listeners and are not stored in
 * activity fields, so their views are kept here solely for unbind to detach the debouncing
 * listeners. unbind nulls the target first, which makes a repeated call throw, and then clears the
 * toolbar and both listeners.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class PayPswActivity_ViewBinding implements Unbinder {
  private PayPswActivity target;

  private View viewForgetPayPsw;

  private View viewChangePayPsw;

  @UiThread
  public PayPswActivity_ViewBinding(PayPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPswActivity_ViewBinding(final PayPswActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    // The lookup still fails if the forget entry is missing from the layout, even though no
    // activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_forget_pay_psw, "method 'onViewClicked'");
    viewForgetPayPsw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_pay_psw, "method 'onViewClicked'");
    viewChangePayPsw = view;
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
    PayPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    viewForgetPayPsw.setOnClickListener(null);
    viewForgetPayPsw = null;
    viewChangePayPsw.setOnClickListener(null);
    viewChangePayPsw = null;
  }
}
