/*
 * Shows one travel order and lets an unpaid order be paid or cancelled. onResume reloads the
 * detail each time, and showOrderDetail stores the model in orderDetail and derives the amounts
 * due, which the pay path reuses later. Paying runs a chain of callbacks: available balances, then
 * the pay-way dialog, then PayWayResultHelper, then payOrder. When a third-party remainder is due,
 * a status check follows and starts Alipay or WeChat Pay, whose result ends in handlePayResult.
 * Cancel, error and success paths all reload the detail so the screen shows the server's current
 * state.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.HomeActivity;
import cn.com.zenvifen.ahc.activity.PersonalActivity.SetPayPswActivity;
import cn.com.zenvifen.ahc.adapter.TravelSpecInfoAdapter;
import cn.com.zenvifen.ahc.helper.PayWayResultHelper;
import cn.com.zenvifen.ahc.helper.SelectPayWayDialogHelper;
import cn.com.zenvifen.ahc.listener.TravelOrderDetailPresenterListener;
import cn.com.zenvifen.ahc.presenter.TravelOrderDetailPresenter;
import cn.com.zenvifen.ahc.sdk.alipay.AliPayment;
import cn.com.zenvifen.ahc.sdk.wechat.WXPayment;
import cn.com.zenvifen.ahc.service.WXPayBroadcastReceiver;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc_general_ui.util.IdCardUtil;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.CancelTravelOrderResModel;
import cn.com.zenvifen.ahc_repository.model.CheckTravelOrderStatusForPaymentResModel;
import cn.com.zenvifen.ahc_repository.model.GetAvailableBalanceListResModel;
import cn.com.zenvifen.ahc_repository.model.PayTravelOrderResModel;
import cn.com.zenvifen.ahc_repository.model.TravelOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.TravelOrderGuestModel;
import cn.com.zenvifen.ahc_repository.model.TravelSpecInfoModel;
import cn.com.zenvifen.common.DTLog;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 旅游订单详情，待付款的订单可在此支付或取消
 */
public class TravelOrderDetailActivity extends BaseActivity implements TravelOrderDetailPresenterListener, AliPayment.AliPayCallbackListener {

