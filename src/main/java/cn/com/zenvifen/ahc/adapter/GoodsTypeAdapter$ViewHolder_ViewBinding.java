/*
 * Binds the four views of a top-level category row to its holder: the label, the arrow icon, the
 * clickable row layout and the nested list of second-level types; unbind() nulls them all.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class GoodsTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsTypeAdapter.ViewHolder target;

  @UiThread
  public GoodsTypeAdapter$ViewHolder_ViewBinding(GoodsTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.ivGoodsType = Utils.findRequiredViewAsType(source, R.id.iv_goods_type, "field 'ivGoodsType'", ImageView.class);
    target.llGoodsType = Utils.findRequiredViewAsType(source, R.id.ll_goods_type, "field 'llGoodsType'", LinearLayout.class);
    // The nested list must exist in the row layout, since the holder's constructor gives it a
    // layout manager and adapter right after this binding runs.
    target.rvGoodsTypeSecondly = Utils.findRequiredViewAsType(source, R.id.rv_goods_type_secondly, "field 'rvGoodsTypeSecondly'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTypeAdapter.ViewHolder target = this.target;
    // Repeated unbind() calls throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsType = null;
    target.ivGoodsType = null;
    target.llGoodsType = null;
    target.rvGoodsTypeSecondly = null;
  }
}
