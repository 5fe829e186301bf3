/*
 * Shows news in a paged list. loadNews asks the presenter for page `page` with pageSize items, and
 * showNewsList handles the reply, appending it after a load-more and replacing the list otherwise.
 * The first page is requested from initListener. Later pages come only from the footer's load-more
 * gesture, because pull-down refresh is turned off. The loadingMore flag is the only link between
 * a request and its reply, so it decides whether the list is cleared.
 */
package cn.com.zenvifen.ahc.activity.CommonActivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.News2Adapter;
import cn.com.zenvifen.ahc.listener.NewsListPresenterListener;
import cn.com.zenvifen.ahc.presenter.NewsListPresenter;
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
 * 资讯列表：pages of news, a tap opens the news detail.
 */
public class NewsListActivity extends BaseActivity implements NewsListPresenterListener {

    /**
     * 资讯详情的资讯类型
     */
    private static final int NEWS_TYPE = 1;

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private List<NewsModel> newsList;
    private NewsListPresenter presenter;
    private News2Adapter newsAdapter;
    /**
     * Set just before a load-more request and cleared by the next showNewsList, which then appends
     * instead of replacing.
     */
    private boolean loadingMore;
    /**
     * page is the next page to request; it starts at 1 and goes up only when a reply brings items.
     */
    private int pageSize, page;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        newsList = new ArrayList<>();
        pageSize = 10;
        page = 1;
        presenter = new NewsListPresenter(this, Injection.provideNoticeRepository(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_news_list);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_news_list));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNews.setLayoutManager(layoutManager);
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        // Sets the footer's finish duration to 0, so no pause is added after finishLoadmore.
        classicsFooter.setFinishDuration(0);
        smartRefreshLayout.setRefreshFooter(classicsFooter);
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The request waits 1000 ms, so the footer stays visible for at least a second
                // before loading starts.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingMore = true;
                        loadNews();
                    }
                }, 1000);
            }
        });
        smartRefreshLayout.setEnableRefresh(false);
        newsAdapter = new News2Adapter(this, newsList);
        newsAdapter.setOnItemClickListener(new News2Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes newsList, the same list the adapter shows, so it matches the
                // tapped row.
                NewsDetailActivity.start(NewsListActivity.this, newsList.get(position).news_id, NEWS_TYPE);
            }
        });
        rvNews.setAdapter(newsAdapter);
    }

    @Override
    protected void initListener() {
        loadNews();
    }

    private void loadNews() {
        presenter.loadNewsList(page, pageSize);
    }

    @Override
    public void showNewsList(GetNewsListResModel getNewsListResModel) {
        // 加载更多时追加，否则替换列表
        if (loadingMore) {
            loadingMore = false;
            smartRefreshLayout.finishLoadmore();
        } else {
            newsList.clear();
        }
        // A null or empty reply adds nothing and leaves page unchanged, so the next load-more asks
        // for the same page again. Example: after pages 1 and 2 each bring 10 items, page is 3; if
        // page 3 comes back empty, the next pull asks for 3 again.
        if (getNewsListResModel != null && getNewsListResModel.news_list != null && getNewsListResModel.news_list.size() > 0) {
            newsList.addAll(getNewsListResModel.news_list);
            page++;
        }
        // Load-more is re-enabled after every reply, including an empty one.
        newsAdapter.notifyDataSetChanged();
        smartRefreshLayout.setEnableLoadmore(true);
    }

    @Override
    protected void onDestroy() {
        presenter.dispose();
        super.onDestroy();
    }
}
