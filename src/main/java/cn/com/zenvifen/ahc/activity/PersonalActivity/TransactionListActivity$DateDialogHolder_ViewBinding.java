/*
 * Fills the four view fields of TransactionListActivity.DateDialogHolder from the date dialog's
 * layout, and empties them again in unbind. The constructor looks up each id under source and
 * casts the view to the field's type. unbind nulls target before clearing the fields, so a second
 * call throws IllegalStateException.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class TransactionListActivity$DateDialogHolder_ViewBinding implements Unbinder {
  private TransactionListActivity.DateDialogHolder target;

  @UiThread
  public TransactionListActivity$DateDialogHolder_ViewBinding(TransactionListActivity.DateDialogHolder target,
      View source) {
    this.target = target;

    // The description string names the field, so a missing id or a view of the wrong class fails
    // with a message that says which binding broke.
    target.btnDialogCancel = Utils.findRequiredViewAsType(source, R.id.btn_dialog_cancel, "field 'btnDialogCancel'", Button.class);
    target.btnDialogSure = Utils.findRequiredViewAsType(source, R.id.btn_dialog_sure, "field 'btnDialogSure'", Button.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.dpDate = Utils.findRequiredViewAsType(source, R.id.dp_date, "field 'dpDate'", DatePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionListActivity.DateDialogHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDialogCancel = null;
    target.btnDialogSure = null;
    target.tvDialogTitle = null;
    target.dpDate = null;
  }
}
