/*
 * Assigns the toolbar and history RecyclerView fields of a MillionRebateActivity by id, and
 * unbind() resets them to null.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class MillionRebateActivity_ViewBinding implements Unbinder {
  private MillionRebateActivity target;

  @UiThread
  public MillionRebateActivity_ViewBinding(MillionRebateActivity target) {
    // Looks views up under the decor view, which holds them only after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MillionRebateActivity_ViewBinding(MillionRebateActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    // findRequiredViewAsType throws when the id is missing or the view has another type, and names
    // the field in the message.
    target.rvMillionRebateHistory = Utils.findRequiredViewAsType(source, R.id.rv_million_rebate_history, "field 'rvMillionRebateHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MillionRebateActivity target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvMillionRebateHistory = null;
  }
}
