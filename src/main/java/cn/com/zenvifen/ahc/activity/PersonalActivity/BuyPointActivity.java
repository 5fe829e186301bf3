/*
 * Lets the user buy points either by picking a package from a three-column grid or by typing an
 * amount of at least 100, and then pay from account balance, Alipay or WeChat. The presenter
 * reports back through the listener callbacks below: config text, the package list with its unit
 * price, and the wallet balance. The adapter's selected position and the input box are kept
 * mutually exclusive, and the buy button shows the price of whichever one is active. A buy click
 * fixes selectedPackage, purchasePoints and payMoney and checks that a payment password exists;
 * the pay-type dialog then sets payWay and either asks for the password or starts a third-party
 * payment under a fresh outTradeNo. Presenter answers, the Alipay callback, the WeChat broadcast
 * and order-status queries all end in showPayResult, which closes the screen on success.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.ConfigInfoActivity;
import cn.com.zenvifen.ahc.adapter.BuyPointPackageAdapter;
import cn.com.zenvifen.ahc.helper.CheckPayPswDialog;
import cn.com.zenvifen.ahc.helper.ChooseBuyPointPayTypeDialog;
import cn.com.zenvifen.ahc.helper.GridItemDecoration;
import cn.com.zenvifen.ahc.helper.ServiceCallDialogHelper;
import cn.com.zenvifen.ahc.listener.BuyPointPresenterListener;
import cn.com.zenvifen.ahc.presenter.BuyPointPresenter;
import cn.com.zenvifen.ahc.sdk.alipay.AliPayment;
import cn.com.zenvifen.ahc.sdk.alipay.OrderInfoUtil2_0;
import cn.com.zenvifen.ahc.sdk.wechat.WXPayment;
import cn.com.zenvifen.ahc.service.WXPayBroadcastReceiver;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.TextHelper;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.BuyPointModel;
import cn.com.zenvifen.ahc_repository.model.GetConfigInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderStatusResModel;
import cn.com.zenvifen.ahc_repository.model.GetPointPackageListResModel;
import cn.com.zenvifen.ahc_repository.model.GetWalletInfoResModel;
import cn.com.zenvifen.common.DTLog;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购买点数
 */
