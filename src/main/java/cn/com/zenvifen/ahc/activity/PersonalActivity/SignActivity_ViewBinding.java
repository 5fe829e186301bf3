/*
 * Binds SignActivity to its layout: the toolbar and name field are filled from a root view, and
 * the sign button's taps call the activity's onViewClicked, which takes no view argument. unbind
 * clears both fields and detaches the button listener, and may run only once.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  /**
   * Kept so unbind can remove the button's listener.
   */
  private View viewBtnSign;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    // Throws if the view is missing or is not an EditText.
    target.etSignName = Utils.findRequiredViewAsType(source, R.id.et_sign_name, "field 'etSignName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sign, "method 'onViewClicked'");
    viewBtnSign = view;
    // The debouncing listener drops rapid repeat taps, so one tap signs only once.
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
    SignActivity target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etSignName = null;

    viewBtnSign.setOnClickListener(null);
    viewBtnSign = null;
  }
}
