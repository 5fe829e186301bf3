/*
 * Binds RegisterActivity's toolbar, input fields, send-code button and password-eye checkbox from
 * a root view, and sends clicks on the send-code button, user-agreement text and register button
 * to the activity's one onViewClicked method. The constructor assigns every field and listener,
 * and unbind() undoes all of it. The three click views are also kept in this object, because two
 * of them have no field on the activity, and unbind() still has to reach them to remove their
 * listeners. unbind() may run only once per binding.
 */
package cn.com.zenvifen.ahc.activity.CommonActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Clicked views are held here and not read back from the activity, since tv_user_agreement and
   * btn_register have no target field, and unbind() still needs all three to detach their
   * listeners.
   */
  private View viewBtnVerifyCodeSend;

  private View viewTvUserAgreement;

  private View viewBtnRegister;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With no explicit root, views are looked up from the whole window's decor view, so every id
    // must exist somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view is not of the
    // given type, and the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TrimEditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", TrimEditText.class);
    // The send-code button needs both a field and a listener, so it is found as a plain View once
    // and then cast for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_verify_code_send, "field 'btnVerifyCodeSend' and method 'onViewClicked'");
    target.btnVerifyCodeSend = Utils.castView(view, R.id.btn_verify_code_send, "field 'btnVerifyCodeSend'", Button.class);
    viewBtnVerifyCodeSend = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so one tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views reach this same method with the clicked view as its argument.
        target.onViewClicked(p0);
      }
    });
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", TrimEditText.class);
    target.cbPwdEye = Utils.findRequiredViewAsType(source, R.id.cb_pwd_eye, "field 'cbPwdEye'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
    viewTvUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    viewBtnRegister = view;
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
    RegisterActivity target = this.target;
    // A second unbind() finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so unbind() counts as done even if a later step
    // throws.
    this.target = null;

    target.toolbar = null;
    target.etPhone = null;
    target.etVerifyCode = null;
    target.btnVerifyCodeSend = null;
    target.etPsw = null;
    target.cbPwdEye = null;

    // Each listener is an inner class that holds the activity, so removing it stops the views from
    // keeping the destroyed activity reachable.
    viewBtnVerifyCodeSend.setOnClickListener(null);
    viewBtnVerifyCodeSend = null;
    viewTvUserAgreement.setOnClickListener(null);
    viewTvUserAgreement = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
  }
}