public class BuyPointActivity extends BaseActivity implements BuyPointPresenterListener, AliPayment.AliPayCallbackListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_point_balance)
    TextView tvPointBalance;
    /**
     * Holds the typed point amount; typing here clears any package selection, and its trimmed text
     * is parsed as a double.
     */
    @BindView(R.id.et_buy_point)
    TrimEditText etBuyPoint;
    @BindView(R.id.rv_buy_point_package)
    RecyclerView rvBuyPointPackage;
    @BindView(R.id.tv_buy_point_notes)
    TextView tvBuyPointNotes;
    @BindView(R.id.btn_buy_now)
    Button btnBuyNow;
    //数据区域
    private List<BuyPointModel> packageList;
    private BuyPointPackageAdapter packageAdapter;
    /**
     * Price of one point, used only for typed amounts; it starts at 1 and is replaced by
     * point_unit_price when packages load, so 100 points show 100.00 until then.
     */
    private double pointUnitPrice;
    /**
     * Text from the config callback, handed to the service-call dialog; it stays null until that
     * callback arrives.
     */
    private String configContent;
    /**
     * Order number created for each Alipay or WeChat attempt; it is saved in the instance state so
     * a pending WeChat order can still be queried after the screen is recreated.
     */
    private String outTradeNo;
    /**
     * Set to 1 for balance payment, 2 for Alipay and 3 for WeChat, and 0 before any choice; it
     * picks the success message and decides whether onResume queries the order status.
     */
    private int payWay;
    private double purchasePoints;//需要购买的点数
    private double payMoney;//需要支付的金额
    /**
     * Package behind the current purchase, or null when the amount was typed; it is passed to the
     * presenter and supplies the package id in the payment attach data.
     */
    private BuyPointModel selectedPackage;

    private CheckPayPswDialog checkPayPswDialog;
    private ServiceCallDialogHelper serviceCallDialogHelper;
    private BuyPointPresenter presenter;
    /**
     * Registered on the first WeChat payment, reused for later ones and unregistered in onDestroy.
     */
    private WXPayBroadcastReceiver wxPayReceiver;

    public static void launch(Context context) {
        Intent intent = new Intent(context, BuyPointActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        pointUnitPrice = 1;
        packageList = new ArrayList<>();
        serviceCallDialogHelper = new ServiceCallDialogHelper(this);
        presenter = new BuyPointPresenter(this, Injection.provideCommonRepository(this),
                Injection.providePointRepository(this), Injection.provideUserRepository(this));
    }

    @Override protected void initListener() {
        // Starts loading; the results arrive through the listener callbacks further down.
        presenter.loadBuyPointData();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_buy_point);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setRightText(getString(R.string.info_contact_service_call));
        toolbar.setOnRightClickListener(new CenterTitleActionbar.RightClick() {
            @Override public void onRightClick() {
                // configContent may still be null if the config callback has not arrived yet.
                serviceCallDialogHelper.showCallDialogWithResource(R.string.msg_is_sure_contact_service_call, configContent);
            }
        });
        toolbar.setRightVisible(true);

        final SpannableString buyPointNotes = new SpannableString(getString(R.string.info_click_means_agree_buy_point_notes));
        // Everything from the first 《 to the end becomes a colored, clickable link; the resource
        // text must contain 《, because a start of -1 makes setSpan throw.
        int staticStart = buyPointNotes.toString().indexOf("《");
        buyPointNotes.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.theme)),
                staticStart, buyPointNotes.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        buyPointNotes.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Skipping super drops the underline and keeps the ForegroundColorSpan
                        // color instead of the default link color.
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        ConfigInfoActivity.start(BuyPointActivity.this, 26);
                    }
                },
                staticStart, buyPointNotes.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvBuyPointNotes.setText(buyPointNotes);
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        tvBuyPointNotes.setMovementMethod(LinkMovementMethod.getInstance());
        etBuyPoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the box becomes empty, the button is refreshed only if no package is
                // selected, because onItemClick clears the box after selecting a package and its
                // package price must not be overwritten. Any typed text instead deselects the
                // package and shows the typed price.
                if (etBuyPoint.getTrimLength() == 0) {
                    if (packageAdapter.getSelectedPosition() < 0) {
                        updateBuyButtonText();
                    }
                } else {
                    packageAdapter.setSelectedPosition(-1);
                    packageAdapter.notifyDataSetChanged();
                    updateBuyButtonText();
                }
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvBuyPointPackage.setLayoutManager(gridLayoutManager);
        packageAdapter = new BuyPointPackageAdapter(this, packageList, new BuyPointPackageAdapter.ItemCLickListener() {
            @Override
            public void onItemClick(int position) {
                // The selection is set before the box is cleared, so the watcher sees a selected
                // package and leaves the button to the update below.
                packageAdapter.setSelectedPosition(position);
                packageAdapter.notifyDataSetChanged();
                // Clearing only a non-empty box avoids a needless watcher call.
                if (etBuyPoint.length() != 0) {
                    etBuyPoint.setText("");
                }
                updateBuyButtonText();
            }
        });
        rvBuyPointPackage.setAdapter(packageAdapter);
        rvBuyPointPackage.setNestedScrollingEnabled(false);
        int spaceWidth = (int) getResources().getDimension(R.dimen.space_small);
        int spaceHeight = (int) getResources().getDimension(R.dimen.space_normal);
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(this)
                .setWidth(spaceWidth).setHeight(spaceHeight).build();
        rvBuyPointPackage.addItemDecoration(gridItemDecoration);
        // Brings back outTradeNo and payWay so onResume can keep checking a WeChat order.
        restoreState(savedInstanceState);
    }

    /**
     * Shows the price on the button: the selected package's pay_money first; otherwise the typed
     * amount times pointUnitPrice, rounded half-up to two decimals; otherwise the plain label. For
     * example, 3 points at 0.335 gives 1.005, which is shown as 1.01; zero or negative input shows
     * the plain label.
     */
    private void updateBuyButtonText() {
        int position = packageAdapter.getSelectedPosition();
        // The bounds check also covers a selection left over after the package list shrinks.
        if (position >= 0 && position < packageList.size()) { //有选择套餐
            BuyPointModel buyPointModel = packageList.get(position);
            btnBuyNow.setText(getString(R.string.format_bug_now_rmb_money, TextHelper.formatMoney(buyPointModel.pay_money)));
        } else if (!TextUtils.isEmpty(etBuyPoint.getTrimText())) { //没有选择套餐，但是输入框有数字
            double inputPoint = Double.parseDouble(etBuyPoint.getTrimText());
            if (inputPoint <= 0) {
                btnBuyNow.setText(R.string.info_buy_now);
            } else {
                double payMoney = BigDecimal.valueOf(inputPoint).multiply(BigDecimal.valueOf(pointUnitPrice))
                        .setScale(2, RoundingMode.HALF_UP).doubleValue();
                btnBuyNow.setText(getString(R.string.format_bug_now_rmb_money, TextHelper.formatMoney(payMoney)));
            }
        } else { //没有选择套餐，并且输入框也没有输入
            btnBuyNow.setText(R.string.info_buy_now);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
        // Set only once a WeChat payment has been started.
        if (wxPayReceiver != null) {
            unregisterReceiver(wxPayReceiver);
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The helper consumes results for its own call-permission request; all other results go to
        // super.
        if (serviceCallDialogHelper != null && serviceCallDialogHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)) {

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * WeChat's answer comes by broadcast while the screen pays; on every return with a pending
     * WeChat order the order status is also asked from the server.
     */
    @Override protected void onResume() {
        super.onResume();
        // Balance and Alipay payments report through callbacks, so only a WeChat order with a
        // known number is queried here.
        if (payWay == 3 && !TextUtils.isEmpty(outTradeNo)) {
            presenter.loadOrderStatus(outTradeNo);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in restoreState.
        outState.putString("out_trade_no", outTradeNo);
        outState.putInt("payWay", payWay);
    }

    @OnClick({R.id.btn_buy_now, R.id.tv_check_point_bug_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_buy_now:
                int position = packageAdapter.getSelectedPosition();
                // A selected package is checked first, and its price and point count are taken as
                // given.
                if (position >= 0 && position < packageList.size()) {
                    selectedPackage = packageList.get(position);
                    payMoney = selectedPackage.pay_money;
                    purchasePoints = selectedPackage.package_content;
                    choosePayType();
                } else if (!TextUtils.isEmpty(etBuyPoint.getTrimText())) {
                    selectedPackage = null;
                    purchasePoints = Double.parseDouble(etBuyPoint.getTrimText());
                    // Typed amounts below 100 are refused: 99 shows a message, while 100 at a unit
                    // price of 0.5 pays 50.00.
                    if (purchasePoints < 100) {
                        DTLog.showMessage(this, getString(R.string.msg_input_greater_100_points));
                    } else {
                        payMoney = BigDecimal.valueOf(purchasePoints).multiply(BigDecimal.valueOf(pointUnitPrice))
                                .setScale(2, RoundingMode.HALF_UP).doubleValue();
                        choosePayType();
                    }
                } else {
                    DTLog.showMessage(this, getString(R.string.msg_select_or_input_buy_point));
                }
                break;

            case R.id.tv_check_point_bug_history:
                BuyPointHistoryActivity.launch(this);
                break;
        }
    }

    private void choosePayType() {
        // When no payment password is stored, only the setup prompt appears and no payment starts.
        if (ensurePayPswSet()) {
            ChooseBuyPointPayTypeDialog dialog = new ChooseBuyPointPayTypeDialog(this, payMoney);
            dialog.setListener(new ChooseBuyPointPayTypeDialog.ChoosePayTypeListener() {
                @Override
                public void onPayTypeChosen(int payType, double payMoney) {
                    // The payMoney used inside this method is the dialog's argument, which shadows
                    // the field.
                    if (payType == ChooseBuyPointPayTypeDialog.PAY_TYPE_ACCOUNT_BALANCE) { //点数支付
                        payWay = 1;
                        showPayPswDialog();
                    } else {
                        // Each third-party attempt gets a new order number, so a retry becomes a
                        // new order.
                        outTradeNo = OrderInfoUtil2_0.getOutTradeNo();
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("user_id", LocalData.getInstance(BuyPointActivity.this).getUserId());
                            jsonObject.put("purchase_points", purchasePoints);
                            // 0 stands for a typed amount with no package.
                            jsonObject.put("point_purchase_package_id", selectedPackage == null ? 0 :
                                    selectedPackage.point_purchase_package_id);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String attach = jsonObject.toString();
                        if (payType == ChooseBuyPointPayTypeDialog.PAY_TYPE_ALIPAY) { //支付宝支付
                            payWay = 2;
                            payByAlipay(payMoney, attach);
                        } else if (payType == ChooseBuyPointPayTypeDialog.PAY_TYPE_WECHAT) { //微信支付
                            payWay = 3;
                            payByWechat(payMoney, attach);
                        }
                    }
                }

                @Override
                public void onClose() {
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onPayResult(boolean succeed) {
        showPayResult(succeed);
    }

    /**
     * 获取订单支付状态完成
     */
    @Override public void onOrderStatusLoaded(GetOrderStatusResModel resModel) {
        // Status 1 counts as paid; any other value shows the failure message.
        showPayResult(resModel.order_status == 1);
    }

    @Override public void onFinished() {
    }

    @Override public void onDataLoadFailed(int type, String msg) {
        // Code 1 is handled as a successful balance purchase, -1 shows the password error and
        // reopens the password dialog, and -2 rechecks for a stored password and prompts setup if
        // there is none; other codes do nothing.
        if (type == 1) { //点数支付成功
            showPayResult(true);
        } else if (type == -1){
            DTLog.showErrorMessage(this, getString(R.string.msg_pay_psw_error));
            showPayPswDialog();
        } else if (type == -2) {
            ensurePayPswSet();
        }
    }

    /**
     * On success the message depends on payWay and the screen closes; on failure only a message is
     * shown, and the selection and input are kept.
     */
    private void showPayResult(boolean succeed) {
        if (succeed) {
            if (payWay == 2) {
                DTLog.showMessage(this, getString(R.string.msg_alipay_pay_success));
            } else if (payWay == 3) {
                DTLog.showMessage(this, getString(R.string.msg_wechart_pay_success));
            } else {
                DTLog.showMessage(this, getString(R.string.info_pay_success));
            }
            closeActivity();
        } else {
            DTLog.showMessage(this, getString(R.string.msg_pay_fail));
        }
    }

    /**
     * Returns whether a payment password is recorded locally; if not, it shows a non-cancelable
     * prompt that offers SetPayPswActivity and returns false, so the purchase stops.
     */
    private boolean ensurePayPswSet() {
        if (LocalData.getInstance(this).hasPaymentPassword()) {
            return true;
        } else {
            new AlertDialog.Builder(this).setTitle(R.string.ahc_app_name).setMessage(R.string.msg_go_setting_pay_psw)
                    .setPositiveButton(R.string.info_go_setting, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SetPayPswActivity.start(BuyPointActivity.this, false, false);
                        }
                    }).setNegativeButton(R.string.info_cancel, null).setCancelable(false).show();
            return false;
        }
    }

    private void closeActivity() {
        finish();
    }

    private void restoreState(Bundle savedInstanceState) {
        // Runs only on recreation; missing keys give null and 0.
        if (savedInstanceState != null) {
            outTradeNo = savedInstanceState.getString("out_trade_no");
            payWay = savedInstanceState.getInt("payWay");
        }
    }

    /**
     * Builds the WeChat order from the outTradeNo that choosePayType has just set and starts it;
     * the result comes as a broadcast passed to onPayResult.
     */
    private void payByWechat(double payMoney, String attach) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXPayment wxPayment = new WXPayment(wxapi, this, outTradeNo,
                getString(R.string.ahc_app_name), payMoney, attach,
                "http://api.example/thirdparty/callback/payPointWeixin");
        // The receiver is registered once and then serves every later WeChat attempt on this
        // screen.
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

    private void payByAlipay(double payMoney, String attach) {
        // The activity is the Alipay listener, so the result comes back through onPayResult; the
        // amount is sent as Double's string form, so 50 becomes "50.0", and attach is URL-encoded.
        AliPayment aliPayment = new AliPayment(this, this);
        aliPayment.pay(outTradeNo, getString(R.string.ahc_app_name),
                getString(R.string.ahc_app_name),
                payMoney + "", URLEncoder.encode(attach),
                "http://api.example/thirdparty/callback/payPointAlipay");
    }

    @Override public void onPurchaseFailed(int code, String msg) {
        // msg is shown only when it is not empty.
        if (!TextUtils.isEmpty(msg)) {
            DTLog.showMessage(this, msg);
        }
    }

    /**
     * 加载配置数据完成
     */
    @Override public void onConfigInfoLoaded(GetConfigInfoResModel configInfoResModel) {
        if (configInfoResModel != null) {
            this.configContent = configInfoResModel.config_content;
        }
    }

    /**
     * 套餐加载完成
     */
    @Override public void onPointPackagesLoaded(GetPointPackageListResModel resModel) {
        // Replaces the list contents in place and takes the new unit price, which later typed
        // amounts are priced with; a null or empty list leaves the grid empty.
        packageList.clear();
        pointUnitPrice = resModel.point_unit_price;
        if (resModel.point_package_list != null && resModel.point_package_list.size() > 0) {
            packageList.addAll(resModel.point_package_list);
        }
        packageAdapter.notifyDataSetChanged();
    }

    /**
     * 钱包数据加载完成
     */
    @Override public void onWalletInfoLoaded(GetWalletInfoResModel resModel) {
        // Shows recharge_xf_point through a format string.
        tvPointBalance.setText(getString(R.string.format_2f_point, resModel.recharge_xf_point));
    }

    private void showPayPswDialog() {
        // A new dialog is built each time, and the entered password goes straight to doPay.
        checkPayPswDialog = new CheckPayPswDialog(this);
        checkPayPswDialog.setListener(new CheckPayPswDialog.CheckPayPswListener() {
            @Override
            public void onPswInputFinish(String psw) {
                doPay(psw);
            }

            @Override
            public void onClose() {
            }
        });
        checkPayPswDialog.show();
    }

    private void doPay(String psw) {
        // Sends the values fixed at the buy click; selectedPackage is null for a typed amount.
        presenter.buyPoints(selectedPackage, purchasePoints, payMoney, psw);
    }
}
