/*
 * Collects phone, verify code and password, checks that none is empty, and passes them with the
 * three intent extras to the presenter's register call. The send-code button starts its countdown
 * helper before the request goes out. Replies arrive through showMessage and showErrorMessage.
 * showErrorMessage also ends the screen once LocalData holds a user id, which is how success is
 * detected here. The title depends only on whether open_id is empty.
 */
package cn.com.zenvifen.ahc.activity.CommonActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.listener.RegisterPresenterListener;
import cn.com.zenvifen.ahc.presenter.RegisterPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;
import cn.com.zenvifen.ahc_general_ui.util.CountDownButtonHelper;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.common.DTLog;

/**
 * 注册 / 第三方账号绑定手机号。
 * Opened from the login screen, with the WeChat login type, open id and nick name when a WeChat
 * sign-in is to be bound, or without them for a plain registration. The server logs the user in
 * when the registration succeeds; the screen then finishes with RESULT_OK.
 */
public class RegisterActivity extends BaseActivity implements RegisterPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.et_phone)
    TrimEditText etPhone;
    @BindView(R.id.et_verify_code)
    TrimEditText etVerifyCode;
    @BindView(R.id.btn_verify_code_send)
    Button btnVerifyCodeSend;
    @BindView(R.id.et_psw)
    TrimEditText etPsw;
    @BindView(R.id.cb_pwd_eye)
    CheckBox cbPwdEye;

    private RegisterPresenter presenter;
    private CountDownButtonHelper countDownHelper;

    /**
     * These three values come straight from the intent, may be null, and are passed to register
     * unchanged.
     */
    private String logoType;
    private String openId;
    private String nickName;

    public static void startForResult(Activity activity, String logoType, String openId, String nickName, int requestCode) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra("logo_type", logoType);
        intent.putExtra("open_id", openId);
        intent.putExtra("nick_name", nickName);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        logoType = getIntent().getStringExtra("logo_type");
        openId = getIntent().getStringExtra("open_id");
        nickName = getIntent().getStringExtra("nick_name");
        presenter = new RegisterPresenter(this, Injection.provideCommonRepository(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        // An empty or missing openId means a plain registration; any other value shows the
        // bind-phone title.
        toolbar.setTitle(getString(TextUtils.isEmpty(openId) ? R.string.title_activity_register : R.string.title_activity_bind_phone));
        countDownHelper = new CountDownButtonHelper(btnVerifyCodeSend, getString(R.string.info_get_verify_code), this, 60, 1);

        cbPwdEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    //明文显示
                    etPsw.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    //隐藏，密文显示
                    etPsw.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // Puts the cursor back at the end of the text after the input type changes.
                etPsw.setSelection(etPsw.length());
            }
        });
    }

    @OnClick({R.id.btn_verify_code_send, R.id.tv_user_agreement, R.id.btn_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 发送验证码
            case R.id.btn_verify_code_send:
                // The empty check uses getTrimLength, and when it fails the field's hint text is
                // shown as the toast.
                if (etPhone.getTrimLength() == 0) {
                    DTLog.showToast(this, etPhone.getHint().toString());
                } else {
                    // The countdown starts at the tap, before the result of the request is known.
                    countDownHelper.startCountDown();
                    presenter.sendVerifyCode(etPhone.getTrimText());
                }
                break;
            // 用户协议
            case R.id.tv_user_agreement:
                ConfigInfoActivity.start(this, 41);
                break;
            case R.id.btn_register:
                // Fields are checked in screen order, and only the first empty one is reported.
                if (etPhone.getTrimLength() == 0) {
                    DTLog.showToast(this, etPhone.getHint().toString());
                } else if (etVerifyCode.getTrimLength() == 0) {
                    DTLog.showToast(this, etVerifyCode.getHint().toString());
                } else if (etPsw.getTrimLength() == 0) {
                    DTLog.showToast(this, etPsw.getHint().toString());
                } else {
                    presenter.register(etPhone.getTrimText(), etVerifyCode.getTrimText(), etPsw.getTrimText(), logoType, openId, nickName);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        // A null or empty message is ignored.
        if (!TextUtils.isEmpty(message)) {
            DTLog.showToast(this, message);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            DTLog.showToast(this, message);
        }
        // 注册成功后服务端返回的登录信息已保存
        if (!TextUtils.isEmpty(LocalData.getInstance(this).getUserId())) {
            // Finishes with RESULT_OK and no intent, so the result carries only the code.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.dispose();
        super.onDestroy();
    }
}
