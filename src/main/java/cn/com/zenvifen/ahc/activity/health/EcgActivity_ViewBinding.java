/*
 * Binds the ECG screen's toolbar, suggestion text, no-report text and report container into the
 * activity's fields, and nulls them on unbind. There are no listeners to detach. A second unbind
 * throws because the target is already cleared.
 */
package cn.com.zenvifen.ahc.activity.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class EcgActivity_ViewBinding implements Unbinder {
  private EcgActivity target;

  @UiThread
  public EcgActivity_ViewBinding(EcgActivity target) {
    // Lookups start at the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EcgActivity_ViewBinding(EcgActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    target.tvEcgNone = Utils.findRequiredViewAsType(source, R.id.tv_ecg_none, "field 'tvEcgNone'", TextView.class);
    // This is the container showReport fills with page images; the cast fails if the layout holds
    // another view type under this id.
    target.llEcgReport = Utils.findRequiredViewAsType(source, R.id.ll_ecg_report, "field 'llEcgReport'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EcgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvSuggest = null;
    target.tvEcgNone = null;
    target.llEcgReport = null;
  }
}
