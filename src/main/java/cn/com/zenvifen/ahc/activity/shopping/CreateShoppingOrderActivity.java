/*
 * Runs a checkout screen that either creates a group-pay goods order or pays an existing unpaid
 * one, depending on whether an order id came in the intent. For a new order, the goods and
 * PayTypeModel come as intent extras. The presenter's callbacks fill stores, coupons, the address
 * and freight into fields that showPrices reads after every change. Submitting validates the form
 * and sends the order; onGroupPayOrderSubmitted then stores the new order id and trade number,
 * which turns later clicks into paying. Paying runs balances, pay-way dialog, password dialog,
 * then checkOrderThenPay; cancelling or a message leads to the order detail screen.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.PersonalActivity.MyAddressActivity;
import cn.com.zenvifen.ahc.activity.ReserveActivity.ChooseCouponActivity;
import cn.com.zenvifen.ahc.adapter.CreateOrderGoodsAdapter;
import cn.com.zenvifen.ahc.adapter.GoodsStoreAdapter;
import cn.com.zenvifen.ahc.db.AHCSQLiteOpenHelper;
import cn.com.zenvifen.ahc.helper.CheckPayPswDialog;
import cn.com.zenvifen.ahc.helper.SelectPayWayDialogHelper;
import cn.com.zenvifen.ahc.listener.CreateShoppingOrderPresenterListener;
import cn.com.zenvifen.ahc.presenter.CreateShoppingOrderPresenter;
import cn.com.zenvifen.ahc.util.CalUtils;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;
import cn.com.zenvifen.ahc_repository.model.AddressModel;
import cn.com.zenvifen.ahc_repository.model.CouponModel;
import cn.com.zenvifen.ahc_repository.model.FreightGoodsModel;
import cn.com.zenvifen.ahc_repository.model.GetAddressListResModel;
import cn.com.zenvifen.ahc_repository.model.GetAvailableBalanceListResModel;
import cn.com.zenvifen.ahc_repository.model.GetAvailableCouponListResModel;
import cn.com.zenvifen.ahc_repository.model.GetFreightByAddressResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsStoreListResModel;
import cn.com.zenvifen.ahc_repository.model.GoodsStoreModel;
import cn.com.zenvifen.ahc_repository.model.PayTypeModel;
import cn.com.zenvifen.ahc_repository.model.ShoppingTrolleyGoodsModel;
import cn.com.zenvifen.ahc_repository.model.SubmitGroupPayGoodsOrderResModel;
import cn.com.zenvifen.common.DTLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单：选择收货地址或自提门店，提交订单后选择支付方式付款。
 * 带着订单ID打开时，显示这笔未支付的订单，只能付款。
 */
