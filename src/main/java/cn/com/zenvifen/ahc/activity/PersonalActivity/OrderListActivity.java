/*
 * Shows the user's hotel orders or activity-fee records in one list, filtered by a row of
 * horizontal tabs, and drives order cancellation. initPresenter creates the three data lists and
 * the presenter, and initData builds the tab, order and fee adapters over those lists, so
 * initPresenter must run first. initListener fills the tabs and selects the first one. Each resume
 * and each tab click call loadOrders, and the presenter replies through the
 * OrderListPresenterListener callbacks, which refill a list in place and attach the matching
 * adapter to rvOrder. Cancelling is a chain: overdue rule request, confirmation dialog, cancel
 * request, then showErrorResult.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.HotelActivity.ActivityFeeDetailActivity;
import cn.com.zenvifen.ahc.adapter.ActivityFeeAdapter;
import cn.com.zenvifen.ahc.adapter.FilterTabAdapter;
import cn.com.zenvifen.ahc.adapter.HotelOrderAdapter;
import cn.com.zenvifen.ahc.helper.UmMobClickHelper;
import cn.com.zenvifen.ahc.listener.OrderListPresenterListener;
import cn.com.zenvifen.ahc.presenter.OrderListPresenter;
import cn.com.zenvifen.ahc.util.ArrayUtil;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.ActivityFeeModel;
import cn.com.zenvifen.ahc_repository.model.FilterModel;
import cn.com.zenvifen.ahc_repository.model.GetActivityFeeListResModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderListResModel;
import cn.com.zenvifen.ahc_repository.model.GetOverduePayResModel;
import cn.com.zenvifen.ahc_repository.model.OrderModel;
import cn.com.zenvifen.common.DTLog;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity implements OrderListPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_order_list_tab)
    RecyclerView rvOrderListTab;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    private String userId;
    private FilterTabAdapter filterTabAdapter;
    private List<FilterModel> filterList;
    private HotelOrderAdapter hotelOrderAdapter;
    private List<OrderModel> orderList;
    /**
     * Set when a cancel button is tapped and read again by the dialog and by showErrorResult, so a
     * second tap before the reply changes which order those later steps act on.
     */
    private OrderModel selectedOrder; // 待取消的订单
    private OrderListPresenter presenter;
    private ActivityFeeAdapter activityFeeAdapter;
    private List<ActivityFeeModel> activityFeeList;

    @Override
    protected void initData(Bundle savedInstanceState) {
        //先填充布局
        setContentView(R.layout.activity_order_list);

        //再绑定控件
        ButterKnife.bind(this);

        //初始化toolbar
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_hotel_order_list));

        //-------------------init tab adapter-------------------
        //1.设置RecyclerView的适配器
        LinearLayoutManager tabLayoutManager =
                new LinearLayoutManager(this);
        // 水平排列
        tabLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvOrderListTab.setLayoutManager(tabLayoutManager);

        // The adapter is given the shared filterList, which initListener clears and refills in
        // place rather than replacing.
        filterTabAdapter = new FilterTabAdapter(filterList, this);
        rvOrderListTab.setAdapter(filterTabAdapter);

        //点击事件
        filterTabAdapter.setOnItemClickListener(new FilterTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //改变高亮的项
                filterTabAdapter.setSelectedPosition(position);

                //加载数据
                loadOrders();
            }
        });

        //------------- init order adapter -------------
        LinearLayoutManager orderLayoutManager =
                new LinearLayoutManager(this);
        // 垂直排列
        orderLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrder.setLayoutManager(orderLayoutManager);

        hotelOrderAdapter = new HotelOrderAdapter(this, orderList, new HotelOrderAdapter.OrderItemClickListener() {
            @Override
            public void onCancelOrder(OrderModel data) {
                // 加载退房规则
                selectedOrder = data;
                // Only the id is sent; the reply arrives in showOverduePay, whose dialog relies on
                // selectedOrder set just above.
                presenter.loadOverduePay(data.order_id);
            }

            @Override
            public void onItemClick(int position) {
                OrderModel order = orderList.get(position);
                // A null entry is skipped instead of opening a detail screen without an order id.
                if (order != null) {
                    // 跳转订单详情
                    Intent intent = new Intent(OrderListActivity.this, OrderDetailActivity.class);
                    intent.putExtra("order_id", order.order_id);
                    intent.putExtra("isBackHome", false);
                    startActivity(intent);
                }
            }
        });

        //------------- init activity fee adapter -------------
        activityFeeAdapter = new ActivityFeeAdapter(this, activityFeeList, new ActivityFeeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ActivityFeeModel activityFee = activityFeeList.get(position);
                // 跳转活动费详情
                ActivityFeeDetailActivity.start(OrderListActivity.this, activityFee.trade_number);
            }
        });
    }

    /**
     * Maps the highlighted tab to a request. filterList must already contain the selected
     * position, and filterId is parsed as an int, so a non-numeric id throws
     * NumberFormatException. For example filterId "1001" requests the activity-fee list with
     * arguments 0 and Integer.MAX_VALUE, while "2" requests orders with status 2.
     */
    private void loadOrders() {
        // 筛选订单类型
        int selectedIndex = filterTabAdapter.getSelectedPosition();
        FilterModel filter = filterList.get(selectedIndex);
        int orderStatus = Integer.parseInt(filter.filterId);

        if (orderStatus == 1001) {
            // 活动费一次性全部加载
            presenter.loadActivityFeeList(0, Integer.MAX_VALUE);
            // Returning here keeps the fee tab from also issuing an order request.
            return;
        }

        // 请求加载订单
        presenter.loadOrderList(orderStatus);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter created in initPresenter when the screen is destroyed.
        presenter.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on every resume refreshes the list after returning from another screen, for
        // example the detail screen opened after a cancellation.
        loadOrders();
    }

    //取消订单
    private void showCancelConfirmDialog(GetOverduePayResModel overdueRule) {
        // Exact comparison with 0.0: only a rule with no pay_fee and zero overdue days gets the
        // plain confirmation, and any nonzero fee or day count shows the penalty message below.
        if (overdueRule.pay_fee == 0. && overdueRule.overdue_days == 0) {
            // Both dialogs are not cancelable, so they close only through their buttons; the
            // negative button just dismisses without cancelling.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.ahc_app_name)
                    .setMessage(R.string.info_is_sure_cancel_order)
                    .setPositiveButton(R.string.info_sure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //取消订单
                            presenter.cancelOrder(selectedOrder.order_id, overdueRule.pay_fee, overdueRule.pay_fee2);
                        }
                    })
                    .setNegativeButton(R.string.info_cancel, null)
                    .setCancelable(false)
                    .show();
            return;
        }
        // The message is built in three parts: the overdue night count, the fee text from
        // formatPriceWithUnits combining pay_fee and pay_fee2 with their units, and a closing
        // question; with overdue_days 2 the count reads 2.
        StringBuilder cancelDes = new StringBuilder(" 该订单已超出退房期限，继续取消将扣除" + overdueRule.overdue_days + "晚订单金额共");

        cancelDes.append(PayWayUtils.formatPriceWithUnits(overdueRule.pay_fee, overdueRule.pay_fee_unit,
                overdueRule.pay_fee2, overdueRule.pay_fee2_unit));
        cancelDes.append("，是否取消？");
        //提示用户是否确定取消
        new AlertDialog.Builder(this)
                .setTitle(R.string.ahc_app_name)
                .setMessage(cancelDes.toString())
                .setPositiveButton(R.string.info_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //取消订单
                        presenter.cancelOrder(selectedOrder.order_id, overdueRule.pay_fee, overdueRule.pay_fee2);
                    }
                })
                .setNegativeButton(R.string.info_no, null)
                .setCancelable(false)
                .show();
    }

    @Override
    protected void initPresenter() {
        // Creates the shared lists and the presenter; initData hands these lists to adapters and
        // every callback uses the presenter, so this must run before them.
        super.initPresenter();
        //初始化数据
        filterList = new ArrayList<>();
        orderList = new ArrayList<>();
        activityFeeList = new ArrayList<>();
        userId = LocalData.getInstance(this).getUserId();
        // 初始化presenter
        presenter = new OrderListPresenter(this, Injection.provideUserRepository(this), Injection.provideHotelRepository(this));
    }

    @Override
    public void initListener() {
        super.initListener();

        // 填充tab
        filterList.clear();
        // Clearing before addAll makes a repeated call replace the tabs instead of appending
        // duplicates.
        filterList.addAll(ArrayUtil.getAskOrderStatusFilters());

        // 设置第一个子项为高亮
        filterTabAdapter.setSelectedPosition(0);
    }

    //---------------------- OrderListPresenterListener ----------------------

    @Override
    public void showOrderList(GetOrderListResModel res) {
        // 加载订单成功
        orderList.clear();
        // A null or empty order_list leaves orderList empty, so the list shows no rows instead of
        // throwing.
        if (res.order_list != null && res.order_list.size() > 0) {
            orderList.addAll(res.order_list);
        }

        // The order adapter is attached again because the fee tab may have put activityFeeAdapter
        // on the same RecyclerView.
        rvOrder.setAdapter(hotelOrderAdapter);
        hotelOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void showOverduePay(GetOverduePayResModel rule) {
        //显示提示框
        showCancelConfirmDialog(rule);
    }

    @Override
    public void showErrorResult(String orderId, int errorCode, String errorDes) {

        // errorCode 1 is treated as a successful cancellation; any other code shows the message if
        // it is non-empty and reloads the current tab.
        if (errorCode == 1) {
            // Without a hyphen in order_name the whole name is tracked.
            int index = selectedOrder.order_name.indexOf("-");
            if (index < 0) index = selectedOrder.order_name.length();
            UmMobClickHelper.trackHotelCancelOrder(this, selectedOrder.order_name.substring(0, index)); // 退房统计
            // 取消成功
            DTLog.showToast(this, errorDes);
            // 取消成功跳转详情
            Intent intent = new Intent(OrderListActivity.this, OrderDetailActivity.class);
            // The id comes from the callback rather than selectedOrder, so the detail screen shows
            // the order the result refers to.
            intent.putExtra("order_id", orderId);
            intent.putExtra("isBackHome", false);
            startActivity(intent);

        } else {
            if (!TextUtils.isEmpty(errorDes)) DTLog.showToast(this, errorDes);
            // 重新加载订单
            loadOrders();
        }
    }

    @Override
    public void showActivityFeeList(GetActivityFeeListResModel res) {
        // 填充活动费
        activityFeeList.clear();
        if (res.fee_list != null && res.fee_list.size() > 0) {
            activityFeeList.addAll(res.fee_list);
        }

        // Swaps rvOrder to the fee adapter, which stays attached until an order result swaps it
        // back.
        rvOrder.setAdapter(activityFeeAdapter);
        activityFeeAdapter.notifyDataSetChanged();
    }
}
