/*
 * Looks up the name TextView and nested value RecyclerView of a
 * GoodsSpecificationAdapter.ViewHolder inside its item view, stores them in the holder's fields,
 * and clears those fields again on unbind, which may only run once.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class GoodsSpecificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsSpecificationAdapter.ViewHolder target;

  @UiThread
  public GoodsSpecificationAdapter$ViewHolder_ViewBinding(GoodsSpecificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or has another type; the quoted text
    // names the field in that error.
    target.tvGoodsSpecificationName = Utils.findRequiredViewAsType(source, R.id.tv_goods_specification_name, "field 'tvGoodsSpecificationName'", TextView.class);
    target.rvSpecificationValue = Utils.findRequiredViewAsType(source, R.id.rv_specification_value, "field 'rvSpecificationValue'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSpecificationAdapter.ViewHolder target = this.target;
    // A null target shows unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsSpecificationName = null;
    target.rvSpecificationValue = null;
  }
}
