/*
 * Fills the member contract screen's toolbar, list, two header text views and refresh layout from
 * its layout, and clears them again on unbind. Each lookup is required, so a missing id or a wrong
 * view type fails at bind time.
 */
package cn.com.zenvifen.ahc.activity.wdht;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberContractActivity_ViewBinding implements Unbinder {
  private MemberContractActivity target;

  @UiThread
  public MemberContractActivity_ViewBinding(MemberContractActivity target) {
    // Searches the whole window, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberContractActivity_ViewBinding(MemberContractActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvMemberContract = Utils.findRequiredViewAsType(source, R.id.rv_member_contract, "field 'rvMemberContract'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // Checked by type like the others, so the layout element must be a SmartRefreshLayout.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberContractActivity target = this.target;
    // unbind works once; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five fields set in the constructor are cleared here. Any field added there needs a
    // matching line here.
    target.toolbar = null;
    target.rvMemberContract = null;
    target.tvMoney = null;
    target.tvNumber = null;
    target.smartRefreshLayout = null;
  }
}
