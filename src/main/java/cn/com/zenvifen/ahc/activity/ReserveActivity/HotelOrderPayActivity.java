/*
 * Runs the payment step of a hotel booking. initPresenter reads the booking from the intent extras
 * and keeps only the supported pay types. Picking a pay type sets the order totals and asks the
 * presenter for coupons; the coupon answers and the coupon screen's result both feed
 * refreshCouponInfo, which works out the amounts still to pay. The pay button reloads balances,
 * and showAvailableBalance then fills and opens the pay-way dialog, whose choice reaches
 * submitOrder through PayWayResultHelper. showSubmitOrderResult either finishes the booking, when
 * notifyPayResult returns false, or leaves the rest to the helper, whose onComplete starts Alipay
 * or WeChat; their outcome is checked by loading the order detail.
 */
package cn.com.zenvifen.ahc.activity.ReserveActivity;

import android.app.Activity;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.PersonalActivity.HotelPayAccountDetailActivity;
import cn.com.zenvifen.ahc.activity.PersonalActivity.SetPayPswActivity;
import cn.com.zenvifen.ahc.adapter.SelectPayWayAdapter;
import cn.com.zenvifen.ahc.helper.PayWayResultHelper;
import cn.com.zenvifen.ahc.helper.SelectPayWayDialogHelper;
import cn.com.zenvifen.ahc.helper.UmMobClickHelper;
import cn.com.zenvifen.ahc.listener.HotelOrderPayPresenterListener;
import cn.com.zenvifen.ahc.presenter.HotelOrderPayPresenter;
import cn.com.zenvifen.ahc.sdk.alipay.AliPayment;
import cn.com.zenvifen.ahc.sdk.wechat.WXPayment;
import cn.com.zenvifen.ahc.service.WXPayBroadcastReceiver;
import cn.com.zenvifen.ahc.util.CalUtils;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.CouponModel;
import cn.com.zenvifen.ahc_repository.model.GetAvailableBalanceListResModel;
import cn.com.zenvifen.ahc_repository.model.GetHotelAvailableCouponListResModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.PayTypeModel;
import cn.com.zenvifen.ahc_repository.model.SubmitOrderWithExtendPayTypeResModel;
import cn.com.zenvifen.common.DTLog;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Pays a booking made on the appointment screen: the user picks a pay type, may take a coupon, and
 * confirms the accounts in the pay-way dialog; the order is submitted together with the payment,
 * and a third-party share goes on to Alipay or WeChat.
 */
