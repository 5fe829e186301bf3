/*
 * Shows one card order's details, fetched by the id passed in the intent. initPresenter creates
 * the presenter and the two backing lists and reads the id; initListener asks the presenter to
 * load that order. The presenter answers through onCardOrderDetailLoaded, which fills the text
 * views, shows or hides the cancel and refund rows, and fills one of the two lists depending on
 * the order's bind type. It then points the single RecyclerView at the matching adapter. Amounts
 * are formatted by PayWayUtils from paired first and second values.
 */
package cn.com.zenvifen.ahc.activity.card;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.CardOrderConsumptionBillAdapter;
import cn.com.zenvifen.ahc.adapter.CreateOrderGoodsAdapter;
import cn.com.zenvifen.ahc.listener.CardOrderDetailPresenterListener;
import cn.com.zenvifen.ahc.presenter.CardOrderDetailPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc_repository.model.CardOrderConsumptionModel;
import cn.com.zenvifen.ahc_repository.model.GetCardOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.ShoppingTrolleyGoodsModel;

import java.util.ArrayList;
import java.util.List;

public class CardOrderDetailActivity extends BaseActivity implements CardOrderDetailPresenterListener{
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_order_consumption_bill)
    RecyclerView rvOrderConsumptionBill;
    @BindView(R.id.tv_order_status_describe)
    TextView tvOrderStatusDescribe;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_cost_time)
    TextView tvCostTime;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_order_total_price)
    TextView tvOrderTotalPrice;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_order_cancel_time)
    TextView tvOrderCancelTime;
    @BindView(R.id.ll_order_cancel_time)
    LinearLayout llOrderCancelTime;
    @BindView(R.id.ll_coupon_price)
    LinearLayout llCouponPrice;
    @BindView(R.id.ll_order_refund_time)
    LinearLayout llOrderRefundTime;
    @BindView(R.id.tv_order_refund_time)
    TextView tvOrderRefundTime;

    /**
     * Both adapters wrap the lists created in initPresenter, so initPresenter has to run before
     * initData or the adapters receive null lists.
     */
    private CardOrderConsumptionBillAdapter consumptionAdapter;
    private CreateOrderGoodsAdapter goodsAdapter;
    private List<CardOrderConsumptionModel> consumptionList;
    private List<ShoppingTrolleyGoodsModel> goodsList;

    private CardOrderDetailPresenter presenter;
    private int orderId;

    @OnClick(R.id.ibtn_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_card_order_detail);
        ButterKnife.bind(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderConsumptionBill.setLayoutManager(layoutManager);
        // The list starts on the consumption adapter; onCardOrderDetailLoaded may swap in
        // goodsAdapter.
        consumptionAdapter = new CardOrderConsumptionBillAdapter(this, consumptionList);
        rvOrderConsumptionBill.setAdapter(consumptionAdapter);

        goodsAdapter = new CreateOrderGoodsAdapter(this, goodsList);
        // The list does not take part in nested scrolling with an enclosing scrolling parent.
        rvOrderConsumptionBill.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new CardOrderDetailPresenter(this, Injection.provideGoodsRepository(this));
        consumptionList = new ArrayList<>();
        goodsList = new ArrayList<>();
        // Falls back to 0 when the intent has no "card_order_detail_id" extra, and that 0 is
        // passed to the presenter unchanged.
        orderId = getIntent().getIntExtra("card_order_detail_id", 0);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The load starts here; onResume does not reload, so the screen keeps the data from this
        // request.
        presenter.loadCardOrderDetail(orderId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCardOrderDetailLoaded(GetCardOrderDetailResModel resModel) {
        // Codes 3, -1 and -2 each get their own status string; any other code, for example 0,
        // shows the generic order-detail title string.
        if(resModel.order_status == 3){
            tvOrderStatusDescribe.setText(R.string.info_order_has_pay);
        } else if(resModel.order_status == -1){
            tvOrderStatusDescribe.setText(R.string.info_order_has_cancel_to_refund);
        } else if(resModel.order_status == -2){
            tvOrderStatusDescribe.setText(R.string.info_order_has_cancel_has_refund);
        } else {
            tvOrderStatusDescribe.setText(R.string.title_activity_order_detail);
        }

        tvHotelName.setText(resModel.hotel_name);

        tvOrderNum.setText(resModel.order_no);
        tvCostTime.setText(resModel.add_time);

        // Each optional time row is shown only when its text is non-empty and hidden otherwise, so
        // the row's visibility always follows the latest response.
        if (!TextUtils.isEmpty(resModel.cancel_time)) {
            tvOrderCancelTime.setText(resModel.cancel_time);
            llOrderCancelTime.setVisibility(View.VISIBLE);
        } else {
            llOrderCancelTime.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(resModel.refund_time)) {
            tvOrderRefundTime.setText(resModel.refund_time);
            llOrderRefundTime.setVisibility(View.VISIBLE);
        } else {
            llOrderRefundTime.setVisibility(View.GONE);
        }

        // A null remark is written as an empty string.
        tvRemark.setText(TextUtils.isEmpty(resModel.detail_remark)?"":resModel.detail_remark);

        // Both lists are emptied in place, because the adapters hold these same list objects; the
        // adapter not chosen below is left with an empty list.
        consumptionList.clear();
        goodsList.clear();

        tvPayType.setText(resModel.pay_type_name);
        // bind_type 1 fills the consumption bill list; any other value, including 0, fills the
        // goods list. Setting the adapter again, rather than notifying it, makes the RecyclerView
        // rebind from the refilled list.
        if(resModel.bind_type == 1) {
            if(resModel.consumption_type_list != null && resModel.consumption_type_list.size() > 0){
                consumptionList.addAll(resModel.consumption_type_list);
            }

            rvOrderConsumptionBill.setAdapter(consumptionAdapter);
        } else {
            if(resModel.goods_list != null && resModel.goods_list.size() > 0){
                goodsList.addAll(resModel.goods_list);
            }
            rvOrderConsumptionBill.setAdapter(goodsAdapter);
        }

        // Order price, discount and paid total each pass group_pay_type plus a first amount with
        // pay_space and a second amount with pay_space2 to PayWayUtils.
        tvOrderPrice.setText(PayWayUtils.formatGroupPayDiscount(resModel.group_pay_type,resModel.order_price,
                resModel.pay_space,resModel.order_price2,resModel.pay_space2));
        // "--" is shown only when the first amount is zero or negative and the second is strictly
        // negative; a zero second amount still goes through PayWayUtils.formatExtraDiscount.
        if(resModel.discount_amount <= 0 && resModel.discount_amount2 < 0){
            tvCouponPrice.setText("--");
        } else {
            tvCouponPrice.setText(PayWayUtils.formatExtraDiscount(resModel.group_pay_type,resModel.discount_amount,
                    resModel.pay_space,resModel.discount_amount2,resModel.pay_space2));
        }
        tvOrderTotalPrice.setText(PayWayUtils.formatGroupPayDiscount(resModel.group_pay_type,resModel.pay_price,
                resModel.pay_space,resModel.pay_price2,resModel.pay_space2));
    }
}
