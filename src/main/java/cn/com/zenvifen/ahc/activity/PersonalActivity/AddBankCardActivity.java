/*
 * Drives the add-bank-card form: the user picks a card type in a NumberPicker dialog, fills in
 * bank, card number, bound phone and verification code, and the values are checked and passed to
 * AddBankCardPresenter. initData sets the layout, binds the views and creates the countdown helper
 * that onViewClicked later uses. Choosing a type sets cardType and reshapes the form, and type 3
 * hides the bank section and skips most checks. The presenter answers through onBankCardAdded and
 * onVerifyingCodeSent, and it is disposed in onDestroy.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.helper.AlertDialogHelper;
import cn.com.zenvifen.ahc.listener.AddBankCardPresenterListener;
import cn.com.zenvifen.ahc.presenter.AddBankCardPresenter;
import cn.com.zenvifen.ahc.util.EmojiFilter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;
import cn.com.zenvifen.ahc_general_ui.util.CountDownButtonHelper;
import cn.com.zenvifen.common.DTLog;

/**
 * 添加银行卡信息页面
 */
public class AddBankCardActivity extends BaseActivity implements AddBankCardPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.et_bank)
    TrimEditText etBank;
    @BindView(R.id.tv_card_num_tip)
    TextView tvCardNumTip;
    @BindView(R.id.et_card_num)
    TrimEditText etCardNum;
    @BindView(R.id.et_bind_phone)
    TrimEditText etBindPhone;
    @BindView(R.id.et_verify_code)
    TrimEditText etVerifyCode;
    @BindView(R.id.ll_bank_info)
    LinearLayout llBankInfo;
    @BindView(R.id.btn_verify_code_send)
    Button btnVerifyCodeSend;
    /**
     * The picker dialog most recently shown; its Cancel and Sure handlers dismiss whatever this
     * field holds when they run.
     */
    private AlertDialog dialog;
    // 银行卡类型选择控件
    private NumberPicker numberPicker;

    /**
     * Created in initPresenter; onDestroy calls dispose on it without a null check.
     */
    private AddBankCardPresenter presenter;
    // 验证码发送按钮的倒计时
    private CountDownButtonHelper countDownHelper;
    // 银行卡类型，0：未选择，其余为选择项序号加一
    private int cardType;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The activity passes itself as the listener, so presenter results come back to
        // onBankCardAdded and onVerifyingCodeSent.
        presenter = new AddBankCardPresenter(this,
                Injection.provideCommonRepository(this), Injection.provideUserRepository(this));
    }

    @Override
    public void initListener() {
        super.initListener();

    }

    /**
     * Called for every reply to the add-card request: closes the page with RESULT_OK. The
     * message is shown only when it is not empty.
     */
    @Override
    public void onBankCardAdded(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            DTLog.showToast(this, msg);
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onVerifyingCodeSent(String msg) {
        // The countdown that onViewClicked started is not touched here, so it runs its full course
        // whatever the reply.
        if (!TextUtils.isEmpty(msg)) {
            DTLog.showToast(this, msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here ends the presenter's work once the page is gone.
        presenter.dispose();
    }

    @OnClick({R.id.btn_sure, R.id.btn_verify_code_send, R.id.tv_card_type})
    public void onViewClicked(View view) {
        // Checks run in order and stop at the first failure, so one click shows at most one toast,
        // taken from the failing field's hint.
        switch (view.getId()) {
            // 确认添加按钮
            case R.id.btn_sure:
                // Empty card-type text means nothing was picked yet, so the type view's hint
                // becomes the prompt.
                if (TextUtils.isEmpty(tvCardType.getText())) {
                    DTLog.showToast(this, tvCardType.getHint().toString());
                } else if (cardType == 3) {
                    presenter.addBankCard(cardType, "", etCardNum.getTrimText(), "", "");
                } else if (TextUtils.isEmpty(etBank.getTrimText())) {
                    DTLog.showToast(this, etBank.getHint().toString());
                } else if (TextUtils.isEmpty(etCardNum.getTrimText())) {
                    DTLog.showToast(this, etCardNum.getHint().toString());
                } else if (TextUtils.isEmpty(etBindPhone.getTrimText())) {
                    DTLog.showToast(this, etBindPhone.getHint().toString());
                } else if (TextUtils.isEmpty(etVerifyCode.getTrimText())) {
                    DTLog.showToast(this, etVerifyCode.getHint().toString());
                } else if (etCardNum.length() > 50) {
                    DTLog.showToast(this, getString(R.string.info_please_input_ture_bank_card_num));
                } else {
                    presenter.addBankCard(cardType, etBank.getTrimText(), etCardNum.getTrimText(),
                            etBindPhone.getTrimText(), etVerifyCode.getTrimText());
                }
                break;
            // 银行卡类型选择
            case R.id.tv_card_type:
                showCardTypePicker();
                break;
            // 发送验证码按钮
            case R.id.btn_verify_code_send:
                // Only a non-empty phone is needed; the countdown starts before the send request
                // is made.
                if (TextUtils.isEmpty(etBindPhone.getTrimText())) {
                    DTLog.showToast(this, etBindPhone.getHint().toString());
                } else {
                    countDownHelper.startCountDown();
                    presenter.sendVerifyingCode(etBindPhone.getTrimText());
                }
                break;
            default:
                break;
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initData(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks the views up in the window.
        setContentView(R.layout.activity_add_bank_card);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_add_bank_card));
        // Built after binding because btnVerifyCodeSend is set only then; the send-code branch of
        // onViewClicked relies on this field.
        countDownHelper = new CountDownButtonHelper(btnVerifyCodeSend, getString(R.string
                .info_send_verify_code), this, 60, 1);
        // The EmojiFilter is applied to the bank name field only.
        etBank.setFilters(new InputFilter[]{new EmojiFilter()});
        etCardNum.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && tvCardType.length() == 0) {
                    DTLog.showToast(AddBankCardActivity.this, getString(R.string.info_select_card_type_first));
                }
                // Returning false lets the touch reach the field, so the toast only warns and does
                // not block typing.
                return false;
            }
        });
    }

    // 显示银行卡类型Picker选择对话框
    private void showCardTypePicker() {
        // The dialog and its views are inflated fresh on every call, and numberPicker is replaced
        // with the new one.
        final String[] content = getResources().getStringArray(R.array.array_bank_card_type);
        View contentView = getLayoutInflater().inflate(R.layout.dialog_number_picker, null);
        Button btnCancel = contentView.findViewById(R.id.btn_dialog_cancel);
        Button btnSure = contentView.findViewById(R.id.btn_dialog_sure);
        numberPicker = contentView.findViewById(R.id.np_content);
        TextView tvTitle = contentView.findViewById(R.id.tv_dialog_title);

        btnCancel.setOnClickListener(new View.OnClickListener() { public void onClick(View view) { dialog.dismiss(); } });
        btnSure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Acts only on a first pick or a different type; picking the shown type again
                // keeps the typed card number.
                if (tvCardType.length() == 0 || !tvCardType.getText().toString().equals(numberPicker
                        .getDisplayedValues()[numberPicker.getValue()])) {
                    // The picker index becomes the 1-based type. For example, index 0 gives
                    // cardType 1, and reopening the dialog later selects index 0 again.
                    cardType = numberPicker.getValue() + 1;
                    tvCardType.setText(numberPicker.getDisplayedValues()[numberPicker.getValue()
                            ]);
                    switch (cardType) {
                        case 1:
                            llBankInfo.setVisibility(View.VISIBLE);
                            tvCardNumTip.setText(R.string.info_card_num);
                            etCardNum.setHint(R.string.info_input_bank_card_num);
                            etCardNum.setInputType(InputType.TYPE_CLASS_TEXT);
                            // Types 1 and 2 restrict the card number to ASCII letters, digits and
                            // the characters - + *.
                            etCardNum.setKeyListener(DigitsKeyListener.getInstance("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-+*"));
                            // The field is cleared because the meaning of the number and its
                            // allowed characters change with the type.
                            etCardNum.setText("");
                            break;
                        case 2:
                            llBankInfo.setVisibility(View.VISIBLE);
                            tvCardNumTip.setText(R.string.info_bank_account);
                            etCardNum.setHint(R.string.info_input_bank_account);
                            etCardNum.setInputType(InputType.TYPE_CLASS_TEXT);
                            etCardNum.setKeyListener(DigitsKeyListener.getInstance("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-+*"));
                            etCardNum.setText("");
                            break;
                        case 3:
                            // 此类型不需要银行信息
                            llBankInfo.setVisibility(View.GONE);
                            tvCardNumTip.setText(R.string.info_card_num);
                            etCardNum.setHint(R.string.info_input_card_num);
                            // Case 3 installs no DigitsKeyListener of its own, only the text input
                            // type.
                            etCardNum.setInputType(InputType.TYPE_CLASS_TEXT);
                            etCardNum.setText("");
                            break;
                        default:
                            break;
                    }
                }
                // The dialog closes in both cases, whether or not the selection changed.
                dialog.dismiss();
            }
        });
        tvTitle.setText(R.string.info_select_card_type);
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);  // 禁止编辑文本
        numberPicker.setWrapSelectorWheel(false);       // 禁止循环滚动
        numberPicker.setDisplayedValues(content);
        numberPicker.setMinValue(0);
        // Values 0 through length - 1 match the displayed strings one for one. For example, three
        // entries give values 0, 1 and 2, which map to cardType 1, 2 and 3.
        numberPicker.setMaxValue(content.length - 1);
        // cardType 为选择项序号加一
        numberPicker.setValue(cardType > 0 ? cardType - 1 : 0);
        // The result is kept in dialog so that the two button handlers can dismiss it.
        dialog = AlertDialogHelper.showCustomViewDialog(this, contentView, false);
    }
}
