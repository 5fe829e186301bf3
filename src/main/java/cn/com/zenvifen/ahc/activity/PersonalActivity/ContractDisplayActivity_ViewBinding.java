/*
 * Binds the toolbar, sign label and WebView of ContractDisplayActivity and routes sign-label
 * clicks to onViewClicked(View); unbind clears the fields and removes that click listener.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class ContractDisplayActivity_ViewBinding implements Unbinder {
  private ContractDisplayActivity target;

  private View viewTvSign;

  @UiThread
  public ContractDisplayActivity_ViewBinding(ContractDisplayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractDisplayActivity_ViewBinding(final ContractDisplayActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    // One lookup serves both the field and the click binding; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    viewTvSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can check its id.
        target.onViewClicked(p0);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractDisplayActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvSign = null;
    target.webview = null;

    // Removing the listener drops its reference to the activity along with the view reference.
    viewTvSign.setOnClickListener(null);
    viewTvSign = null;
  }
}
