/*
 * Connects a UserInfoActivity to the views of its layout. The constructor looks up each view by
 * resource id, stores most of them in the activity's fields, and sends clicks on ten rows and
 * buttons to the activity's single onViewClicked handler. The clickable views are also kept in
 * this object's own fields so unbind can later detach their listeners. Binding must run after the
 * activity's layout is in place, because every lookup is required; unbind reverses the work and
 * may run only once.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import com.facebook.drawee.view.SimpleDraweeView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, and that null is how a second unbind is
   * detected.
   */
  private UserInfoActivity target;

  /**
   * Clickable views are held here because three of them (receive address, logout, password
   * setting) have no activity field, and unbind needs each one to clear its listener.
   */
  private View userNameRow;
  private View userSexRow;
  private View userPhoneRow;
  private View certificateTypeRow;
  private View certificateNumRow;
  private View addressRow;
  private View headViewRow;
  private View receiveAddressView;
  private View logoutButton;
  private View pswSettingView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Binds against the window's decor view, so ids are searched in the whole window hierarchy;
    // the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    // The description string names the target field and is used in the exception message when the
    // id is missing or the view is not of the expected type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.sdvHeadView = Utils.findRequiredViewAsType(source, R.id.sdv_head_view, "field 'sdvHeadView'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    View view;
    // For a row that is both a field and a click target, the view is fetched once as a plain View,
    // cast for the activity field, and then reused for the listener and the local field.
    view = Utils.findRequiredView(source, R.id.rl_user_name, "field 'rlUserName' and method 'onViewClicked'");
    target.rlUserName = Utils.castView(view, R.id.rl_user_name, "field 'rlUserName'", RelativeLayout.class);
    userNameRow = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous debounced
    // click has been released, so a fast double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same handler with the clicked view, so onViewClicked must use
        // the view's id to tell the rows and buttons apart.
        target.onViewClicked(v);
      }
    });
    target.tvUserSex = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'tvUserSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_sex, "field 'rlUserSex' and method 'onViewClicked'");
    target.rlUserSex = Utils.castView(view, R.id.rl_user_sex, "field 'rlUserSex'", RelativeLayout.class);
    userSexRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_phone, "field 'rlUserPhone' and method 'onViewClicked'");
    target.rlUserPhone = Utils.castView(view, R.id.rl_user_phone, "field 'rlUserPhone'", RelativeLayout.class);
    userPhoneRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCertificateType = Utils.findRequiredViewAsType(source, R.id.tv_certificate_type, "field 'tvCertificateType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_certificate_type, "field 'rlCertificateType' and method 'onViewClicked'");
    target.rlCertificateType = Utils.castView(view, R.id.rl_certificate_type, "field 'rlCertificateType'", RelativeLayout.class);
    certificateTypeRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCertificateNum = Utils.findRequiredViewAsType(source, R.id.tv_certificate_num, "field 'tvCertificateNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_certificate_num, "field 'rlCertificateNum' and method 'onViewClicked'");
    target.rlCertificateNum = Utils.castView(view, R.id.rl_certificate_num, "field 'rlCertificateNum'", RelativeLayout.class);
    certificateNumRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    addressRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The head row is bound without a text view, unlike the rows above it; the image itself was
    // bound earlier as sdvHeadView.
    view = Utils.findRequiredView(source, R.id.rl_head_view, "field 'rlHeadView' and method 'onViewClicked'");
    target.rlHeadView = Utils.castView(view, R.id.rl_head_view, "field 'rlHeadView'", RelativeLayout.class);
    headViewRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description mentions only the method because this view is not stored on the activity; it
    // is kept only in receiveAddressView so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.rl_receive_address, "method 'onViewClicked'");
    receiveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
    logoutButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_psw_setting, "method 'onViewClicked'");
    pswSettingView = view;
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
    UserInfoActivity target = this.target;
    // A second unbind fails here with a clear message instead of hitting null fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the views, so the binding no longer holds the activity even
    // if a later step throws.
    this.target = null;

    // Nulling the activity's fields means the activity keeps no references to views after unbind.
    target.toolbar = null;
    target.sdvHeadView = null;
    target.tvUserName = null;
    target.rlUserName = null;
    target.tvUserSex = null;
    target.rlUserSex = null;
    target.tvUserPhone = null;
    target.rlUserPhone = null;
    target.tvCertificateType = null;
    target.rlCertificateType = null;
    target.tvCertificateNum = null;
    target.rlCertificateNum = null;
    target.tvAddress = null;
    target.rlAddress = null;
    target.rlHeadView = null;

    // Each anonymous listener captures target, so removing it breaks the view's path back to the
    // activity before the local reference is dropped.
    userNameRow.setOnClickListener(null);
    userNameRow = null;
    userSexRow.setOnClickListener(null);
    userSexRow = null;
    userPhoneRow.setOnClickListener(null);
    userPhoneRow = null;
    certificateTypeRow.setOnClickListener(null);
    certificateTypeRow = null;
    certificateNumRow.setOnClickListener(null);
    certificateNumRow = null;
    addressRow.setOnClickListener(null);
    addressRow = null;
    headViewRow.setOnClickListener(null);
    headViewRow = null;
    receiveAddressView.setOnClickListener(null);
    receiveAddressView = null;
    logoutButton.setOnClickListener(null);
    logoutButton = null;
    pswSettingView.setOnClickListener(null);
    pswSettingView = null;
  }
}
