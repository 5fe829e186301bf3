/*
 * Shows the user's point purchase orders in a vertical list, loaded through the presenter in pages
 * of 10. The first page loads at start. Each pull at the bottom waits one second, sets loadingMore
 * and asks for the current page, and onPointPurchaseOrdersLoaded appends for a load-more request
 * and replaces the list otherwise. page advances only when a non-empty page arrives, so it names
 * the next page to fetch. Pull-to-refresh is turned off, so loading more is the only user-driven
 * load.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.BuyPointHistoryAdapter;
import cn.com.zenvifen.ahc.listener.BuyPointHistoryPresenterListener;
import cn.com.zenvifen.ahc.presenter.BuyPointHistoryPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.BuyPointHistoryModel;
import cn.com.zenvifen.ahc_repository.model.GetPointPurchaseOrderListResModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买点数记录
 */

public class BuyPointHistoryActivity extends BaseActivity implements BuyPointHistoryPresenterListener {


    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_buy_point_history)
    RecyclerView rvBuyPointHistory;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    //数据区域
    private List<BuyPointHistoryModel> historyList;
    private BuyPointHistoryPresenter presenter;
    private BuyPointHistoryAdapter historyAdapter;
    /**
     * True only between a load-more request and its answer; it tells the callback to append and to
     * close the footer.
     */
    private boolean loadingMore;
    /**
     * page is the next page to request, starting at 1.
     */
    private int pageSize, page;

    public static void launch(Context context) {
        Intent intent = new Intent(context, BuyPointHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override protected void initPresenter() {
        super.initPresenter();
        historyList = new ArrayList<>();
        pageSize = 10;
        page = 1;
        presenter = new BuyPointHistoryPresenter(this, Injection.providePointRepository(this));
    }

    @Override protected void initListener() {
        loadHistory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_buy_point_history);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBuyPointHistory.setLayoutManager(layoutManager);
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        // A finish time of zero hides the footer as soon as loading ends.
        classicsFooter.setFinishDuration(0);
        smartRefreshLayout.setRefreshFooter(classicsFooter);
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The one-second wait comes before the request, and loadingMore is set inside the
                // delayed task just before the request is sent.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingMore = true;
                        loadHistory();
                    }
                }, 1000);
            }
        });
        smartRefreshLayout.setEnableRefresh(false);
        historyAdapter = new BuyPointHistoryAdapter(this, historyList);
        rvBuyPointHistory.setAdapter(historyAdapter);
    }

    private void loadHistory() {
        presenter.loadPurchaseHistory(page, pageSize);
    }

    @Override
    public void onPointPurchaseOrdersLoaded(GetPointPurchaseOrderListResModel resModel) {
        // For example, the first load of page 1 returns 10 orders and page becomes 2; a load more
        // that returns 3 makes it 3; an empty answer keeps it at 3, so the next pull asks for page
        // 3 again. A null or empty first answer leaves the list empty.
        if (loadingMore) {
            loadingMore = false;
            smartRefreshLayout.finishLoadmore();
        } else {
            historyList.clear();
        }
        if (resModel != null) {
            if (resModel.order_list != null && resModel.order_list.size() > 0) {
                historyList.addAll(resModel.order_list);
                page++;
            }
        }
        historyAdapter.notifyDataSetChanged();
        // Loading more is re-enabled after every answer, including empty ones.
        smartRefreshLayout.setEnableLoadmore(true);
    }
}
