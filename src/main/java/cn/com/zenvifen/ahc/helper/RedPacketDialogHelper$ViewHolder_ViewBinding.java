/*
 * Looks up each view of the red packet dialog by resource id and stores it in a
 * RedPacketDialogHelper.ViewHolder field, then clears those fields again on unbind.
 * ButterKnife.bind, called from the ViewHolder constructor, finds this class by its name and runs
 * the constructor.
 */
package cn.com.zenvifen.ahc.helper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class RedPacketDialogHelper$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run.
   */
  private RedPacketDialogHelper.ViewHolder target;

  /**
   * findRequiredViewAsType throws if a view is missing from source or has another type, and the
   * quoted field name goes into that error message.
   */
  @UiThread
  public RedPacketDialogHelper$ViewHolder_ViewBinding(RedPacketDialogHelper.ViewHolder target,
      View source) {
    this.target = target;

    target.ibtnOpen = Utils.findRequiredViewAsType(source, R.id.ibtn_open, "field 'ibtnOpen'", ImageButton.class);
    target.llUnOpenView = Utils.findRequiredViewAsType(source, R.id.ll_un_open_view, "field 'llUnOpenView'", LinearLayout.class);
    target.tvResultTip = Utils.findRequiredViewAsType(source, R.id.tv_result_tip, "field 'tvResultTip'", TextView.class);
    target.tvRedPacketAmount = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_amount, "field 'tvRedPacketAmount'", TextView.class);
    target.tvRedPacketNone = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_none, "field 'tvRedPacketNone'", TextView.class);
    target.btnOpenAgain = Utils.findRequiredViewAsType(source, R.id.btn_open_again, "field 'btnOpenAgain'", Button.class);
    target.rlGetRedPacketResult = Utils.findRequiredViewAsType(source, R.id.rl_get_red_packet_result, "field 'rlGetRedPacketResult'", RelativeLayout.class);
    target.tvOpenTimes = Utils.findRequiredViewAsType(source, R.id.tv_open_times, "field 'tvOpenTimes'", TextView.class);
    target.ibtnDialogClose = Utils.findRequiredViewAsType(source, R.id.ibtn_dialog_close, "field 'ibtnDialogClose'", ImageButton.class);
  }

  /**
   * Nulls every bound field so the holder no longer keeps the views. target is cleared first, so a
   * second unbind throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    RedPacketDialogHelper.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnOpen = null;
    target.llUnOpenView = null;
    target.tvResultTip = null;
    target.tvRedPacketAmount = null;
    target.tvRedPacketNone = null;
    target.btnOpenAgain = null;
    target.rlGetRedPacketResult = null;
    target.tvOpenTimes = null;
    target.ibtnDialogClose = null;
  }
}
