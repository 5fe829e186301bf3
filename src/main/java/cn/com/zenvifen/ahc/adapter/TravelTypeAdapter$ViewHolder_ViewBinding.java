/*
 * Attaches the travel-type row holder to its icon and name views. The constructor looks each one
 * up by id in the row view, casting the icon to SimpleDraweeView, and unbind drops both
 * references. After unbind the binding is spent, and a further call throws.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class TravelTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TravelTypeAdapter.ViewHolder target;

  @UiThread
  public TravelTypeAdapter$ViewHolder_ViewBinding(TravelTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sdvTypePic = Utils.findRequiredViewAsType(source, R.id.sdv_type_pic, "field 'sdvTypePic'", SimpleDraweeView.class);
    target.tvTravelTypeName = Utils.findRequiredViewAsType(source, R.id.tv_travel_type_name, "field 'tvTravelTypeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvTypePic = null;
    target.tvTravelTypeName = null;
  }
}
