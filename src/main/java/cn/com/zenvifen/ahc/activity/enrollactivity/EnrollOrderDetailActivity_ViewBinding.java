/*
 * Connects EnrollOrderDetailActivity's annotated view fields and its click handler to the views of
 * its layout. The one-argument constructor searches the activity's decor view, so the content view
 * must already be set. Every lookup is required, so a missing id or a view of the wrong type fails
 * during binding instead of leaving a null field. Clicks on the operation button go through a
 * debouncing listener to onViewClicked, and unbind reverses every assignment.
 */
package cn.com.zenvifen.ahc.activity.enrollactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class EnrollOrderDetailActivity_ViewBinding implements Unbinder {
  private EnrollOrderDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener after the field on the activity has been
   * cleared.
   */
  private View btnOperationView;

  @UiThread
  public EnrollOrderDetailActivity_ViewBinding(EnrollOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnrollOrderDetailActivity_ViewBinding(final EnrollOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tvActivityTitle'", TextView.class);
    target.wvActivityContent = Utils.findRequiredViewAsType(source, R.id.wv_activity_content, "field 'wvActivityContent'", WebView.class);
    target.rvActivityAddress = Utils.findRequiredViewAsType(source, R.id.rv_activity_address, "field 'rvActivityAddress'", RecyclerView.class);
    target.tvActivityApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_apply_time, "field 'tvActivityApplyTime'", TextView.class);
    target.tvActivityApplyPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_activity_apply_people_num, "field 'tvActivityApplyPeopleNum'", TextView.class);
    target.tvActivityApplyFee = Utils.findRequiredViewAsType(source, R.id.tv_activity_apply_fee, "field 'tvActivityApplyFee'", TextView.class);
    target.tvActivityMemberApplyFee = Utils.findRequiredViewAsType(source, R.id.tv_activity_member_apply_fee, "field 'tvActivityMemberApplyFee'", TextView.class);
    // One lookup serves both the field and the click method, so the error text names both.
    view = Utils.findRequiredView(source, R.id.btn_operation, "field 'btnOperation' and method 'onViewClicked'");
    target.btnOperation = Utils.castView(view, R.id.btn_operation, "field 'btnOperation'", Button.class);
    btnOperationView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap opens one
    // confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnrollOrderDetailActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvActivityTitle = null;
    target.wvActivityContent = null;
    target.rvActivityAddress = null;
    target.tvActivityApplyTime = null;
    target.tvActivityApplyPeopleNum = null;
    target.tvActivityApplyFee = null;
    target.tvActivityMemberApplyFee = null;
    target.btnOperation = null;

    // The listener captures the activity, so it is removed to stop the view from keeping the
    // activity reachable.
    btnOperationView.setOnClickListener(null);
    btnOperationView = null;
  }
}
