/*
 * Wires the enrolment detail screen to its layout. The constructor looks up each required view
 * under the source view, casts it and stores it in the activity's fields, then gives the apply
 * button a click listener that forwards to the activity's onViewClicked. unbind reverses this: it
 * nulls the fields, detaches the listener and clears its own target. Because unbind clears the
 * target, it can succeed only once per binding, and a second call throws. The one-argument
 * constructor searches the activity's window, so the layout must already be set when it runs.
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

import com.facebook.drawee.view.SimpleDraweeView;

public class EnrollActivityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private EnrollActivityDetailActivity target;

  /**
   * Kept apart from target.btnApply so that unbind can still remove the listener after the
   * activity's field has been cleared.
   */
  private View btnApplyView;

  @UiThread
  public EnrollActivityDetailActivity_ViewBinding(EnrollActivityDetailActivity target) {
    // Uses the window's decor view as the root, so each id below is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnrollActivityDetailActivity_ViewBinding(final EnrollActivityDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.sdvActivityImage = Utils.findRequiredViewAsType(source, R.id.sdv_activity_image, "field 'sdvActivityImage'", SimpleDraweeView.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tvActivityTitle'", TextView.class);
    target.wvActivityContent = Utils.findRequiredViewAsType(source, R.id.wv_activity_content, "field 'wvActivityContent'", WebView.class);
    target.rvActivityAddress = Utils.findRequiredViewAsType(source, R.id.rv_activity_address, "field 'rvActivityAddress'", RecyclerView.class);
    target.tvActivityApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_apply_time, "field 'tvActivityApplyTime'", TextView.class);
    target.tvActivityApplyPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_activity_apply_people_num, "field 'tvActivityApplyPeopleNum'", TextView.class);
    target.tvActivityApplyFee = Utils.findRequiredViewAsType(source, R.id.tv_activity_apply_fee, "field 'tvActivityApplyFee'", TextView.class);
    target.tvActivityMemberApplyFee = Utils.findRequiredViewAsType(source, R.id.tv_activity_member_apply_fee, "field 'tvActivityMemberApplyFee'", TextView.class);
    // Looked up as a plain View first because the same view serves both the field and the click
    // listener. If the id is missing it throws, and the message names both uses.
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    // The debouncing listener drops repeated taps, so a double tap does not enrol twice.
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
    EnrollActivityDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.sdvActivityImage = null;
    target.tvActivityTitle = null;
    target.wvActivityContent = null;
    target.rvActivityAddress = null;
    target.tvActivityApplyTime = null;
    target.tvActivityApplyPeopleNum = null;
    target.tvActivityApplyFee = null;
    target.tvActivityMemberApplyFee = null;
    target.btnApply = null;

    // Removing the listener drops the anonymous class's hold on the activity, whose fields were
    // nulled just above.
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
