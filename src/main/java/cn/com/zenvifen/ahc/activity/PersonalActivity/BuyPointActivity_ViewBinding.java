/*
 * Connects BuyPointActivity's six view fields to views found under a root view, and routes taps on
 * the buy button and on the history link to its onViewClicked. Each lookup fails if the layout
 * lacks the id or the view has the wrong type. unbind reverses all of this, and the two clickable
 * views are kept only so their listeners can be removed.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;

public class BuyPointActivity_ViewBinding implements Unbinder {
  private BuyPointActivity target;

  private View viewBuyNow;

  private View viewCheckHistory;

  @UiThread
  public BuyPointActivity_ViewBinding(BuyPointActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyPointActivity_ViewBinding(final BuyPointActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvPointBalance = Utils.findRequiredViewAsType(source, R.id.tv_point_balance, "field 'tvPointBalance'", TextView.class);
    target.etBuyPoint = Utils.findRequiredViewAsType(source, R.id.et_buy_point, "field 'etBuyPoint'", TrimEditText.class);
    target.rvBuyPointPackage = Utils.findRequiredViewAsType(source, R.id.rv_buy_point_package, "field 'rvBuyPointPackage'", RecyclerView.class);
    target.tvBuyPointNotes = Utils.findRequiredViewAsType(source, R.id.tv_buy_point_notes, "field 'tvBuyPointNotes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy_now, "field 'btnBuyNow' and method 'onViewClicked'");
    target.btnBuyNow = Utils.castView(view, R.id.btn_buy_now, "field 'btnBuyNow'", Button.class);
    viewBuyNow = view;
    // DebouncingOnClickListener ignores taps that come too close together, which helps keep a
    // double tap from opening two payment dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_point_bug_history, "method 'onViewClicked'");
    viewCheckHistory = view;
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
    BuyPointActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvPointBalance = null;
    target.etBuyPoint = null;
    target.rvBuyPointPackage = null;
    target.tvBuyPointNotes = null;
    target.btnBuyNow = null;

    viewBuyNow.setOnClickListener(null);
    viewBuyNow = null;
    viewCheckHistory.setOnClickListener(null);
    viewCheckHistory = null;
  }
}
