/*
 * Connects TravelFeeActivity's view fields to the views of its layout and clears them again. The
 * one-argument constructor searches the window's decor view, while the other takes any root view.
 * Each id is resolved with Utils.findRequiredViewAsType, which fails when the view is missing or
 * has the wrong type. unbind releases the target and nulls every field, and it may be called once
 * only.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class TravelFeeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null to detect a repeated call.
   */
  private TravelFeeActivity target;

  @UiThread
  public TravelFeeActivity_ViewBinding(TravelFeeActivity target) {
    // The decor view is the window's root, so the lookups only succeed after setContentView has
    // put the layout into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelFeeActivity_ViewBinding(TravelFeeActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when R.id.toolbar is absent or is not a
    // CenterTitleActionbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.tvAdultsPrice = Utils.findRequiredViewAsType(source, R.id.tv_adults_price, "field 'tvAdultsPrice'", TextView.class);
    target.tvChildrenPrice = Utils.findRequiredViewAsType(source, R.id.tv_children_price, "field 'tvChildrenPrice'", TextView.class);
    target.tvTeenagersPrice = Utils.findRequiredViewAsType(source, R.id.tv_teenagers_price, "field 'tvTeenagersPrice'", TextView.class);
    target.tvInsurancePrice = Utils.findRequiredViewAsType(source, R.id.tv_insurance_price, "field 'tvInsurancePrice'", TextView.class);
    target.tvGuideServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_guide_service_price, "field 'tvGuideServicePrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvOtherPrice = Utils.findRequiredViewAsType(source, R.id.tv_other_price, "field 'tvOtherPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelFeeActivity target = this.target;
    // A second unbind throws instead of quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no references to the bound views.
    target.toolbar = null;
    target.tvRealName = null;
    target.tvAdultsPrice = null;
    target.tvChildrenPrice = null;
    target.tvTeenagersPrice = null;
    target.tvInsurancePrice = null;
    target.tvGuideServicePrice = null;
    target.tvDiscountPrice = null;
    target.tvOtherPrice = null;
    target.tvTotalPrice = null;
  }
}
