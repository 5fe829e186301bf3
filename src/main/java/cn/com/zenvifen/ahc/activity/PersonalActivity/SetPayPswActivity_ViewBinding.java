/*
 * Binds the payment password screen: six views are stored in the activity's fields, and the
 * send-code button also gets a click listener that calls the activity's no-argument onViewClicked.
 * unbind nulls every bound field, detaches that listener and clears target, so a second unbind
 * throws.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.view.SixPswInputView;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;

public class SetPayPswActivity_ViewBinding implements Unbinder {
  private SetPayPswActivity target;

  private View viewBtnVerifyCodeSend;

  @UiThread
  public SetPayPswActivity_ViewBinding(SetPayPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPswActivity_ViewBinding(final SetPayPswActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.llVerifyCode = Utils.findRequiredViewAsType(source, R.id.ll_verify_code, "field 'llVerifyCode'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", TrimEditText.class);
    // The button is looked up once as a plain View, so the same object can take the listener, and
    // is then cast to Button for the field. The description names both uses, so a missing id
    // reports them together.
    view = Utils.findRequiredView(source, R.id.btn_verify_code_send, "field 'btnVerifyCodeSend' and method 'onViewClicked'");
    target.btnVerifyCodeSend = Utils.castView(view, R.id.btn_verify_code_send, "field 'btnVerifyCodeSend'", Button.class);
    viewBtnVerifyCodeSend = view;
    // Debouncing drops a tap that arrives before the previous one has been handled, so one double
    // tap does not start the code request and the countdown twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvPswTip = Utils.findRequiredViewAsType(source, R.id.tv_psw_tip, "field 'tvPswTip'", TextView.class);
    target.sixPswInputView = Utils.findRequiredViewAsType(source, R.id.sixPswInputView, "field 'sixPswInputView'", SixPswInputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPayPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.llVerifyCode = null;
    target.tvPhone = null;
    target.etVerifyCode = null;
    target.btnVerifyCodeSend = null;
    target.tvPswTip = null;
    target.sixPswInputView = null;

    // The listener is removed through the saved View reference because the activity's field has
    // already been nulled above.
    viewBtnVerifyCodeSend.setOnClickListener(null);
    viewBtnVerifyCodeSend = null;
  }
}
