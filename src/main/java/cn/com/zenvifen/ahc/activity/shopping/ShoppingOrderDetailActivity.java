/*
 * Shows one goods order, fetched by the id from the intent, and offers the actions its status
 * allows. The presenter loads the detail on every onResume and answers through
 * showGoodsOrderDetail, which stores it in orderDetail. The click handlers, the pay dialog and the
 * after-sale steps read that stored copy, so no button but back acts before the first load. Paying
 * goes through the pay-way dialog, then the password dialog, then presenter.checkAndPayGroupOrder.
 * An after-sale request first loads and shows a notice, then opens GoodsApplyRefundMoneyActivity,
 * and most error callbacks show a toast and reload the detail.
 */
package cn.com.zenvifen.ahc.activity.shopping;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.HomeActivity;
import cn.com.zenvifen.ahc.adapter.CreateOrderGoodsAdapter;
import cn.com.zenvifen.ahc.helper.CheckPayPswDialog;
import cn.com.zenvifen.ahc.helper.RedPacketDialogHelper;
import cn.com.zenvifen.ahc.helper.SelectPayWayDialogHelper;
import cn.com.zenvifen.ahc.listener.ShoppingOrderDetailPresenterListener;
import cn.com.zenvifen.ahc.presenter.ShoppingOrderDetailPresenter;
import cn.com.zenvifen.ahc.util.ArrayUtil;
import cn.com.zenvifen.ahc.util.CalUtils;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc_repository.model.GetAvailableBalanceListResModel;
import cn.com.zenvifen.ahc_repository.model.GetConfigInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetRedPacketNumberResModel;
import cn.com.zenvifen.ahc_repository.model.OpenRedPacketResModel;
import cn.com.zenvifen.ahc_repository.model.RefundGoodsModel;
import cn.com.zenvifen.ahc_repository.model.ShoppingTrolleyGoodsModel;
import cn.com.zenvifen.common.DTLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物订单详情：按订单状态显示取消、付款、查看物流、确认收货、评价等操作，商品可申请售后
 */
