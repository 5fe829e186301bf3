/*
 * Looks up the add-card screen's views in a root view, fills AddBankCardActivity's annotated
 * fields, and sends clicks on the card-type text, the send-code button and the confirm button to
 * its onViewClicked handler. Two of these views are both fields and click targets, so each is
 * found once, cast for the field, and given a listener. The binding keeps the clickable views so
 * that unbind can detach their listeners after nulling the activity's fields. A second unbind call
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
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind nulls it, and that is how a repeated unbind is detected.
   */
  private AddBankCardActivity target;

  /**
   * Held, like viewVerifyCodeSend and viewSure, only so unbind can remove the view's click
   * listener.
   */
  private View viewCardType;

  private View viewVerifyCodeSend;

  private View viewSure;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // Uses the window's decor view, so setContentView must have run already, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    // A single lookup serves both the field and the click handler; the description string names
    // both so that a missing view is reported for each use.
    view = Utils.findRequiredView(source, R.id.tv_card_type, "field 'tvCardType' and method 'onViewClicked'");
    target.tvCardType = Utils.castView(view, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    viewCardType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", TrimEditText.class);
    target.tvCardNumTip = Utils.findRequiredViewAsType(source, R.id.tv_card_num_tip, "field 'tvCardNumTip'", TextView.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", TrimEditText.class);
    target.etBindPhone = Utils.findRequiredViewAsType(source, R.id.et_bind_phone, "field 'etBindPhone'", TrimEditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", TrimEditText.class);
    target.llBankInfo = Utils.findRequiredViewAsType(source, R.id.ll_bank_info, "field 'llBankInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_verify_code_send, "field 'btnVerifyCodeSend' and method 'onViewClicked'");
    target.btnVerifyCodeSend = Utils.castView(view, R.id.btn_verify_code_send, "field 'btnVerifyCodeSend'", Button.class);
    viewVerifyCodeSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm button gets only a listener, because the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    viewSure = view;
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
    AddBankCardActivity target = this.target;
    // Prevents a second unbind from running against the already-cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvCardType = null;
    target.etBank = null;
    target.tvCardNumTip = null;
    target.etCardNum = null;
    target.etBindPhone = null;
    target.etVerifyCode = null;
    target.llBankInfo = null;
    target.btnVerifyCodeSend = null;

    // Listeners are removed after the fields are cleared, using the binding's own view references,
    // which stay valid at that point.
    viewCardType.setOnClickListener(null);
    viewCardType = null;
    viewVerifyCodeSend.setOnClickListener(null);
    viewVerifyCodeSend = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
