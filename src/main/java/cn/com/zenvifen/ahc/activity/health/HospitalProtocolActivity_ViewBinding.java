/*
 * Binds the hospital protocol screen's toolbar and web view into the activity. It also attaches a
 * debounced click on the agree button that calls the activity's no-argument onViewClicked(). The
 * button has no field of its own, and btnAgreeView is held only so unbind() can clear its
 * listener.
 */
package cn.com.zenvifen.ahc.activity.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class HospitalProtocolActivity_ViewBinding implements Unbinder {
  private HospitalProtocolActivity target;

  private View btnAgreeView;

  @UiThread
  public HospitalProtocolActivity_ViewBinding(HospitalProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalProtocolActivity_ViewBinding(final HospitalProtocolActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // The description names only the method, and it appears in the exception thrown if btn_agree
    // is not in the layout.
    view = Utils.findRequiredView(source, R.id.btn_agree, "method 'onViewClicked'");
    btnAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no view argument, so this single button is the only source of the
        // call.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalProtocolActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;

    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
  }
}
