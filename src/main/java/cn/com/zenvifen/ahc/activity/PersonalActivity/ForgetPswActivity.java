/*
 * Lets a user choose a new login password by entering a phone number, a verification code and the
 * new password on one form. Taps on the send and confirm buttons are checked for empty fields and
 * then passed to a ForgetPswPresenter built on the common repository. The presenter answers
 * through the listener callbacks at the end of the class. A success shows the server's message, if
 * there is one, and closes the screen, while failures go to the base class's logMessage. The
 * presenter is disposed when the activity is destroyed.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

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
import cn.com.zenvifen.ahc.listener.ForgetPswPresenterListener;
import cn.com.zenvifen.ahc.presenter.ForgetPswPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;
import cn.com.zenvifen.ahc_general_ui.util.CountDownButtonHelper;
import cn.com.zenvifen.common.DTLog;

/**
 * Screen for resetting a forgotten login password with a verification code sent to the phone; a
 * reset finishes the screen with RESULT_OK.
 */
public class ForgetPswActivity extends BaseActivity implements ForgetPswPresenterListener {

    private ForgetPswPresenter presenter;
    private CountDownButtonHelper countDownHelper;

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

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The presenter gets this activity as its listener, so its callbacks arrive at the methods
        // below.
        presenter = new ForgetPswPresenter(this, Injection.provideCommonRepository(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forget_psw);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_forget_psw));
        // The helper is tied to btnVerifyCodeSend with the get-code label, and startCountDown is
        // called on it each time a code is requested.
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
                // Changing the input type can move the cursor, so after each toggle it is put back
                // at the end of the typed text.
                etPsw.setSelection(etPsw.length());
            }
        });
    }

    @OnClick({R.id.btn_verify_code_send, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 发送验证码
            case R.id.btn_verify_code_send:
                // With no phone entered, the field's hint is shown and nothing is sent; otherwise
                // the countdown starts before the request, so the button is locked while the
                // request is still running.
                if (etPhone.getTrimLength() == 0) {
                    DTLog.showToast(this, etPhone.getHint().toString());
                } else {
                    countDownHelper.startCountDown();
                    presenter.sendVerifyingCode(etPhone.getTrimText());
                }
                break;
            case R.id.btn_sure:
                // Fields are checked in the order phone, code, password, and only the first empty
                // one is reported through its hint. For example, with a phone and a password but
                // no code, the code field's hint is shown and no request is made. Each field needs
                // a hint in the layout, because getHint() is turned into a string.
                if (etPhone.getTrimLength() == 0) {
                    DTLog.showToast(this, etPhone.getHint().toString());
                } else if (etVerifyCode.getTrimLength() == 0) {
                    DTLog.showToast(this, etVerifyCode.getHint().toString());
                } else if (etPsw.getTrimLength() == 0) {
                    DTLog.showToast(this, etPsw.getHint().toString());
                } else {
                    presenter.resetPassword(etPhone.getTrimText(), etVerifyCode.getTrimText(), etPsw.getTrimText());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onVerificationCodeSent(String message) {
        // An empty or null message shows no toast, and nothing else changes here.
        if (!TextUtils.isEmpty(message)) {
            DTLog.showToast(this, message);
        }
    }

    @Override
    public void onRequestFailed(int code, String message) {
        logMessage(code, message);
    }

    @Override
    public void onPasswordReset(String message) {
        if (!TextUtils.isEmpty(message)) {
            DTLog.showToast(this, message);
        }
        // The result is set before finish so that the calling screen receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base class tears the activity down.
        presenter.dispose();
        super.onDestroy();
    }
}
