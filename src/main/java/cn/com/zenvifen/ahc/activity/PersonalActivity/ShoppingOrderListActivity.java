/*
 * Shows the user's shopping orders a page at a time under a row of status tabs, and turns taps on
 * an order's buttons into other screens or presenter requests. The selected status, the next page
 * number and the two order lists are shared state: reload and loadPage read them to ask the
 * presenter for a page, and showGoodsOrderList or showRefundOrderList append the answer and move
 * the page on. Each answer also tells the adapter which list type it holds, and onItemClick reads
 * that type back to pick the list a tapped position belongs to. The three message callbacks all
 * end in a reload from page one.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.shopping.CreateShoppingOrderActivity;
import cn.com.zenvifen.ahc.activity.shopping.GoodsRefundDetailActivity;
import cn.com.zenvifen.ahc.activity.shopping.OrderCommentActivity;
import cn.com.zenvifen.ahc.activity.shopping.ShopOrderExpressActivity;
import cn.com.zenvifen.ahc.activity.shopping.ShoppingOrderDetailActivity;
import cn.com.zenvifen.ahc.activity.shopping.SubmitGoodsCommentActivity;
import cn.com.zenvifen.ahc.adapter.FilterTabAdapter;
import cn.com.zenvifen.ahc.adapter.ShoppingOrderAdapter;
import cn.com.zenvifen.ahc.listener.ShoppingOrderListPresenterListener;
import cn.com.zenvifen.ahc.presenter.ShoppingOrderListPresenter;
import cn.com.zenvifen.ahc.util.ArrayUtil;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.FilterModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsOrderListResModel;
import cn.com.zenvifen.ahc_repository.model.GoodsOrderModel;
import cn.com.zenvifen.ahc_repository.model.RefundOrderListResModel;
import cn.com.zenvifen.ahc_repository.model.RefundOrderModel;
import cn.com.zenvifen.common.DTLog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物订单列表，按订单状态分页显示；"售后"标签显示售后订单
 */
