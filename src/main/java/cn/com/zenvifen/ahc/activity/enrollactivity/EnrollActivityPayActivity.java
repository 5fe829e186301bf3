/*
 * Lets a user fill in enrollment details for one activity, pick a price option and pay, then moves
 * to the enrollment order list on success. The activity id arrives in the intent. The activity
 * detail and the personal info both feed refreshPayTypes, which builds the price options once both
 * are present. Pressing apply validates the form. It then either submits at once for an option
 * with no type1 or type2 price, or checks balances and goes through the pay-way dialog and result
 * helper, which call back into submitEnrollment. After an order is accepted, a third-party payment
 * may follow; its result, or a return to the screen, reloads the detail, whose order_status
 * decides success.
 */
package cn.com.zenvifen.ahc.activity.enrollactivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.PersonalActivity.SetPayPswActivity;
import cn.com.zenvifen.ahc.adapter.SelectPayWayAdapter;
import cn.com.zenvifen.ahc.helper.PayWayResultHelper;
import cn.com.zenvifen.ahc.helper.SelectPayWayDialogHelper;
import cn.com.zenvifen.ahc.listener.EnrollActivityPayPresenterListener;
import cn.com.zenvifen.ahc.presenter.EnrollActivityPayPresenter;
import cn.com.zenvifen.ahc.sdk.alipay.AliPayment;
import cn.com.zenvifen.ahc.sdk.wechat.WXPayment;
import cn.com.zenvifen.ahc.service.WXPayBroadcastReceiver;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.CommonConstant;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.AccountAvailTypeModel;
import cn.com.zenvifen.ahc_repository.model.GetAvailableBalanceListResModel;
import cn.com.zenvifen.ahc_repository.model.GetEnrollActivityDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.ahc_repository.model.PayTypeModel;
import cn.com.zenvifen.ahc_repository.model.SubmitActivityEnrollmentOrderResModel;
import cn.com.zenvifen.common.DTLog;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class EnrollActivityPayActivity extends BaseActivity implements EnrollActivityPayPresenterListener, AliPayment.AliPayCallbackListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.sdv_activity_image)
    SimpleDraweeView sdvActivityImage;
    @BindView(R.id.tv_activity_title)
    TextView tvActivityTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.et_telephone)
    EditText etTelephone;
    @BindView(R.id.rv_select_pay_way)
    RecyclerView rvSelectPayWay;
    @BindView(R.id.btn_apply)
    Button btnApply;

    /**
     * Shared with payWayAdapter, which displays it; refreshPayTypes clears and refills it in
     * place.
     */
    private List<PayTypeModel> payTypes;
    private SelectPayWayAdapter payWayAdapter;

    private int activityId;

    private EnrollActivityPayPresenter presenter;

    private GetEnrollActivityDetailResModel enrollDetail;//活动详情

    private String cardTypeName;//证件类型

    private SelectPayWayDialogHelper payWayDialogHelper;
    private PayWayResultHelper payWayResultHelper;

    /**
     * Set only when a submit comes back with businesscode 1. Its trade_number is passed to both
     * third-party payments, and its presence tells onResume and the detail handler that a payment
     * may be pending.
     */
    private SubmitActivityEnrollmentOrderResModel enrollOrder;
    private WXPayBroadcastReceiver wxPayReceiver;

    /**
     * Matches any text with at least one digit anywhere, e.g. "Li3" matches and "Li" does not;
     * matches() needs the whole string to fit, hence the leading and trailing .*.
     */
    private static Pattern digitPattern = Pattern.compile(".*\\d+.*");

    @Override
    public void onFinished() {

    }

    /**
     * Both the detail and the card type must be known; each of their callbacks calls this, so
     * whichever arrives second builds the options. VIP card holders get the VIP price plus any
     * extra options from the detail; everyone else gets only the regular price.
     */
    private void refreshPayTypes() {
        if (!TextUtils.isEmpty(cardTypeName) && enrollDetail != null) {
            // The detail can be reloaded after payment, so clearing first keeps options from being
            // duplicated.
            payTypes.clear();

            if (CommonConstant.isVipCardType(cardTypeName)) {
                PayTypeModel vipPrice = new PayTypeModel(4, enrollDetail.vip_rmb_price, "元", 0.0, null);
                payTypes.add(vipPrice);

                if (enrollDetail.extend_payment_list != null && enrollDetail.extend_payment_list.size() > 0) {
                    payTypes.addAll(enrollDetail.extend_payment_list);
                }
            } else {
                PayTypeModel activityFee = new PayTypeModel(4, enrollDetail.rmb_price, "元", 0.0, null);
                payTypes.add(activityFee);
            }

            payWayAdapter.notifyDataSetChanged();
        }
    }

    /**
     * An enroll result becomes an order submission, and a cancel closes the pay-way dialog.
     * Completion starts a third-party payment for the cash part: pay way 2 goes to Alipay and 1 to
     * WeChat, and any other value starts nothing.
     */
    private void initPayWayResultHelper() {
        payWayResultHelper = new PayWayResultHelper(this);
        payWayResultHelper.setEnrollListener(new PayWayResultHelper.EnrollActivityPayOrderResultListener() {
            @Override
            public void onEnrollResult(int payType, int payMethod, double totalAmountToPay, double totalPoint, double cash, int pointType, String password) {
                submitEnrollment(payType, payMethod, totalAmountToPay, totalPoint, cash, password);
            }

            @Override
            public void onCancelled() {
                dismissPayWayDialog();
            }

            @Override
            public void onComplete(int payWay, double cash) {
                if (payWay == 2) {
                    payByAlipay(cash);
                } else if (payWay == 1) {
                    payByWechat(cash);
                }
            }
        });
    }

    /**
     * Returns true only when a payment password is stored locally. Otherwise it shows a dialog
     * that only its buttons can close, offering to open the password setup screen, and returns
     * false so callers stop there.
     */
    private boolean checkPayPasswordSet() {
        boolean hasPayPsw = LocalData.getInstance(this).hasPaymentPassword();
        if (hasPayPsw) {
            return true;
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.ahc_app_name)
                    .setMessage(R.string.msg_go_setting_pay_psw)
                    .setPositiveButton((R.string.info_go_setting), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SetPayPswActivity.start(EnrollActivityPayActivity.this, false, false);
                        }
                    })
                    .setNegativeButton(R.string.info_cancel, null)
                    .setCancelable(false)
                    .show();
            return false;
        }
    }

    private void onEnrollSuccess() {
        DTLog.showToast(this, getString(R.string.apply_enroll_acitivty_success));

        // isBackHome is set to true, and finish() takes the pay form off the back stack, so going
        // back does not return to a form that has already been paid.
        Intent intent = new Intent(this, EnrollOrderListActivity.class);
        intent.putExtra("isBackHome", true);
        startActivity(intent);
        finish();
    }

    private void dismissPayWayDialog() {
        if (payWayDialogHelper != null) {
            payWayDialogHelper.dismissDialog();
        }
    }

    /**
     * Needs payWayDialogHelper to exist; onBalanceChecked creates it before calling this. The
     * chosen methods are reduced to one: 2 wins over 3, and 0 means neither was chosen. For
     * example, [3, 2] gives 2 and [1] gives 0.
     */
    private void showPayWayDialog() {
        payWayDialogHelper.setListener(new SelectPayWayDialogHelper.ChoosePayTypeListener() {
            @Override
            public void onPayWaySelected(int payType, List<Integer> payMethods, double pointTobePaid, double points, double cash, int pointType) {
                int payMethod = 0;
                if (payMethods.contains(2)) {
                    payMethod = 2;
                } else if (payMethods.contains(3)) {
                    payMethod = 3;
                }

                payWayResultHelper.handlePayResult(payType, payMethod, pointTobePaid, points, cash, pointType);
            }

            @Override
            public void onCancel() {

            }
        });

        payWayDialogHelper.showDialog();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();

        presenter = new EnrollActivityPayPresenter(this, Injection.provideEnrollRepository(this), Injection.provideUserRepository(this));

        // A missing extra yields id 0.
        activityId = getIntent().getIntExtra("Activity_id", 0);

        payTypes = new ArrayList<>();

        // Created here so it exists before any presenter or payment callback can use it.
        initPayWayResultHelper();
    }

    @Override
    protected void initListener() {
        presenter.loadPayPageData(activityId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is registered only on the first WeChat payment, so it can be null here.
        if (wxPayReceiver != null) {
            unregisterReceiver(wxPayReceiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Only after an order with a trade number exists, and while the helper reports status 1,
        // does returning to the screen reload the detail, whose order_status then shows whether
        // the outside payment went through.
        if (enrollOrder != null && !TextUtils.isEmpty(enrollOrder.trade_number)) {
            if (payWayResultHelper != null && payWayResultHelper.getPayStatus() == 1) {
                presenter.loadEnrollDetail(activityId);
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_enroll_activity_pay);
        ButterKnife.bind(this);
        initActionBar(toolbar);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelectPayWay.setLayoutManager(linearLayoutManager);

        payWayAdapter = new SelectPayWayAdapter(this, payTypes, 1);
        rvSelectPayWay.setAdapter(payWayAdapter);
    }


    @Override
    public void onPayResult(boolean success) {
        if (success) {
            //刷新活动详情，以判断报名结果
            presenter.loadEnrollDetail(activityId);
        } else {
            // On failure the pay-way dialog is closed so the user can try again.
            DTLog.showToast(this, "支付失败");
            dismissPayWayDialog();
        }
    }

    @OnClick(R.id.btn_apply)
    public void onViewClicked(View view) {
        // Checks run in form order and stop at the first failure; empty fields report their own
        // hint text as the message.
        if (view.getId() == R.id.btn_apply) {
            if (etName.length() <= 0) {
                DTLog.showToast(this, etName.getHint().toString());
                return;
            }

            if (etAge.length() <= 0) {
                DTLog.showToast(this, etAge.getHint().toString());
                return;
            }

            // -1 means no button in the group is checked.
            if (rgSex.getCheckedRadioButtonId() == -1) {
                DTLog.showToast(this, "请选择性别");
                return;
            }

            if (etTelephone.length() <= 0) {
                DTLog.showToast(this, etTelephone.getHint().toString());
                return;
            }

            if (payWayAdapter.getSelectedPayType() == null) {
                DTLog.showToast(this, "请选择支付方式");
                return;
            }

            // The digit check runs on the untrimmed name.
            String name = etName.getText().toString();
            //姓名不能包含数字
            if (digitPattern.matcher(name).matches()) {
                DTLog.showToast(this, "姓名不能包含数字");
                return;
            }

            PayTypeModel payTypeModel = payWayAdapter.getSelectedPayType();
            // An option with a positive type1 or type2 price needs balances, so the presenter is
            // asked and onBalanceChecked continues from there. Otherwise the order is submitted
            // directly with no third-party amount and no password. For example, pay_type_id 2 is
            // sent with method 2, and any other id with method 0.
            if (payTypeModel.type1_price > 0 || payTypeModel.type2_price > 0) {
                presenter.loadAvailableBalance();
            } else {
                int payMethod = 0;
                if (payTypeModel.pay_type_id == 2) {
                    payMethod = 2;
                }
                submitEnrollment(payTypeModel.pay_type_id, payMethod, payTypeModel.type1_price, payTypeModel.type2_price, 0, null);
            }
        }
    }

    /**
     * enrollOrder must already be set, since its trade number identifies the payment. The result
     * receiver is registered once, kept until onDestroy, and passes each outcome to onPayResult.
     */
    private void payByWechat(double cash) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXPayment wxPayment = new WXPayment(wxApi, this, enrollOrder.trade_number, getString(R.string.ahc_app_name),
                cash, "", "http://api.health.example/thirdparty/callback/payEnrollOrderByWeixin");
        if (wxPayReceiver == null) {
            wxPayReceiver = WXPayBroadcastReceiver.register(this, new WXPayBroadcastReceiver.Listener() {
                @Override
                public void onResult(boolean isSuccess) {
                    onPayResult(isSuccess);
                }
            });
        }
        wxPayment.startPay();
    }

    /**
     * Stores the id under the key that initPresenter reads back.
     */
    public static void start(Context activity, int activityId) {
        Intent intent = new Intent(activity, EnrollActivityPayActivity.class);
        intent.putExtra("Activity_id", activityId);
        activity.startActivity(intent);
    }

    @Override
    public void onEnrollActivityDetailLoaded(GetEnrollActivityDetailResModel enrollActivityDetailResModel) {
        // Runs for the first load and again after each payment check.
        enrollDetail = enrollActivityDetailResModel;

        sdvActivityImage.setImageURI(enrollDetail.activity_url);
        tvActivityTitle.setText(enrollDetail.activity_name);

        refreshPayTypes();

        // order_status 2 is taken as enrolled, so the screen moves on to the order list.
        if (enrollDetail.order_status == 2) {
            onEnrollSuccess();
        }

        // An existing order, helper status 1 and an order_status other than 2 together mean the
        // outside payment did not complete.
        if (enrollOrder != null && payWayResultHelper.getPayStatus() == 1) {
            if (enrollDetail.order_status != 2) {
                DTLog.showToast(this, "支付失败");
            }
        }
    }

    /**
     * Prefills the form: sex 0 checks woman and 1 checks man, while any other value leaves the
     * group unchecked so the user must choose. The stored card type decides VIP pricing in
     * refreshPayTypes.
     */
    @Override
    public void onPersonalInfoLoaded(GetPersonalInfoResModel personalInfo) {
        if (!TextUtils.isEmpty(personalInfo.name)) {
            etName.setText(personalInfo.name);
        }
        if (personalInfo.sex == 0) {
            rbWoman.setChecked(true);
        } else if (personalInfo.sex == 1) {
            rbMan.setChecked(true);
        }
        if (!TextUtils.isEmpty(personalInfo.telephone)) {
            etTelephone.setText(personalInfo.telephone);
        }

        cardTypeName = personalInfo.cardtype_name;
        refreshPayTypes();
    }

    /**
     * Balances are always pushed to the adapter. The dialog path runs only when payImmediately is
     * true, an option is selected and the balance list is not empty. The dialog helper is created
     * once and reused, given the selected option's prices and units, and shown only if its
     * validation passes and a payment password is set.
     */
    @Override
    public void onBalanceChecked(boolean payImmediately, GetAvailableBalanceListResModel balanceListModel) {
        payWayAdapter.updateBalances(balanceListModel.account_type_list);
        payWayAdapter.notifyDataSetChanged();

        if (payImmediately) {
            PayTypeModel payTypeModel = payWayAdapter.getSelectedPayType();

            if (payTypeModel != null) {
                List<AccountAvailTypeModel> accountTypeList = balanceListModel.account_type_list;
                if (accountTypeList != null && accountTypeList.size() > 0) {
                    if (payWayDialogHelper == null) {
                        payWayDialogHelper = new SelectPayWayDialogHelper(this, true);
                    }

                    payWayDialogHelper.setPayData(payTypeModel.pay_type_id, payTypeModel.type1_price, payTypeModel.type1_unit,
                            payTypeModel.type2_price, payTypeModel.type2_unit, balanceListModel.account_type_list);

                    if (payWayDialogHelper.validatePayWay()) {
                        if (checkPayPasswordSet()) {
                            showPayWayDialog();
                        }
                    }
                }
            }
        }
    }

    /**
     * businesscode 1 means accepted: the order is kept, and enrollment finishes at once if both
     * prices are at or below zero, in which case notifyPayResult is not called, or if
     * notifyPayResult returns false. -1 shows a password error and reopens the password dialog,
     * and -2 runs the password check, which prompts for setup. Any other code does nothing here.
     */
    @Override
    public void onEnrollOrderSubmitted(double payPrice, double payPrice2, SubmitActivityEnrollmentOrderResModel responseBody) {
        if (responseBody.businesscode == 1) {
            enrollOrder = responseBody;
            if (payPrice <= 0 && payPrice2 <= 0 || !payWayResultHelper.notifyPayResult()) {
                onEnrollSuccess();
            }
        }
        else if (responseBody.businesscode == -1) {
            DTLog.showErrorToast(this, getString(R.string.msg_pay_psw_error));
            payWayResultHelper.showPasswordDialog();
        }
        else if (responseBody.businesscode == -2) {
            checkPayPasswordSet();
        }
    }

    private void submitEnrollment(int groupPayType, int pointType, double payPrice, double payPrice2, double thirdpartyPayPrice, String paymentPassword) {
        // The sex sent with the order: 1 for man and 0 otherwise.
        int sex;
        if (rbMan.isChecked()) {
            sex = 1;
        } else {
            sex = 0;
        }
        // Name and telephone are trimmed; the age text is sent as entered.
        presenter.submitEnrollmentOrder(activityId, etName.getText().toString().trim(), sex,
                etAge.getText().toString().intern(),  etTelephone.getText().toString().trim(),
                groupPayType, pointType, payPrice, payPrice2, thirdpartyPayPrice, paymentPassword);
    }

    /**
     * enrollOrder must be set. The amount is turned into text by concatenation, so 12.5 becomes
     * "12.5" and 12.0 becomes "12.0". The result returns through this activity's
     * AliPayCallbackListener methods.
     */
    private void payByAlipay(double amount) {
        AliPayment aliPayment = new AliPayment(this, this);
        aliPayment.pay(enrollOrder.trade_number, getString(R.string.ahc_app_name), getString(R.string.ahc_app_name),
                amount + "", URLEncoder.encode(""), "http://api.health.example/thirdparty/callback/payEnrollOrderByAlipay");
    }
}
