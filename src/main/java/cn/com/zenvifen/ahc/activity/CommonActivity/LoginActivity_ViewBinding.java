/*
 * Looks up LoginActivity's views in a root view, stores them in the activity's fields, and routes
 * clicks on five views to its single onViewClicked method. unbind reverses all of this. Each
 * lookup is required and fails when the id is absent, so this must run only after the activity's
 * layout is set. Clicks go through ButterKnife's DebouncingOnClickListener, which ignores a repeat
 * tap that arrives before the next main-thread frame. The five clickable views are kept in private
 * fields only so that unbind can remove their listeners.
 */
package cn.com.zenvifen.ahc.activity.CommonActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the null check in unbind relies on this to reject a second call.
   */
  private LoginActivity target;

  private View viewBtnVerifyCodeSend;

  private View viewBtnLogin;

  private View viewTvRegister;

  private View viewTvForgetPsw;

  private View viewTvWechatLogin;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rgLoginType = Utils.findRequiredViewAsType(source, R.id.rg_login_type, "field 'rgLoginType'", RadioGroup.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TrimEditText.class);
    target.llVerifyCode = Utils.findRequiredViewAsType(source, R.id.ll_verify_code, "field 'llVerifyCode'", LinearLayout.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", TrimEditText.class);
    // btn_verify_code_send needs both a field and a click listener, so it is looked up untyped
    // first and then cast.
    view = Utils.findRequiredView(source, R.id.btn_verify_code_send, "field 'btnVerifyCodeSend' and method 'onViewClicked'");
    target.btnVerifyCodeSend = Utils.castView(view, R.id.btn_verify_code_send, "field 'btnVerifyCodeSend'", Button.class);
    viewBtnVerifyCodeSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners pass the clicked view to the same onViewClicked, which must tell them
        // apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.llPsw = Utils.findRequiredViewAsType(source, R.id.ll_psw, "field 'llPsw'", LinearLayout.class);
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", TrimEditText.class);
    target.cbPwdEye = Utils.findRequiredViewAsType(source, R.id.cb_pwd_eye, "field 'cbPwdEye'", CheckBox.class);
    // btn_login, tv_register, tv_forget_psw and tv_wechat_login get only listeners; the activity
    // keeps no field for them.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_psw, "method 'onViewClicked'");
    viewTvForgetPsw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_login, "method 'onViewClicked'");
    viewTvWechatLogin = view;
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
    LoginActivity target = this.target;
    // A second unbind throws here instead of reaching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they no longer hold views after unbind.
    target.toolbar = null;
    target.rgLoginType = null;
    target.etPhone = null;
    target.llVerifyCode = null;
    target.etVerifyCode = null;
    target.btnVerifyCodeSend = null;
    target.llPsw = null;
    target.etPsw = null;
    target.cbPwdEye = null;

    // Removing each listener drops the reference its anonymous class keeps to the activity.
    viewBtnVerifyCodeSend.setOnClickListener(null);
    viewBtnVerifyCodeSend = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewTvForgetPsw.setOnClickListener(null);
    viewTvForgetPsw = null;
    viewTvWechatLogin.setOnClickListener(null);
    viewTvWechatLogin = null;
  }
}
