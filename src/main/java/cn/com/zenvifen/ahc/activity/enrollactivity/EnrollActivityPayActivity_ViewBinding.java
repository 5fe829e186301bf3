/*
 * Points the pay screen's view fields at views looked up by id in a source view, wires the apply
 * button to onViewClicked, and undoes both on unbind. The single-argument constructor uses the
 * window's decor view, so the content view must be set first. Each required lookup fails at bind
 * time if its view is absent or of another type. Unbind must come after binding and only once.
 */
package cn.com.zenvifen.ahc.activity.enrollactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import com.facebook.drawee.view.SimpleDraweeView;

public class EnrollActivityPayActivity_ViewBinding implements Unbinder {
  private EnrollActivityPayActivity target;

  /**
   * Kept so that unbind can detach the click listener after the target's fields are cleared.
   */
  private View viewBtnApply;

  @UiThread
  public EnrollActivityPayActivity_ViewBinding(EnrollActivityPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnrollActivityPayActivity_ViewBinding(final EnrollActivityPayActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.sdvActivityImage = Utils.findRequiredViewAsType(source, R.id.sdv_activity_image, "field 'sdvActivityImage'", SimpleDraweeView.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tvActivityTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.etTelephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'etTelephone'", EditText.class);
    target.rvSelectPayWay = Utils.findRequiredViewAsType(source, R.id.rv_select_pay_way, "field 'rvSelectPayWay'", RecyclerView.class);
    // Looked up as a plain View first, so one reference serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    viewBtnApply = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap on apply starts one submit flow.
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
    EnrollActivityPayActivity target = this.target;
    // Target is nulled right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.sdvActivityImage = null;
    target.tvActivityTitle = null;
    target.etName = null;
    target.etAge = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.rgSex = null;
    target.etTelephone = null;
    target.rvSelectPayWay = null;
    target.btnApply = null;

    // Without this the button would keep calling onViewClicked on a target whose view fields are
    // already null.
    viewBtnApply.setOnClickListener(null);
    viewBtnApply = null;
  }
}
