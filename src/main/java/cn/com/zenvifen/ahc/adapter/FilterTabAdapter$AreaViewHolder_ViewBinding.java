/*
 * Binds the radio button of a filter-tab holder to the view with its id in the source view and
 * nulls it in unbind. The cleared target makes a second unbind throw.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class FilterTabAdapter$AreaViewHolder_ViewBinding implements Unbinder {
  private FilterTabAdapter.AreaViewHolder target;

  @UiThread
  public FilterTabAdapter$AreaViewHolder_ViewBinding(FilterTabAdapter.AreaViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming rbTabName, if the id is missing or the view is not a RadioButton.
    target.rbTabName = Utils.findRequiredViewAsType(source, R.id.rb_tab_name, "field 'rbTabName'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterTabAdapter.AreaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbTabName = null;
  }
}
