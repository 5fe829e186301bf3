/*
 * Binds TravelSpecSelectActivity to its layout. The constructor finds each required view under a
 * root view, casts it and stores it in the activity's fields. It also sends taps on btn_sure to
 * the activity's onViewClicked through a debouncing listener. unbind clears those fields and the
 * click listener, and may run only once per binding.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class TravelSpecSelectActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  private TravelSpecSelectActivity target;

  /**
   * Kept apart from the activity's btnSure field so unbind can still detach the click listener
   * after that field is nulled.
   */
  private View btnSureView;

  @UiThread
  public TravelSpecSelectActivity_ViewBinding(TravelSpecSelectActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelSpecSelectActivity_ViewBinding(final TravelSpecSelectActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view has another
    // type, so a layout mismatch shows up at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvSelectPayWay = Utils.findRequiredViewAsType(source, R.id.rv_select_pay_way, "field 'rvSelectPayWay'", RecyclerView.class);
    target.rvSelectSepc = Utils.findRequiredViewAsType(source, R.id.rv_select_sepc, "field 'rvSelectSepc'", RecyclerView.class);
    target.llPayReserveTip = Utils.findRequiredViewAsType(source, R.id.ll_pay_reserve_tip, "field 'llPayReserveTip'", LinearLayout.class);
    target.tvPayReserveTip = Utils.findRequiredViewAsType(source, R.id.tv_pay_reserve_tip, "field 'tvPayReserveTip'", TextView.class);
    target.llSelectPayType = Utils.findRequiredViewAsType(source, R.id.ll_select_pay_type, "field 'llSelectPayType'", LinearLayout.class);
    target.tvOperationTip = Utils.findRequiredViewAsType(source, R.id.tv_operation_tip, "field 'tvOperationTip'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    // The debouncing listener drops taps that follow too closely on a previous one before
    // onViewClicked is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelSpecSelectActivity target = this.target;
    // target is cleared before the fields, so any repeated unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvSelectPayWay = null;
    target.rvSelectSepc = null;
    target.llPayReserveTip = null;
    target.tvPayReserveTip = null;
    target.llSelectPayType = null;
    target.tvOperationTip = null;
    target.btnSure = null;

    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
