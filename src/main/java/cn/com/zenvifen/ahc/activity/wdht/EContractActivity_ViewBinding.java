/*
 * Connects an EContractActivity to its views. The constructors look up toolbar and web_view by id,
 * cast each one to its expected type and store it in the activity's field. unbind sets both fields
 * to null, and the binding can be released only once.
 */
package cn.com.zenvifen.ahc.activity.wdht;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class EContractActivity_ViewBinding implements Unbinder {
  private EContractActivity target;

  @UiThread
  public EContractActivity_ViewBinding(EContractActivity target) {
    // With no explicit root, the search starts at the window's decor view, which holds everything
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EContractActivity_ViewBinding(EContractActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EContractActivity target = this.target;
    // Because target is set to null before the fields are cleared, any later unbind call fails
    // with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
  }
}
