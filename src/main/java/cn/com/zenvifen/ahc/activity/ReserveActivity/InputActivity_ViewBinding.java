/*
 * Connects InputActivity's toolbar and input field to views in its layout and clears them again;
 * the one-argument constructor searches the window's decor view.
 */
package cn.com.zenvifen.ahc.activity.ReserveActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;

public class InputActivity_ViewBinding implements Unbinder {
  private InputActivity target;

  @UiThread
  public InputActivity_ViewBinding(InputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputActivity_ViewBinding(InputActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception raised when the view is missing or
    // has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", TrimEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail at the null check above.
    this.target = null;

    target.toolbar = null;
    target.etInput = null;
  }
}
