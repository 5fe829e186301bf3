/*
 * Lists the user's enrollment orders in pages of 10, with pull-to-refresh and load-more, and opens
 * the detail screen on tap. onResume resets to page 1 and reloads each time the screen comes to
 * the front, so the list is refreshed after returning from the detail screen.
 * onEnrollOrderListLoaded clears on page 1, adds each page to orderList (the list the adapter
 * draws) and moves pageNum forward only while items remain. The isBackHome extra sends Back to
 * HomeActivity instead of the previous screen.
 */
package cn.com.zenvifen.ahc.activity.enrollactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.HomeActivity;
import cn.com.zenvifen.ahc.adapter.EnrollOrderAdapter;
import cn.com.zenvifen.ahc.common.ItemClickListener;
import cn.com.zenvifen.ahc.listener.EnrollOrderListPresenterListener;
import cn.com.zenvifen.ahc.presenter.EnrollOrderListPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.ActivityEnrollmentOrderModel;
import cn.com.zenvifen.ahc_repository.model.GetActivityEnrollmentOrderListResModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class EnrollOrderListActivity extends BaseActivity implements EnrollOrderListPresenterListener {
    private EnrollOrderListPresenter presenter;
    private List<ActivityEnrollmentOrderModel> orderList;
    @BindView(R.id.rv_enroll_activity)
    RecyclerView rvEnrollActivity;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    private EnrollOrderAdapter orderAdapter;
    /**
     * pageNum is the page the next request asks for; it advances only after a load that leaves
     * more items to fetch.
     */
    private int pageNum, pageSize;
    /**
     * Set only by load-more, so the callback knows to close the footer.
     */
    private boolean isLoadingMore;
    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    //返回时是否回到首页
    private boolean isBackHome;

    private void loadOrders() {
        presenter.loadOrderList(pageNum, pageSize);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new EnrollOrderListPresenter(this, Injection.provideEnrollRepository(this));
        orderList = new ArrayList<>();
        pageNum = 1;
        pageSize = 10;
        isLoadingMore = false;
        // Read from the "isBackHome" extra; false when it is absent.
        isBackHome = getIntent().getBooleanExtra("isBackHome", false);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onBackPressed() {
        if (isBackHome) {
            Intent intent = new Intent(this, HomeActivity.class);
            // CLEAR_TOP removes any screens above an existing HomeActivity, and finish() removes
            // this one as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //请求数据
        pageNum = 1;
        loadOrders();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_enroll_activity_list);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        //活动报名列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvEnrollActivity.setLayoutManager(linearLayoutManager);
        orderAdapter = new EnrollOrderAdapter(this, orderList, new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //订单详情
                ActivityEnrollmentOrderModel orderModel = orderList.get(position);
                EnrollOrderDetailActivity.start(EnrollOrderListActivity.this, orderModel.activity_id, orderModel.order_status);
            }
        });
        rvEnrollActivity.setAdapter(orderAdapter);
        // One listener handles both load-more (onLoadmore) and pull-down refresh (onRefresh).
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setFinishDuration(0));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setFinishDuration(0));
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                isLoadingMore = true;
                // Requests pageNum as advanced by the previous load, not a freshly incremented
                // value.
                loadOrders();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                loadOrders();
            }
        });
        smartRefreshLayout.setEnableRefresh(true);
    }

    @Override
    public void onEnrollOrderListLoaded(GetActivityEnrollmentOrderListResModel getActivityEnrollmentOrderListResModel) {
        // A page-1 result clears the list. The check uses pageNum at callback time, not the page
        // that was requested.
        if (pageNum == 1) {
            orderList.clear();
            smartRefreshLayout.finishRefresh();
        }
        if (isLoadingMore) {
            smartRefreshLayout.finishLoadmore();
            isLoadingMore = false;
        }
        List<ActivityEnrollmentOrderModel> orders = getActivityEnrollmentOrderListResModel.list;
        // A null or empty page adds nothing, but the adapter is still notified and the total check
        // still runs.
        if (orders != null && orders.size() > 0) {
            orderList.addAll(getActivityEnrollmentOrderListResModel.list);
        }
        orderAdapter.notifyDataSetChanged();
        // Load-more stays enabled only while total exceeds what is held. With a total of 23, pages
        // give 10, 20, then 23; pageNum goes 2, then 3, and then load-more turns off.
        if (!(getActivityEnrollmentOrderListResModel.total > orderList.size())) {
            smartRefreshLayout.setEnableLoadmore(false);
        } else {
            pageNum++;
            smartRefreshLayout.setEnableLoadmore(true);
        }
    }
}
