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
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;

/**
 * Password settings: the login password and the payment password. Without a payment password the
 * second row sets one first; with one it goes to the change and forgot entries.
 */
public class PswSetActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_psw_set);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_psw_set));
    }

    @OnClick({R.id.tv_login_psw, R.id.tv_pay_psw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_psw:
                startActivity(new Intent(this, ChangeLoginPswActivity.class));
                break;
            case R.id.tv_pay_psw:
                // The flag is read from local data on every click, so a password set on another
                // screen counts at once.
                if (LocalData.getInstance(this).hasPaymentPassword()) {
                    startActivity(new Intent(this, PayPswActivity.class));
                } else {
                    // false, false: there is no payment password yet and this is not a reset.
                    SetPayPswActivity.start(this, false, false); // 设置
                }
                break;
        }
    }
}
