/*
 * Shows one campaign, picked by the id passed to start, and lets the user open its red packets and
 * view its red packet details. Loading the campaign fills the image, time range, remark and rule
 * HTML. The open button first needs a logged-in user and then a positive count of opens left
 * before the dialog appears. The presenter answers each request through the matching callback, and
 * the dialog's open tap goes back to the presenter, whose result is handed to that same dialog.
 */
package cn.com.zenvifen.ahc.activity.redPacket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.LoginActivity;
import cn.com.zenvifen.ahc.helper.RedPacketDialogHelper;
import cn.com.zenvifen.ahc.listener.CampaignRulePresenterListener;
import cn.com.zenvifen.ahc.presenter.CampaignRulePresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.GetActivityDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetRedPacketDetailUrlResModel;
import cn.com.zenvifen.ahc_repository.model.GetRedPacketNumberResModel;
import cn.com.zenvifen.ahc_repository.model.OpenRedPacketResModel;
import cn.com.zenvifen.common.DTLog;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 活动规则：活动图片、时间和规则说明，以及活动的抢红包和红包明细
 */
public class CampaignRuleActivity extends BaseActivity implements CampaignRulePresenterListener {
    /**
     * Extra key shared by start and initPresenter.
     */
    private final static String ACTIVITY_ID = "activity_id";

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.sdv_campaign_image)
    SimpleDraweeView sdvCampaignImage;
    @BindView(R.id.tv_campaign_time)
    TextView tvCampaignTime;
    @BindView(R.id.tv_campaign_remark)
    TextView tvCampaignRemark;
    @BindView(R.id.wv_campaign_rule)
    WebView wvCampaignRule;

    private CampaignRulePresenter presenter;
    private RedPacketDialogHelper redPacketDialogHelper;
    private int activityId;

    public static void start(Context context, int activityId) {
        Intent starter = new Intent(context, CampaignRuleActivity.class);
        starter.putExtra(ACTIVITY_ID, activityId);
        context.startActivity(starter);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new CampaignRulePresenter(this, Injection.provideActivityRepository(this));
        // A missing extra gives 0, which is then sent as the campaign id.
        activityId = getIntent().getIntExtra(ACTIVITY_ID, 0);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_campaign_rule);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        wvCampaignRule.getSettings().setAllowFileAccess(false);//禁用文件访问
        wvCampaignRule.getSettings().setSavePassword(false);//禁止保存密码
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The answer arrives in onActivityDetailLoaded.
        presenter.loadActivityDetail(activityId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @OnClick({R.id.btn_open_red_packet, R.id.tv_red_packet_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_open_red_packet:
                // The red packet count belongs to the logged-in user.
                if (TextUtils.isEmpty(LocalData.getInstance(this).getUserId())) {
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    return;
                }
                presenter.loadRedPacketNumber();
                break;
            case R.id.tv_red_packet_detail:
                // The url comes back in onRedPacketDetailUrlLoaded, which shows it in the rule
                // WebView.
                presenter.loadRedPacketDetailUrl(activityId);
                break;
        }
    }

    @Override
    public void onActivityDetailLoaded(GetActivityDetailResModel resModel) {
        toolbar.setTitle(resModel.activity_name);
        sdvCampaignImage.setImageURI(resModel.activity_url);
        // The range is shown as start~end, both exactly as the server sent them.
        tvCampaignTime.setText(resModel.start_time + "~" + resModel.end_time);
        tvCampaignRemark.setText(resModel.remark);
        // The rule text is HTML rendered from the string itself with no base URL, so the page is
        // not fetched from the network.
        wvCampaignRule.loadDataWithBaseURL(null, resModel.description, "text/html", "UTF-8", null);
    }

    /**
     * total is the number of opens left; with none left no dialog is shown.
     */
    @Override
    public void onRedPacketNumberLoaded(GetRedPacketNumberResModel resModel) {
        if (resModel.total <= 0) {
            DTLog.showToast(this, getString(R.string.msg_no_red_packet_times));
            return;
        }
        // Each loaded count builds a new helper that replaces any earlier one, so open results go
        // to the dialog shown last.
        redPacketDialogHelper = new RedPacketDialogHelper(this, resModel.total);
        redPacketDialogHelper.setListener(new RedPacketDialogHelper.RedPacketDialogListener() {
            @Override
            public void onClose() {

            }

            @Override
            public void onOpen() {
                // The result comes back in onRedPacketOpened.
                presenter.openRedPacket();
            }
        });
        redPacketDialogHelper.show();
    }

    @Override
    public void onRedPacketOpened(OpenRedPacketResModel resModel) {
        // No helper exists until a count above zero has been loaded, so a result arriving before
        // that is ignored.
        if (redPacketDialogHelper != null) {
            redPacketDialogHelper.handleOpenResult(resModel);
        }
    }

    @Override
    public void onRedPacketDetailUrlLoaded(GetRedPacketDetailUrlResModel resModel) {
        if (TextUtils.isEmpty(resModel.activity_url)) {
            DTLog.showToast(this, getString(R.string.msg_no_red_packet_detail));
            return;
        }
        // The detail page replaces the rule HTML in the same WebView.
        wvCampaignRule.loadUrl(resModel.activity_url);
    }
}
