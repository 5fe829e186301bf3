/*
 * Shows the settings menu and starts UserActivity, PswSetActivity or AboutUsActivity depending on
 * which item is tapped; all three taps reach onViewClicked, which picks the screen by the tapped
 * view's id.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

/**
 * Settings: the profile with the membership grade, the password settings and about us.
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting);
        // Binding looks the toolbar up in the layout set just above, so these two steps must stay
        // in this order, and the toolbar is used only after both.
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_setting));
    }

    @OnClick({R.id.tv_user_center, R.id.tv_psw_setting, R.id.tv_about_us})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_user_center:
                startActivity(new Intent(this, UserActivity.class));
                break;
            case R.id.tv_psw_setting:
                startActivity(new Intent(this, PswSetActivity.class));
                break;
            case R.id.tv_about_us:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
        }
    }
}
