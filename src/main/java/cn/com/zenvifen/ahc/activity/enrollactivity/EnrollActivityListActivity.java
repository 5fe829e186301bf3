/*
 * Shows a paged, pull-to-refresh list of enrollable activities and opens the detail screen for a
 * tapped item. Each request sends the current page and a fixed page size of 10 to the presenter.
 * The answer comes back through onEnrollActivityListLoaded, which merges the results into the
 * activityList that the adapter displays. The page counter is the state everything shares:
 * onResume and pull-to-refresh reset it to 1, a finished load advances it only while more items
 * remain, and load-more reuses whatever value that left. The adapter is built on the list that
 * initPresenter creates, so that list must exist before initData runs.
 */
package cn.com.zenvifen.ahc.activity.enrollactivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.EnrollActivityAdapter;
import cn.com.zenvifen.ahc.common.ItemClickListener;
import cn.com.zenvifen.ahc.listener.EnrollActivityListPresenterListener;
import cn.com.zenvifen.ahc.presenter.EnrollActivityListPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.EnrollActivityModel;
import cn.com.zenvifen.ahc_repository.model.GetEnrollActivityListResModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class EnrollActivityListActivity extends BaseActivity implements EnrollActivityListPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_enroll_activity)
    RecyclerView rvEnrollActivity;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private EnrollActivityAdapter adapter;
    /**
     * The click handler indexes this list by adapter position, so it must hold the same items in
     * the same order as shown; it is only cleared and refilled here.
     */
    private List<EnrollActivityModel> activityList;

    /**
     * The 1-based page for the next request; after a load it already points at the following page
     * when more items remain.
     */
    private int page;
    private int pageSize;

    private EnrollActivityListPresenter presenter;

    /**
     * Set only by the load-more callback, so the response handler knows to close the footer
     * animation; cleared once that is done.
     */
    private boolean loadingMore;//是否是加载更多操作

    @Override
    protected void initPresenter() {
        super.initPresenter();

        presenter = new EnrollActivityListPresenter(this, Injection.provideEnrollRepository(this));

        activityList = new ArrayList<>();

        page = 1;
        pageSize = 10;

        loadingMore = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starting from page 1 makes the response handler rebuild the list rather than append to
        // it each time the screen comes back.
        page = 1;
        requestList();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_enroll_activity_list);
        ButterKnife.bind(this);
        initActionBar(toolbar);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvEnrollActivity.setLayoutManager(linearLayoutManager);

        adapter = new EnrollActivityAdapter(this, activityList, new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position comes from the adapter and is used directly as an index into
                // activityList.
                EnrollActivityModel activityModel = activityList.get(position);
                EnrollActivityDetailActivity.start(EnrollActivityListActivity.this, activityModel.activity_id);
            }
        });
        rvEnrollActivity.setAdapter(adapter);

        // A finish duration of 0 hides the header as soon as finishRefresh is called, with no
        // lingering finished state.
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setFinishDuration(0));

        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setFinishDuration(0));

        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                // Page is not changed here because the previous response already advanced it; for
                // example, after page 1 returned 10 of 25 items, page is 2, so this requests page
                // 2.
                loadingMore = true;
                requestList();
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                // Resetting to 1 makes the response handler clear the old items and close the
                // refresh header.
                page = 1;
                requestList();
            }
        });

        //打开上拉加载
        smartRefreshLayout.setEnableRefresh(true);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onEnrollActivityListLoaded(GetEnrollActivityListResModel activityListResModel) {
        // Page is still 1 only for a first-page response, since the increment happens further
        // down; the old items are dropped so this page replaces the list.
        if (page == 1) {
            activityList.clear();
            smartRefreshLayout.finishRefresh();
        }

        if (loadingMore) {
            smartRefreshLayout.finishLoadmore();
            loadingMore = false;
        }

        // A null or empty list adds nothing, but the adapter is still notified, so a refresh that
        // returns nothing shows an empty list.
        if (activityListResModel.list != null && activityListResModel.list.size() > 0) {
            activityList.addAll(activityListResModel.list);
        }

        adapter.notifyDataSetChanged();

        // Compares the server total with the items held. With total 25, page 1 leaves 10 items, so
        // page becomes 2 and load-more stays on. Page 2 leaves 20 items, so page becomes 3. After
        // page 3 there are 25 items, so load-more is switched off and page stays 3.
        if (activityListResModel.total > activityList.size()) {
            page++;
            smartRefreshLayout.setEnableLoadmore(true);
        } else {
            smartRefreshLayout.setEnableLoadmore(false);
        }
    }

    /**
     * Which branches of the response handler run depends on page and loadingMore as they stand
     * when the answer arrives, not when the request is sent.
     */
    private void requestList() {
        presenter.loadActivityList(page, pageSize);
    }
}
