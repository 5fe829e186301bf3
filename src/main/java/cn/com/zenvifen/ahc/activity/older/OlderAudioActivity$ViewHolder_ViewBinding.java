/*
 * Connects the dialog ViewHolder's four view fields to the views with matching ids inside a source
 * view, and detaches them later. The constructor looks each one up as a required view of the
 * stated type, with the field name used in the error text, and unbind sets all four fields back to
 * null.
 */
package cn.com.zenvifen.ahc.activity.older;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class OlderAudioActivity$ViewHolder_ViewBinding implements Unbinder {
  private OlderAudioActivity.ViewHolder target;

  @UiThread
  public OlderAudioActivity$ViewHolder_ViewBinding(OlderAudioActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.btnDialogCancel = Utils.findRequiredViewAsType(source, R.id.btn_dialog_cancel, "field 'btnDialogCancel'", Button.class);
    target.btnDialogSure = Utils.findRequiredViewAsType(source, R.id.btn_dialog_sure, "field 'btnDialogSure'", Button.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.npContent = Utils.findRequiredViewAsType(source, R.id.np_content, "field 'npContent'", NumberPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OlderAudioActivity.ViewHolder target = this.target;
    // target doubles as the bound flag: the first unbind clears it, so a second call throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDialogCancel = null;
    target.btnDialogSure = null;
    target.tvDialogTitle = null;
    target.npContent = null;
  }
}
