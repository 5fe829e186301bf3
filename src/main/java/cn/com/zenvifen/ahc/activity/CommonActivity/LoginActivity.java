/*
 * Switches between a code form and a password form with one radio group, validates the chosen
 * fields, and passes the phone, the secret, the source and the push client id to the presenter,
 * which reports back through the listener methods. Registration and WeChat sign-in both go to the
 * register screen under one request code, and that screen's RESULT_OK is passed on. The presenter
 * is disposed on destroy.
 */
package cn.com.zenvifen.ahc.activity.CommonActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.PersonalActivity.ForgetPswActivity;
import cn.com.zenvifen.ahc.listener.LoginPresenterListener;
import cn.com.zenvifen.ahc.presenter.LoginPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;
import cn.com.zenvifen.ahc_general_ui.util.CountDownButtonHelper;
import cn.com.zenvifen.common.DTLog;

import com.igexin.sdk.PushManager;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 登录：验证码登录、密码登录和微信登录。
 * Both ways go through the same login call; the source tells the server whether the second value is
 * a verification code or a password. A WeChat sign-in goes on to the register screen, which binds
 * the WeChat account to a phone number. A successful login finishes with RESULT_OK.
 */
public class LoginActivity extends BaseActivity implements LoginPresenterListener {

    /**
     * 登录来源：密码登录 / 验证码登录
     */
    public static final String LOGIN_SOURCE_PASSWORD = "1";
    /**
     * login picks one of these two sources by the checked radio button.
     */
    public static final String LOGIN_SOURCE_VERIFY_CODE = "2";
    /**
     * 第三方登录类型：微信
     */
    public static final String LOGIN_TYPE_WECHAT = "weixin";

    /**
     * Used both for plain registration and for binding a WeChat account; either result finishes
     * this screen with RESULT_OK.
     */
    private static final int REQUEST_CODE_REGISTER = 1031;

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rg_login_type)
    RadioGroup rgLoginType;
    @BindView(R.id.et_phone)
    TrimEditText etPhone;
    @BindView(R.id.ll_verify_code)
    LinearLayout llVerifyCode;
    @BindView(R.id.et_verify_code)
    TrimEditText etVerifyCode;
    @BindView(R.id.btn_verify_code_send)
    Button btnVerifyCodeSend;
    @BindView(R.id.ll_psw)
    LinearLayout llPsw;
    @BindView(R.id.et_psw)
    TrimEditText etPsw;
    @BindView(R.id.cb_pwd_eye)
    CheckBox cbPwdEye;

    private LoginPresenter presenter;
    private CountDownButtonHelper countDownHelper;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new LoginPresenter(this, Injection.provideCommonRepository(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_login));
        // The helper gets the send button and its normal label.
        countDownHelper = new CountDownButtonHelper(btnVerifyCodeSend, getString(R.string.info_get_verify_code), this, 60, 1);
    }

    @Override
    protected void initListener() {
        rgLoginType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the password button counts as password login; any other checked id shows
                // the code form.
                boolean passwordLogin = checkedId == R.id.rb_psw_login;
                llPsw.setVisibility(passwordLogin ? View.VISIBLE : View.GONE);
                llVerifyCode.setVisibility(passwordLogin ? View.GONE : View.VISIBLE);
            }
        });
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
                // Changing the input type can move the cursor, so it is put back after the last
                // character.
                etPsw.setSelection(etPsw.length());
            }
        });
    }

    @OnClick({R.id.btn_verify_code_send, R.id.btn_login, R.id.tv_register, R.id.tv_forget_psw, R.id.tv_wechat_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 发送验证码
            case R.id.btn_verify_code_send:
                // An empty phone shows the field's hint as a toast; otherwise the countdown starts
                // and the code request goes out.
                if (etPhone.getTrimLength() == 0) {
                    DTLog.showToast(this, etPhone.getHint().toString());
                } else {
                    countDownHelper.startCountDown();
                    presenter.sendVerifyCode(etPhone.getTrimText());
                }
                break;
            // 登录
            case R.id.btn_login:
                login();
                break;
            // 注册
            case R.id.tv_register:
                // Passed with no third-party type, id or name, unlike the WeChat path.
                RegisterActivity.startForResult(this, null, null, null, REQUEST_CODE_REGISTER);
                break;
            // 忘记密码
            case R.id.tv_forget_psw:
                startActivity(new Intent(this, ForgetPswActivity.class));
                break;
            // 微信登录
            case R.id.tv_wechat_login:
                // The result arrives in authListener; onActivityResult must forward results to
                // UMShareAPI for it to fire.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            default:
                break;
        }
    }

    private void login() {
        // Validation stops at the first empty field and shows that field's hint.
        if (etPhone.getTrimLength() == 0) {
            DTLog.showToast(this, etPhone.getHint().toString());
            return;
        }
        // The push client id goes with every login.
        String clientId = PushManager.getInstance().getClientid(getApplicationContext());
        if (rgLoginType.getCheckedRadioButtonId() == R.id.rb_psw_login) {
            if (etPsw.getTrimLength() == 0) {
                DTLog.showToast(this, etPsw.getHint().toString());
                return;
            }
            // Example: with the password button checked, the call is login(phone, password, "1",
            // clientId); the code form sends "2" instead.
            presenter.login(etPhone.getTrimText(), etPsw.getTrimText(), LOGIN_SOURCE_PASSWORD, clientId);
        } else {
            if (etVerifyCode.getTrimLength() == 0) {
                DTLog.showToast(this, etVerifyCode.getHint().toString());
                return;
            }
            presenter.login(etPhone.getTrimText(), etVerifyCode.getTrimText(), LOGIN_SOURCE_VERIFY_CODE, clientId);
        }
    }

    /**
     * Receives the WeChat authorization; only a completed one moves on, while errors and cancels
     * just show a toast.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        // The openid and name from the platform data are passed to registration as the WeChat
        // identity; either is null if the map lacks that key.
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // 微信授权成功，绑定手机号后登录
            RegisterActivity.startForResult(LoginActivity.this, LOGIN_TYPE_WECHAT, data.get("openid"), data.get("name"), REQUEST_CODE_REGISTER);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            DTLog.showToast(LoginActivity.this, getString(R.string.info_wechat_login_fail));
            DTLog.log(getClass().getName(), "微信登录失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            DTLog.showToast(LoginActivity.this, getString(R.string.info_wechat_login_cancel));
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded on every result, since the WeChat authorization reports back through this
        // activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // 注册（绑定）成功即已登录
        if (requestCode == REQUEST_CODE_REGISTER && resultCode == RESULT_OK) {
            // Passed on so that a screen which started login for a result sees RESULT_OK.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Toasts presenter messages and ignores empty ones.
     */
    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            DTLog.showToast(this, message);
        }
    }

    /**
     * Errors are shown the same way as plain messages.
     */
    @Override
    public void showErrorMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            DTLog.showToast(this, message);
        }
    }

    @Override
    public void onLoginSuccess(String message) {
        if (!TextUtils.isEmpty(message)) {
            DTLog.showToast(this, message);
        }
        // Callers waiting for a result get RESULT_OK; the message toast is skipped when the
        // message is empty.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.dispose();
        super.onDestroy();
    }
}
