/*
 * Binds the success screen's toolbar and routes taps on the order-detail button to the activity's
 * no-argument onViewClicked; unbind undoes both.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class SubmitTravelOrderSuccessActivity_ViewBinding implements Unbinder {
  private SubmitTravelOrderSuccessActivity target;

  private View btnCheckOrderDetailView;

  @UiThread
  public SubmitTravelOrderSuccessActivity_ViewBinding(SubmitTravelOrderSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitTravelOrderSuccessActivity_ViewBinding(final SubmitTravelOrderSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    // The button has no field on the activity; it is kept here only so its listener can be
    // detached later.
    view = Utils.findRequiredView(source, R.id.btn_check_order_detail, "method 'onViewClicked'");
    btnCheckOrderDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not forwarded because the handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitTravelOrderSuccessActivity target = this.target;
    // unbind may run once; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // The listener is removed so the button no longer holds a reference to the activity.
    btnCheckOrderDetailView.setOnClickListener(null);
    btnCheckOrderDetailView = null;
  }
}
