/*
 * Runs a small step machine over one six-digit input view. Each finished entry goes to onPswInput,
 * which acts according to the current step and moves to the next step through showStep. The two
 * intent flags choose the title, whether the verification-code row is shown, and whether the flow
 * begins by asking for the old password. The presenter checks the old password, sends the code and
 * sets the new password, and its answers arrive in the listener methods. Failures that reach
 * logMessage roll the step back.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.listener.SetPayPswPresenterListener;
import cn.com.zenvifen.ahc.presenter.SetPayPswPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.view.SixPswInputView;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;
import cn.com.zenvifen.ahc_general_ui.util.CountDownButtonHelper;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.GetVerifyingCodeResModel;
import cn.com.zenvifen.common.DTLog;

/**
 * Sets, changes or resets the six-digit payment password. Changing asks for the old password
 * first and has the server check it; a forgotten password is reset with a verification code sent
 * to the user's phone. The new password is typed twice.
 */
public class SetPayPswActivity extends BaseActivity implements SetPayPswPresenterListener {

    /**
     * 输入步骤：原密码、新密码、再次输入新密码
     */
    private static final int STEP_OLD_PSW = 1;
    private static final int STEP_NEW_PSW = 2;
    private static final int STEP_CONFIRM_PSW = 3;

    private SetPayPswPresenter presenter;
    private boolean hasPayPsw;
    private boolean isForget;
    /**
     * The current step. Only showStep sets it, so onPswInput and logMessage see the step whose
     * prompt is on screen.
     */
    private int step;
    /**
     * The old password once the server has checked it; empty when setting or resetting.
     */
    private String oldPassword = "";
    /**
     * The first entry of the new password, kept until the confirming entry matches it.
     */
    private String newPassword;
    /**
     * This helper is created only in forget mode, and onViewClicked calls startCountDown on it.
     */
    private CountDownButtonHelper countDownHelper;

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.ll_verify_code)
    LinearLayout llVerifyCode;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_verify_code)
    TrimEditText etVerifyCode;
    @BindView(R.id.btn_verify_code_send)
    Button btnVerifyCodeSend;
    @BindView(R.id.tv_psw_tip)
    TextView tvPswTip;
    @BindView(R.id.sixPswInputView)
    SixPswInputView sixPswInputView;

    /**
     * @param hasPayPsw false when the user has no payment password yet
     * @param isForget  true to reset a forgotten password with a verification code
     */
    public static void start(Context context, boolean hasPayPsw, boolean isForget) {
        Intent intent = new Intent(context, SetPayPswActivity.class);
        intent.putExtra("hasPayPsw", hasPayPsw);
        intent.putExtra("isForget", isForget);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Both flags default to false, which gives the plain set-password flow that starts at the
        // new password.
        hasPayPsw = getIntent().getBooleanExtra("hasPayPsw", false);
        isForget = getIntent().getBooleanExtra("isForget", false);
        presenter = new SetPayPswPresenter(this, Injection.provideCommonRepository(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_set_pay_psw);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        if (isForget) {
            toolbar.setTitle(getString(R.string.title_forget_pay_psw));
            llVerifyCode.setVisibility(View.VISIBLE);
            // The phone shown here is the one stored locally, and onViewClicked reads the same
            // value again when it sends the code.
            tvPhone.setText(LocalData.getInstance(this).getUserTelephone());
            countDownHelper = new CountDownButtonHelper(btnVerifyCodeSend, getString(R.string.info_send_pay_psw_code), this, 60, 1);
        } else {
            // Outside forget mode the title depends only on hasPayPsw, and the code row is removed
            // from the layout with GONE.
            toolbar.setTitle(getString(hasPayPsw ? R.string.title_change_pay_psw : R.string.title_set_pay_psw));
            llVerifyCode.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        sixPswInputView.setOnInputFinish(new SixPswInputView.OnInputFinishListener() {
            @Override
            public void onInputFinish(String psw) {
                onPswInput(psw);
            }
        });
        // Only change mode (hasPayPsw true, isForget false) begins with the old password. For
        // example, hasPayPsw true with isForget true starts at STEP_NEW_PSW, and oldPassword stays
        // empty.
        showStep(hasPayPsw && !isForget ? STEP_OLD_PSW : STEP_NEW_PSW);
    }

    private void showStep(int step) {
        this.step = step;
        switch (step) {
            case STEP_OLD_PSW:
                tvPswTip.setText(R.string.info_input_old_pay_psw);
                break;
            case STEP_NEW_PSW:
                tvPswTip.setText(R.string.info_input_new_pay_psw);
                break;
            case STEP_CONFIRM_PSW:
                tvPswTip.setText(R.string.info_input_pay_psw_again);
                break;
        }
        // Because the input is cleared on every step change, each prompt starts with an empty
        // entry.
        sixPswInputView.clearInput();
    }

    private void onPswInput(String psw) {
        switch (step) {
            case STEP_OLD_PSW:
                // The next step follows in showPayPswResult once the server accepts it.
                presenter.checkPayPswCode(psw);
                break;
            case STEP_NEW_PSW:
                // For example, entering 123456 here and then 654321 at the confirm step shows the
                // mismatch toast and returns to this step, so both entries have to be typed again.
                newPassword = psw;
                showStep(STEP_CONFIRM_PSW);
                break;
            case STEP_CONFIRM_PSW:
                if (!psw.equals(newPassword)) {
                    DTLog.showToast(this, getString(R.string.msg_pay_psw_not_same));
                    showStep(STEP_NEW_PSW);
                    return;
                }
                // A missing code clears only the confirming entry and keeps the current step.
                // newPassword is kept, so once the code is filled in the user types just the
                // confirmation again.
                if (isForget && TextUtils.isEmpty(etVerifyCode.getTrimText())) {
                    DTLog.showToast(this, etVerifyCode.getHint().toString());
                    sixPswInputView.clearInput();
                    return;
                }
                // oldPassword is empty unless the old-password step passed, and the code is sent
                // only in forget mode.
                presenter.setPayPassword(newPassword, oldPassword, isForget ? etVerifyCode.getTrimText() : "");
                break;
        }
    }

    @OnClick(R.id.btn_verify_code_send)
    public void onViewClicked() {
        String phone = LocalData.getInstance(this).getUserTelephone();
        // With no stored phone, the countdown does not start and no request is made.
        if (TextUtils.isEmpty(phone)) {
            DTLog.showToast(this, getString(R.string.msg_no_user_phone));
            return;
        }
        countDownHelper.startCountDown();
        presenter.sendPayPswCode(phone);
    }

    @Override
    public void showVerifyingCode(GetVerifyingCodeResModel resultModel) {
        // The response model is not read, so every successful send shows the same fixed message.
        DTLog.showToast(this, getString(R.string.info_verify_code_sent));
    }

    @Override
    public void showPayPswResult(String password, String payPswId) {
        // The old password is right: it goes with the new one when the password is set.
        oldPassword = password;
        showStep(STEP_NEW_PSW);
    }

    @Override
    public void showErrorMessage(String message) {
        // The presenter sends the server's prompt here once the password is set.
        if (!TextUtils.isEmpty(message)) {
            DTLog.showToast(this, message);
        }
        // The local payment-password flag is set to true before the result is returned and the
        // screen closes.
        LocalData.getInstance(this).setPaymentPasswordSet(true);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void logMessage(int code, String msg) {
        super.logMessage(code, msg);
        // A refused password is typed again; after a refused new password both entries are.
        showStep(step == STEP_CONFIRM_PSW ? STEP_NEW_PSW : step);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base class tears the activity down.
        presenter.dispose();
        super.onDestroy();
    }
}
