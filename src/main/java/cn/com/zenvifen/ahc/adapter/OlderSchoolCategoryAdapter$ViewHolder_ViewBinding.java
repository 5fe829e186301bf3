/*
 * Connects an OlderSchoolCategoryAdapter ViewHolder to its checkbox, which the adapter fills with
 * the category text. The constructor looks it up by id, and unbind clears it once.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class OlderSchoolCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OlderSchoolCategoryAdapter.ViewHolder categoryHolder;

  @UiThread
  public OlderSchoolCategoryAdapter$ViewHolder_ViewBinding(OlderSchoolCategoryAdapter.ViewHolder categoryHolder, View source) {
    this.categoryHolder = categoryHolder;

    categoryHolder.cbCategoryName = Utils.findRequiredViewAsType(source, R.id.cb_category_name, "field 'cbCategoryName'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OlderSchoolCategoryAdapter.ViewHolder categoryHolder = this.categoryHolder;
    // Nulling the holder reference first makes any repeated unbind throw instead of clearing
    // twice.
    if (categoryHolder == null) throw new IllegalStateException("Bindings already cleared.");
    this.categoryHolder = null;

    categoryHolder.cbCategoryName = null;
  }
}
