/*
 * Binds the password settings screen by storing the toolbar in the activity and attaching click
 * listeners to the login-password and payment-password rows. Both listeners forward the tapped
 * view to the activity's onViewClicked, where the view's id picks the branch. unbind nulls the
 * toolbar, removes both listeners and drops the row references.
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

public class PswSetActivity_ViewBinding implements Unbinder {
  private PswSetActivity target;

  private View viewLoginPsw;

  private View viewPayPsw;

  @UiThread
  public PswSetActivity_ViewBinding(PswSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PswSetActivity_ViewBinding(final PswSetActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    view = Utils.findRequiredView(source, R.id.tv_login_psw, "method 'onViewClicked'");
    viewLoginPsw = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_psw, "method 'onViewClicked'");
    viewPayPsw = view;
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
    PswSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    viewLoginPsw.setOnClickListener(null);
    viewLoginPsw = null;
    viewPayPsw.setOnClickListener(null);
    viewPayPsw = null;
  }
}
