/*
 * Attaches AddressDetailActivity's view fields and its two click handlers to views found under a
 * given root, and undoes this on unbind. Each lookup is required, so a missing id fails at bind
 * time and names the field. tv_area is both a field and a click target; btn_save is only a click
 * target. Clicks go through a debouncing listener to onViewClicked. The two clickable views are
 * kept so that unbind can remove their listeners.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;

public class AddressDetailActivity_ViewBinding implements Unbinder {
  private AddressDetailActivity target;

  private View viewArea;

  private View viewBtnSave;

  @UiThread
  public AddressDetailActivity_ViewBinding(AddressDetailActivity target) {
    // The one-argument form binds against the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressDetailActivity_ViewBinding(final AddressDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.etReceiverName = Utils.findRequiredViewAsType(source, R.id.et_receiver_name, "field 'etReceiverName'", TrimEditText.class);
    target.etReceiverPhone = Utils.findRequiredViewAsType(source, R.id.et_receiver_phone, "field 'etReceiverPhone'", TrimEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    viewArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", TrimEditText.class);
    target.cbDefaultAddress = Utils.findRequiredViewAsType(source, R.id.cb_default_address, "field 'cbDefaultAddress'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    viewBtnSave = view;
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
    AddressDetailActivity target = this.target;
    // unbind works once; a second call throws, because target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etReceiverName = null;
    target.etReceiverPhone = null;
    target.tvArea = null;
    target.etAddressDetail = null;
    target.cbDefaultAddress = null;

    // The listeners are inner classes that hold the activity, so they are removed along with the
    // views.
    viewArea.setOnClickListener(null);
    viewArea = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