public class CreateShoppingOrderActivity extends BaseActivity implements CreateShoppingOrderPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rg_delivery_type)
    RadioGroup rgDeliveryType;
    @BindView(R.id.rb_delivery_express)
    RadioButton rbDeliveryExpress;
    @BindView(R.id.rb_delivery_self)
    RadioButton rbDeliverySelf;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_address_name_phone)
    TextView tvAddressNamePhone;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.ll_self_pick)
    LinearLayout llSelfPick;
    @BindView(R.id.rv_goods_store)
    RecyclerView rvGoodsStore;
    @BindView(R.id.et_contact_name)
    TrimEditText etContactName;
    @BindView(R.id.et_contact_phone)
    TrimEditText etContactPhone;
    @BindView(R.id.rv_create_order_goods)
    RecyclerView rvCreateOrderGoods;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_freight_price)
    TextView tvFreightPrice;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.et_remark)
    TrimEditText etRemark;
    @BindView(R.id.tv_need_pay_price)
    TextView tvNeedPayPrice;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Request code handed to the address screen and matched in onActivityResult to pick up the
     * chosen address, or its deletion.
     */
    private static final int REQUEST_CHOOSE_ADDRESS = 1040;
    /**
     * Delivery types sent with the order: 1 delivered to an address, 2 picked up at a store.
     */
    private static final int DELIVERY_EXPRESS = 1;
    private static final int DELIVERY_SELF = 2;

    /**
     * Created in initPresenter with this activity as its listener; loads and submits go through
     * it, and onDestroy disposes it.
     */
    private CreateShoppingOrderPresenter presenter;
    /**
     * Goods being ordered: the intent's checked list, or an empty list that
     * onGoodsOrderDetailLoaded fills in place, because goodsAdapter holds this same list object.
     */
    private ArrayList<ShoppingTrolleyGoodsModel> goodsList;
    private CreateOrderGoodsAdapter goodsAdapter;
    /**
     * Shared with storeAdapter and refilled in place, so the adapter sees each new store list
     * after notifyDataSetChanged.
     */
    private List<GoodsStoreModel> storeList;
    private GoodsStoreAdapter storeAdapter;
    /**
     * The order's two section prices, units and pay type. While null, showPrices draws nothing and
     * submitOrder refuses; once an order exists it holds the amounts still to pay.
     */
    private PayTypeModel payTypeModel;
    /**
     * When true, submitted goods are removed from the local trolley database after the order is
     * created.
     */
    private boolean isFromGoodTrolley;
    private AddressModel selectedAddress;
    /**
     * Freight for the selected address: 0 until loaded or after that address is deleted, and
     * counted only for delivery.
     */
    private double freightPrice;
    /**
     * DELIVERY_EXPRESS or DELIVERY_SELF; starts as delivery and then follows the radio group, or
     * the mode of a loaded order.
     */
    private int deliveryType;
    /**
     * Coupon lists from the presenter, passed to the coupon chooser; only the available list's
     * size is shown on the coupon line.
     */
    private ArrayList<CouponModel> availableCouponList;
    private ArrayList<CouponModel> unavailableCouponList;
    /**
     * Coupons returned by the chooser; only the first one's two discounts are applied to the
     * prices.
     */
    private ArrayList<CouponModel> selectedCouponList;

    /**
     * Set once an order exists, either from the intent or from the submit result; after that the
     * screen only pays.
     */
    private int goodsOrderId;
    /**
     * Identifies the order for checkOrderThenPay; set from the loaded order detail or from the
     * submit result.
     */
    private String tradeNumber;
    private SelectPayWayDialogHelper selectPayWayDialogHelper;
    private CheckPayPswDialog checkPayPswDialog;

    /**
     * Opens an unpaid order to pay it.
     */
    public static void startForPay(Context context, int goodsOrderId) {
        // Only the order id is passed, so goodsList starts empty and payTypeModel null until the
        // order detail arrives.
        Intent intent = new Intent(context, CreateShoppingOrderActivity.class);
        intent.putExtra("goods_order_detail_id", goodsOrderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog helper exists only after balances were loaded at least once.
        if (selectPayWayDialogHelper != null) {
            selectPayWayDialogHelper.dismissDialog();
        }
        presenter.dispose();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // These fields must be set before initData builds the adapters over goodsList and
        // storeList, so neither list may be null by then.
        goodsList = getIntent().getParcelableArrayListExtra("checkedGoodsList");
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        payTypeModel = getIntent().getParcelableExtra("payTypeModel");
        isFromGoodTrolley = getIntent().getBooleanExtra("isFromGoodTrolley", false);
        // A positive id means an existing order and puts the screen in pay-only mode in
        // initListener; 0 means a new order.
        goodsOrderId = getIntent().getIntExtra("goods_order_detail_id", 0);
        storeList = new ArrayList<>();
        deliveryType = DELIVERY_EXPRESS;
        availableCouponList = new ArrayList<>();
        unavailableCouponList = new ArrayList<>();
        selectedCouponList = new ArrayList<>();
        presenter = new CreateShoppingOrderPresenter(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_create_shopping_order);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_create_shopping_order));

        LinearLayoutManager goodsManager = new LinearLayoutManager(this);
        goodsManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCreateOrderGoods.setLayoutManager(goodsManager);
        rvCreateOrderGoods.setNestedScrollingEnabled(false);
        goodsAdapter = new CreateOrderGoodsAdapter(this, goodsList);
        rvCreateOrderGoods.setAdapter(goodsAdapter);

        LinearLayoutManager storeManager = new LinearLayoutManager(this);
        storeManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGoodsStore.setLayoutManager(storeManager);
        rvGoodsStore.setNestedScrollingEnabled(false);
        storeAdapter = new GoodsStoreAdapter(this, storeList, null);
        rvGoodsStore.setAdapter(storeAdapter);

        rgDeliveryType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than the self-pick button counts as delivery; showDeliveryType then
                // swaps the sections and redraws prices, because freight depends on the mode.
                deliveryType = checkedId == R.id.rb_delivery_self ? DELIVERY_SELF : DELIVERY_EXPRESS;
                showDeliveryType();
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        if (goodsOrderId > 0) {
            // An existing order: nothing can be changed, only paid.
            rgDeliveryType.setEnabled(false);
            rbDeliveryExpress.setEnabled(false);
            rbDeliverySelf.setEnabled(false);
            llSelfPick.setVisibility(View.GONE);
            etRemark.setEnabled(false);
            btnSubmit.setText(R.string.info_go_pay);
            // The detail callback fills in goods, address, prices and remark for the existing
            // order.
            presenter.loadGoodsOrderDetail(goodsOrderId);
        } else {
            // Starts in delivery mode; showDeliveryType also calls showPrices, so the intent's
            // prices show before anything loads.
            rbDeliveryExpress.setChecked(true);
            showDeliveryType();
            showPrices();
            // Asks for what checkout needs for these goods; answers come back through this
            // activity's listener methods.
            presenter.loadCheckoutData(goodsList);
        }
    }

    /**
     * Shows either the address block or the self-pick block for the current mode, then redraws
     * prices because freight counts only for delivery.
     */
    private void showDeliveryType() {
        if (deliveryType == DELIVERY_SELF) {
            llAddress.setVisibility(View.GONE);
            llSelfPick.setVisibility(View.VISIBLE);
        } else {
            llAddress.setVisibility(View.VISIBLE);
            llSelfPick.setVisibility(View.GONE);
        }
        showPrices();
    }

    /**
     * Without an address, shows the choose-address hint and blanks the detail line; otherwise
     * shows name and phone, then province, city, area and street joined.
     */
    private void showAddress() {
        if (selectedAddress == null) {
            tvAddressNamePhone.setText(R.string.info_choose_receive_address);
            tvAddressDetail.setText("");
        } else {
            tvAddressNamePhone.setText(selectedAddress.real_name + "  " + selectedAddress.telephone);
            tvAddressDetail.setText(selectedAddress.province_name + selectedAddress.city_name + selectedAddress.area_name + selectedAddress.address_detail);
        }
    }

    /**
     * Freight is charged only for delivery, and on the first price section.
     */
    private double getOrderPrice1() {
        if (payTypeModel == null) {
            return 0;
        }
        // Example: type1_price 100 with freight 8 gives 100 plus 8 for delivery and just 100 for
        // self-pick.
        return deliveryType == DELIVERY_EXPRESS ? CalUtils.addScaled(payTypeModel.type1_price, freightPrice, 2) : payTypeModel.type1_price;
    }

    private double getOrderPrice2() {
        // The second section never carries freight.
        return payTypeModel == null ? 0 : payTypeModel.type2_price;
    }

    /**
     * The chosen coupon's discount is taken from each order price, never below 0.
     */
    private double getPayPrice1() {
        // Example: an order price of 108 with extra_discount_amount 20 pays 88; when the discount
        // exceeds the price, Math.max clamps the result to 0.
        return selectedCouponList.size() == 0 ? getOrderPrice1() : Math.max(0, CalUtils.subtract3(getOrderPrice1(), selectedCouponList.get(0).extra_discount_amount));
    }

    private double getPayPrice2() {
        // Same rule, using the coupon's second discount, extra_discount_amount2.
        return selectedCouponList.size() == 0 ? getOrderPrice2() : Math.max(0, CalUtils.subtract3(getOrderPrice2(), selectedCouponList.get(0).extra_discount_amount2));
    }

    private void showPrices() {
        // Leaves the price views untouched until a pay type exists.
        if (payTypeModel == null) {
            return;
        }
        // The goods line shows the raw section prices; the need-pay line below adds freight and
        // subtracts the coupon.
        tvGoodsPrice.setText(PayWayUtils.formatGroupPayDiscount(payTypeModel.pay_type_id, payTypeModel.type1_price, payTypeModel.type1_unit, payTypeModel.type2_price, payTypeModel.type2_unit));
        // Shows freight 0 for self-pick even when a freight was loaded, matching getOrderPrice1.
        tvFreightPrice.setText(getString(R.string.format_rmb_price, CalUtils.roundString("" + (deliveryType == DELIVERY_EXPRESS ? freightPrice : 0), 2)));
        tvNeedPayPrice.setText(PayWayUtils.formatGroupPayDiscount(payTypeModel.pay_type_id, getPayPrice1(), payTypeModel.type1_unit, getPayPrice2(), payTypeModel.type2_unit));
    }

    private void loadFreight() {
        // Freight needs an address and at least one item; otherwise the previous freightPrice
        // stays.
        if (selectedAddress == null || goodsList.size() == 0) {
            return;
        }
        List<FreightGoodsModel> freightGoodsList = new ArrayList<>();
        for (ShoppingTrolleyGoodsModel model : goodsList) {
            freightGoodsList.add(new FreightGoodsModel(model));
        }
        // Freight is asked for by province code with every item; onFreightLoaded stores the answer
        // and redraws prices.
        presenter.loadFreightByAddress(selectedAddress.province_code, freightGoodsList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_CHOOSE_ADDRESS) {
            // A cancelled or empty result keeps the current address.
            if (resultCode == RESULT_OK && data != null) {
                AddressModel address = data.getParcelableExtra("addressModel");
                if (address != null) {
                    selectedAddress = address;
                    showAddress();
                    loadFreight();
                }
            } else if (resultCode == 1001) {
                // The chosen address was deleted on the address screen.
                selectedAddress = null;
                // The freight belonged to the deleted address, so it is zeroed before prices are
                // redrawn.
                freightPrice = 0;
                showAddress();
                showPrices();
            }
        } else if (requestCode == 1007 && resultCode == RESULT_OK) {
            // A result without a list means no coupon.
            selectedCouponList.clear();
            if (data != null) {
                ArrayList<CouponModel> coupons = data.getParcelableArrayListExtra("selectCouponList");
                if (coupons != null) {
                    selectedCouponList.addAll(coupons);
                }
            }
            // The coupon line shows the first chosen coupon's discount, or the available count
            // when none was chosen.
            tvCoupon.setText(selectedCouponList.size() > 0 ? PayWayUtils.formatCouponDiscount(selectedCouponList.get(0)) : getString(R.string.format_available_coupon_count, availableCouponList.size()));
            showPrices();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.ll_address, R.id.tv_coupon, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                // Address and coupon choices are locked once an order exists.
                if (goodsOrderId == 0) {
                    MyAddressActivity.startForResult(this, getString(R.string.info_choose_receive_address), selectedAddress, REQUEST_CHOOSE_ADDRESS);
                }
                break;
            case R.id.tv_coupon:
                // The chooser opens only when at least one coupon of either kind was loaded.
                if (goodsOrderId == 0 && (availableCouponList.size() > 0 || unavailableCouponList.size() > 0)) {
                    ChooseCouponActivity.start(this, availableCouponList, unavailableCouponList, selectedCouponList);
                }
                break;
            case R.id.btn_submit:
                // Once an order is created, the button pays instead of submitting again.
                if (goodsOrderId > 0) {
                    presenter.loadAvailableBalances();
                } else {
                    submitOrder();
                }
                break;
        }
    }

    private void submitOrder() {
        // Checks run in order, and the first failure shows a toast and stops: goods and pay type,
        // then the address for delivery, or the store, contact name and phone for self-pick.
        if (goodsList.size() == 0 || payTypeModel == null) {
            DTLog.showToast(this, getString(R.string.msg_select_trolley_goods));
            return;
        }
        GoodsStoreModel store = null;
        String contactName;
        String contactPhone;
        // For delivery the contact comes from the address; for self-pick it comes from the two
        // fields.
        if (deliveryType == DELIVERY_EXPRESS) {
            if (selectedAddress == null) {
                DTLog.showToast(this, getString(R.string.info_choose_receive_address));
                return;
            }
            contactName = selectedAddress.real_name;
            contactPhone = selectedAddress.telephone;
        } else {
            store = storeAdapter.getSelectedStore();
            if (store == null) {
                DTLog.showToast(this, getString(R.string.msg_choose_goods_store));
                return;
            }
            if (etContactName.getTrimLength() == 0) {
                // The empty field's hint text is used as the prompt.
                DTLog.showToast(this, etContactName.getHint().toString());
                return;
            }
            if (etContactPhone.getTrimLength() == 0) {
                DTLog.showToast(this, etContactPhone.getHint().toString());
                return;
            }
            contactName = etContactName.getTrimText();
            contactPhone = etContactPhone.getTrimText();
        }
        // Freight sent is 0 for self-pick, as in getOrderPrice1.
        double freight = deliveryType == DELIVERY_EXPRESS ? freightPrice : 0;
        // The arguments go to the request body in this order: freight, the two pay prices, the
        // two order prices, the two units, the pay type, the delivery type, the address, the
        // store, the contact name and phone, the coupons, the remark and the goods. The pay prices
        // are the order prices less the chosen coupon's discount.
        presenter.submitGroupOrder(freight,
                getPayPrice1(),
                getPayPrice2(),
                getOrderPrice1(),
                getOrderPrice2(),
                payTypeModel.type1_unit,
                payTypeModel.type2_unit,
                payTypeModel.pay_type_id,
                deliveryType,
                selectedAddress,
                store,
                contactName,
                contactPhone,
                selectedCouponList,
                etRemark.getTrimText(),
                goodsList);
    }

    private void openOrderDetail() {
        // Replaces this screen with the detail of the order held in goodsOrderId.
        ShoppingOrderDetailActivity.start(this, goodsOrderId);
        finish();
    }

    @Override
    public void onGoodsStoreListLoaded(GetGoodsStoreListResModel resModel) {
        // Cleared even when the response has no stores, so an empty result empties the list.
        storeList.clear();
        if (resModel.goods_store_list != null && resModel.goods_store_list.size() > 0) {
            storeList.addAll(resModel.goods_store_list);
        }
        storeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFreightLoaded(GetFreightByAddressResModel resModel) {
        // Stored whatever the mode; getOrderPrice1 and showPrices ignore it for self-pick.
        freightPrice = resModel.freight_price;
        showPrices();
    }

    @Override
    public void onAvailableCouponsLoaded(GetAvailableCouponListResModel resModel) {
        // Appends to both lists; the coupon line then shows how many coupons are available.
        if (resModel.available_coupon_list != null) {
            availableCouponList.addAll(resModel.available_coupon_list);
        }
        if (resModel.unavailable_coupon_list != null) {
            unavailableCouponList.addAll(resModel.unavailable_coupon_list);
        }
        tvCoupon.setText(getString(R.string.format_available_coupon_count, availableCouponList.size()));
    }

    @Override
    public void onGoodsOrderDetailLoaded(GetGoodsOrderDetailResModel resModel) {
        // Kept for checkOrderThenPay when the user pays.
        tradeNumber = resModel.trade_number;
        goodsList.clear();
        if (resModel.goods_list != null) {
            goodsList.addAll(resModel.goods_list);
        }
        goodsAdapter.notifyDataSetChanged();
        // The order's own mode replaces the radio state; the address block shows in both modes,
        // with the store name as the detail line for self-pick.
        deliveryType = resModel.delivery_type;
        llAddress.setVisibility(View.VISIBLE);
        tvAddressNamePhone.setText(resModel.address_real_name + "  " + resModel.address_phone);
        tvAddressDetail.setText(deliveryType == DELIVERY_SELF ? resModel.address_store_name : resModel.address_detail);
        freightPrice = resModel.freight;
        // The amount still to pay is the order price less what has been paid.
        payTypeModel = new PayTypeModel(resModel.group_pay_type,
                CalUtils.subtractScaled(resModel.order_price, resModel.paid_price, 2), resModel.pay_space,
                CalUtils.subtractScaled(resModel.order_price2, resModel.paid_price2, 2), resModel.pay_space2);
        // The goods line uses the order totals and the need-pay line the remaining amounts just
        // built; for example, order_price 100 with paid_price 30 leaves 70 to pay.
        tvGoodsPrice.setText(PayWayUtils.formatGroupPayDiscount(resModel.group_pay_type, resModel.total_price, resModel.pay_space, resModel.total_price2, resModel.pay_space2));
        tvFreightPrice.setText(getString(R.string.format_rmb_price, CalUtils.roundString("" + resModel.freight, 2)));
        tvNeedPayPrice.setText(PayWayUtils.formatGroupPayDiscount(payTypeModel.pay_type_id, payTypeModel.type1_price, payTypeModel.type1_unit, payTypeModel.type2_price, payTypeModel.type2_unit));
        etRemark.setText(resModel.order_remark);
    }

    @Override
    public void onAddressListLoaded(GetAddressListResModel resModel) {
        // An address picked before the list arrives is kept; the search runs only when none is
        // set.
        if (selectedAddress == null && resModel.address_list != null && resModel.address_list.size() > 0) {
            // The default address (status 1) is preferred, then the first one.
            selectedAddress = resModel.address_list.get(0);
            // Example: of A with status 0 and B with status 1, B is chosen; if no address has
            // status 1, the first stays.
            for (AddressModel address : resModel.address_list) {
                if (address.address_status == 1) {
                    selectedAddress = address;
                    break;
                }
            }
            // Freight is loaded only when an address was picked here.
            loadFreight();
        }
        // Runs in every case, so an empty list still shows the hint.
        showAddress();
    }

    @Override
    public void onAvailableBalanceLoaded(GetAvailableBalanceListResModel resModel) {
        // One helper is reused across openings; its pay data and listener are reset each time.
        if (selectPayWayDialogHelper == null) {
            selectPayWayDialogHelper = new SelectPayWayDialogHelper(this, false);
        }
        // Pays the amounts in payTypeModel, which by now hold what is still due.
        selectPayWayDialogHelper.setPayData(payTypeModel.pay_type_id, payTypeModel.type1_price, payTypeModel.type1_unit,
                payTypeModel.type2_price, payTypeModel.type2_unit, resModel.account_type_list);
        selectPayWayDialogHelper.setListener(new SelectPayWayDialogHelper.ChoosePayTypeListener() {
            @Override
            public void onPayWaySelected(final int payType, List<Integer> payWayTypeList, final double payAmount, double rmbAmount, final double rmbPayAmount, int payChannel) {
                // The pay type, amount and RMB amount are captured as finals for the password
                // step.
                selectPayWayDialogHelper.dismissDialog();
                if (checkPayPswDialog == null) {
                    checkPayPswDialog = new CheckPayPswDialog(CreateShoppingOrderActivity.this);
                }
                checkPayPswDialog.setListener(new CheckPayPswDialog.CheckPayPswListener() {
                    @Override
                    public void onClose() {
                        openOrderDetail();
                    }

                    @Override
                    public void onPswInputFinish(String psw) {
                        checkPayPswDialog.dismiss();
                        // Pays the order identified by tradeNumber with the entered password.
                        presenter.checkOrderThenPay(tradeNumber, payType, payAmount, rmbPayAmount, psw);
                    }
                });
                checkPayPswDialog.show();
            }

            @Override
            public void onCancel() {
                // The order already exists, so leaving the pay dialog goes to the order.
                openOrderDetail();
            }
        });
        selectPayWayDialogHelper.showDialog();
    }

    @Override
    public void onGroupPayOrderSubmitted(SubmitGroupPayGoodsOrderResModel resModel) {
        // Setting the id turns later submit clicks into paying and locks the address and coupon
        // choices.
        goodsOrderId = resModel.goods_order_detail_id;
        tradeNumber = resModel.trade_number;
        if (isFromGoodTrolley) {
            // Removes the ordered goods from the local trolley when they came from it.
            new AHCSQLiteOpenHelper(this).deleteTrolleyGoodsList(goodsList);
        }
        // The arguments are read from the old model before it is replaced, so the new model holds
        // the coupon-discounted pay prices, freight included, for the pay dialog.
        payTypeModel = new PayTypeModel(payTypeModel.pay_type_id, getPayPrice1(), payTypeModel.type1_unit, getPayPrice2(), payTypeModel.type2_unit);
        btnSubmit.setText(R.string.info_go_pay);
        // Goes straight on to paying the new order.
        presenter.loadAvailableBalances();
    }

    @Override
    public void onOrderMessage(String message) {
        // Shows a toast only for a non-empty message, then always leaves for the order detail.
        if (!TextUtils.isEmpty(message)) {
            DTLog.showToast(this, message);
        }
        openOrderDetail();
    }

    /**
     * Called with the pay result's business code: 0 is paid.
     */
    @Override
    public void onOrderSubmitFailed(int code, String message) {
        if (code == 0) {
            // Paid: opens the success screen for this order and closes checkout.
            SubmitShoppingOrderSuccessActivity.start(this, goodsOrderId);
            finish();
        } else {
            // Any other code shows the message and opens the order detail.
            onOrderMessage(message);
        }
    }

    @Override
    public void onGoodsLoadFailed(int code, String message) {
        if (!TextUtils.isEmpty(message)) {
            DTLog.showToast(this, message);
        }
        // A load failure closes the screen after the optional toast.
        finish();
    }
}