public class ShoppingOrderListActivity extends BaseActivity implements ShoppingOrderListPresenterListener, ShoppingOrderAdapter.ShoppingOrderAdapterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_order_list_tab)
    RecyclerView rvOrderListTab;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private ShoppingOrderListPresenter presenter;
    private List<FilterModel> filterList;
    private FilterTabAdapter filterTabAdapter;
    /**
     * Both lists are handed to the adapter in initData and afterwards only cleared and filled in
     * place, never replaced, so the adapter keeps working on these same objects.
     */
    private List<GoodsOrderModel> goodsOrderList;
    private List<RefundOrderModel> refundOrderList;
    private ShoppingOrderAdapter orderAdapter;
    /**
     * The status of the selected tab; ShoppingOrderStatus.afterSales lists the refund orders.
     */
    private int orderStatus;
    /**
     * The page the next request asks for, starting at 1; it moves on only when a page brings rows.
     */
    private int pageIndex;
    private int pageSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from the first page, so a status changed on another screen shows.
        reload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // initData hands these lists to the tab and order adapters, so they must exist before it
        // runs.
        filterList = new ArrayList<>();
        filterList.addAll(ArrayUtil.getShoppingOrderStatusFilters());
        goodsOrderList = new ArrayList<>();
        refundOrderList = new ArrayList<>();
        // The screen opens on the all-orders status, matching tab 0, which initListener marks as
        // selected.
        orderStatus = ArrayUtil.ShoppingOrderStatus.all;
        pageIndex = 1;
        pageSize = 10;
        presenter = new ShoppingOrderListPresenter(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shopping_order_list);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_shopping_order_list));

        LinearLayoutManager tabManager = new LinearLayoutManager(this);
        tabManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvOrderListTab.setLayoutManager(tabManager);
        filterTabAdapter = new FilterTabAdapter(filterList, this);
        rvOrderListTab.setAdapter(filterTabAdapter);
        filterTabAdapter.setOnItemClickListener(new FilterTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped tab is marked, its filterId becomes the status, and the list restarts
                // at page one; a filterId that is not a whole number makes parseInt throw
                // NumberFormatException.
                filterTabAdapter.setSelectedPosition(position);
                orderStatus = Integer.parseInt(filterList.get(position).filterId);
                reload();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrder.setLayoutManager(layoutManager);
        orderAdapter = new ShoppingOrderAdapter(this, goodsOrderList, refundOrderList, this);
        rvOrder.setAdapter(orderAdapter);

        // The load-more footer finishes with no delay, and pull-down refresh is switched off
        // below, so new pages come only from scrolling to the end.
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setFinishDuration(0));
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                loadPage();
            }
        });
        smartRefreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Only the highlight is set here; the first load comes from reload in onResume.
        filterTabAdapter.setSelectedPosition(0);
    }

    private void reload() {
        // Going back to page 1 also tells the show methods to clear their list before adding the
        // answer.
        pageIndex = 1;
        loadPage();
    }

    private void loadPage() {
        // The after-sales tab asks for refund orders, which take no status; every other tab asks
        // for goods orders of its status.
        if (orderStatus == ArrayUtil.ShoppingOrderStatus.afterSales) {
            presenter.loadRefundList(pageIndex, pageSize);
        } else {
            presenter.loadOrderList(orderStatus, pageIndex, pageSize);
        }
    }

    @Override
    public void showGoodsOrderList(GetGoodsOrderListResModel orderList) {
        // Page 1 replaces the list and later pages append. Example with pageSize 10: page 1 brings
        // 10 orders, the list holds 10 and pageIndex becomes 2; a load-more brings 4, the list
        // holds 14 and pageIndex becomes 3; an empty answer leaves pageIndex at 3, so the next
        // load-more asks for page 3 again.
        if (pageIndex == 1) {
            goodsOrderList.clear();
        }
        // Ends the footer's loading state whether or not rows came.
        smartRefreshLayout.finishLoadmore();
        if (orderList.order_list != null && orderList.order_list.size() > 0) {
            goodsOrderList.addAll(orderList.order_list);
            pageIndex++;
        }
        // The type is set only once goods data has arrived, so until then onItemClick keeps
        // indexing the list of the previous type.
        orderAdapter.setOrderType(ShoppingOrderAdapter.TYPE_SHOPPING_ORDER);
        orderAdapter.notifyDataSetChanged();
        // Load-more is switched on again after each answer, empty ones included.
        smartRefreshLayout.setEnableLoadmore(true);
    }

    @Override
    public void showRefundOrderList(RefundOrderListResModel refundList) {
        if (pageIndex == 1) {
            refundOrderList.clear();
        }
        smartRefreshLayout.finishLoadmore();
        // Same paging as the goods list, counted in the one pageIndex both lists share.
        if (refundList.refund_order_list != null && refundList.refund_order_list.size() > 0) {
            refundOrderList.addAll(refundList.refund_order_list);
            pageIndex++;
        }
        orderAdapter.setOrderType(ShoppingOrderAdapter.TYPE_REFUND_ORDER);
        orderAdapter.notifyDataSetChanged();
        smartRefreshLayout.setEnableLoadmore(true);
    }

    /**
     * Reached after the goods are received; the prompt is shown and the list reloaded.
     */
    @Override
    public void showListError(String errorMessage) {
        showMessageAndReload(errorMessage);
    }

    /**
     * Reached after an order is cancelled.
     */
    @Override
    public void showEmptyMessage(String message) {
        showMessageAndReload(message);
    }

    @Override
    public void showRefreshError(String errorMessage) {
        showMessageAndReload(errorMessage);
    }

    @Override
    public void logMessage(int code, String msg) {
        // Ends the footer's loading state so it does not stay loading after this message, then
        // hands the code and text to the base handling.
        smartRefreshLayout.finishLoadmore();
        super.logMessage(code, msg);
    }

    private void showMessageAndReload(String message) {
        // An empty message skips the toast but still reloads.
        if (!TextUtils.isEmpty(message)) {
            DTLog.showToast(this, message);
        }
        reload();
    }

    @Override
    public void onItemClick(int position) {
        // The position is read against the list named by the adapter's current order type, so a
        // goods position is never looked up in the refund list or the reverse.
        if (orderAdapter.getOrderType() == ShoppingOrderAdapter.TYPE_REFUND_ORDER) {
            RefundOrderModel refundOrder = refundOrderList.get(position);
            GoodsRefundDetailActivity.start(this, refundOrder.refund_order_id, refundOrder.trade_number);
        } else {
            ShoppingOrderDetailActivity.start(this, goodsOrderList.get(position).goods_order_detail_id);
        }
    }

    @Override
    public void onCancel(final int position) {
        // Cancelling waits for the user to confirm; the dialog can't be dismissed by back or
        // outside taps, and its cancel button only closes it.
        new AlertDialog.Builder(this)
                .setTitle(R.string.ahc_app_name)
                .setMessage(R.string.info_is_sure_cancel_order)
                .setPositiveButton(R.string.info_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The order is looked up when the user confirms, by the position tapped
                        // earlier.
                        presenter.requestCancelOrder(goodsOrderList.get(position).trade_number);
                    }
                })
                .setNegativeButton(R.string.info_cancel, null)
                .setCancelable(false)
                .show();
    }

    @Override
    public void onPay(int position) {
        // Opens the order screen's pay entry with this order's detail id.
        CreateShoppingOrderActivity.startForPay(this, goodsOrderList.get(position).goods_order_detail_id);
    }

    @Override
    public void onCheckReview(int position) {
        OrderCommentActivity.start(this, goodsOrderList.get(position).trade_number);
    }

    @Override
    public void onSureReceive(final int position) {
        // Confirming receipt uses the same kind of confirm dialog as cancelling, closable only by
        // its buttons.
        new AlertDialog.Builder(this)
                .setTitle(R.string.ahc_app_name)
                .setMessage(R.string.msg_is_sure_receive_goods)
                .setPositiveButton(R.string.info_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.confirmReceipt(goodsOrderList.get(position).trade_number);
                    }
                })
                .setNegativeButton(R.string.info_cancel, null)
                .setCancelable(false)
                .show();
    }

    @Override
    public void onGoReview(int position) {
        GoodsOrderModel order = goodsOrderList.get(position);
        // A review needs both the detail id and the trade number of the order.
        SubmitGoodsCommentActivity.start(this, order.goods_order_detail_id, order.trade_number);
    }

    @Override
    public void onCheckExpress(int position) {
        ShopOrderExpressActivity.start(this, goodsOrderList.get(position).trade_number);
    }
}