public class HotelOrderPayActivity extends BaseActivity implements HotelOrderPayPresenterListener, AliPayment.AliPayCallbackListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.tv_check_date)
    TextView tvCheckDate;
    @BindView(R.id.tv_room_amount)
    TextView tvRoomAmount;
    @BindView(R.id.rv_pay_way)
    RecyclerView rvPayWay;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_coupon_money)
    TextView tvCouponMoney;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.btn_pay)
    Button btnPay;

    /**
     * Created in initPresenter and disposed in onDestroy. The balance, coupon, order-detail and
     * submit requests all go through it, and their answers come back through the show methods
     * below.
     */
    private HotelOrderPayPresenter presenter;

    private String roomTypeId;
    private String checkInDate;
    private String checkOutDate;
    private int roomAmount;
    private int deliveryType;
    private String deliveryAddress;
    private String remark;
    /**
     * Null when the extra is absent; it is passed to the submit request unchanged.
     */
    private String[] passengerIds;
    private String hotelId;
    private String hotelName;
    /**
     * Count that the pay type prices are multiplied by.
     */
    private int scale;

    private List<PayTypeModel> payTypes;
    private SelectPayWayAdapter payWayAdapter;

    /**
     * Stays 0 until a pay type is picked, and the two unit strings stay null until then;
     * refreshCouponInfo and the pay-way dialog read all three.
     */
    private int payTypeId;
    private String type1Unit;
    private String type2Unit;
    /**
     * Order amounts before the coupon, and the amounts left to pay after it.
     */
    private double totalType1Price, totalType2Price;
    /**
     * Recomputed by refreshCouponInfo. The pay-way dialog is given these after-coupon amounts,
     * while submitOrder sends the before-coupon totals together with the coupon id.
     */
    private double needPayType1Price, needPayType2Price;

    private ArrayList<CouponModel> availableCouponList;
    private ArrayList<CouponModel> unavailableCouponList;
    /**
     * Only the first element is read, by refreshCouponInfo and submitOrder.
     */
    private ArrayList<CouponModel> selectedCouponList;

    /**
     * Created on the first pay click whose balances come back, and null before that, which is why
     * onCancelled checks it.
     */
    private SelectPayWayDialogHelper payWayDialogHelper;
    private PayWayResultHelper payWayResultHelper;

    /**
     * Set only when the server accepts the order (businesscode 1). The Alipay, WeChat and
     * order-detail paths read its trade number or order id, so they can only run after that.
     */
    private SubmitOrderWithExtendPayTypeResModel submittedOrder;
    /**
     * True from the start of a WeChat payment until either the broadcast result or the next
     * onResume, whichever comes first. It stops onResume from loading the order detail on ordinary
     * resumes.
     */
    private boolean waitingWxPayBack;
    /**
     * Registered at most once, on the first WeChat payment, and unregistered in onDestroy.
     */
    private WXPayBroadcastReceiver wxPayReceiver;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new HotelOrderPayPresenter(this, this);

        roomTypeId = getIntent().getStringExtra("room_type_id");
        checkInDate = getIntent().getStringExtra("check_in_date");
        checkOutDate = getIntent().getStringExtra("check_out_date");
        roomAmount = getIntent().getIntExtra("room_amount", 1);
        deliveryType = getIntent().getIntExtra("delivery_type", 0);
        deliveryAddress = getIntent().getStringExtra("delivery_address");
        remark = getIntent().getStringExtra("remark");
        passengerIds = getIntent().getStringArrayExtra("passenger_ids");
        scale = getIntent().getIntExtra("scale", 1);
        hotelId = getIntent().getStringExtra("hotel_id");
        hotelName = getIntent().getStringExtra("hotel_name");

        payTypes = new ArrayList<>();
        // getParcelableArrayListExtra gives null when the extra is missing, which leaves payTypes
        // empty and nothing to choose.
        List<PayTypeModel> payTypeList = getIntent().getParcelableArrayListExtra("pay_types");
        if (payTypeList != null) {
            // Only the pay types the pay-way dialog knows are offered.
            for (PayTypeModel payType : payTypeList) {
                if (PayWayUtils.isSupportedPayType(payType.pay_type_id)) {
                    payTypes.add(payType);
                }
            }
        }

        availableCouponList = new ArrayList<>();
        unavailableCouponList = new ArrayList<>();
        selectedCouponList = new ArrayList<>();

        // The helper's listener is set once here, and every later pay attempt reuses it.
        initPayWayResultHelper();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_hotel_order_pay);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_hotel_order_pay));

        tvHotelName.setText(hotelName);
        tvCheckDate.setText(getString(R.string.format_hotel_check_date, checkInDate, checkOutDate));
        tvRoomAmount.setText(getString(R.string.format_hotel_room_amount, roomAmount));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPayWay.setLayoutManager(linearLayoutManager);
        rvPayWay.setNestedScrollingEnabled(false);
        // The adapter shares the payTypes list filled in initPresenter and is given scale as well.
        payWayAdapter = new SelectPayWayAdapter(this, payTypes, scale);
        payWayAdapter.setListener(new SelectPayWayAdapter.SelectPayWayAdapterListener() {
            @Override
            public void onPayTypeSelected(PayTypeModel payType) {
                // A coupon belongs to one pay type, so a new pay type starts without one.
                selectedCouponList.clear();
                // calculateTotalPrice also refreshes the coupon text with the cleared selection,
                // before the new pay type's coupons arrive.
                calculateTotalPrice(payType);
            }

            @Override
            public void onAccountClicked(PayTypeModel payType) {
                // The account whose balance the row shows first: 4 card, 9 fudou, else the pay
                // type's own.
                int id = payType.pay_type_id;
                // For example, pay type 7 opens account 4, pay type 6 opens 9, and pay type 3
                // opens 3 unchanged.
                HotelPayAccountDetailActivity.start(HotelOrderPayActivity.this,
                        id == 4 || id == 7 ? 4 : id == 5 || id == 6 ? 9 : id, checkInDate, checkOutDate);
            }
        });
        rvPayWay.setAdapter(payWayAdapter);
    }

    @Override
    protected void initListener() {
        // Balances are shown beside each pay type; the pay button asks for them again.
        presenter.loadAvailableBalance(hotelId, roomTypeId, roomAmount, checkInDate, checkOutDate, false);
        // Before any pay type is picked, the coupon lists are empty and both totals are still 0,
        // so this shows the no-coupon text and zero amounts.
        refreshCouponInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from WeChat: the order tells whether it was paid.
        if (waitingWxPayBack && submittedOrder != null) {
            waitingWxPayBack = false;
            // The flag is cleared first so that a later resume does not reload. If the broadcast
            // has already reported, the flag is already false and nothing is loaded here. The
            // answer arrives in showOrderDetail.
            presenter.loadOrderDetail(submittedOrder.order_id);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
        // Only a receiver this screen has registered is unregistered, since unregisterReceiver
        // throws for one that was never registered.
        if (wxPayReceiver != null) {
            unregisterReceiver(wxPayReceiver);
        }
    }

    private void initPayWayResultHelper() {
        payWayResultHelper = new PayWayResultHelper(this);
        payWayResultHelper.setHotelListener(new PayWayResultHelper.HotelPayOrderResultListener() {
            @Override
            public void onHotelResult(int payWay, double payAmount, double rmbAmount, double thirdPartyAmount, int payChannel, String psw) {
                // The helper hands back the chosen amounts and the entered password, and these
                // become the submit request.
                submitOrder(payWay, payAmount, rmbAmount, thirdPartyAmount, payChannel, psw);
            }

            @Override
            public void onComplete(int payChannel, double thirdPartyAmount) {
                // The order is in; the third-party share is paid now: 2 Alipay, 1 WeChat.
                if (payChannel == 2) {
                    payByAlipay(thirdPartyAmount);
                } else if (payChannel == 1) {
                    payByWechat(thirdPartyAmount);
                }
            }

            @Override
            public void onCancelled() {
                // Null when the dialog was never created, so a cancel before the first pay click
                // does nothing.
                if (payWayDialogHelper != null) {
                    payWayDialogHelper.dismissDialog();
                }
            }
        });
    }

    /**
     * Order amounts of the chosen pay type for all rooms, then the coupons that fit them.
     */
    private void calculateTotalPrice(PayTypeModel payType) {
        payTypeId = payType.pay_type_id;
        type1Unit = payType.type1_unit;
        type2Unit = payType.type2_unit;
        // Both totals come from the pay type's prices and scale through CalUtils, with 2 as the
        // last argument. The coupon request below sends these totals, not the amounts left after a
        // coupon.
        totalType1Price = CalUtils.multiplyScaled(payType.type1_price, scale, 2);
        totalType2Price = CalUtils.multiplyScaled(payType.type2_price, scale, 2);
        // Runs before the coupon request, so the shown amounts switch to the new pay type at once.
        // The coupon count shown is still the one from the lists held for the previous pay type.
        refreshCouponInfo();
        presenter.loadAvailableCoupons(roomTypeId, totalType1Price, totalType2Price, payTypeId);
    }

    /**
     * The coupon's discount is taken from each amount, never below 0.
     */
    private void refreshCouponInfo() {
        if (selectedCouponList.size() == 0) {
            // The count shown is only of the coupons the server marked available; unavailable ones
            // appear only on the coupon screen.
            if (availableCouponList.size() > 0) {
                tvCoupon.setText(getString(R.string.format_avail_num, availableCouponList.size()));
            } else {
                tvCoupon.setText(R.string.info_hotel_no_avail_coupon);
            }
            tvCouponMoney.setText(PayWayUtils.formatExtraDiscount(payTypeId, 0, type1Unit, 0, type2Unit));
            needPayType1Price = totalType1Price;
            needPayType2Price = totalType2Price;
        } else {
            CouponModel coupon = selectedCouponList.get(0);
            tvCoupon.setText(PayWayUtils.formatCouponDiscount(coupon));
            tvCouponMoney.setText(PayWayUtils.formatCouponExtraDiscount(coupon));
            // Example: a total of 100 with an extra_discount_amount of 30 leaves 70; with a
            // discount of 120 the result would be -20, which is kept at 0.
            needPayType1Price = Math.max(0, CalUtils.subtract3(totalType1Price, coupon.extra_discount_amount));
            needPayType2Price = Math.max(0, CalUtils.subtract3(totalType2Price, coupon.extra_discount_amount2));
        }
        tvOrderMoney.setText(PayWayUtils.formatGroupPayDiscount(payTypeId, needPayType1Price, type1Unit, needPayType2Price, type2Unit));
    }

    @OnClick({R.id.tv_coupon, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_coupon:
                // The coupon screen opens only after a pay type is chosen and only when the server
                // returned at least one coupon, available or not; otherwise the tap does nothing.
                if (payWayAdapter.getSelectedPayType() == null) {
                    DTLog.showToast(this, getString(R.string.info_hotel_choose_pay_way));
                } else if (availableCouponList.size() > 0 || unavailableCouponList.size() > 0) {
                    ChooseCouponActivity.start(this, availableCouponList, unavailableCouponList, selectedCouponList);
                }
                break;
            case R.id.btn_pay:
                if (payWayAdapter.getSelectedPayType() == null) {
                    DTLog.showToast(this, getString(R.string.info_hotel_choose_pay_way));
                    return;
                }
                // The pay-way dialog opens once the balances are back.
                presenter.loadAvailableBalance(hotelId, roomTypeId, roomAmount, checkInDate, checkOutDate, true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1007 is the coupon choice; a result without a list means no coupon.
        if (requestCode == 1007 && resultCode == Activity.RESULT_OK) {
            // Cleared before adding, so the result replaces the previous choice instead of adding
            // to it.
            selectedCouponList.clear();
            if (data != null) {
                ArrayList<CouponModel> coupons = data.getParcelableArrayListExtra("selectCouponList");
                if (coupons != null) {
                    selectedCouponList.addAll(coupons);
                }
            }
            refreshCouponInfo();
        }
    }

    /**
     * Returns true if a payment password is stored; otherwise offers to set one and returns false.
     */
    private boolean checkPayPasswordSet() {
        // The check uses locally stored state. The server's -2 answer in showSubmitOrderResult
        // also leads back here.
        if (LocalData.getInstance(this).hasPaymentPassword()) {
            return true;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.ahc_app_name)
                .setMessage(R.string.msg_go_setting_pay_psw)
                .setPositiveButton(R.string.info_go_setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SetPayPswActivity.start(HotelOrderPayActivity.this, false, false);
                    }
                })
                .setNegativeButton(R.string.info_cancel, null)
                .setCancelable(false)
                .show();
        return false;
    }

    private void showPayWayDialog() {
        // A new listener is set each time the dialog opens, replacing the one from the previous
        // pay attempt.
        payWayDialogHelper.setListener(new SelectPayWayDialogHelper.ChoosePayTypeListener() {
            @Override
            public void onPayWaySelected(int payType, List<Integer> payWayTypeList, double payAmount, double rmbAmount, double rmbPayAmount, int payChannel) {
                // The account the order is charged to: 1 rooms, 2 consumption points, 3 rights
                // points, 4 fudou, 5 card; 0 when only a third party pays.
                int payWay = 0;
                // For example, a list of [3, 5] gives 3, and a list with no entry from 1 to 5
                // leaves 0.
                for (int account = 1; account <= 5; account++) {
                    if (payWayTypeList.contains(account)) {
                        payWay = account;
                        break;
                    }
                }
                payWayResultHelper.handlePayResult(payType, payWay, payAmount, rmbAmount, rmbPayAmount, payChannel);
            }

            @Override
            public void onCancel() {

            }
        });
        payWayDialogHelper.showDialog();
    }

    private void submitOrder(int payWay, double payAmount, double rmbAmount, double thirdPartyAmount, int payChannel, String psw) {
        // Takes the first selected coupon's id, or 0 when none is selected. The server receives
        // this id together with the before-coupon totals.
        int couponId = selectedCouponList.size() > 0 ? selectedCouponList.get(0).coupon_id : 0;
        presenter.submitOrder(roomTypeId, checkInDate, checkOutDate,
                totalType1Price, totalType2Price, roomAmount, deliveryType, deliveryAddress, remark,
                payWay, payTypeId, payAmount, rmbAmount, thirdPartyAmount, payChannel, psw, couponId,
                passengerIds);
    }

    private void onBookSuccess() {
        // Both the direct path and the third-party path end here. finish removes this screen, so
        // back does not return to a paid order.
        DTLog.showToast(this, getString(R.string.info_pay_success));
        Intent intent = new Intent(this, AppointmentSuccessActivity.class);
        intent.putExtra("order_id", submittedOrder.order_id);
        intent.putExtra("hotel_id", hotelId);
        startActivity(intent);
        finish();
    }

    private void payByAlipay(double amount) {
        AliPayment aliPayment = new AliPayment(this, this);
        // amount + "" gives Java's default double text, so 12.5 becomes "12.5" and 100.0 becomes
        // "100.0".
        aliPayment.pay(submittedOrder.trade_number, getString(R.string.ahc_app_name), getString(R.string.ahc_app_name),
                amount + "", URLEncoder.encode(""), "http://api.service.example/thirdparty/callback/payHotelOrderByAlipay");
    }

    private void payByWechat(double amount) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXPayment wxPayment = new WXPayment(wxApi, this, submittedOrder.trade_number, getString(R.string.ahc_app_name),
                amount, "", "http://api.service.example/thirdparty/callback/payHotelOrderByWeixin");
        // Set before the payment starts, so whichever comes first, the broadcast or the next
        // onResume, settles the result; the broadcast clears the flag, so onResume then skips.
        waitingWxPayBack = true;
        if (wxPayReceiver == null) {
            // Reused on later WeChat attempts, since its listener only reads the activity's
            // current state.
            wxPayReceiver = WXPayBroadcastReceiver.register(this, new WXPayBroadcastReceiver.Listener() {
                @Override
                public void onResult(boolean isSuccess) {
                    waitingWxPayBack = false;
                    onPayResult(isSuccess);
                }
            });
        }
        wxPayment.startPay();
    }

    @Override
    public void onPayResult(boolean success) {
        // A reported success is checked by loading the order detail, and showOrderDetail makes the
        // decision.
        if (success) {
            presenter.loadOrderDetail(submittedOrder.order_id);
        } else {
            DTLog.showToast(this, getString(R.string.msg_pay_fail));
        }
    }

    @Override
    public void onFinished() {

    }

    /**
     * Read after a third-party payment: a cancelled or rejected order (below 0) counts as not paid.
     */
    @Override
    public void showOrderDetail(GetOrderDetailResModel getOrderDetailResModel) {
        // An order_status of 0 or more counts as paid; a status of -1, for example, shows the
        // failure toast and keeps the screen open.
        if (getOrderDetailResModel.order_status >= 0) {
            onBookSuccess();
        } else {
            DTLog.showToast(this, getString(R.string.msg_pay_fail));
        }
    }

    @Override
    public void showAvailableCoupons(GetHotelAvailableCouponListResModel getHotelAvailableCouponListResModel) {
        // Both lists are emptied first, so each answer replaces the previous pay type's coupons,
        // and a null list from the server leaves its list empty.
        availableCouponList.clear();
        unavailableCouponList.clear();
        if (getHotelAvailableCouponListResModel.available_coupon_list != null) {
            availableCouponList.addAll(getHotelAvailableCouponListResModel.available_coupon_list);
        }
        if (getHotelAvailableCouponListResModel.unavailable_coupon_list != null) {
            unavailableCouponList.addAll(getHotelAvailableCouponListResModel.unavailable_coupon_list);
        }
        refreshCouponInfo();
    }

    @Override
    public void showAvailableBalance(GetAvailableBalanceListResModel getAvailableBalanceListResModel, boolean isViewClick) {
        // The list's balances are updated on every answer, whether it came from initListener or
        // from the pay button.
        payWayAdapter.updateBalances(getAvailableBalanceListResModel.account_type_list);
        payWayAdapter.notifyDataSetChanged();

        if (isViewClick) {
            if (payWayDialogHelper == null) {
                // Created once and reused on later clicks.
                payWayDialogHelper = new SelectPayWayDialogHelper(this, true);
            }
            payWayDialogHelper.setPayData(payTypeId, needPayType1Price, type1Unit, needPayType2Price, type2Unit,
                    getAvailableBalanceListResModel.account_type_list);
            // && short-circuits: the password check, with its own dialog, runs only when
            // validatePayWay passes, and the pay-way dialog opens only when both pass.
            if (payWayDialogHelper.validatePayWay() && checkPayPasswordSet()) {
                showPayWayDialog();
            }
        }
    }

    /**
     * businesscode 1 keeps the order; -1 is a wrong payment password and asks for it again; -2
     * means no payment password is set. Anything else shows the server's prompt.
     */
    @Override
    public void showSubmitOrderResult(SubmitOrderWithExtendPayTypeResModel submitOrderWithExtendPayTypeResModel, String payType) {
        // A null result carries only the message in payType, which is shown when it is not empty.
        if (submitOrderWithExtendPayTypeResModel == null) {
            if (!TextUtils.isEmpty(payType)) {
                DTLog.showToast(this, payType);
            }
            return;
        }
        if (submitOrderWithExtendPayTypeResModel.businesscode == 1) {
            // Stored before notifyPayResult, because the Alipay and WeChat paths that may follow
            // read its trade number and order id.
            submittedOrder = submitOrderWithExtendPayTypeResModel;
            UmMobClickHelper.trackHotelOrder(this, hotelId, hotelName);
            // Without a third-party share the order is paid already.
            if (!payWayResultHelper.notifyPayResult()) {
                onBookSuccess();
            }
        } else if (submitOrderWithExtendPayTypeResModel.businesscode == -1) {
            DTLog.showErrorToast(this, getString(R.string.msg_pay_psw_error));
            payWayResultHelper.showPasswordDialog();
        } else if (submitOrderWithExtendPayTypeResModel.businesscode == -2) {
            checkPayPasswordSet();
        } else if (!TextUtils.isEmpty(payType)) {
            DTLog.showToast(this, payType);
        }
    }

    @Override
    public void showErrorCode(int errorCode, String message) {
        logMessage(errorCode, message);
    }

    /**
     * roomAmount is the number of rooms booked and scale the count the pay type prices are
     * multiplied by; the appointment screen passes the room count for both.
     */
    public static void start2(Context context, String roomTypeId, String checkInDate, String checkOutDate,
                              int roomAmount, int deliveryType, String deliveryAddress, String remark,
                              String[] passengerIds, ArrayList<PayTypeModel> payTypes, int scale,
                              String hotelId, String hotelName) {
        // Every extra that initPresenter reads is written here under the same key. A null payTypes
        // list leaves the screen with no pay types to offer.
        Intent intent = new Intent(context, HotelOrderPayActivity.class);
        intent.putExtra("room_type_id", roomTypeId);
        intent.putExtra("check_in_date", checkInDate);
        intent.putExtra("check_out_date", checkOutDate);
        intent.putExtra("room_amount", roomAmount);
        intent.putExtra("delivery_type", deliveryType);
        intent.putExtra("delivery_address", deliveryAddress);
        intent.putExtra("remark", remark);
        intent.putExtra("passenger_ids", passengerIds);
        intent.putParcelableArrayListExtra("pay_types", payTypes);
        intent.putExtra("scale", scale);
        intent.putExtra("hotel_id", hotelId);
        intent.putExtra("hotel_name", hotelName);
        context.startActivity(intent);
    }
}
