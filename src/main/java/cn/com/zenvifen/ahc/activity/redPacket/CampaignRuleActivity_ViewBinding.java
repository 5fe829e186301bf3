/*
 * Finds the campaign screen's toolbar, image, two text views and WebView in the given root and
 * stores them in the activity's fields. Taps on the open button and the detail link go to the
 * activity's onViewClicked, which switches on the view id. unbind is the only teardown and
 * reverses all of this once.
 */
package cn.com.zenvifen.ahc.activity.redPacket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import com.facebook.drawee.view.SimpleDraweeView;

public class CampaignRuleActivity_ViewBinding implements Unbinder {
  private CampaignRuleActivity target;

  private View viewBtnOpenRedPacket;

  private View viewTvRedPacketDetail;

  @UiThread
  public CampaignRuleActivity_ViewBinding(CampaignRuleActivity target) {
    // The decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CampaignRuleActivity_ViewBinding(final CampaignRuleActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.sdvCampaignImage = Utils.findRequiredViewAsType(source, R.id.sdv_campaign_image, "field 'sdvCampaignImage'", SimpleDraweeView.class);
    target.tvCampaignTime = Utils.findRequiredViewAsType(source, R.id.tv_campaign_time, "field 'tvCampaignTime'", TextView.class);
    target.tvCampaignRemark = Utils.findRequiredViewAsType(source, R.id.tv_campaign_remark, "field 'tvCampaignRemark'", TextView.class);
    target.wvCampaignRule = Utils.findRequiredViewAsType(source, R.id.wv_campaign_rule, "field 'wvCampaignRule'", WebView.class);
    // The button and link have no activity field; they are kept here only so unbind can remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.btn_open_red_packet, "method 'onViewClicked'");
    viewBtnOpenRedPacket = view;
    // Both listeners share the debouncing gate, so a tap on the other view right after is dropped
    // too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_red_packet_detail, "method 'onViewClicked'");
    viewTvRedPacketDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CampaignRuleActivity target = this.target;
    // target is nulled before anything else, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.sdvCampaignImage = null;
    target.tvCampaignTime = null;
    target.tvCampaignRemark = null;
    target.wvCampaignRule = null;

    // Removing the listeners drops their captured reference to the activity.
    viewBtnOpenRedPacket.setOnClickListener(null);
    viewBtnOpenRedPacket = null;
    viewTvRedPacketDetail.setOnClickListener(null);
    viewTvRedPacketDetail = null;
  }
}
