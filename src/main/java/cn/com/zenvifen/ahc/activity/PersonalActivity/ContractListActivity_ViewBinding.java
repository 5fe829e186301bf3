/*
 * Binds ContractListActivity's toolbar, tab strip and contract list to views found under a given
 * root, or under the activity's window for the one-argument form, and clears them on unbind. Each
 * lookup is required, so a missing or wrongly typed view fails at bind time with the field named.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class ContractListActivity_ViewBinding implements Unbinder {
  private ContractListActivity target;

  @UiThread
  public ContractListActivity_ViewBinding(ContractListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractListActivity_ViewBinding(ContractListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvListTab = Utils.findRequiredViewAsType(source, R.id.rv_list_tab, "field 'rvListTab'", RecyclerView.class);
    target.lvContract = Utils.findRequiredViewAsType(source, R.id.lv_contract, "field 'lvContract'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractListActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvListTab = null;
    target.lvContract = null;
  }
}
