/*
 * Wires a refund history row holder to its avatar, name, time, message and divider views, then
 * releases them on unbind. The divider is looked up with findRequiredView and stays a plain View,
 * while the others are cast to their declared widget types.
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

public class GoodsRefundHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsRefundHistoryAdapter.ViewHolder target;

  @UiThread
  public GoodsRefundHistoryAdapter$ViewHolder_ViewBinding(GoodsRefundHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sdvUserPic = Utils.findRequiredViewAsType(source, R.id.sdv_user_pic, "field 'sdvUserPic'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tvMessageTime'", TextView.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsRefundHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind hits the null check above and
    // throws instead of running twice.
    this.target = null;

    target.sdvUserPic = null;
    target.tvUserName = null;
    target.tvMessageTime = null;
    target.tvMessageContent = null;
    target.viewLine = null;
  }
}
