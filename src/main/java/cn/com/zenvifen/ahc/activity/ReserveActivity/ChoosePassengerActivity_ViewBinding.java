/*
 * Connects a ChoosePassengerActivity to the views of its layout. The constructor looks up the
 * toolbar, passenger list, confirm button and no-data text by id and stores each in the activity's
 * matching field. It also sends confirm-button clicks to the activity's onViewClicked through a
 * debouncing listener. unbind undoes this by clearing the fields and the click listener, and it
 * may run only once per binding.
 */
package cn.com.zenvifen.ahc.activity.ReserveActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class ChoosePassengerActivity_ViewBinding implements Unbinder {
  private ChoosePassengerActivity target;

  private View viewBtnConfirm;

  @UiThread
  public ChoosePassengerActivity_ViewBinding(ChoosePassengerActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this runs; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePassengerActivity_ViewBinding(final ChoosePassengerActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.lvPassenger = Utils.findRequiredViewAsType(source, R.id.lv_passenger, "field 'lvPassenger'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    // Kept so that unbind can detach the listener even after the activity's btnConfirm field has
    // been cleared.
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePassengerActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lvPassenger = null;
    target.btnConfirm = null;
    target.tvNoData = null;

    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
