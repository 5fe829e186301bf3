/*
 * Shows one consume-deduction order, picked by a bookmaster id carried in the launching Intent.
 * start stores the id under "bookmaster_id", and initPresenter reads it back, builds the presenter
 * and creates the empty goods list. initData sets the layout, binds the views and hands that same
 * list to the adapter, so initPresenter has to run before initData. initListener asks the
 * presenter to load, and the result comes back through onConsumeDeductionOrderDetailLoaded, which
 * fills in the text and picks which blocks are visible. onDestroy disposes the presenter.
 */
package cn.com.zenvifen.ahc.activity.card;

import android.content.Context;
import android.content.Intent;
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
import cn.com.zenvifen.ahc.adapter.CreateOrderGoodsAdapter;
import cn.com.zenvifen.ahc.listener.ConsumeDeductionOrderDetailPresenterListener;
import cn.com.zenvifen.ahc.presenter.ConsumeDeductionOrderDetailPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc_repository.model.GetConsumeDeductionOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.ShoppingTrolleyGoodsModel;

import java.util.ArrayList;
import java.util.List;

public class ConsumeDeductionOrderDetailActivity extends BaseActivity implements ConsumeDeductionOrderDetailPresenterListener {
    @BindView(R.id.tv_order_describe)
    TextView tvOrderDescribe;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_cost_time)
    TextView tvCostTime;
    @BindView(R.id.tv_order_rebate_amount)
    TextView tvOrderRebateAmount;
    @BindView(R.id.ll_order_rebate_amount)
    LinearLayout llOrderRebateAmount;
    @BindView(R.id.tv_order_cancel_time_subtitle)
    TextView tvOrderCancelTimeSubtitle;
    @BindView(R.id.tv_order_cancel_time)
    TextView tvOrderCancelTime;
    @BindView(R.id.ll_order_cancel_time)
    LinearLayout llOrderCancelTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_order_status_describe)
    TextView tvOrderStatusDescribe;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.rl_goods_info)
    RelativeLayout rlGoodsInfo;
    @BindView(R.id.tv_travel_name)
    TextView tvTravelName;
    @BindView(R.id.tv_travel_start_date)
    TextView tvTravelStartDate;
    @BindView(R.id.tv_total_travel_day)
    TextView tvTotalTravelDay;
    @BindView(R.id.rl_travel_info)
    RelativeLayout rlTravelInfo;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_order_total_price)
    TextView tvOrderTotalPrice;
    @BindView(R.id.ll_order_total_price)
    LinearLayout llOrderTotalPrice;
    @BindView(R.id.tv_order_price_only)
    TextView tvOrderPriceOnly;
    @BindView(R.id.ll_order_price_only)
    LinearLayout llOrderPriceOnly;


    /**
     * Reads from goodsList by reference, so it only shows new items after notifyDataSetChanged.
     */
    private CreateOrderGoodsAdapter goodsAdapter;
    /**
     * This list object is shared with goodsAdapter and is changed in place with clear and addAll.
     * Assigning a new list would leave the adapter showing the old one.
     */
    private List<ShoppingTrolleyGoodsModel> goodsList;

    private ConsumeDeductionOrderDetailPresenter presenter;

    /**
     * This is null if the Intent was started without the "bookmaster_id" extra.
     */
    private String bookmasterId;

    /**
     * The extra key must match the one read in initPresenter.
     */
    public static void start(Context context, String bookmasterId) {
        Intent intent = new Intent(context, ConsumeDeductionOrderDetailActivity.class);
        intent.putExtra("bookmaster_id", bookmasterId);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The activity passes itself as the listener, so load results arrive in
        // onConsumeDeductionOrderDetailLoaded.
        presenter = new ConsumeDeductionOrderDetailPresenter(this, Injection.provideGoodsRepository(this));

        Intent intent = getIntent();
        // The id is read here, before initListener uses it to request the order.
        bookmasterId = intent.getStringExtra("bookmaster_id");
        goodsList = new ArrayList<>();
    }

    @Override
    protected void initListener() {
        // Starts the load for bookmasterId. The views are only filled once the presenter calls
        // back onConsumeDeductionOrderDetailLoaded.
        presenter.loadConsumeDeductionOrderDetail(bookmasterId);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_consume_deduction_order_detail);
        // Binding happens after setContentView, because the views must exist in the window to be
        // found.
        ButterKnife.bind(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGoods.setLayoutManager(linearLayoutManager);
        // goodsList must already be non-null here. It is created in initPresenter.
        goodsAdapter = new CreateOrderGoodsAdapter(this, goodsList);
        rvGoods.setAdapter(goodsAdapter);
        rvGoods.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is created in initPresenter, so this assumes that step ran.
        presenter.dispose();
    }


    @OnClick(R.id.ibtn_back)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * The result is picked in two independent steps. order_status chooses the status text and
     * whether the refund and cancel-time rows show. pay_purpose chooses which of the goods, travel
     * or price-only blocks are visible.
     */
    @Override
    public void onConsumeDeductionOrderDetailLoaded(GetConsumeDeductionOrderDetailResModel data) {
        // For status -2, the cancel-time row is reused with a refund-time subtitle and is always
        // shown. An empty cancel_time shows "--".
        if (data.order_status == -2) {
            tvOrderStatusDescribe.setText(R.string.order_some_rebate);
            tvOrderCancelTimeSubtitle.setText(R.string.info_order_rebate_time);
            if (!TextUtils.isEmpty(data.cancel_time)) {
                tvOrderCancelTime.setText(data.cancel_time);
            } else {
                tvOrderCancelTime.setText("--");
            }
            llOrderCancelTime.setVisibility(View.VISIBLE);

            //显示退款金额
            llOrderRebateAmount.setVisibility(View.VISIBLE);
            // The refund amount is formatted from two amount/space pairs according to
            // group_pay_type, just as the prices below are.
            tvOrderRebateAmount.setText(PayWayUtils.formatGroupPayDiscount(data.group_pay_type, data.refund_agree_amount, data.pay_space, data.refund_agree_amount2, data.pay_space2));
        } else {
            // For other statuses, the cancel-time row appears only when cancel_time is non-empty,
            // and the refund row is always hidden.
            if (!TextUtils.isEmpty(data.cancel_time)) {
                tvOrderCancelTime.setText(data.cancel_time);
                tvOrderCancelTimeSubtitle.setText(R.string.info_order_cancel_time);
                llOrderCancelTime.setVisibility(View.VISIBLE);
            } else {
                llOrderCancelTime.setVisibility(View.GONE);
            }
            llOrderRebateAmount.setVisibility(View.GONE);

            //设置状态
            if (data.order_status == 3) {
                tvOrderStatusDescribe.setText(R.string.info_order_has_pay);
            } else if (data.order_status == -1) {
                tvOrderStatusDescribe.setText(R.string.info_order_has_cancel);
            } else {
                tvOrderStatusDescribe.setText(R.string.title_activity_order_detail);
            }
        }

        tvOrderNum.setText(data.order_no);
        tvPayType.setText(data.pay_type_name);
        tvCostTime.setText(data.pay_time);
        tvOrderDescribe.setText(data.pay_purpose_name);

        // A null or empty remark becomes an empty string.
        tvRemark.setText(TextUtils.isEmpty(data.order_remark) ? "" : data.order_remark);

        // The shared list is emptied first so that a second load does not append to the first
        // one's goods.
        goodsList.clear();
        // Purpose 9 shows the goods list with its original price, coupon and total price, and
        // hides the travel and price-only blocks.
        if (data.pay_purpose == 9) { //商品订单
            if (data.goods_list != null && data.goods_list.size() > 0) {
                goodsList.addAll(data.goods_list);
            }
            goodsAdapter.notifyDataSetChanged();

            tvOrderPrice.setText(PayWayUtils.formatGroupPayDiscount(data.group_pay_type, data.order_price, data.pay_space, data.order_price2, data.pay_space2));

            // The coupon line shows only if either discount is positive. For example, amounts of 0
            // and 0 show "--".
            if (data.discount_amount > 0 || data.discount_amount2 > 0) {
                tvCouponPrice.setText(PayWayUtils.formatExtraDiscount(data.group_pay_type, data.discount_amount, data.pay_space, data.discount_amount2, data.pay_space2));
            } else {
                tvCouponPrice.setText("--");
            }
            tvOrderTotalPrice.setText(PayWayUtils.formatGroupPayDiscount(data.group_pay_type, data.pay_price, data.pay_space,data.pay_price2, data.pay_space2));
            rlGoodsInfo.setVisibility(View.VISIBLE);
            rlTravelInfo.setVisibility(View.GONE);
            llOrderPriceOnly.setVisibility(View.GONE);
        } else if (data.pay_purpose == 10) { //旅游订单
            // For purpose 10, a null travel_order gives a blank name, a blank start date and 0
            // total days.
            tvTravelName.setText(data.travel_order != null && !TextUtils.isEmpty(data.travel_order.travel_line_name) ? data.travel_order.travel_line_name : "");
            // substring(0, 10) keeps the first ten characters of departure_date, so a non-empty
            // value needs at least ten characters.
            tvTravelStartDate.setText(getString(R.string.format_travel_start_date, data.travel_order != null && !TextUtils.isEmpty(data.travel_order.departure_date) ? data.travel_order.departure_date.substring(0, 10) : ""));
            tvTotalTravelDay.setText(getString(R.string.format_total_travel_day, data.travel_order == null ? 0 : data.travel_order.total_day));
            tvOrderPriceOnly.setText(PayWayUtils.formatGroupPayDiscount(data.group_pay_type, data.order_price, data.pay_space, data.order_price2, data.pay_space2));
            rlGoodsInfo.setVisibility(View.GONE);
            rlTravelInfo.setVisibility(View.VISIBLE);
            llOrderPriceOnly.setVisibility(View.VISIBLE);
        } else if (data.pay_purpose == 12 || data.pay_purpose == 14) {
            tvOrderPriceOnly.setText(PayWayUtils.formatGroupPayDiscount(data.group_pay_type, data.order_price, data.pay_space,data.order_price2, data.pay_space2));
            rlGoodsInfo.setVisibility(View.GONE);
            rlTravelInfo.setVisibility(View.GONE);
            llOrderPriceOnly.setVisibility(View.VISIBLE);
        } else {
            tvOrderDescribe.setText(R.string.info_unknow);
            rlGoodsInfo.setVisibility(View.GONE);
            rlTravelInfo.setVisibility(View.GONE);
            llOrderPriceOnly.setVisibility(View.GONE);
        }
    }
}
