/*
 * Shows the health knowledge news page by page. initListener requests page nextPage, and each
 * pull-up on the footer requests the next page through the same presenter call. Results arrive in
 * showNewsList, which uses the loadingMore flag to decide between replacing the list on the first
 * request and appending on load-more. Errors arrive in logMessage, which also closes the footer.
 * The adapter shares newsList, so what the RecyclerView shows is whatever that list holds after
 * notifyDataSetChanged.
 */
package cn.com.zenvifen.ahc.activity.health;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.ShareWebActivity;
import cn.com.zenvifen.ahc.adapter.News2Adapter;
import cn.com.zenvifen.ahc.listener.HealthKnowLedgeListPresenterListener;
import cn.com.zenvifen.ahc.presenter.HealthKnowledgeListPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.GetNewsListResModel;
import cn.com.zenvifen.ahc_repository.model.NewsModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康知识
 * The health knowledge articles page by page; pulling up loads the next page and a tap opens the
 * article.
 */
public class HealthKnowledgeListActivity extends BaseActivity implements HealthKnowLedgeListPresenterListener {

    /**
     * Number of items asked for in each request.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;

    private HealthKnowledgeListPresenter presenter;
    private List<NewsModel> newsList;
    private News2Adapter adapter;
    /**
     * Next page to request; it moves on only when a page brings items.
     */
    private int nextPage;
    /**
     * Set just before a load-more request and cleared by whichever of showNewsList or logMessage
     * answers it. It decides append versus replace, and whether the footer has to be finished.
     */
    private boolean loadingMore;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        newsList = new ArrayList<>();
        nextPage = 1;
        presenter = new HealthKnowledgeListPresenter(this, Injection.provideNoticeRepository(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_health_knowledge_list);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_health_knowledge_list));

        rvNews.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds this same newsList instance, so the activity changes the list in place
        // and never reassigns it.
        adapter = new News2Adapter(this, newsList);
        adapter.setOnItemClickListener(new News2Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The adapter's position indexes newsList directly; the article is opened by its
                // news_id under the news detail title.
                NewsModel news = newsList.get(position);
                ShareWebActivity.startWithNews(HealthKnowledgeListActivity.this, news.news_id, 1,
                        getString(R.string.title_activity_news_detail));
            }
        });
        rvNews.setAdapter(adapter);

        // The footer gets a zero finish duration, so it closes with no delay once finishLoadmore
        // is called.
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setFinishDuration(0));
        // Pull-down refresh is off, so further requests come only from load-more.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                loadingMore = true;
                presenter.loadNewsList(nextPage, PAGE_SIZE);
            }
        });
    }

    @Override
    protected void initListener() {
        presenter.loadNewsList(nextPage, PAGE_SIZE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public void showNewsList(GetNewsListResModel model) {
        // A load-more result is appended; the first page replaces the list.
        if (loadingMore) {
            loadingMore = false;
            smartRefreshLayout.finishLoadmore();
        } else {
            newsList.clear();
        }
        // The presenter passes the model on unchecked, so it may be null.
        if (model != null && model.news_list != null && model.news_list.size() > 0) {
            newsList.addAll(model.news_list);
            // Example: a first load of 10 items moves nextPage from 1 to 2. An empty or null page
            // leaves it unchanged, so the next pull asks for the same page again.
            nextPage++;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void logMessage(int code, String msg) {
        // A failed load-more must still close the footer.
        if (loadingMore) {
            loadingMore = false;
            smartRefreshLayout.finishLoadmore();
        }
        // After the footer is settled, BaseActivity handles the message itself.
        super.logMessage(code, msg);
    }
}
