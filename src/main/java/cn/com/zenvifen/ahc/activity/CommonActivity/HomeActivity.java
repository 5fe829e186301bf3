/*
 * Builds the four tab fragments, reuses any the fragment manager restored, and switches between
 * them by radio button, keeping the shown one in current. After the tabs are wired, it starts push
 * setup and a chain of presenter callbacks: agreement config, then version check, then the
 * campaign list. Each step starts only from the previous one's callback, so a declined agreement
 * or a failed forced update ends the screen before the later steps. Campaigns wait in a queue, and
 * closing one pop-up opens the next.
 */
package cn.com.zenvifen.ahc.activity.CommonActivity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.fragment.HealthLifeFragment;
import cn.com.zenvifen.ahc.fragment.HomeFragment;
import cn.com.zenvifen.ahc.fragment.HotelFragment;
import cn.com.zenvifen.ahc.fragment.PersonFragment;
import cn.com.zenvifen.ahc.getui.GetuiHelper;
import cn.com.zenvifen.ahc.helper.AgreementDialogHelper;
import cn.com.zenvifen.ahc.helper.CampaignDialogHelper;
import cn.com.zenvifen.ahc.listener.GetVersionPresenterListener;
import cn.com.zenvifen.ahc.presenter.GetVersionPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.updateUtil.UpdateManager;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.ActivityModel;
import cn.com.zenvifen.ahc_repository.model.GetActivityListResModel;
import cn.com.zenvifen.ahc_repository.model.GetConfigInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetVersionInfoResModel;
import cn.com.zenvifen.common.DTLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: hosts the home, hotel, health-life and person tabs. The tabs are shown and hidden, not
 * replaced, so each keeps its state; other screens come back here with CLEAR_TOP.
 * On start it asks, one after the other: the user agreement (config 43, shown again when its
 * content changes), a new version, and the campaigns, shown one pop-up at a time.
 */
public class HomeActivity extends BaseActivity implements GetVersionPresenterListener {

    @BindView(R.id.rg_tab)
    RadioGroup rgTab;

    /**
     * Tab fragments by index: 0 home, 1 hotel, 2 health life, 3 person; showTab and the restore
     * loop both rely on this order.
     */
    private Fragment[] fragments;
    /**
     * The tab now shown; it is null until the first showTab.
     */
    private Fragment current;

    private GetVersionPresenter versionPresenter;
    private AgreementDialogHelper agreementDialogHelper;
    /**
     * Campaigns still to show; showNextCampaign takes from the front.
     */
    private List<ActivityModel> campaigns = new ArrayList<>();

