/*
 * ButterKnife binding for ChangeLoginPswActivity: the constructor looks up the five fields in the
 * given view tree and wires the confirm button to onViewClicked, and unbind reverses both so the
 * views no longer point back to the activity.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;

public class ChangeLoginPswActivity_ViewBinding implements Unbinder {
  private ChangeLoginPswActivity target;

  private View viewBtnSure;

  @UiThread
  public ChangeLoginPswActivity_ViewBinding(ChangeLoginPswActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeLoginPswActivity_ViewBinding(final ChangeLoginPswActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or has a different type; the string
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.etOriginPsw = Utils.findRequiredViewAsType(source, R.id.et_origin_psw, "field 'etOriginPsw'", TrimEditText.class);
    target.cbOriginPwdEye = Utils.findRequiredViewAsType(source, R.id.cb_origin_pwd_eye, "field 'cbOriginPwdEye'", CheckBox.class);
    target.etNewPsw = Utils.findRequiredViewAsType(source, R.id.et_new_psw, "field 'etNewPsw'", TrimEditText.class);
    target.cbNewPwdEye = Utils.findRequiredViewAsType(source, R.id.cb_new_pwd_eye, "field 'cbNewPwdEye'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    // Kept only so unbind can remove the click listener later.
    viewBtnSure = view;
    // The debouncing listener drops clicks that follow another too closely, so rapid repeated taps
    // do not each call onViewClicked.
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
    ChangeLoginPswActivity target = this.target;
    // target is cleared first, so a second unbind call throws here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etOriginPsw = null;
    target.cbOriginPwdEye = null;
    target.etNewPsw = null;
    target.cbNewPwdEye = null;

    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
