/*
 * Connects UserActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view by id and casts it into the matching field. For each
 * view named in @OnClick, it also attaches a debouncing listener that forwards to onViewClicked.
 * The clickable views are kept in fields of their own so that unbind can detach those listeners
 * and drop every reference. After unbind the instance cannot be used again.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import com.facebook.drawee.view.SimpleDraweeView;

public class UserActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind call is detected.
   */
  private UserActivity target;

  /**
   * One field per clickable view, kept only so unbind can remove its listener later.
   */
  private View viewMyCollection;

  private View viewMyWallet;

  private View viewMyContract;

  private View viewMyOrder;

  private View viewCustomerService;

  private View viewHeadView;

  private View viewTravellerList;

  private View viewCountryService;

  private View viewLogout;

  @UiThread
  public UserActivity_ViewBinding(UserActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or has a different type. The quoted text
    // names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", SimpleDraweeView.class);
    target.tvMembershipGrade = Utils.findRequiredViewAsType(source, R.id.tv_membership_grade, "field 'tvMembershipGrade'", TextView.class);
    // This view is both a field and a click source, so it is found once, then cast for the field
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_my_collection, "field 'tvMyCollection' and method 'onViewClicked'");
    target.tvMyCollection = Utils.castView(view, R.id.tv_my_collection, "field 'tvMyCollection'", TextView.class);
    viewMyCollection = view;
    // DebouncingOnClickListener drops a repeat click posted before the first one has been handled,
    // so a double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_wallet, "field 'tvMyWallet' and method 'onViewClicked'");
    target.tvMyWallet = Utils.castView(view, R.id.tv_my_wallet, "field 'tvMyWallet'", TextView.class);
    viewMyWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_contract, "field 'tvMyContract' and method 'onViewClicked'");
    target.tvMyContract = Utils.castView(view, R.id.tv_my_contract, "field 'tvMyContract'", TextView.class);
    viewMyContract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order, "field 'tvMyOrder' and method 'onViewClicked'");
    target.tvMyOrder = Utils.castView(view, R.id.tv_my_order, "field 'tvMyOrder'", TextView.class);
    viewMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_service, "field 'tvCustomerService' and method 'onViewClicked'");
    target.tvCustomerService = Utils.castView(view, R.id.tv_customer_service, "field 'tvCustomerService'", TextView.class);
    viewCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llList and tvUserName are only assigned. Neither takes part in clicks.
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // The header, traveller list, country service and logout views get a listener only, because
    // UserActivity has no fields for them.
    view = Utils.findRequiredView(source, R.id.rl_head_view, "method 'onViewClicked'");
    viewHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_traveller_list,"method 'onViewClicked'");
    viewTravellerList=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_country_service, "method 'onViewClicked'");
    viewCountryService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
    viewLogout = view;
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
    UserActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are dropped so the activity no longer holds the views once it is unbound.
    target.toolbar = null;
    target.ivUserAvatar = null;
    target.tvMembershipGrade = null;
    target.tvMyCollection = null;
    target.tvMyWallet = null;
    target.tvMyContract = null;
    target.tvMyOrder = null;
    target.tvCustomerService = null;
    target.llList = null;
    target.tvUserName=null;

    // Each listener is removed before its view reference is cleared, so nothing can still call the
    // unbound activity. Every clickable field must have been set by the constructor, or this step
    // throws a NullPointerException.
    viewMyCollection.setOnClickListener(null);
    viewMyCollection = null;
    viewMyWallet.setOnClickListener(null);
    viewMyWallet = null;
    viewMyContract.setOnClickListener(null);
    viewMyContract = null;
    viewMyOrder.setOnClickListener(null);
    viewMyOrder = null;
    viewCustomerService.setOnClickListener(null);
    viewCustomerService = null;
    viewHeadView.setOnClickListener(null);
    viewHeadView = null;
    viewTravellerList.setOnClickListener(null);
    viewTravellerList=null;
    viewCountryService.setOnClickListener(null);
    viewCountryService = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
  }
}
