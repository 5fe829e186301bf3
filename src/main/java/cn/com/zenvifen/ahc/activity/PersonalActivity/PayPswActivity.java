/*
 * Shows the payment password menu: after setting its layout and toolbar it waits for one of two
 * taps, each opening SetPayPswActivity with a different third argument. The change entry passes
 * true, false and the forget entry passes true, true, so the second argument is true in both
 * cases.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class PayPswActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_psw);
        ButterKnife.bind(this);
        initActionBar(toolbar);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
    }

    @OnClick({R.id.tv_change_pay_psw, R.id.tv_forget_pay_psw})
    public void onViewClicked(View view) {
        // An id that matches neither case does nothing.
        switch (view.getId()) {
            case R.id.tv_change_pay_psw:
                SetPayPswActivity.start(this, true, false); // 修改
                break;
            case R.id.tv_forget_pay_psw:
                SetPayPswActivity.start(this, true, true); // 忘记
                break;
        }
    }
}
