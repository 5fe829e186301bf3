/*
 * Binds TravelOrderContactsActivity's toolbar and its three TrimEditText fields, and wires the
 * confirm button to onViewClicked with a debounced click listener. The activity has no field for
 * the button, so this class keeps the only reference to it, and unbind uses that reference to
 * remove the listener.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;

public class TravelOrderContactsActivity_ViewBinding implements Unbinder {
  private TravelOrderContactsActivity target;

  /**
   * The only stored reference to the confirm button, kept for unbind.
   */
  private View viewBtnConfirm;

  @UiThread
  public TravelOrderContactsActivity_ViewBinding(TravelOrderContactsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelOrderContactsActivity_ViewBinding(final TravelOrderContactsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.etContactsName = Utils.findRequiredViewAsType(source, R.id.et_contacts_name, "field 'etContactsName'", TrimEditText.class);
    target.etContactsMobile = Utils.findRequiredViewAsType(source, R.id.et_contacts_mobile, "field 'etContactsMobile'", TrimEditText.class);
    target.etContactsIdcard = Utils.findRequiredViewAsType(source, R.id.et_contacts_idcard, "field 'etContactsIdcard'", TrimEditText.class);
    // The description names only the method, because the button is assigned to no activity field.
    // A missing btn_confirm fails with this text.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    viewBtnConfirm = view;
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
    TravelOrderContactsActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise reach setOnClickListener on a null
    // viewBtnConfirm.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etContactsName = null;
    target.etContactsMobile = null;
    target.etContactsIdcard = null;

    // Removing the listener releases the anonymous class that holds the activity.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
