/*
 * Collects the contact, the guests for each spec, a coupon, remarks and an invoice choice for a
 * travel-line booking. It computes the order amounts in two currencies, submits the order through
 * the presenter, and then drives payment. Prices flow from calculateTotalPrice (per-spec price
 * times guests) into refreshCouponInfo (coupon deduction) and then refreshPriceDisplay (deposit or
 * full amount); the resulting need-pay fields later feed the pay-way dialog. Pressing submit
 * validates the input, may request location permissions and start location to store an area code,
 * and loads balances for the trip dates; only then does showAvailableBalances submit. After
 * submission, the pay-way dialog hands off to PayWayResultHelper, which pays from balances or
 * leads to Alipay or WeChat. The submitted-order result and the WeChat waiting flag survive
 * recreation through the saved instance state.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.WebViewActivity;
import cn.com.zenvifen.ahc.activity.PersonalActivity.SetPayPswActivity;
import cn.com.zenvifen.ahc.activity.ReserveActivity.ChooseCouponActivity;
import cn.com.zenvifen.ahc.activity.ReserveActivity.InputActivity;
import cn.com.zenvifen.ahc.adapter.TravelSpecSelectVisitorAdapter;
import cn.com.zenvifen.ahc.helper.PayWayResultHelper;
import cn.com.zenvifen.ahc.helper.SelectPayWayDialogHelper;
import cn.com.zenvifen.ahc.helper.UmMobClickHelper;
import cn.com.zenvifen.ahc.listener.SubmitTravelOrderPresenterListener;
import cn.com.zenvifen.ahc.presenter.SubmitTravelOrderPresenter;
import cn.com.zenvifen.ahc.sdk.alipay.AliPayment;
import cn.com.zenvifen.ahc.sdk.bd.LocationAdCodeService;
import cn.com.zenvifen.ahc.sdk.wechat.WXPayment;
import cn.com.zenvifen.ahc.service.WXPayBroadcastReceiver;
import cn.com.zenvifen.ahc.util.CalUtils;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.CheckTravelOrderStatusForPaymentResModel;
import cn.com.zenvifen.ahc_repository.model.CouponModel;
import cn.com.zenvifen.ahc_repository.model.GetAvailableBalanceListResModel;
import cn.com.zenvifen.ahc_repository.model.GetCurrentOrderStatusResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelAvailableGroupPayCouponListResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelLineDetailResModel;
import cn.com.zenvifen.ahc_repository.model.PayTravelOrderResModel;
import cn.com.zenvifen.ahc_repository.model.PayTypeModel;
import cn.com.zenvifen.ahc_repository.model.SubmitTravelOrderResModel;
import cn.com.zenvifen.ahc_repository.model.TravelLineSpecSelectVisitorModel;
import cn.com.zenvifen.ahc_repository.model.TravelLineSpecSubmitModel;
import cn.com.zenvifen.ahc_repository.model.TravellerListModel;
import cn.com.zenvifen.common.DTLog;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 旅游订单提交页
 */