    @Override
    protected void initPresenter() {
        super.initPresenter();
        versionPresenter = new GetVersionPresenter(this, Injection.provideCommonRepository(this), Injection.provideActivityRepository(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // Fresh instances are made on every create; on recreation, those restored by tag replace
        // them below.
        fragments = new Fragment[]{HomeFragment.newInstance(), HotelFragment.newInstance(), HealthLifeFragment.newInstance(), PersonFragment.newInstance()};
        if (savedInstanceState != null) {
            // 重建时沿用已恢复的标签页，先全部隐藏
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                // Tags are "tab" plus the index, as showTab adds them; for example, the person tab
                // is "tab3".
                Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (restored != null) {
                    fragments[i] = restored;
                    // Hiding every restored tab lets the first showTab show just one. After
                    // recreation current is null again, so that call hides nothing itself, and
                    // because restored tabs count as added, they are shown rather than added
                    // twice.
                    transaction.hide(restored);
                }
            }
            transaction.commit();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than the three listed falls to the home tab.
                if (checkedId == R.id.rb_hotel) {
                    showTab(1);
                } else if (checkedId == R.id.rb_health_life) {
                    showTab(2);
                } else if (checkedId == R.id.rb_person) {
                    showTab(3);
                } else {
                    showTab(0);
                }
            }
        });
        // Checking home fires the listener above, so the home tab appears before push setup and
        // the agreement request start.
        rgTab.check(R.id.rb_home);
        GetuiHelper.checkPermissionsAndInitPush(this);
        // First link of the start-up chain; the answer arrives in onAppConfigInfoLoaded.
        versionPresenter.loadConfigType43();
    }

    private void showTab(int index) {
        Fragment fragment = fragments[index];
        // RadioGroup.check reports the same tab twice; the second time the fragment is still
        // pending and would be added again
        if (fragment == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        // A tab not yet in the manager is added under its tag; one already added is only shown,
        // keeping its views and state.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_content, fragment, "tab" + index);
        }
        transaction.commit();
        // Set as soon as the commit is queued, so a repeated call for the same tab stops at the
        // check above.
        current = fragment;
    }

    private int getBuild() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            DTLog.logError("HomeActivity", e.toString());
            // With 0, any server build above 0 compares as newer in onVersionInfoLoaded.
            return 0;
        }
    }

    private void checkVersion() {
        versionPresenter.getVersionInfo(getBuild());
    }

    /**
     * Shows the agreement only when it has a link and its content differs from the one stored at
     * the last acceptance. For example, a stored value equal to config_content skips straight to
     * the version check. Accepting stores the new content and continues; declining closes the home
     * screen.
     */
    @Override
    public void onAppConfigInfoLoaded(final GetConfigInfoResModel resModel) {
        // 协议内容有变化时需要重新同意
        if (resModel != null && !TextUtils.isEmpty(resModel.link_url)
                && !TextUtils.equals(resModel.config_content, LocalData.getInstance(this).getAppPermissionVersion())) {
            // One helper is reused across calls; its listener is replaced each time, so it
            // captures the latest entry.
            if (agreementDialogHelper == null) {
                agreementDialogHelper = new AgreementDialogHelper(this);
            }
            agreementDialogHelper.setListener(new AgreementDialogHelper.AgreementDialogListener() {
                @Override
                public void onAgreementResult(boolean flag) {
                    if (flag) {
                        LocalData.getInstance(HomeActivity.this).setAppPermissionVersion(resModel.config_content);
                        checkVersion();
                    } else {
                        finish();
                    }
                }
            });
            agreementDialogHelper.showAgreement(resModel.link_url);
        } else {
            checkVersion();
        }
    }

    @Override
    public void onVersionInfoLoaded(GetVersionInfoResModel resModel) {
        // A newer build with a download link opens the update flow; otherwise, or when the update
        // completes or an optional one fails, the chain goes on to the campaign list. Example:
        // installed build 10 and server build 11 with a link show the update, while build 10 on
        // both skips it.
        if (resModel.build > getBuild() && !TextUtils.isEmpty(resModel.link_url)) {
            new UpdateManager(this, resModel.isForce(), resModel.link_url, "ahc_" + resModel.version,
                    getString(R.string.format_new_version, resModel.version), TextUtils.isEmpty(resModel.remark) ? "" : resModel.remark,
                    new UpdateManager.UpdateAppResultListener() {
                        @Override
                        public void onComplete() {
                            versionPresenter.getActivityList();
                        }

                        @Override
                        public void onFailed(boolean must) {
                            // 强制更新下载失败时不能继续使用
                            if (must) {
                                finish();
                            } else {
                                versionPresenter.getActivityList();
                            }
                        }

                        @Override
                        public void onConfirm() {
                        }
                    });
        } else {
            versionPresenter.getActivityList();
        }
    }

    @Override
    public void onVersionFailed(String message) {
        DTLog.log("HomeActivity", "getVersionInfo " + message);
        // A failed version check does not block the campaigns.
        versionPresenter.getActivityList();
    }

    @Override
    public void onActivityListLoaded(GetActivityListResModel resModel) {
        // Cleared first, so a repeated load replaces the queue rather than appending to it; a null
        // list leaves it empty and nothing shows.
        campaigns.clear();
        if (resModel.activity_list != null) {
            campaigns.addAll(resModel.activity_list);
        }
        showNextCampaign();
    }

    private void showNextCampaign() {
        // Stops when the queue is empty or the screen is closing, so no pop-up opens on a
        // finishing activity.
        if (campaigns.size() > 0 && !isFinishing()) {
            // remove(0) consumes the head, so each campaign shows once in list order; closing its
            // pop-up calls back here for the next.
            CampaignDialogHelper campaignDialogHelper = new CampaignDialogHelper(this, campaigns.remove(0));
            campaignDialogHelper.setListener(new CampaignDialogHelper.CampaignDialogListener() {
                @Override
                public void onCloseClicked() {
                    showNextCampaign();
                }
            });
            campaignDialogHelper.show();
        }
    }

    @Override
    public void onConfigInfoReceived(GetConfigInfoResModel resModel) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 活动弹窗要求先登录（充值），登录后继续
        if (requestCode == 1006 && resultCode == RESULT_OK) {
            CampaignDialogHelper.handleCampaignClick(this, 4);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Push permission answers are handled by the helper; only those it does not claim reach
        // super.
        if (!GetuiHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        versionPresenter.dispose();
        super.onDestroy();
    }
}
