/*
 * Binds a WalletActivity to its inflated layout in the Butter Knife style. The constructor looks
 * up each required view by resource id and stores it in the activity's fields. It also attaches a
 * debouncing click listener to fourteen views, and each one forwards to the activity's single
 * onViewClicked(View). The binding keeps its own references to those clickable views so that
 * unbind() can detach the listeners later. Construction happens on the UI thread after the layout
 * is set, and unbind() nulls every injected field and listener so this object no longer ties the
 * activity to its view tree.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

/**
 * Acts as the Unbinder returned to the caller; holding it lets the activity release all views and
 * listeners in one call.
 */
public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); that null is what makes a second unbind() call fail.
   */
  private WalletActivity target;

  /**
   * Each of these fields holds a view that received a click listener, kept only so unbind() can
   * clear it; several of them have no matching field on the activity.
   */
  private View llWalletPointHeaderView;
  private View llRoomHeaderView;
  private View llMoneyHeaderView;
  private View btnBuyPointView;
  private View ivJyjlView;
  private View ivWdhtView;
  private View llFdHeaderView;
  private View btnIsShowCardNumView;
  private View btnAddBankCardView;
  private View btnChargeView;
  private View tvPointCheckDetailView;
  private View tvJianCheckDetailView;
  private View tvFdCheckDetailView;
  private View tvCardAccountDetailView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    // Binds against an explicit root view; every lookup below searches only under source.
    this.target = target;

    // Scratch variable reused for each clickable view while it is found, cast and given its
    // listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent under source, and fails when the view is not of the given class, so a layout change
    // shows up here at bind time instead of as a later null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvPointAmount = Utils.findRequiredViewAsType(source, R.id.tv_point_amount, "field 'tvPointAmount'", TextView.class);
    target.tvPointAmountDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_point_amount_detail2, "field 'tvPointAmountDetail2'", TextView.class);
    target.tvPointAmountZc = Utils.findRequiredViewAsType(source, R.id.tv_point_amount_zc, "field 'tvPointAmountZc'", TextView.class);
    target.tvPointAmountDetail3 = Utils.findRequiredViewAsType(source, R.id.tv_point_amount_detail3, "field 'tvPointAmountDetail3'", TextView.class);
    target.llWalletPoint = Utils.findRequiredViewAsType(source, R.id.ll_wallet_point, "field 'llWalletPoint'", LinearLayout.class);
    target.tvRoomCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_room_coupon_amount, "field 'tvRoomCouponAmount'", TextView.class);
    target.tvRoomCouponAmountDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_room_coupon_amount_detail2, "field 'tvRoomCouponAmountDetail2'", TextView.class);
    target.tvRoomCouponAmountDetail3 = Utils.findRequiredViewAsType(source, R.id.tv_room_coupon_amount_detail3, "field 'tvRoomCouponAmountDetail3'", TextView.class);
    target.llRoomCoupon = Utils.findRequiredViewAsType(source, R.id.ll_room_coupon, "field 'llRoomCoupon'", LinearLayout.class);
    target.tvMoneyAmount = Utils.findRequiredViewAsType(source, R.id.tv_money_amount, "field 'tvMoneyAmount'", TextView.class);
    target.tvMoneyAmountDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_money_amount_detail2, "field 'tvMoneyAmountDetail2'", TextView.class);
    target.tvMoneyAmountDetail3 = Utils.findRequiredViewAsType(source, R.id.tv_money_amount_detail3, "field 'tvMoneyAmountDetail3'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    // The pager field is filled from R.id.vp_hot_hotels, so the layout must keep that id for this
    // lookup to succeed.
    target.vpCreditCard = Utils.findRequiredViewAsType(source, R.id.vp_hot_hotels, "field 'vpCreditCard'", ViewPager.class);
    target.ivWalletPoint = Utils.findRequiredViewAsType(source, R.id.iv_wallet_point, "field 'ivWalletPoint'", ImageView.class);
    target.ivRoomCoupon = Utils.findRequiredViewAsType(source, R.id.iv_room_coupon, "field 'ivRoomCoupon'", ImageView.class);
    target.ivMoney = Utils.findRequiredViewAsType(source, R.id.iv_money, "field 'ivMoney'", ImageView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    // For views that are both injected and clickable, the view is found once, cast into the
    // activity field, remembered in a binding field, then given a listener; the description string
    // names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.ll_wallet_point_header, "field 'llWalletPointHeader' and method 'onViewClicked'");
    target.llWalletPointHeader = Utils.castView(view, R.id.ll_wallet_point_header, "field 'llWalletPointHeader'", LinearLayout.class);
    llWalletPointHeaderView = view;
    // DebouncingOnClickListener ignores a click that arrives before it re-enables itself on the
    // main thread, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same handler with the clicked view, so the
        // activity must tell the sources apart by the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_room_header, "field 'llRoomHeader' and method 'onViewClicked'");
    target.llRoomHeader = Utils.castView(view, R.id.ll_room_header, "field 'llRoomHeader'", LinearLayout.class);
    llRoomHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money_header, "field 'llMoneyHeader' and method 'onViewClicked'");
    target.llMoneyHeader = Utils.castView(view, R.id.ll_money_header, "field 'llMoneyHeader'", LinearLayout.class);
    llMoneyHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain display views get no listener and no binding field; unbind() only has to null them on
    // the activity.
    target.tvNoBankCard = Utils.findRequiredViewAsType(source, R.id.tv_no_bank_card, "field 'tvNoBankCard'", TextView.class);
    target.tvMoneyAmountMillionRechargeBalance = Utils.findRequiredViewAsType(source, R.id.tv_money_amount_million_recharge_balance, "field 'tvMoneyAmountMillionRechargeBalance'", TextView.class);
    target.tvMoneyAmountXianBalance = Utils.findRequiredViewAsType(source, R.id.tv_money_amount_xian_balance, "field 'tvMoneyAmountXianBalance'", TextView.class);
    target.tvMoneyAmountConsumableBalance = Utils.findRequiredViewAsType(source, R.id.tv_money_amount_consumable_balance, "field 'tvMoneyAmountConsumableBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy_point, "field 'btnBuyPoint' and method 'onViewClicked'");
    target.btnBuyPoint = Utils.castView(view, R.id.btn_buy_point, "field 'btnBuyPoint'", Button.class);
    btnBuyPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFdLeftAmount = Utils.findRequiredViewAsType(source, R.id.tv_fd_left_amount, "field 'tvFdLeftAmount'", TextView.class);
    target.ivFdArrow = Utils.findRequiredViewAsType(source, R.id.iv_fd_arrow, "field 'ivFdArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_jyjl, "field 'ivJYJL' and method 'onViewClicked'");
    target.ivJYJL = Utils.castView(view, R.id.iv_jyjl, "field 'ivJYJL'", ImageView.class);
    ivJyjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wdht, "field 'ivWDHT' and method 'onViewClicked'");
    target.ivWDHT = Utils.castView(view, R.id.iv_wdht, "field 'ivWDHT'", ImageView.class);
    ivWdhtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fd_header, "field 'llFdHeader' and method 'onViewClicked'");
    target.llFdHeader = Utils.castView(view, R.id.ll_fd_header, "field 'llFdHeader'", LinearLayout.class);
    llFdHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFdCost = Utils.findRequiredViewAsType(source, R.id.tv_fd_cost, "field 'tvFdCost'", TextView.class);
    target.tvFdThisYearAvailUse = Utils.findRequiredViewAsType(source, R.id.tv_fd_this_year_avail_use, "field 'tvFdThisYearAvailUse'", TextView.class);
    target.llFd = Utils.findRequiredViewAsType(source, R.id.ll_fd, "field 'llFd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_is_show_card_num, "field 'btnIsShowCardNum' and method 'onViewClicked'");
    target.btnIsShowCardNum = Utils.castView(view, R.id.btn_is_show_card_num, "field 'btnIsShowCardNum'", Button.class);
    btnIsShowCardNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views are clickable only: no activity field is set, so the activity can
    // reach them only through the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_add_bank_card, "method 'onViewClicked'");
    btnAddBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_charge, "method 'onViewClicked'");
    btnChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_point_check_detail, "method 'onViewClicked'");
    tvPointCheckDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jian_check_detail, "method 'onViewClicked'");
    tvJianCheckDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fd_check_detail, "method 'onViewClicked'");
    tvFdCheckDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last listener attached; the constructor ends with all fourteen click targets wired and every
    // required view found, or it has already thrown.
    view = Utils.findRequiredView(source, R.id.tv_card_account_detail, "method 'onViewClicked'");
    tvCardAccountDetailView = view;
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
    // Copies the target to a local before the field is cleared, so the nulling below can still
    // reach the activity.
    WalletActivity target = this.target;
    // A repeated call lands here because the first call already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor injected, so activity code that runs after unbind()
    // sees null instead of a view that is no longer bound.
    target.toolbar = null;
    target.tvPointAmount = null;
    target.tvPointAmountDetail2 = null;
    target.tvPointAmountZc = null;
    target.tvPointAmountDetail3 = null;
    target.llWalletPoint = null;
    target.tvRoomCouponAmount = null;
    target.tvRoomCouponAmountDetail2 = null;
    target.tvRoomCouponAmountDetail3 = null;
    target.llRoomCoupon = null;
    target.tvMoneyAmount = null;
    target.tvMoneyAmountDetail2 = null;
    target.tvMoneyAmountDetail3 = null;
    target.llMoney = null;
    target.vpCreditCard = null;
    target.ivWalletPoint = null;
    target.ivRoomCoupon = null;
    target.ivMoney = null;
    target.llParent = null;
    target.llWalletPointHeader = null;
    target.llRoomHeader = null;
    target.llMoneyHeader = null;
    target.tvNoBankCard = null;
    target.tvMoneyAmountMillionRechargeBalance = null;
    target.tvMoneyAmountXianBalance = null;
    target.tvMoneyAmountConsumableBalance = null;
    target.btnBuyPoint = null;
    target.tvFdLeftAmount = null;
    target.ivFdArrow = null;
    target.ivJYJL = null;
    target.ivWDHT = null;
    target.llFdHeader = null;
    target.tvFdCost = null;
    target.tvFdThisYearAvailUse = null;
    target.llFd = null;
    target.btnIsShowCardNum = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // captured the activity; then the binding's own reference is dropped.
    llWalletPointHeaderView.setOnClickListener(null);
    llWalletPointHeaderView = null;
    llRoomHeaderView.setOnClickListener(null);
    llRoomHeaderView = null;
    llMoneyHeaderView.setOnClickListener(null);
    llMoneyHeaderView = null;
    btnBuyPointView.setOnClickListener(null);
    btnBuyPointView = null;
    ivJyjlView.setOnClickListener(null);
    ivJyjlView = null;
    ivWdhtView.setOnClickListener(null);
    ivWdhtView = null;
    llFdHeaderView.setOnClickListener(null);
    llFdHeaderView = null;
    btnIsShowCardNumView.setOnClickListener(null);
    btnIsShowCardNumView = null;
    btnAddBankCardView.setOnClickListener(null);
    btnAddBankCardView = null;
    btnChargeView.setOnClickListener(null);
    btnChargeView = null;
    tvPointCheckDetailView.setOnClickListener(null);
    tvPointCheckDetailView = null;
    tvJianCheckDetailView.setOnClickListener(null);
    tvJianCheckDetailView = null;
    tvFdCheckDetailView.setOnClickListener(null);
    tvFdCheckDetailView = null;
    // Last of the fourteen pairs; any clickable view added to the constructor needs a matching
    // pair here, or its listener stays attached after unbind().
    tvCardAccountDetailView.setOnClickListener(null);
    tvCardAccountDetailView = null;
  }
}