public class ShoppingOrderDetailActivity extends BaseActivity implements ShoppingOrderDetailPresenterListener, CreateOrderGoodsAdapter.GoodsOrderAdapterListener {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.rv_create_order_goods)
    RecyclerView rvCreateOrderGoods;
    @BindView(R.id.tv_freight_price)
    TextView tvFreightPrice;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.ll_total_price)
    LinearLayout llTotalPrice;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.tv_order_status_describe)
    TextView tvOrderStatusDescribe;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.ll_pay_time)
    LinearLayout llPayTime;
    @BindView(R.id.tv_cancel_time)
    TextView tvCancelTime;
    @BindView(R.id.ll_cancel_time)
    LinearLayout llCancelTime;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.ll_send_time)
    LinearLayout llSendTime;
    @BindView(R.id.tv_receive_time)
    TextView tvReceiveTime;
    @BindView(R.id.ll_receive_time)
    LinearLayout llReceiveTime;
    @BindView(R.id.tv_review_time)
    TextView tvReviewTime;
    @BindView(R.id.ll_review_time)
    LinearLayout llReviewTime;
    @BindView(R.id.ll_other_time)
    LinearLayout llOtherTime;
    @BindView(R.id.line_price_preview)
    View linePricePreview;
    @BindView(R.id.tv_order_num_tip)
    TextView tvOrderNumTip;
    @BindView(R.id.tv_order_time_tip)
    TextView tvOrderTimeTip;
    @BindView(R.id.ll_operation_un_pay)
    LinearLayout llOperationUnPay;
    @BindView(R.id.btn_check_express)
    Button btnCheckExpress;
    @BindView(R.id.btn_sure_receive)
    Button btnSureReceive;
    @BindView(R.id.btn_go_review)
    Button btnGoReview;
    @BindView(R.id.ll_operation_un_or_has_receive)
    LinearLayout llOperationUnOrHasReceive;
    @BindView(R.id.btn_check_review)
    Button btnCheckReview;
    @BindView(R.id.tv_pick_time)
    TextView tvPickTime;
    @BindView(R.id.ll_pick_time)
    LinearLayout llPickTime;
    @BindView(R.id.tv_address_real_name)
    TextView tvAddressRealName;
    @BindView(R.id.tv_address_tel)
    TextView tvAddressTel;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_freight_price_tip)
    TextView tvFreightPriceTip;
    @BindView(R.id.tv_close_time)
    TextView tvCloseTime;
    @BindView(R.id.ll_close_time)
    LinearLayout llCloseTime;
    @BindView(R.id.tv_account_balance_paid_amount)
    TextView tvAccountBalancePaidAmount;
    @BindView(R.id.tv_order_need_pay_amount)
    TextView tvOrderNeedPayAmount;
    @BindView(R.id.rl_has_paid)
    RelativeLayout rlHasPaid;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_goods_total_price)
    TextView tvGoodsTotalPrice;

    private ShoppingOrderDetailPresenter presenter;
    /**
     * This is 0 when the intent carries no goods_order_detail_id, and it keys every detail reload.
     */
    private int goodsOrderId;
    /**
     * start never sets the isBackHome extra, so this is false unless another launcher adds it.
     * When it is true, back goes to HomeActivity instead of the previous screen.
     */
    private boolean backToHome;
    /**
     * This is null until the first detail arrives and is replaced by each reload; onViewClicked
     * ignores every button but back while it is null.
     */
    private GetGoodsOrderDetailResModel orderDetail;
    /**
     * This is the list instance the goods adapter holds; it is refilled in place on each load.
     */
    private List<ShoppingTrolleyGoodsModel> goodsList;
    private CreateOrderGoodsAdapter goodsAdapter;
    /**
     * This helper is created on the first balance result and reused afterwards, as is
     * checkPayPswDialog.
     */
    private SelectPayWayDialogHelper selectPayWayDialogHelper;
    private CheckPayPswDialog checkPayPswDialog;
    /**
     * A new helper replaces this one each time red packets are reported.
     */
    private RedPacketDialogHelper redPacketDialogHelper;
    /**
     * The goods an after-sale application is being made for, kept while the notice loads.
     */
    private ShoppingTrolleyGoodsModel afterSaleGoods;

    public static void start(Context context, int goodsOrderId) {
        Intent intent = new Intent(context, ShoppingOrderDetailActivity.class);
        intent.putExtra("goods_order_detail_id", goodsOrderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the status after coming back from the pay, comment,
        // express or refund screens started here. It also performs the first load, since nothing
        // else in this class starts it.
        presenter.loadOrderDetail(goodsOrderId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pay-way helper exists only after a balance result, so it may still be null here.
        if (selectPayWayDialogHelper != null) {
            selectPayWayDialogHelper.dismissDialog();
        }
        presenter.dispose();
    }

    @Override
    public void onBackPressed() {
        if (backToHome) {
            Intent intent = new Intent(this, HomeActivity.class);
            // If HomeActivity is already in the task, CLEAR_TOP finishes the activities above it;
            // finish removes this screen in either case.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        goodsOrderId = getIntent().getIntExtra("goods_order_detail_id", 0);
        backToHome = getIntent().getBooleanExtra("isBackHome", false);
        goodsList = new ArrayList<>();
        presenter = new ShoppingOrderDetailPresenter(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shopping_order_detail);
        ButterKnife.bind(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCreateOrderGoods.setLayoutManager(layoutManager);
        // Nested scrolling is disabled for the goods list, as is usual when a RecyclerView sits
        // inside another scrolling container, so its rows move with the page.
        rvCreateOrderGoods.setNestedScrollingEnabled(false);
        goodsAdapter = new CreateOrderGoodsAdapter(this, goodsList);
        // This activity receives the goods clicks and after-sale actions from each row.
        goodsAdapter.setListener(this);
        rvCreateOrderGoods.setAdapter(goodsAdapter);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_pay, R.id.btn_check_express, R.id.btn_sure_receive, R.id.btn_go_review, R.id.btn_check_review, R.id.ibtn_back})
    public void onViewClicked(View view) {
        // Every case but ibtn_back reads orderDetail, so clicks made before the first detail load
        // are dropped.
        if (orderDetail == null && view.getId() != R.id.ibtn_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.ibtn_back:
                onBackPressed();
                break;
            case R.id.btn_cancel:
                // setCancelable(false) stops back or an outside tap from closing the dialog, so
                // the user must choose sure or cancel, and only sure asks the presenter to cancel.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.ahc_app_name)
                        .setMessage(R.string.info_is_sure_cancel_order)
                        .setPositiveButton(R.string.info_sure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.cancelOrder(orderDetail.trade_number);
                            }
                        })
                        .setNegativeButton(R.string.info_cancel, null)
                        .setCancelable(false)
                        .show();
                break;
            case R.id.btn_pay:
                // Paying starts with a presenter check on the order rather than opening the pay
                // dialog directly.
                presenter.checkOrderCancellable(orderDetail.trade_number);
                break;
            case R.id.btn_check_express:
                ShopOrderExpressActivity.start(this, orderDetail.trade_number);
                break;
            case R.id.btn_sure_receive:
                // Receipt gets the same non-cancelable confirmation before the presenter is
                // called.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.ahc_app_name)
                        .setMessage(R.string.msg_is_sure_receive_goods)
                        .setPositiveButton(R.string.info_sure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.checkAndConfirmReceipt(orderDetail.trade_number);
                            }
                        })
                        .setNegativeButton(R.string.info_cancel, null)
                        .setCancelable(false)
                        .show();
                break;
            case R.id.btn_go_review:
                // The comment screen receives both the order id and the trade number.
                SubmitGoodsCommentActivity.start(this, goodsOrderId, orderDetail.trade_number);
                break;
            case R.id.btn_check_review:
                OrderCommentActivity.start(this, orderDetail.trade_number);
                break;
        }
    }

    /**
     * An empty or null time hides the whole row, label included, rather than showing a blank
     * value.
     */
    private void showTime(LinearLayout layout, TextView textView, String time) {
        if (TextUtils.isEmpty(time)) {
            layout.setVisibility(View.GONE);
        } else {
            textView.setText(time);
            layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The buttons shown for each order status follow the order list: unpaid can be cancelled or
     * paid, shipped can be received or tracked, received can be reviewed, done shows the review.
     */
    private void showOperations(GetGoodsOrderDetailResModel detail) {
        // Traced by status: 1 shows cancel and pay; 2 shows only the express button, and only when
        // has_courier is 1; 3 shows receive and express; 4 shows the comment button, plus express
        // when delivery_type is 1; 5 shows the link to the comments; any other value hides every
        // button and both rows.
        int status = detail.order_status;
        llOperationUnPay.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        btnCancel.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        btnPay.setVisibility(status == 1 ? View.VISIBLE : View.GONE);

        btnSureReceive.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        btnGoReview.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
        btnCheckReview.setVisibility(status == 5 ? View.VISIBLE : View.GONE);
        // For example, status 4 with delivery_type 2 gives showExpress false, so only the comment
        // button shows, while its row stays visible through the status 4 test.
        boolean showExpress = (status == 2 && detail.has_courier == 1) || status == 3 || (status == 4 && detail.delivery_type == 1);
        btnCheckExpress.setVisibility(showExpress ? View.VISIBLE : View.GONE);
        // The second row is shown whenever one of its buttons can be, which for status 2 depends
        // on showExpress alone.
        llOperationUnOrHasReceive.setVisibility(status == 3 || status == 4 || status == 5 || showExpress ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showGoodsOrderDetail(GetGoodsOrderDetailResModel detail) {
        // The detail is stored for the click handlers, the pay dialog and the after-sale steps,
        // which all read the latest one.
        orderDetail = detail;
        tvOrderStatus.setText(ArrayUtil.getShoppingOrderStatusText(detail.order_status));
        // Any status other than 1 clears the description, so a reload after payment doesn't leave
        // the wait-pay text behind.
        tvOrderStatusDescribe.setText(detail.order_status == 1 ? getString(R.string.info_order_wait_pay_describe) : "");

        goodsList.clear();
        if (detail.goods_list != null) {
            goodsList.addAll(detail.goods_list);
        }
        // The status is set before notifyDataSetChanged so the rebound rows see the new one.
        goodsAdapter.setOrderStatus(detail.order_status);
        goodsAdapter.notifyDataSetChanged();

        tvAddressRealName.setText(detail.address_real_name);
        tvAddressTel.setText(detail.address_phone);
        // delivery_type 2 puts the store name before the address and relabels the freight line as
        // self pick-up; any other value shows the plain address under the freight label.
        if (detail.delivery_type == 2) {
            tvAddressDetail.setText(detail.address_store_name + " " + detail.address_detail);
            tvFreightPriceTip.setText(R.string.info_self_pick_up);
        } else {
            tvAddressDetail.setText(detail.address_detail);
            tvFreightPriceTip.setText(R.string.info_freight);
        }

        // Each amount comes as a pair, the plain field and its 2 field, which PayWayUtils formats
        // together according to group_pay_type; the freight alone is a single amount, rounded to 2
        // decimals.
        tvGoodsTotalPrice.setText(PayWayUtils.formatGroupPayDiscount(detail.group_pay_type, detail.total_price, detail.pay_space, detail.total_price2, detail.pay_space2));
        tvFreightPrice.setText(getString(R.string.format_rmb_price, CalUtils.roundString("" + detail.freight, 2)));
        tvCouponPrice.setText(PayWayUtils.formatExtraDiscount(detail.group_pay_type, detail.actual_discount_amount, detail.coupon_unit, detail.actual_discount_amount2, detail.coupon_unit2));
        tvTotalPrice.setText(PayWayUtils.formatGroupPayDiscount(detail.group_pay_type, detail.order_price, detail.pay_space, detail.order_price2, detail.pay_space2));

        // A part-paid unpaid order shows what the balance has covered and what is left.
        if (detail.order_status == 1 && (detail.paid_price > 0 || detail.paid_price2 > 0)) {
            tvAccountBalancePaidAmount.setText(PayWayUtils.formatGroupPayDiscount(detail.group_pay_type, detail.paid_price, detail.pay_space, detail.paid_price2, detail.pay_space2));
            // The amounts left to pay come from CalUtils.subtractScaled on order_price and
            // paid_price at scale 2, for each half of the pair. showAvailableBalances passes the
            // same values to the pay dialog.
            tvOrderNeedPayAmount.setText(PayWayUtils.formatGroupPayDiscount(detail.group_pay_type,
                    CalUtils.subtractScaled(detail.order_price, detail.paid_price, 2), detail.pay_space,
                    CalUtils.subtractScaled(detail.order_price2, detail.paid_price2, 2), detail.pay_space2));
            rlHasPaid.setVisibility(View.VISIBLE);
        } else {
            rlHasPaid.setVisibility(View.GONE);
        }

        tvOrderNum.setText(detail.order_no);
        tvOrderTime.setText(detail.order_time);
        tvRemark.setText(detail.order_remark);

        showTime(llPayTime, tvPayTime, detail.pay_time);
        showTime(llCancelTime, tvCancelTime, detail.cancel_time);
        showTime(llSendTime, tvSendTime, detail.delivered_time);
        showTime(llReceiveTime, tvReceiveTime, detail.harvest_time);
        showTime(llCloseTime, tvCloseTime, detail.close_time);
        // llReviewTime and llPickTime are hidden for every order, whatever the detail holds.
        llReviewTime.setVisibility(View.GONE);
        llPickTime.setVisibility(View.GONE);

        showOperations(detail);
    }

    @Override
    public void showAvailableBalances(GetAvailableBalanceListResModel balances) {
        // The helper is built on the first balance result and reused, and its pay data and
        // listener are set again on every call.
        if (selectPayWayDialogHelper == null) {
            selectPayWayDialogHelper = new SelectPayWayDialogHelper(this, false);
        }
        // These are the same remainders as in the part-paid row, so an order that the balance has
        // already partly covered asks only for the rest. orderDetail is set, because the pay
        // button acts only after a load.
        selectPayWayDialogHelper.setPayData(orderDetail.group_pay_type,
                CalUtils.subtractScaled(orderDetail.order_price, orderDetail.paid_price, 2), orderDetail.pay_space,
                CalUtils.subtractScaled(orderDetail.order_price2, orderDetail.paid_price2, 2), orderDetail.pay_space2,
                balances.account_type_list);
        selectPayWayDialogHelper.setListener(new SelectPayWayDialogHelper.ChoosePayTypeListener() {
            @Override
            public void onPayWaySelected(final int payType, List<Integer> payWayTypeList, final double payAmount, double rmbAmount, final double rmbPayAmount, int payChannel) {
                // The pay-way dialog closes before the password dialog opens, so only one of them
                // is on screen.
                selectPayWayDialogHelper.dismissDialog();
                if (checkPayPswDialog == null) {
                    checkPayPswDialog = new CheckPayPswDialog(ShoppingOrderDetailActivity.this);
                }
                // A fresh listener on each choice captures that choice's payType, payAmount and
                // rmbPayAmount, so the password pays with the latest selection.
                checkPayPswDialog.setListener(new CheckPayPswDialog.CheckPayPswListener() {
                    // Closing the password dialog sends nothing and reloads nothing, and the order
                    // stays as it was.
                    @Override
                    public void onClose() {
                    }

                    @Override
                    public void onPswInputFinish(String psw) {
                        checkPayPswDialog.dismiss();
                        presenter.checkAndPayGroupOrder(orderDetail.trade_number, payType, payAmount, rmbPayAmount, psw);
                    }
                });
                checkPayPswDialog.show();
            }

            // Cancelling the pay-way dialog does nothing further.
            @Override
            public void onCancel() {
            }
        });
        selectPayWayDialogHelper.showDialog();
    }

    @Override
    public void showRedPacketNumber(GetRedPacketNumberResModel redPacketNumber) {
        // A total of 0 or less shows no dialog; otherwise a new helper replaces any earlier one.
        if (redPacketNumber.total > 0) {
            redPacketDialogHelper = new RedPacketDialogHelper(this, redPacketNumber.total);
            redPacketDialogHelper.setListener(new RedPacketDialogHelper.RedPacketDialogListener() {
                @Override
                public void onClose() {
                }

                @Override
                public void onOpen() {
                    presenter.openRedPacket();
                }
            });
            redPacketDialogHelper.show();
        }
    }

    @Override
    public void showOpenRedPacket(OpenRedPacketResModel openRedPacket) {
        // A result that arrives after the dialog was closed, or before any dialog was created, is
        // dropped.
        if (redPacketDialogHelper != null && redPacketDialogHelper.isShowing()) {
            redPacketDialogHelper.handleOpenResult(openRedPacket);
        }
    }

    /**
     * The after-sale notice is shown before the kind of application is chosen.
     */
    @Override
    public void showConfigInfo(GetConfigInfoResModel configInfo) {
        // A notice that arrives with no pending goods, such as after the refund screen has already
        // opened, is ignored.
        if (afterSaleGoods == null) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(TextUtils.isEmpty(configInfo.config_title) ? getString(R.string.info_apply_after_sale) : configInfo.config_title)
                .setMessage(configInfo.config_content)
                .setPositiveButton(R.string.info_refund_goods_and_money, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        applyAfterSale(2);
                    }
                })
                .setNeutralButton(R.string.info_refund_money_only, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        applyAfterSale(1);
                    }
                })
                .setNegativeButton(R.string.info_cancel, null)
                .show();
    }

    /**
     * 1 refund only, 2 return the goods and refund.
     */
    private void applyAfterSale(int refundType) {
        // The refund screen takes a list; here it carries just the one goods the application was
        // started from.
        ArrayList<RefundGoodsModel> refundGoods = new ArrayList<>();
        refundGoods.add(new RefundGoodsModel(afterSaleGoods));
        // The order status and group_pay_type come from the current detail, and the refund order
        // id comes from the goods row.
        GoodsApplyRefundMoneyActivity.start(this, afterSaleGoods.refund_order_id, refundType, orderDetail.trade_number,
                orderDetail.order_status, orderDetail.group_pay_type, refundGoods);
        // Cleared so that a later notice response finds nothing pending and shows no dialog.
        afterSaleGoods = null;
    }

    /**
     * Called with the pay result's business code: 0 is paid.
     */
    @Override
    public void showCancelOrderError(int statusCode, String errorMessage) {
        // A code of 0 opens the success screen and closes this one; any other code goes to
        // showPayError, which shows the message and reloads the detail.
        if (statusCode == 0) {
            SubmitShoppingOrderSuccessActivity.start(this, goodsOrderId);
            finish();
        } else {
            showPayError(statusCode, errorMessage);
        }
    }

    @Override
    public void showLoadError(String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) {
            DTLog.showToast(this, errorMessage);
        }
        // The message is shown only when it is non-empty, and the detail is requested again either
        // way.
        presenter.loadOrderDetail(goodsOrderId);
    }

    @Override
    public void showPayError(int statusCode, String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) {
            DTLog.showToast(this, errorMessage);
        }
        // The reload shows the order as it stands after the failed payment.
        presenter.loadOrderDetail(goodsOrderId);
    }

    /**
     * Shown after the goods are received; the detail is reloaded together with the red packets
     * the receipt may have earned.
     */
    @Override
    public void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            DTLog.showToast(this, message);
        }
        presenter.loadOrderAndRedPacket(goodsOrderId);
    }

    @Override
    public void showConfirmError(int statusCode, String errorMessage) {
        // A failed receipt only shows a toast; nothing reloads, so the screen keeps the detail it
        // had.
        if (!TextUtils.isEmpty(errorMessage)) {
            DTLog.showToast(this, errorMessage);
        }
    }

    @Override
    public void showRefundError(int statusCode, String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) {
            DTLog.showToast(this, errorMessage);
        }
        // As with pay errors, the detail reloads so the refund state on the rows is current.
        presenter.loadOrderDetail(goodsOrderId);
    }

    @Override
    public void onGoodsClick(ShoppingTrolleyGoodsModel model) {
        // Opens the product page by goods_id; the order detail isn't needed here.
        GoodsDetailActivity.launch(this, model.goods_id);
    }

    @Override
    public void onApplyAfterSale(ShoppingTrolleyGoodsModel model) {
        // The goods is remembered first, because the notice response carries nothing that names
        // it.
        afterSaleGoods = model;
        presenter.loadConfigInfo();
    }

    @Override
    public void onAfterSaleDetail(ShoppingTrolleyGoodsModel model) {
        // orderDetail is set here, since goods rows exist only after showGoodsOrderDetail has
        // stored it.
        GoodsRefundDetailActivity.start(this, model.refund_order_id, orderDetail.trade_number);
    }
}