    @BindView(R.id.tv_order_status_title)
    TextView tvOrderStatusTitle;
    @BindView(R.id.tv_order_status_content)
    TextView tvOrderStatusContent;
    @BindView(R.id.tv_travel_line_name)
    TextView tvTravelLineName;
    @BindView(R.id.tv_departure_date)
    TextView tvDepartureDate;
    @BindView(R.id.tv_total_day)
    TextView tvTotalDay;
    @BindView(R.id.rv_travel_spec_info)
    RecyclerView rvTravelSpecInfo;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tr_coupon_price)
    TableRow trCouponPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tr_total_price)
    TableRow trTotalPrice;
    @BindView(R.id.tv_deposit_price)
    TextView tvDepositPrice;
    @BindView(R.id.tr_deposit_price)
    TableRow trDepositPrice;
    @BindView(R.id.tv_has_paid_money)
    TextView tvHasPaidPrice;
    @BindView(R.id.tr_has_paid_money)
    TableRow trHasPaidPrice;
    @BindView(R.id.tv_need_pay_price)
    TextView tvNeedPayPrice;
    @BindView(R.id.tr_need_pay_price)
    TableRow trNeedPayPrice;
    @BindView(R.id.tv_contacts_name)
    TextView tvContactsName;
    @BindView(R.id.tv_contacts_certificate_type)
    TextView tvContactsCertificateType;
    @BindView(R.id.tv_contacts_certificate_number)
    TextView tvContactsCertificateNumber;
    @BindView(R.id.tv_contacts_telephone)
    TextView tvContactsTelephone;
    @BindView(R.id.tv_guest_name)
    TextView tvGuestName;
    @BindView(R.id.tv_guest_certificate_type)
    TextView tvGuestCertificateType;
    @BindView(R.id.tv_guest_certificate_number)
    TextView tvGuestCertificateNumber;
    @BindView(R.id.tv_guest_telephone)
    TextView tvGuestTelephone;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_pay_time)
    TextView tvOrderPayTime;
    @BindView(R.id.tv_order_comfirm_time)
    TextView tvOrderComfirmTime;
    @BindView(R.id.tv_order_cancel_time)
    TextView tvOrderCancelTime;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.ll_operation_un_pay)
    LinearLayout llOperationUnPay;
    @BindView(R.id.tr_pay_time)
    TableRow trPayTime;
    @BindView(R.id.tr_comfirm_time)
    TableRow trComfirmTime;
    @BindView(R.id.tr_cancel_time)
    TableRow trCancelTime;
    @BindView(R.id.tv_more_guest)
    TextView tvMoreGuest;

    private TravelOrderDetailPresenter presenter;
    //订单id
    private int travelOrderId;
    //返回时是否回到首页
    private boolean backToHome;
    //订单详情
    private TravelOrderDetailResModel orderDetail;
    //订单规格
    private List<TravelSpecInfoModel> specInfos;
    /**
     * Displays specInfos, which showOrderDetail clears and refills in place.
     */
    private TravelSpecInfoAdapter specInfoAdapter;
    //应付第一币种金额
    private double needPayType1Price;
    //应付第二币种金额
    private double needPayType2Price;
    /**
     * Built in initPresenter with the listener that turns a chosen pay way into payOrder or a
     * status check. Its pay status later chooses between Alipay, WeChat and the balance success
     * text.
     */
    private PayWayResultHelper payWayResultHelper;
    /**
     * Created on the first balance result and reused on later pay taps.
     */
    private SelectPayWayDialogHelper selectPayWayDialogHelper;
    /**
     * Registered by the first WeChat payment only and unregistered in onDestroy. While it is null
     * there is nothing to unregister.
     */
    private WXPayBroadcastReceiver wxPayReceiver;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // A missing extra gives order id 0, and backToHome defaults to false.
        travelOrderId = getIntent().getIntExtra("travel_order_id", 0);
        backToHome = getIntent().getBooleanExtra("isBackHome", false);
        specInfos = new ArrayList<>();
        presenter = new TravelOrderDetailPresenter(this, Injection.provideTravelRepository(this),
                Injection.provideCommonRepository(this), Injection.provideUserRepository(this));
        // Set up here so the helper exists before any pay-way choice or payment result reaches it.
        initPayWayResultHelper();
    }

    /**
     * 初始化并绑定支付方式处理对象
     */
    private void initPayWayResultHelper() {
        payWayResultHelper = new PayWayResultHelper(this);
        payWayResultHelper.setTravelListener(new PayWayResultHelper.TravelPayOrderResultListener() {

            @Override
            public void onTravelResult(int accountId, double needPayType1, double needPayType2, String password) {
                // Reads orderDetail.trade_number when the callback runs. This path is reached only
                // after the pay button has found a loaded detail.
                presenter.payOrder(travelOrderId, orderDetail.trade_number, accountId, needPayType1, needPayType2, password);
            }

            @Override
            public void onCancelled() {
            }

            // Does not pay directly. It asks the server for the order status, and
            // showPaymentStatusCheck then uses the helper's pay status to pick Alipay or WeChat
            // Pay.
            @Override
            public void onComplete(int accountId, double needPayType1) {
                //检查订单状态后决定是否进行第三方支付
                presenter.checkTravelOrderStatus(travelOrderId);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_travel_order_detail);
        ButterKnife.bind(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTravelSpecInfo.setLayoutManager(layoutManager);
        specInfoAdapter = new TravelSpecInfoAdapter(this, specInfos);
        rvTravelSpecInfo.setAdapter(specInfoAdapter);
        rvTravelSpecInfo.setNestedScrollingEnabled(false);
    }

    /**
     * 每次回到页面都重新加载，支付（包括从微信返回）或取消后显示最新状态
     */
    @Override
    protected void onResume() {
        super.onResume();
        // This is also the first load, because no other method in this class requests the detail.
        presenter.loadOrderDetail(travelOrderId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
        // Only a WeChat payment registers the receiver, and unregistering a receiver that was
        // never registered would throw.
        if (wxPayReceiver != null) {
            unregisterReceiver(wxPayReceiver);
        }
    }

    @Override
    public void onBackPressed() {
        // When opened with isBackHome, back goes to HomeActivity. FLAG_ACTIVITY_CLEAR_TOP removes
        // the activities above an existing HomeActivity, so back does not return into the order
        // flow.
        if (backToHome) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.btn_cancel, R.id.btn_pay, R.id.tv_more_guest, R.id.ibtn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_back:
                // The toolbar back button takes the same path as the system back key, including
                // the redirect home.
                onBackPressed();
                break;
            case R.id.btn_cancel:
                new AlertDialog.Builder(this)
                        .setTitle(R.string.ahc_app_name)
                        .setMessage(R.string.info_is_sure_cancel_order)
                        .setPositiveButton(R.string.info_sure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Runs only after the user confirms. The dialog is not cancelable,
                                // so it closes only through one of its buttons.
                                presenter.checkAndCancelOrder(travelOrderId);
                            }
                        })
                        .setNegativeButton(R.string.info_cancel, null)
                        .setCancelable(false)
                        .show();
                break;
            case R.id.btn_pay:
                // Both checks must pass: a loaded detail for the dates and amounts, and a stored
                // payment password. Without the password, checkPayPassword has already shown the
                // setup prompt.
                if (orderDetail != null && checkPayPassword()) {
                    // Balances are requested for the trip's span, from departure_date to the date
                    // returned by getEndDate.
                    presenter.loadAvailableBalances(orderDetail.departure_date, getEndDate());
                }
                break;
            case R.id.tv_more_guest:
                if (orderDetail != null) {
                    Intent intent = new Intent(this, TravelOrderGuestListActivity.class);
                    // Passes the whole guest list, while this screen shows only the first guest.
                    intent.putParcelableArrayListExtra("guest_list", orderDetail.guest_list);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 旅游团结束日期：出发日期加行程天数
     */
    private String getEndDate() {
        // Parsing and formatting share the yyyy-MM-dd pattern, so the result has the same form as
        // departure_date.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(dateFormat.parse(orderDetail.departure_date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.add carries across month ends. For example, departing on the 28th of a 30-day
        // month with total_day 5 gives the 3rd of the next month.
        calendar.add(Calendar.DATE, orderDetail.total_day);
        return dateFormat.format(calendar.getTime());
    }

    private boolean checkPayPassword() {
        // Returns true at once when a payment password is stored locally. Otherwise it shows the
        // setup prompt and returns false, so callers stop before paying.
        if (LocalData.getInstance(this).hasPaymentPassword()) return true;

        (new AlertDialog.Builder(this)).setTitle(R.string.ahc_app_name)
                .setMessage(R.string.msg_go_setting_pay_psw)
                .setPositiveButton(R.string.info_go_setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        SetPayPswActivity.start(TravelOrderDetailActivity.this, false, false);
                    }
                })
                .setNegativeButton(R.string.info_cancel, null)
                .setCancelable(false)
                .show();

        return false;
    }

    @Override
    public void showOrderDetail(TravelOrderDetailResModel model) {
        // A null model is ignored, and the previous detail stays both on screen and in
        // orderDetail.
        if (model == null) {
            return;
        }
        // Kept for the pay and more-guest paths, which read it after this call.
        orderDetail = model;
        tvOrderStatusTitle.setText(model.travel_order_status_name);
        tvOrderStatusContent.setText(model.order_status_tip);
        tvTravelLineName.setText(model.travel_line_name);
        tvDepartureDate.setText(getString(R.string.format_travel_order_departure_date, model.departure_date));
        tvTotalDay.setText(getString(R.string.format_total_travel_day, model.total_day));

        specInfos.clear();
        if (model.travel_order_bind_list != null) {
            specInfos.addAll(model.travel_order_bind_list);
        }
        specInfoAdapter.notifyDataSetChanged();

        //订单金额
        tvOrderPrice.setText(PayWayUtils.formatGroupPayDiscount(model.group_pay_type, model.order_price, model.pay_space, model.order_price2, model.pay_space2));
        //优惠金额
        if (model.discount_amount > 0 || model.discount_amount2 > 0) {
            // The discount row appears when either currency's discount is positive. Like every
            // amount here, it is formatted from group_pay_type and both pay_space values, with a
            // minus sign in front.
            tvCouponPrice.setText("-" + PayWayUtils.formatGroupPayDiscount(model.group_pay_type, model.discount_amount, model.pay_space, model.discount_amount2, model.pay_space2));
            trCouponPrice.setVisibility(View.VISIBLE);
        } else {
            trCouponPrice.setVisibility(View.GONE);
        }
        //合计
        tvTotalPrice.setText(PayWayUtils.formatGroupPayDiscount(model.group_pay_type, model.total_amount, model.pay_space, model.total_amount2, model.pay_space2));
        // The total row is always shown, unlike the other amount rows.
        trTotalPrice.setVisibility(View.VISIBLE);
        //定金模式
        if (model.pay_mode == 1) {
            // pay_mode 1 shows the deposit row, and any other value hides it.
            tvDepositPrice.setText(PayWayUtils.formatGroupPayDiscount(model.group_pay_type, model.reserve_amount, model.pay_space, model.reserve_amount2, model.pay_space2));
            trDepositPrice.setVisibility(View.VISIBLE);
        } else {
            trDepositPrice.setVisibility(View.GONE);
        }
        //已付金额
        if (model.paid_price > 0 || model.paid_price2 > 0) {
            // Shown when either currency's paid amount is positive.
            tvHasPaidPrice.setText(PayWayUtils.formatGroupPayDiscount(model.group_pay_type, model.paid_price, model.pay_space, model.paid_price2, model.pay_space2));
            trHasPaidPrice.setVisibility(View.VISIBLE);
        } else {
            trHasPaidPrice.setVisibility(View.GONE);
        }
        //待付款：定金模式付定金，否则付合计金额
        if (model.travel_order_status == 1) {
            // Only status 1 sets the amounts due. For example, pay_mode 1 with reserve_amount 500
            // and total_amount 2000 gives 500, and any other pay_mode gives 2000. For other
            // statuses the fields keep their previous values and the pay operations are hidden.
            needPayType1Price = model.pay_mode == 1 ? model.reserve_amount : model.total_amount;
            needPayType2Price = model.pay_mode == 1 ? model.reserve_amount2 : model.total_amount2;
            tvNeedPayPrice.setText(PayWayUtils.formatGroupPayDiscount(model.group_pay_type, needPayType1Price, model.pay_space, needPayType2Price, model.pay_space2));
            trNeedPayPrice.setVisibility(View.VISIBLE);
            // Shows the unpaid-order operations together with the amount-due row.
            llOperationUnPay.setVisibility(View.VISIBLE);
        } else {
            trNeedPayPrice.setVisibility(View.GONE);
            llOperationUnPay.setVisibility(View.GONE);
        }

        //联系人
        tvContactsName.setText(model.real_name);
        tvContactsCertificateType.setText(model.certificate_type_name);
        tvContactsCertificateNumber.setText(IdCardUtil.maskIdCard(model.certificate));
        tvContactsTelephone.setText(model.telephone);

        //出行人，显示第一位，多位时可查看全部
        if (model.guest_list != null && model.guest_list.size() > 0) {
            // Only the first guest is shown inline. With no guests, the guest fields keep whatever
            // they showed before.
            TravelOrderGuestModel guest = model.guest_list.get(0);
            tvGuestName.setText(guest.guest_name);
            tvGuestCertificateType.setText(guest.certificate_type_name);
            tvGuestCertificateNumber.setText(IdCardUtil.maskIdCard(guest.certificate));
            tvGuestTelephone.setText(guest.guest_telephone);
        }
        if (model.guest_list != null && model.guest_list.size() > 1) {
            // Shows the total count, so three guests format the string with 3. Tapping it opens
            // the full list.
            tvMoreGuest.setText(getString(R.string.format_travel_more_guest, model.guest_list.size()));
            tvMoreGuest.setVisibility(View.VISIBLE);
        } else {
            tvMoreGuest.setVisibility(View.GONE);
        }

        tvOrderNo.setText(model.order_no);
        tvOrderTime.setText(model.create_time);
        tvOrderPayTime.setText(model.paid_time);
        // Each time row is hidden when its time is null or empty, so only the stages the order has
        // reached appear.
        trPayTime.setVisibility(TextUtils.isEmpty(model.paid_time) ? View.GONE : View.VISIBLE);
        tvOrderComfirmTime.setText(model.confirm_time);
        trComfirmTime.setVisibility(TextUtils.isEmpty(model.confirm_time) ? View.GONE : View.VISIBLE);
        tvOrderCancelTime.setText(model.cancel_time);
        trCancelTime.setVisibility(TextUtils.isEmpty(model.cancel_time) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showDetailError(int statusCode, String errorMessage) {
        // Load errors show a toast only when a message is present, and the screen keeps its last
        // content.
        if (!TextUtils.isEmpty(errorMessage)) {
            DTLog.showToast(this, errorMessage);
        }
    }

    @Override
    public void showAvailableBalances(GetAvailableBalanceListResModel res) {
        if (selectPayWayDialogHelper == null) {
            selectPayWayDialogHelper = new SelectPayWayDialogHelper(this, true);
        }
        // The amounts due come from the last showOrderDetail, so the dialog offers exactly what
        // the need-to-pay row showed.
        selectPayWayDialogHelper.setPayData(orderDetail.group_pay_type, needPayType1Price, orderDetail.pay_space, needPayType2Price, orderDetail.pay_space2, res.account_type_list);
        selectPayWayDialogHelper.setListener(new SelectPayWayDialogHelper.ChoosePayTypeListener() {

            @Override
            public void onPayWaySelected(int accountId, List<Integer> selectedAccountTypeIds, double needPayType1, double needPayType2, double discountPrice, int couponId) {
                // Stays 0 when neither id 6 nor id 5 is selected. If both are selected, 6 wins
                // because it is checked first.
                int accountType = 0;
                //与提交订单页相同：6 对应 4，5 对应 1
                if (selectedAccountTypeIds.contains(6)) {
                    accountType = 4;
                } else if (selectedAccountTypeIds.contains(5)) {
                    accountType = 1;
                }
                // Hands the choice to the helper, whose listener set in initPayWayResultHelper
                // calls back into the presenter.
                payWayResultHelper.handlePayResult(accountId, accountType, needPayType1, needPayType2, discountPrice, couponId);
            }

            @Override
            public void onCancel() {
            }
        });
        selectPayWayDialogHelper.showDialog();
    }

    @Override
    public void showPayTravelResult(PayTravelOrderResModel payTravelOrderResModel, String error) {
        // businesscode 1 is success. When notifyPayResult returns true the helper takes over the
        // result; when it returns false, success is shown here.
        if (payTravelOrderResModel.businesscode == 1) {
            if (!payWayResultHelper.notifyPayResult()) {
                handlePayResult(true);
            }
        } else if (payTravelOrderResModel.businesscode == -1) {
            // -1 shows the wrong-password tip and reopens the password dialog, so the user can
            // retry without choosing the pay way again.
            DTLog.showTip(this, getString(R.string.msg_pay_psw_error));
            payWayResultHelper.showPasswordDialog();
        } else if (payTravelOrderResModel.businesscode == -2) {
            // -2 reruns checkPayPassword, which prompts for setup only if no payment password is
            // stored locally and otherwise does nothing visible.
            checkPayPassword();
        } else {
            // Any other code goes through showPaymentError, which also reloads the detail.
            showPaymentError(payTravelOrderResModel.businesscode, error);
        }
    }

    @Override
    public void showPaymentError(int statusCode, String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) {
            DTLog.showMessage(this, errorMessage);
        }
        // Reloads even when there is no message, so the status and amounts reflect what the server
        // recorded.
        presenter.loadOrderDetail(travelOrderId);
    }

    @Override
    public void showPaymentStatusCheck(CheckTravelOrderStatusForPaymentResModel model, String error) {
        // Only businesscode 1 continues. A pay status other than 2 or 1 is treated as a failed
        // payment.
        if (model.businesscode == 1) {
            //支付状态2继续支付宝支付，1继续微信支付
            if (payWayResultHelper.getPayStatus() == 2) {
                startAliPay(payWayResultHelper.getPaidAmount());
            } else if (payWayResultHelper.getPayStatus() == 1) {
                startWxPay(payWayResultHelper.getPaidAmount());
            } else {
                handlePayResult(false);
            }
        } else {
            showPaymentError(model.businesscode, error);
        }
    }

    @Override
    public void showCancelResult(CancelTravelOrderResModel cancelResult) {
        // The result body is not read. Every success shows the same message and reloads.
        DTLog.showMessage(this, getString(R.string.info_travel_order_cancelled));
        presenter.loadOrderDetail(travelOrderId);
    }

    @Override
    public void showCancelError(int statusCode, String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) {
            DTLog.showMessage(this, errorMessage);
        }
        // Reloads after a failed cancel as well, so the screen shows the order's current state.
        presenter.loadOrderDetail(travelOrderId);
    }

    @Override
    public void onPayResult(boolean success) {
        // The Alipay callback and the WeChat receiver both end here.
        handlePayResult(success);
    }

    @Override
    public void onFinished() {

    }

    /**
     * The amount is sent as its Double.toString text, for example 128.5 becomes "128.5".
     */
    private void startAliPay(double needPayType1) {
        AliPayment aliPayment = new AliPayment(this, this);
        aliPayment.pay(orderDetail.trade_number, getString(R.string.ahc_app_name), getString(R.string.ahc_app_name),
                needPayType1 + "", URLEncoder.encode(""), "http://api.service.example/thirdparty/callback/payTravelOrderByAlipay");
    }

    private void startWxPay(double needPayType1) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXPayment wxPayment = new WXPayment(api, this, orderDetail.trade_number,
                getString(R.string.ahc_app_name), needPayType1, "", "http://api.service.example/thirdparty/callback/payTravelOrderByWeixin");
        //从微信返回时 onResume 重新加载订单
        if (wxPayReceiver == null) {
            // Registered once per activity and reused for later WeChat payments. Its result goes
            // to onPayResult.
            wxPayReceiver = WXPayBroadcastReceiver.register(this, new WXPayBroadcastReceiver.Listener() {
                @Override
                public void onResult(boolean isSuccess) {
                    onPayResult(isSuccess);
                }
            });
        }
        // Started only after the receiver exists, so a result broadcast on return from WeChat has
        // a listener.
        wxPayment.startPay();
    }

    private void handlePayResult(boolean success) {
        if (success) {
            String tips;
            // Pay status 1 gives the WeChat success text, 2 the Alipay text, and any other value
            // the generic success text.
            switch (payWayResultHelper.getPayStatus()) {
                case 1:
                    tips = getString(R.string.msg_wechart_pay_success);
                    break;
                case 2:
                    tips = getString(R.string.msg_alipay_pay_success);
                    break;
                default:
                    tips = getString(R.string.info_pay_success);
                    break;
            }
            DTLog.showMessage(this, tips);
            presenter.loadOrderDetail(travelOrderId);
        } else {
            // Insufficient balance shows a dialog that reloads only when confirmed. Other failures
            // show the generic failure message and reload at once through showPaymentError.
            if (payWayResultHelper.isBalanceInsufficient()) {
                (new AlertDialog.Builder(this)).setTitle(R.string.ahc_app_name)
                        .setMessage(R.string.msg_goods_combined_pay_fail)
                        .setPositiveButton(R.string.info_sure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                presenter.loadOrderDetail(travelOrderId);
                            }
                        })
                        .setCancelable(false)
                        .show();
            } else {
                // The status code 0 is not used by showPaymentError, which reads only the message.
                showPaymentError(0, getString(R.string.msg_pay_fail));
            }
        }
    }
}
