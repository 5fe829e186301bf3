package cn.com.zenvifen.ahc.activity.HotelActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class HotelWebTextActivity_ViewBinding implements Unbinder {
  private HotelWebTextActivity target;

  @UiThread
  public HotelWebTextActivity_ViewBinding(HotelWebTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelWebTextActivity_ViewBinding(HotelWebTextActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvHotelNotice = Utils.findRequiredViewAsType(source, R.id.tv_hotel_notice, "field 'tvHotelNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelWebTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvHotelNotice = null;
  }
}