public class SubmitTravelOrderActivity extends BaseActivity implements SubmitTravelOrderPresenterListener, AliPayment.AliPayCallbackListener {


    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_travel_line_name)
    TextView tvTravelLineName;
    @BindView(R.id.tv_departure_date)
    TextView tvDepartureDate;
    @BindView(R.id.tv_total_travel_day)
    TextView tvTotalTravelDay;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.tv_read_and_agree)
    TextView tvReadAndAgree;
    /**
     * validateInput refuses submission until this box is checked.
     */
    @BindView(R.id.cb_check_agree)
    CheckBox cbCheckAgree;
    @BindView(R.id.tv_confirm_info_tip)
    TextView tvConfirmInfoTip;
    /**
     * Its label is rewritten by refreshPriceDisplay to show either the deposit or the full
     * need-pay amount.
     */
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.rv_spec_select_visitor)
    RecyclerView rvSpecSelectVisitor;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_coupon_money)
    TextView tvCouponMoney;
    @BindView(R.id.tv_deposit_money)
    TextView tvDepositMoney;
    @BindView(R.id.tv_order_need_pay)
    TextView tvOrderNeedPay;
    /**
     * Shows the number of usable coupons only while no coupon is selected; tvNoAvailCoupon takes
     * its place when the available list is empty.
     */
    @BindView(R.id.tv_coupon_avail_num)
    TextView tvCouponAvailNum;
    @BindView(R.id.tv_no_avail_coupon)
    TextView tvNoAvailCoupon;
    @BindView(R.id.tv_coupon_amount)
    TextView tvCouponAmount;
    @BindView(R.id.tv_deposit_no_coupon_tip)
    TextView tvDepositNoCouponTip;
    @BindView(R.id.ll_coupon_money)
    LinearLayout llCouponMoney;
    @BindView(R.id.ll_order_money)
    LinearLayout llOrderMoney;
    @BindView(R.id.ll_deposit_price)
    LinearLayout llDepositPrice;
    @BindView(R.id.tv_purchase_notice)
    TextView tvPurchaseNotice;
    /**
     * Opens the coupon picker; initListener hides it in deposit mode and showSubmitTravelResult
     * disables it once the order exists.
     */
    @BindView(R.id.rl_coupon_data)
    RelativeLayout rlCouponData;
    @BindView(R.id.tv_remarks_tip)
    TextView tvRemarksTip;
    @BindView(R.id.tv_remarks_content)
    TextView tvRemarksContent;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    /**
     * Its listener, set in initData, keeps needInvoice in step with the checked button, and
     * needInvoice is sent with the order.
     */
    @BindView(R.id.rg)
    RadioGroup rg;
    //旅游线路详情
    private GetTravelLineDetailResModel travelLineDetail;
    //旅游团id
    private int touristGroupId;
    //预约类型，预约(2)、定金(1)
    private int payMode;
    //出发日期
    private String startTime;
    /**
     * Created in initPresenter with this activity as listener, so its results come back through
     * the show* callbacks; disposed in onDestroy.
     */
    private SubmitTravelOrderPresenter presenter;
    //定金支付方式
    private PayTypeModel payTypeModel;
    //联系人
    private TravellerListModel traveller;
    //所选规格及出游人
    private List<TravelLineSpecSelectVisitorModel> specSelectVisitorList;
    //规格出游人列表适配器
    private TravelSpecSelectVisitorAdapter specSelectVisitorAdapter;
    //所选的支付方式
    private int payTypeId;
    //日期格式
    SimpleDateFormat dateFormat;
    //客人数
    private int guestCount;
    //旅游团结束日期
    Calendar calendar;
    //第一币种单位
    private String type1Unit;
    //第二币种单位
    private String type2Unit;
    //第一币种总金额
    private double totalType1Price;
    //第二币种总金额
    private double totalType2Price;
    //优惠后第一币种总金额
    private double depositType1Price;
    //优惠后第二币种总金额
    private double depositType2Price;
    //定金第一币种总金额
    private double payableType1Price;
    //定金第二币种总金额
    private double payableType2Price;
    //应付第一币种总金额
    private double needPayType1Price;
    //应付第二币种总金额
    private double needPayType2Price;
    //选中的优惠券 集团支付
    private ArrayList<CouponModel> selectedCouponList;
    //可用优惠券 集团支付
    private ArrayList<CouponModel> availableCouponList;
    //不可用优惠券 团体支付
    private ArrayList<CouponModel> unavailableCouponList;
    //提交订单返回的结果
    private SubmitTravelOrderResModel submitTravelOrderResModel;
    //等待微信支付返回
    private boolean waitingWxPayBack;
    /**
     * Registered lazily by startWxPay at most once, and unregistered in onDestroy only if it was
     * registered.
     */
    private WXPayBroadcastReceiver wxPayReceiver;
    /**
     * Built in initPayWayResultHelper; later methods read from it the chosen pay route
     * (getPayStatus), the paid amount and whether the balance was insufficient.
     */
    private PayWayResultHelper payWayResultHelper;
    /**
     * Created on the first showAvailableBalances call and reused afterwards; showPayWayDialog
     * depends on it already existing.
     */
    private SelectPayWayDialogHelper selectPayWayDialogHelper;
    //rb_yes 为 "1"，rb_no 为 "2"
    private String needInvoice = "2";

    /**
     * Its callback saves the area code and then loads balances, so starting location is one of the
     * paths by which submission proceeds.
     */
    private LocationAdCodeService locationAdCodeService;
    /**
     * Separates this screen's location permission request from requests handled by the base class
     * in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 201;

    /**
     * Only defers to the base class. Setup happens in initPresenter, initData and initListener,
     * and initListener reads bound views and calls the presenter, so it depends on the other two
     * having run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // After WeChat hands control back, the order status is queried from the server. The flag
        // is set in startWxPay and cleared by the broadcast receiver or showCurrentOrderStatus. It
        // can also come back from saved state, which is why the order result is checked too.
        if (submitTravelOrderResModel != null && waitingWxPayBack) {
            presenter.loadOrderStatus(submitTravelOrderResModel.travel_order_id);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location is stopped here because its callback calls the presenter, which is disposed
        // right after.
        if (locationAdCodeService != null) {
            locationAdCodeService.stopLocation();
        }
        presenter.dispose();
        if (wxPayReceiver != null) {
            unregisterReceiver(wxPayReceiver);
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        //隐藏键盘
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getWindow().getDecorView()
                                .getWindowToken()
                        , 0);
    }

    /**
     * 返回订单列表
     */
    private void backToOrderList(String errorMsg) {
        // Shared exit for errors, cancellation and failed payment. A null or empty message shows
        // nothing; isBackHome is passed to the order list, and finish() removes this screen from
        // the back stack.
        hideKeyboard();
        if (!TextUtils.isEmpty(errorMsg)) {
            DTLog.showMessage(this, errorMsg);
        }
        Intent intent = new Intent(this, TravelOrderListActivity.class);
        intent.putExtra("isBackHome", true);
        startActivity(intent);
        finish();
    }

    /**
     * 刷新优惠券显示及优惠后金额
     */
    private void refreshCouponInfo() {
        //未使用优惠券
        if (selectedCouponList.size()==0) {
            //可用优惠券
            if (availableCouponList != null && availableCouponList.size() > 0) {
                tvCouponAvailNum.setText(getString(R.string.format_avail_num, availableCouponList.size()));
                tvCouponAvailNum.setVisibility(View.VISIBLE);

                tvNoAvailCoupon.setVisibility(View.GONE);
            } else {
                tvCouponAvailNum.setVisibility(View.GONE);
                tvNoAvailCoupon.setVisibility(View.VISIBLE);

            }
            tvCouponAmount.setText("");
            tvCouponAmount.setVisibility(View.GONE);
            // With no coupon, the extra discount shown is zero in both currencies and the
            // post-coupon totals equal the raw totals, so refreshPriceDisplay sees undiscounted
            // amounts.
            tvCouponMoney.setText(PayWayUtils.formatExtraDiscount(payTypeId, 0, type1Unit,0, type2Unit));
            //优惠后第一币种总金额
            depositType1Price = totalType1Price ;
            //优惠后第二币种总金额
            depositType2Price = totalType2Price ;
        }// 使用了优惠券
        else {
            // Only the first selected coupon counts. Its two extra discount amounts are subtracted
            // from the totals, floored at zero: a total of 500 with an 80 coupon gives 420, and
            // with a 600 coupon gives 0 rather than -100.
            tvCouponAvailNum.setVisibility(View.GONE);
            tvNoAvailCoupon.setVisibility(View.GONE);

            tvCouponAmount.setText(PayWayUtils.formatCouponDiscount(selectedCouponList.get(0)));
            tvCouponMoney.setText(PayWayUtils.formatCouponExtraDiscount(selectedCouponList.get(0)));
            tvCouponAmount.setVisibility(View.VISIBLE);
            //优惠后第一币种总金额 = 第一币种总金额 - 第一币种优惠券金额，不小于0
            depositType1Price = Math.max(0, CalUtils.subtract3(totalType1Price, selectedCouponList.get(0).extra_discount_amount));

            //优惠后第二币种总金额 = 第二币种总金额 - 第二币种优惠券金额，不小于0
            depositType2Price = Math.max(0, CalUtils.subtract3(totalType2Price, selectedCouponList.get(0).extra_discount_amount2));
        }
        //刷新金额显示
        refreshPriceDisplay();
    }

    /**
     * 刷新支付价格显示
     *
     */
    private void refreshPriceDisplay() {
        //定金模式
        if (payMode == 1 && payTypeModel != null) {
            //定金第一币种总金额
            payableType1Price = CalUtils.multiplyScaled(payTypeModel.type1_price, guestCount, 2);
            //定金第二币种总金额
            payableType2Price = CalUtils.multiplyScaled(payTypeModel.type2_price, guestCount, 2);
            //应付第一币种总金额
            needPayType1Price = payableType1Price;
            //应付第二币种总金额
            needPayType2Price = payableType2Price;
            //显示支付的定金
            tvDepositMoney.setText(PayWayUtils.formatPayTypePriceWithCount(payTypeModel, guestCount));
            // In deposit mode, the amount due now is the per-guest deposit times guestCount,
            // independent of coupons: a deposit of 200 with 3 guests gives 600. The total line
            // still shows the post-coupon order amount. payTypeModel is non-null only in deposit
            // mode, as set in initPresenter.
            llDepositPrice.setVisibility(View.VISIBLE);
            //合计：选择的优惠券支付后金额
            tvOrderNeedPay.setText("合计：" + PayWayUtils.formatGroupPayDiscount(payTypeId, depositType1Price, type1Unit, depositType2Price, type2Unit));
            tvOrderNeedPay.setVisibility(View.VISIBLE);
            //按钮
            btnSubmit.setText(getString(R.string.format_need_pay_deposit_price, PayWayUtils.formatGroupPayDiscount(payTypeId, needPayType1Price, type1Unit, needPayType2Price, type2Unit)));


        } else {
            //定金第一币种总金额
            payableType1Price = 0;
            //定金第二币种总金额
            payableType2Price = 0;
            //应付第一币种总金额
            needPayType1Price = depositType1Price;
            //应付第二币种总金额
            needPayType2Price = depositType2Price;
            // In reservation mode nothing is charged as deposit (the payable amounts are zero) and
            // the amount due is the post-coupon total, so the deposit row and total line are
            // hidden.
            llDepositPrice.setVisibility(View.GONE);
            tvOrderNeedPay.setVisibility(View.GONE);
            //按钮
            btnSubmit.setText(getString(R.string.format_need_pay_order_price, PayWayUtils.formatGroupPayDiscount(payTypeId, needPayType1Price, type1Unit, needPayType2Price, type2Unit)));
        }


    }

    /**
     * 计算出行客的总价格
     */
    private void calculateTotalPrice() {
        //客人数
        guestCount = 0;
        //第一币种总金额
        totalType1Price = 0;
        //第二币种总金额
        totalType2Price = 0;
        // Totals are rebuilt from scratch. Each spec adds its guest count, and its selected pay
        // type's price times that count in both currencies, scaled to two decimals. For example, 2
        // guests at 300 plus 1 guest at 150 give guestCount 3 and totalType1Price 750.
        if (specSelectVisitorList != null && specSelectVisitorList.size() > 0) {
            for (TravelLineSpecSelectVisitorModel data : specSelectVisitorList) {
                //客人数
                guestCount = CalUtils.addInts(guestCount, data.guest_list.size());
                //第一币种总金额
                totalType1Price = CalUtils.addScaled(totalType1Price, CalUtils.multiplyScaled(data.selectPayTypeModel.type1_price, data.guest_list.size(), 2), 2);
                //第二币种总金额
                totalType2Price = CalUtils.addScaled(totalType2Price, CalUtils.multiplyScaled(data.selectPayTypeModel.type2_price, data.guest_list.size(), 2), 2);
            }
        }
        //订单总金额
        tvOrderMoney.setText(PayWayUtils.formatGroupPayDiscount(payTypeId, totalType1Price, type1Unit, totalType2Price, type2Unit));
        // The coupon display is refreshed with the current selection first, then coupons are
        // re-queried for the new totals. showGroupPayCoupons later drops selections that are no
        // longer available and refreshes again.
        refreshCouponInfo();
        //查询集团支付可用优惠券
        presenter.loadGroupPayCoupons(travelLineDetail.travel_line_id, totalType1Price, totalType2Price, payTypeId);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Deposit mode shows the deposit row, the total line and the deposit tip, and hides the
        // coupon row; reservation mode does the reverse. This reads payMode and bound views, so
        // both must already be set.
        if (payMode == 1) {
            llDepositPrice.setVisibility(View.VISIBLE);
            tvOrderNeedPay.setVisibility(View.VISIBLE);
            tvDepositNoCouponTip.setVisibility(View.VISIBLE);

            rlCouponData.setVisibility(View.GONE);

        } else {
            llDepositPrice.setVisibility(View.GONE);
            tvOrderNeedPay.setVisibility(View.GONE);
            tvDepositNoCouponTip.setVisibility(View.GONE);

            //优惠券可用
            rlCouponData.setVisibility(View.VISIBLE);
        }
        //计算人数和总金额
        calculateTotalPrice();
        //加载个人用户信息
        presenter.loadPersonalInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored. 1003 is the reply of the spec guest picker started in
        // initData, 1016 that of the contact editor, and 1002 that of the remarks input; 1007
        // carries a selectCouponList.
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            //选择出游人返回
            int position = data.getIntExtra("TravelSpecPosition", 0);
            updateGuestsForSpec(position, data.getParcelableArrayListExtra("selectTravellerList"));
        } else if (requestCode == 1016 && resultCode == Activity.RESULT_OK) {
            TravellerListModel tmpTraveller = data.getParcelableExtra("TravellerListModel");
            // Fields are copied into the existing traveller instead of replacing it, so the same
            // object keeps being passed to the contact editor and read by validateInput and
            // submitOrder.
            traveller.traveller_name = tmpTraveller.traveller_name;
            traveller.traveller_phone = tmpTraveller.traveller_phone;
            traveller.traveller_idcard = tmpTraveller.traveller_idcard;
            tvContacts.setText(traveller.traveller_name);
        } else if (requestCode == 1007 && resultCode == Activity.RESULT_OK) {
            // The previous choice is cleared before copying, so an empty or missing list means no
            // coupon and the amounts revert to the undiscounted totals.
            selectedCouponList.clear();
            List<CouponModel> list = data.getParcelableArrayListExtra("selectCouponList");
            if (list != null && list.size() > 0) {
                selectedCouponList.addAll(list);
            }
            refreshCouponInfo();
        } else if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            //备注
            String inputContent = data.getStringExtra("InputContent");
            // Empty input brings the tip back. Both views open the same editor, prefilled from
            // tvRemarksContent.
            if (TextUtils.isEmpty(inputContent)) {
                tvRemarksContent.setText("");
                tvRemarksTip.setVisibility(View.VISIBLE);
                tvRemarksContent.setVisibility(View.GONE);
            } else {
                tvRemarksContent.setText(inputContent);
                tvRemarksTip.setVisibility(View.GONE);
                tvRemarksContent.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Any submission failure leaves for the order list, showing msg when it is non-empty;
     * businesscode is not inspected.
     */
    @Override
    public void showSubmitError(int businesscode, String msg) {
        backToOrderList(msg);

    }

    /**
     * Handled the same way as a submission error.
     */
    @Override
    public void showPaymentError(int businesscode, String msg) {
        backToOrderList(msg);
    }

    /**
     * Shared entry for the Alipay callback and for the WeChat broadcast registered in startWxPay.
     */
    @Override
    public void onPayResult(boolean success) {
        handlePayResult(success);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // All launch extras are read with the keys written by start(). The presenter is given the
        // user, travel and common repositories.
        presenter = new SubmitTravelOrderPresenter(this, Injection.provideUserRepository(getApplicationContext()),
                Injection.provideTravelRepository(getApplicationContext()), Injection.provideCommonRepository(getApplicationContext()));
        //旅游线路详情对象
        travelLineDetail = getIntent().getParcelableExtra("travel_line_detail");
        //旅游团id
        touristGroupId = getIntent().getIntExtra("tourist_group_id", 0);
        //预约类型，预约(2)、定金(1)
        payMode = getIntent().getIntExtra("payMode", 2);
        //出发日期
        startTime = getIntent().getStringExtra("startTime");
        //规格、出游人
        specSelectVisitorList = getIntent().getParcelableArrayListExtra("TravelLineSpecSelectVisitorList");

        // payTypeModel is kept only in deposit mode (payMode 1), which is what refreshPriceDisplay
        // tests; payMode defaults to 2 when absent. The pay type id and both currency units come
        // from the first spec's selected pay type, so all specs are treated as sharing one pay
        // type.
        if(payMode==1){
            payTypeModel = getIntent().getParcelableExtra("payTypeModel");
        }else{
            payTypeModel = null;
        }

        //所选规格支付方式
        if (specSelectVisitorList != null && specSelectVisitorList.size() > 0) {
            //所选的支付方式
            payTypeId = specSelectVisitorList.get(0).selectPayTypeModel.pay_type_id;
            //第一币种单位
            type1Unit = specSelectVisitorList.get(0).selectPayTypeModel.type1_unit;
            //第二币种单位
            type2Unit = specSelectVisitorList.get(0).selectPayTypeModel.type2_unit;
            //第一币种总金额
            totalType1Price = 0;
            //第二币种总金额
            totalType2Price = 0;
            //优惠后第一币种总金额
            depositType1Price = 0;
            //优惠后第二币种总金额
            depositType2Price = 0;
            //定金第一币种总金额
            payableType1Price = 0;
            //定金第二币种总金额
            payableType2Price = 0;
            //应付第一币种总金额
            needPayType1Price = 0;
            //应付第二币种总金额
            needPayType2Price = 0;
            //客人数
            guestCount = 0;
        }
        // The coupon lists must exist before refreshCouponInfo and showGroupPayCoupons run, since
        // both call methods on them without null checks. The empty contact is filled later by
        // showPersonalInfo or by the contact editor.
        traveller = new TravellerListModel();
        waitingWxPayBack = false;
        selectedCouponList = new ArrayList<>();
        availableCouponList = new ArrayList<>();
        unavailableCouponList = new ArrayList<>();

        // On receiving an area code, stores it in LocalData and loads balances from startTime to
        // the computed end date. dateFormat and calendar are set in initData, so this callback
        // needs initData to have run.
        locationAdCodeService = new LocationAdCodeService(this, new LocationAdCodeService.LocationListener() {
            @Override
            public void onAdCodeReceived(String adCode) {
                LocalData.getInstance(SubmitTravelOrderActivity.this).setAdCode(adCode);
                presenter.loadAvailableBalances(startTime, dateFormat.format(calendar.getTime()));
            }
        });

        initPayWayResultHelper();
    }

    /**
     * 初始化并绑定支付方式处理对象
     */
    private void initPayWayResultHelper(){
        // Every callback below reads submitTravelOrderResModel, so they may only fire after
        // showSubmitTravelResult has stored it.
        payWayResultHelper = new PayWayResultHelper(this);
        payWayResultHelper.setTravelListener(new PayWayResultHelper.TravelPayOrderResultListener() {

            @Override
            public void onTravelResult(final int accountId, double needPayType1, double needPayType2, final String password) {
                // The presenter checks the order status and pays with the chosen account, both
                // amounts and the password; the answer arrives in showPayTravelResult.
                presenter.checkStatusAndPay(submitTravelOrderResModel.travel_order_id, submitTravelOrderResModel.trade_number,accountId,needPayType1,needPayType2,password);
            }

            @Override
            public void onCancelled() {
                // Cancellation leaves for the order list with no message.
                backToOrderList(null);
            }

            @Override
            public void onComplete(int accountId, double needPayType1) {
                // The presenter checks the order status; showPaymentStatusCheck then picks Alipay,
                // WeChat or failure from the helper's pay status.
                presenter.checkPaymentStatus(submitTravelOrderResModel.travel_order_id);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The layout is inflated and bound here, so no @BindView field is usable before this
        // point.
        setContentView(R.layout.activity_submit_travel_order);
        ButterKnife.bind(this);
        //初始化工具条
        initActionBar(toolbar);

        // Restores the submitted order and the WeChat flag under the keys onSaveInstanceState
        // writes. A recreated screen therefore reopens payment instead of resubmitting (see
        // btn_submit), and onResume still queries the WeChat result.
        if (savedInstanceState != null) {
            submitTravelOrderResModel = savedInstanceState.getParcelable("submitTravelOrderResModel");
            waitingWxPayBack = savedInstanceState.getBoolean("checkWxPayBack");

        }

        //规格及出游人列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSpecSelectVisitor.setLayoutManager(linearLayoutManager);
        specSelectVisitorAdapter = new TravelSpecSelectVisitorAdapter(this, specSelectVisitorList);
        specSelectVisitorAdapter.setOnItemClickListener(new TravelSpecSelectVisitorAdapter.OnItemClickListener() {
            //其他规格已选出游人
            private List<TravellerListModel> unavailableTravellerList;
            //该规格选中出游人
            private List<TravellerListModel> selectTravellerList;

            @Override
            public void onItemClick(int position) {
                //该规格选中出游人
                selectTravellerList = new ArrayList<>();
                //其他规格已选出游人
                unavailableTravellerList = new ArrayList<>();
                // Guests of the tapped spec become the preselection, and guests of all other specs
                // are passed as unavailable, so the picker can keep one traveller out of two
                // specs. The reply returns with request code 1003.
                if (specSelectVisitorList != null && specSelectVisitorList.size() > 0) {
                    for (int i = 0; i < specSelectVisitorList.size(); i++) {
                        if (i == position) {
                            selectTravellerList.addAll(specSelectVisitorList.get(i).guest_list);
                        } else {
                            unavailableTravellerList.addAll(specSelectVisitorList.get(i).guest_list);
                        }
                    }
                }
                Intent intent = new Intent(getApplicationContext(), ChooseTravelGuestActivity.class);
                intent.putExtra("unavailableTravellerList", (Serializable) unavailableTravellerList);
                intent.putExtra("selectTravellerList", (Serializable) selectTravellerList);
                intent.putExtra("TravelSpecPosition", position);
                startActivityForResult(intent, 1003);
            }
        });
        rvSpecSelectVisitor.setAdapter(specSelectVisitorAdapter);
        rvSpecSelectVisitor.setNestedScrollingEnabled(true);

        //初始化控件
        tvTravelLineName.setText(travelLineDetail.travel_line_name);
        tvDepartureDate.setText(getString(R.string.format_departure_date, startTime));
        tvTotalTravelDay.setText(getString(R.string.format_total_travel_day, travelLineDetail.total_day));
        //旅游团结束时间
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The trip end date is the start date plus total_day days: total_day 5 moves the calendar
        // five days past startTime. If startTime fails to parse, the trace is printed and the
        // calendar keeps the current time, so the end date becomes today plus total_day.
        calendar = Calendar.getInstance();
        try {
            calendar.setTime(dateFormat.parse(startTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.add(Calendar.DATE, travelLineDetail.total_day);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_no:
                        needInvoice = "2";
                        break;
                    case R.id.rb_yes:
                        needInvoice = "1";
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys must stay identical to those read in initData.
        super.onSaveInstanceState(outState);
        outState.putParcelable("submitTravelOrderResModel", submitTravelOrderResModel);
        outState.putBoolean("checkWxPayBack", waitingWxPayBack);
    }

    /**
     * 更新规格的出游人
     *
     * @param position 规格位置
     * @param travellerList 选中的出游人
     */
    private void updateGuestsForSpec(int position, List<TravellerListModel> travellerList) {
        //刷新数据
        if (specSelectVisitorList != null && specSelectVisitorList.size() > 0 && position < specSelectVisitorList.size()) {
            // The spec's guest list is replaced in place. Totals are recomputed only when the
            // count changes, because the price per guest is fixed per spec: swapping one traveller
            // for another keeps 2 guests and skips both the recalculation and the coupon query.
            TravelLineSpecSelectVisitorModel data = specSelectVisitorList.get(position);
            int bunko = data.guest_list.size();
            data.guest_list.clear();
            data.guest_list.addAll(travellerList);
            specSelectVisitorAdapter.notifyItemChanged(position);
            if (bunko != data.guest_list.size()) {
                //人数变化时重新计算总价格
                calculateTotalPrice();
            }
        }
    }

    private boolean checkPayPassword(){
        // Returns true at once when a payment password is stored locally. Otherwise it shows a
        // dialog, dismissible only by its buttons, offering SetPayPswActivity, and returns false
        // so the caller stops; the user must press submit again afterwards.
        if(LocalData.getInstance(this).hasPaymentPassword()) return true;

        (new AlertDialog.Builder(this)).setTitle(R.string.ahc_app_name)
                .setMessage(R.string.msg_go_setting_pay_psw)
                .setPositiveButton(R.string.info_go_setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        SetPayPswActivity.start(SubmitTravelOrderActivity.this,false,false);
                    }
                })
                .setNegativeButton(R.string.info_cancel,null)
                .setCancelable(false)
                .show();

        return false;
    }

    @OnClick({R.id.tv_contacts, R.id.tv_remarks_content, R.id.tv_remarks_tip, R.id.tv_purchase_notice, R.id.btn_submit, R.id.rl_coupon_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_contacts:
                Intent intent = new Intent(getApplicationContext(), TravelOrderContactsActivity.class);
                intent.putExtra("TravellerListModel", traveller);
                startActivityForResult(intent, 1016);
                break;
            case R.id.tv_purchase_notice:
                WebViewActivity.start(this, "购买须知", travelLineDetail.buy_info_url);
                break;
            case R.id.btn_submit:
                if(validateInput()) {
                    // A first submission goes through location (permission, then area code) before
                    // balances load. Once an order exists, balances are reloaded directly so that
                    // showAvailableBalances reopens the pay dialog without resubmitting.
                    if(submitTravelOrderResModel==null){
                        requestLocationPermission();
                    }else{
                        presenter.loadAvailableBalances(startTime, dateFormat.format(calendar.getTime()));
                    }

                }
                break;
            case R.id.rl_coupon_data:
                // Hands the picker the lists most recently filled by showGroupPayCoupons.
                ChooseCouponActivity.start(this, availableCouponList, unavailableCouponList, null);
                break;
            case R.id.tv_remarks_content:
            case R.id.tv_remarks_tip:
                // Both remark views open the same editor with request code 1002, prefilled with
                // the current remark.
                InputActivity.start(this, 1002, "remarks", tvRemarksContent.getText().toString());
                break;
            default:
                break;

        }


    }

    private boolean validateInput(){
        // Stops at the first failure, in this order: contact name and phone, at least one guest,
        // the agreement box, then a stored payment password. Each of the first three shows a tip;
        // the last may show a dialog.
        if (TextUtils.isEmpty(traveller.traveller_name) || TextUtils.isEmpty(traveller.traveller_phone)) {
            DTLog.showTip(this, getString(R.string.tip_please_edit_contacts));
            return false;
        }
        if (guestCount <= 0) {
            DTLog.showTip(this, getString(R.string.tip_please_choose_guest));
            return false;
        }
        if (!cbCheckAgree.isChecked()) {
            DTLog.showTip(this, getString(R.string.info_please_agree_comfirm_info));
            return false;
        }
        return checkPayPassword();
    }

    private void requestLocationPermission(){
        // A null result means nothing needs requesting, so location starts at once and its
        // callback continues the submission. Otherwise the system prompt is shown and
        // onRequestPermissionsResult carries on.
        String[] permissions = getMissingPermissions(true);
        if (permissions == null) {
            if(locationAdCodeService!=null) locationAdCodeService.startLocation();
        } else {
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
        }
    }
    private void submitAfterLocation(){
        // Re-checked after the prompt without the storage message. If everything is granted,
        // location starts; if anything is still missing, balances load directly, so refusing
        // permissions does not block the order, it only skips the area code.
        String[] permissions = getMissingPermissions(false);
        if (permissions == null) {
            if(locationAdCodeService!=null) locationAdCodeService.startLocation();
        } else {
            presenter.loadAvailableBalances(startTime, dateFormat.format(calendar.getTime()));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any answer to this request, granted or refused, continues the submission; other request
        // codes go to the base class.
        if(requestCode==PERMISSION_REQUEST_CODE){
            submitAfterLocation();
        }else{
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }
    }

    private String[] getMissingPermissions(boolean canShowSettingInfo) {
        // Both location permissions are added whenever missing. Write storage is added only when
        // no rationale is due; when one is due it is left out, and the explanatory message appears
        // only if canShowSettingInfo. Returns null rather than an empty array when nothing is
        // left, which is what both callers test.
        List<String> permisstionArr = new ArrayList<>();
        if(ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permisstionArr.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if(ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permisstionArr.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if(ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
            if(ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                if(canShowSettingInfo) {
                    DTLog.showMessage(this, "定位需要写入扩展存储权限，用于写入离线定位数据");
                }
            }else{
                permisstionArr.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        if (permisstionArr.size() > 0) {
            String[] permissionArray = permisstionArr.toArray(new String[permisstionArr.size()]);
            return permissionArray;
        }
        return null;
    }

    @Override
    public void showPersonalInfo(GetPersonalInfoResModel personalInfoResModel) {
        // Prefills the contact from the user profile. The ID number is copied only when the
        // certificate type name equals the ID-card label; otherwise traveller_idcard keeps its
        // previous value.
        if (personalInfoResModel.certificate_type_name.equals("身份证")) {
            traveller.traveller_idcard = personalInfoResModel.certificate_code;
        }
        traveller.traveller_name = personalInfoResModel.name;
        traveller.traveller_phone = personalInfoResModel.telephone;
        tvContacts.setText(traveller.traveller_name);
    }

    @Override
    public void showSubmitTravelResult(SubmitTravelOrderResModel submitTravelOrderResModel) {

        UmMobClickHelper.trackTourismOrder(this, "" + travelLineDetail.travel_line_id, travelLineDetail.travel_line_name);

        // Storing the result switches btn_submit and showAvailableBalances from submitting to
        // paying, and it is what onSaveInstanceState keeps. The contact, coupon, notice and remark
        // controls are disabled so the submitted order can no longer be edited here.
        this.submitTravelOrderResModel = submitTravelOrderResModel;

        tvContacts.setEnabled(false);
        rlCouponData.setEnabled(false);
        tvPurchaseNotice.setEnabled(false);
        tvRemarksTip.setEnabled(false);
        tvRemarksContent.setEnabled(false);
        //弹出支付框
        showPayWayDialog();
    }

    @Override
    public void showPayTravelResult(PayTravelOrderResModel payTravelOrderResModel, String error) {
        // Code 1 means paid; if notifyPayResult returns false the success is handled here,
        // otherwise the helper carries on. Code -1 shows the password-error tip and reopens the
        // password dialog. Code -2 reruns checkPayPassword, which shows its dialog only when no
        // password is stored locally. Other codes leave with the error text.
        if (payTravelOrderResModel.businesscode == 1) {
            if(!payWayResultHelper.notifyPayResult()){
                handlePayResult(true);
            }
        } else if(payTravelOrderResModel.businesscode == -1){
            DTLog.showTip(this, getString(R.string.msg_pay_psw_error));
            payWayResultHelper.showPasswordDialog();
        } else if(payTravelOrderResModel.businesscode == -2){
            checkPayPassword();
        } else {
            backToOrderList(error);
        }

    }

    @Override
    public void showCurrentOrderStatus(GetCurrentOrderStatusResModel getCurrentOrderStatusResModel) {
        if (waitingWxPayBack) {
            waitingWxPayBack = false;

        }
        // Any status above 1 counts as paid: status 1 gives failure, status 2 or higher gives
        // success. The wait flag is cleared first so a later onResume does not query again.
        boolean success = getCurrentOrderStatusResModel.travel_order_status > 1;
        handlePayResult(success);
    }

    @Override
    public void showGroupPayCoupons(GetTravelAvailableGroupPayCouponListResModel availableGroupPayCouponListResModel) {
        // Rebuilds both lists from the response. Previous selections are kept only when their
        // coupon_id is still available, and they are replaced with the fresh objects. A selected
        // coupon 12 survives if the new available list holds 12; otherwise the selection empties
        // and the totals revert. Null lists count as empty.
        availableCouponList.clear();
        unavailableCouponList.clear();

        //选中的优惠券
        Map<Integer, CouponModel> selectedMap = new HashMap<>();
        if (selectedCouponList.size() > 0) {
            for (CouponModel coupon : selectedCouponList) {
                selectedMap.put(coupon.coupon_id, coupon);
            }
        }
        selectedCouponList.clear();

        List<CouponModel> tmpCouponList = availableGroupPayCouponListResModel.available_coupon_list;
        if (tmpCouponList != null && tmpCouponList.size() > 0) {
            for (CouponModel coupon : availableGroupPayCouponListResModel.available_coupon_list) {
                availableCouponList.add(coupon);

                if (selectedMap.size() > 0 && selectedMap.containsKey(coupon.coupon_id)) {
                    selectedCouponList.add(coupon);
                }
            }
        }

        tmpCouponList = availableGroupPayCouponListResModel.unavailable_coupon_list;
        if (tmpCouponList != null && tmpCouponList.size() > 0) {
            unavailableCouponList.addAll(availableGroupPayCouponListResModel.unavailable_coupon_list);

        }
        refreshCouponInfo();
    }

    @Override
    public void showAvailableBalances(GetAvailableBalanceListResModel res) {
        // The dialog helper is created once and reused; each call refreshes it with the current
        // amounts and the returned account types.
        if (selectPayWayDialogHelper == null) {
            selectPayWayDialogHelper = new SelectPayWayDialogHelper(this, true);
        }

        // The need-pay amounts come from refreshPriceDisplay, which runs again whenever the
        // guests change and when the coupon list comes back.
        selectPayWayDialogHelper.setPayData(payTypeId, needPayType1Price, type1Unit, needPayType2Price, type2Unit, res.account_type_list);

        //去支付
        if(submitTravelOrderResModel==null){
            //检测结果和提交订单
            if(selectPayWayDialogHelper.validatePayWay()){
                // Input is validated again because it was checked at click time and the balances
                // arrive later. The coupon id sent is the first selected coupon's, or 0 when none
                // is selected, and each spec is converted to a TravelLineSpecSubmitModel.
                if (validateInput()) {
                    List<TravelLineSpecSubmitModel> specList = new ArrayList<>();
                    if (specSelectVisitorList != null && specSelectVisitorList.size() > 0) {
                        for (TravelLineSpecSelectVisitorModel data : specSelectVisitorList) {
                            specList.add(new TravelLineSpecSubmitModel(data));
                        }
                    }
                    presenter.submitOrder(touristGroupId, traveller.traveller_name, traveller.traveller_phone, traveller.traveller_idcard,
                            payMode, payTypeId, payableType1Price, payableType2Price, depositType1Price, depositType2Price, totalType1Price, totalType2Price,
                            type1Unit, type2Unit, selectedCouponList.size() == 0 ? 0 : selectedCouponList.get(0).coupon_id, specList, needInvoice);
                }
            }
        }else{
            //直接支付
            showPayWayDialog();
        }


    }

    private void showPayWayDialog(){
        // Relies on selectPayWayDialogHelper, which only showAvailableBalances creates;
        // showSubmitTravelResult is reached only through submitOrder, which is called from there.
        // The listener is replaced on each call.
        selectPayWayDialogHelper.setListener(new SelectPayWayDialogHelper.ChoosePayTypeListener() {

            @Override
            public void onPayWaySelected(int accountId, List<Integer> selectedAccountTypeIds, double needPayType1, double needPayType2, double discountPrice, int couponId) {

                // Maps the selected account type ids to the helper's account type: id 6 gives 4
                // and takes precedence, otherwise id 5 gives 1, otherwise 0. For example, ids 5
                // and 6 together give 4.
                int accountType = 0;

                if(selectedAccountTypeIds.contains(6)) {
                    accountType = 4;
                }else if(selectedAccountTypeIds.contains(5)) {
                    accountType = 1;
                }

                payWayResultHelper.handlePayResult(accountId,accountType,needPayType1,needPayType2,discountPrice,couponId);
            }

            @Override
            public void onCancel() {
                // Closing the pay dialog leaves for the order list without a message.
                backToOrderList(null);
            }

        });

        selectPayWayDialogHelper.showDialog();
    }

    @Override
    public void showPaymentStatusCheck(CheckTravelOrderStatusForPaymentResModel model, String error) {
        if (model.businesscode == 1) {
            // Pay status 2 launches Alipay and 1 launches WeChat with the helper's paid amount,
            // matching the tips in handlePayResult; any other status is a failure. A businesscode
            // other than 1 leaves with the error.
            if(payWayResultHelper.getPayStatus()==2){
                startAliPay(payWayResultHelper.getPaidAmount());
            }else if(payWayResultHelper.getPayStatus()==1){
                startWxPay(payWayResultHelper.getPaidAmount());
            }else{
                handlePayResult(false);
            }
        } else {
            backToOrderList(error);
        }
    }

    /**
     * Left empty, so this presenter notification has no effect on the screen.
     */
    @Override
    public void onFinished() {

    }

    private void startAliPay(double needPayType1){
        // The amount is passed as the double's string form, so 420 becomes "420.0". The order's
        // trade_number identifies the payment, the app name fills two text arguments, and the
        // outcome returns through onPayResult.
        AliPayment aliPayment = new AliPayment(this, this);
        aliPayment.pay(submitTravelOrderResModel.trade_number, getString(R.string.ahc_app_name), getString(R.string.ahc_app_name),
                needPayType1 + "", URLEncoder.encode(""), "http://api.service.example/thirdparty/callback/payTravelOrderByAlipay");
    }
    private void startWxPay(double needPayType1) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXPayment wxPayment = new WXPayment(api, this, submitTravelOrderResModel.trade_number,
                getString(R.string.ahc_app_name), needPayType1, "", "http://api.service.example/thirdparty/callback/payTravelOrderByWeixin");
        // The flag is set before launching so that onResume, on returning, queries the order
        // status. The receiver is registered once per activity, and it clears the flag itself
        // before reporting through onPayResult.
        waitingWxPayBack = true;
        if (wxPayReceiver == null) {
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

    private void handlePayResult(boolean success) {
        hideKeyboard();
        // On success, shows a message for the route used (1 WeChat, 2 Alipay, otherwise generic),
        // opens the success page with the order id and finishes. On failure with an insufficient
        // balance, shows a dialog whose confirm button leaves for the order list; any other
        // failure leaves with the generic failure message.
        if(success){
            String tips = "";
            int payStatus = payWayResultHelper.getPayStatus();
            switch(payStatus){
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

            Intent intent2 = new Intent(this, SubmitTravelOrderSuccessActivity.class);
            intent2.putExtra("travel_order_id", submitTravelOrderResModel.travel_order_id);
            startActivity(intent2);
            finish();
        }else{
            if(payWayResultHelper.isBalanceInsufficient()){
                (new AlertDialog.Builder(this)).setTitle(R.string.ahc_app_name)
                        .setMessage(R.string.msg_goods_combined_pay_fail)
                        .setPositiveButton(R.string.info_sure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                backToOrderList(null);
                            }
                        })
                        .setCancelable(false)
                        .show();
            }else{
                backToOrderList(getString(R.string.msg_pay_fail));
            }
        }
    }

    public static void start(Context context, GetTravelLineDetailResModel travelLineDetail,
                              int touristGroupId, int payMode, String startTime, ArrayList<TravelLineSpecSelectVisitorModel> specSelectVisitorList, PayTypeModel payTypeModel) {
        // Extras use the keys initPresenter reads; payTypeModel is always put but is used only
        // when payMode is 1.
        Intent intent = new Intent(context, SubmitTravelOrderActivity.class);
        intent.putExtra("travel_line_detail", travelLineDetail);
        intent.putExtra("tourist_group_id", touristGroupId);
        intent.putExtra("payMode", payMode);
        intent.putExtra("startTime", startTime);
        intent.putParcelableArrayListExtra("TravelLineSpecSelectVisitorList", specSelectVisitorList);
        intent.putExtra("payTypeModel", payTypeModel);
        context.startActivity(intent);
    }
}
