/*
 * Lets the user change the login password using two password fields, each with an eye checkbox
 * that switches between masked and plain text, and a confirm button. The button checks that both
 * fields are non-empty and hands them to ChangeLoginPswPresenter. The presenter answers through
 * onLoginPasswordChanged, which shows any error text and then closes the screen with RESULT_OK.
 * Views are bound by ButterKnife in initData, so the bound fields are null until that call.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.listener.ChangeLoginPswPresenterListener;
import cn.com.zenvifen.ahc.presenter.ChangeLoginPswPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;
import cn.com.zenvifen.common.DTLog;

public class ChangeLoginPswActivity extends BaseActivity implements ChangeLoginPswPresenterListener {

    /**
     * Created in initPresenter with this activity as its listener; onViewClicked calls it, so it
     * must exist before the confirm button is pressed.
     */
    private ChangeLoginPswPresenter presenter;

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.et_origin_psw)
    TrimEditText etOriginPsw;
    @BindView(R.id.cb_origin_pwd_eye)
    CheckBox cbOriginPwdEye;
    @BindView(R.id.et_new_psw)
    TrimEditText etNewPsw;
    @BindView(R.id.cb_new_pwd_eye)
    CheckBox cbNewPwdEye;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_change_login_psw);
        // Must run after setContentView and before initActionBar(toolbar), since toolbar and the
        // other bound fields stay null until the layout is bound.
        ButterKnife.bind(this);
        initActionBar(toolbar);


        // Checked shows the original password as plain text and unchecked masks it; both cases
        // keep TYPE_CLASS_TEXT so the field stays a text input.
        cbOriginPwdEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    //明文显示
                    etOriginPsw.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    //隐藏，密文显示
                    etOriginPsw.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // Changing the input type moves the cursor, so it is put back after the last
                // character.
                etOriginPsw.setSelection(etOriginPsw.length());
            }
        });

        // Same toggle as for the original password, applied to the new-password field.
        cbNewPwdEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    //明文显示
                    etNewPsw.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    //隐藏，密文显示
                    etNewPsw.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                etNewPsw.setSelection(etNewPsw.length());
            }
        });
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new ChangeLoginPswPresenter(this, Injection.provideCommonRepository(this));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @OnClick(R.id.btn_sure)
    public void onViewClicked() {
        // The field's hint doubles as the prompt; the original password is checked first, so with
        // both fields empty only its hint is shown.
        if (etOriginPsw.length() == 0) {
            DTLog.showToast(this, etOriginPsw.getHint().toString());
            return;
        }

        if (etNewPsw.length() == 0) {
            DTLog.showToast(this, etNewPsw.getHint().toString());
            return;
        }

        // Passes the raw text of both fields; no other check, such as length or equality, is done
        // here.
        presenter.changeLoginPassword(etOriginPsw.getText().toString(), etNewPsw.getText().toString());
    }

    @Override
    public void onLoginPasswordChanged(String error) {
        // The screen is closed with RESULT_OK whether or not an error text arrived; a null or
        // empty error shows nothing.
        if (!TextUtils.isEmpty(error)) {
            DTLog.showToast(this, error);
        }

        setResult(RESULT_OK);
        finish();
    }
}
