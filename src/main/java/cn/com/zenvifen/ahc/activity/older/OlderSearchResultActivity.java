/*
 * Shows paged search results in a two-column grid and opens an article, video or audio item when
 * one is tapped. initPresenter creates the shared result list, the paging state and the presenter.
 * initData builds the grid and its adapter over that list, and initListener runs the first search
 * with an empty keyword. The presenter answers each search through showSearchResults, which
 * replaces or appends to the list depending on loadingMore. Tapping the search box opens a search
 * screen, and a keyword it returns restarts paging from page one.
 */
package cn.com.zenvifen.ahc.activity.older;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.SearchActivity;
import cn.com.zenvifen.ahc.adapter.OlderSchoolContentAdapter;
import cn.com.zenvifen.ahc.helper.GridItemDecoration;
import cn.com.zenvifen.ahc.listener.OlderSearchResultPresenterListener;
import cn.com.zenvifen.ahc.presenter.OlderSearchResultPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_repository.mciLifeModel.ContentInfoModel;
import cn.com.zenvifen.ahc_repository.mciLifeModel.SearchResourceResModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class OlderSearchResultActivity extends BaseActivity implements OlderSearchResultPresenterListener {

    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Search term sent to the presenter; it starts empty and is replaced by the keyword returned
     * from the search screen.
     */
    private String keyword;

    /**
     * Next page to request, starting at 1; it advances only when a response brings items, so after
     * an empty page the same page is asked for again.
     */
    private int page;
    private int pageSize;
    private List<ContentInfoModel> contentList;
    private OlderSchoolContentAdapter contentAdapter;

    private OlderSearchResultPresenter presenter;

    /**
     * True while a load-more request is pending; showSearchResults reads it to choose between
     * appending and replacing, then clears it.
     */
    private boolean loadingMore;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_older_search_result);
        ButterKnife.bind(this);

        // 内容列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvContent.setLayoutManager(gridLayoutManager);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setFinishDuration(0));
        // Load-more waits 1000 ms before marking the request as load-more and searching with the
        // current page.
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingMore = true;
                        search();
                    }
                }, 1000);
            }
        });
        // Pull-to-refresh is off, so only load-more at the bottom fetches further pages.
        smartRefreshLayout.setEnableRefresh(false);
        // The adapter keeps a reference to contentList, so initPresenter must create the list
        // before this point. The list is only cleared and appended to, never replaced, which keeps
        // the adapter in step with it.
        contentAdapter = new OlderSchoolContentAdapter(OlderSearchResultActivity.this, contentList);
        contentAdapter.setOnItemClickListener(new OlderSchoolContentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // imgText opens the web screen, video or a video album opens the video player, and
                // song or a song album opens the audio player; any other type does nothing.
                ContentInfoModel contentInfoModel = contentList.get(position);
                if (contentInfoModel.contentType.equals("imgText")) {
                    // 播放文章
                    OlderWebActivity.start(OlderSearchResultActivity.this,
                            0,
                            contentInfoModel.contentInfoId);
                } else if (contentInfoModel.contentType.equals("video") ||
                        (contentInfoModel.contentType.equals("album") && contentInfoModel.albumType.equals("video"))) {
                    // 播放视频
                    OlderVideoActivity.start(OlderSearchResultActivity.this,
                            0,
                            contentInfoModel.contentInfoId);
                } else if (contentInfoModel.contentType.equals("song") ||
                        (contentInfoModel.contentType.equals("album") && contentInfoModel.albumType.equals("song"))) {
                    // 播放音频
                    OlderAudioActivity.start(OlderSearchResultActivity.this,
                            0,
                            contentInfoModel.contentInfoId);
                }
            }
        });
        rvContent.setAdapter(contentAdapter);
        // Leaves transparent gaps of 30 between cells; the height of 0 means no divider line is
        // drawn.
        GridItemDecoration divider = new GridItemDecoration.Builder(OlderSearchResultActivity.this)
                .setColor(R.color.transparent)
                .setHeight(0)
                .setWidth(30)
                .setSpacing(30, 30)
                .build();
        rvContent.addItemDecoration(divider);
    }

    @Override
    protected void initListener() {
        search();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        contentList = new ArrayList<>();

        page = 1;
        pageSize = 10;
        keyword = "";

        presenter = new OlderSearchResultPresenter(this, Injection.provideMciLifeRepository(this));
    }

    /**
     * Uses the current page and keyword; callers set page and loadingMore first to choose a fresh
     * search or an append.
     */
    private void search() {
        presenter.loadSearchResults(page, pageSize, keyword);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case 1020:
                if (resultCode == RESULT_OK) {
                    // Result from the search screen opened with request code 1020 in
                    // onViewClicked.
                    keyword = data.getStringExtra("keyword");
                    if (TextUtils.isEmpty(keyword)) {
                        tvSearch.setText("");
                    } else {
                        tvSearch.setText(keyword);
                    }
                    // A new keyword starts over, so clearing loadingMore makes showSearchResults
                    // replace the old list rather than append.
                    page = 1;
                    loadingMore = false;
                    search();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.ibtn_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_back:
                onBackPressed();
                break;
            case R.id.tv_search:
                SearchActivity.startSearchForResult(OlderSearchResultActivity.this,
                        4,
                        1020);
                break;
        }
    }

    @Override
    public void showSearchResults(SearchResourceResModel res) {
        // Example: a fresh search clears the list, adds 10 items and moves page from 1 to 2; a
        // later load-more asks for page 2, appends to those 10 items and moves page to 3.
        if (loadingMore) {
            loadingMore = false;
            smartRefreshLayout.finishLoadmore();
        } else {
            contentList.clear();
        }
        // A null or empty response leaves page unchanged; after a fresh search the grid is then
        // empty.
        if (res != null) {
            if (res.contentInfoList != null && res.contentInfoList.size() > 0) {
                contentList.addAll(res.contentInfoList);
                page++;
            }
        }
        contentAdapter.notifyDataSetChanged();
        // Load-more is turned on after every response, even when no items came back.
        smartRefreshLayout.setEnableLoadmore(true);
    }
}
