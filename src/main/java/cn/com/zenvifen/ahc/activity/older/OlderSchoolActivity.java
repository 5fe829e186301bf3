/*
 * Shows the school's categories in a four-column grid and its contents in a two-column grid that
 * pages through a load-more footer, with a search entry in the menu. The presenter is built with
 * this activity as its listener and answers through showCategoryList, showListByCategory and
 * logMessage. The first request loads categories and contents together; each load-more sends the
 * four cursors left by the last non-empty page, and the loadingMore flag tells the result handlers
 * whether to append and close the footer or to replace the list.
 */
package cn.com.zenvifen.ahc.activity.older;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.OlderSchoolCategoryAdapter;
import cn.com.zenvifen.ahc.adapter.OlderSchoolContentAdapter;
import cn.com.zenvifen.ahc.helper.GridItemDecoration;
import cn.com.zenvifen.ahc.listener.OlderSchoolPresenterListener;
import cn.com.zenvifen.ahc.presenter.OlderSchoolPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.mciLifeModel.CategoryModel;
import cn.com.zenvifen.ahc_repository.mciLifeModel.ContentInfoModel;
import cn.com.zenvifen.ahc_repository.mciLifeModel.GetCategoryListResModel;
import cn.com.zenvifen.ahc_repository.mciLifeModel.GetListByCategoryResModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 老年学校
 * The school's categories as a grid of tabs, each opening its results, and the school's contents
 * below in a two-column grid, paged by the per-type last-time cursors like the category results.
 */
public class OlderSchoolActivity extends BaseActivity implements OlderSchoolPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private OlderSchoolPresenter presenter;

    /**
     * Both lists are made before initData so each adapter wraps the same instance; results change
     * these lists in place and then notify the adapter, so assigning a new list would leave the
     * grid showing the old one.
     */
    private List<CategoryModel> categoryList;
    private OlderSchoolCategoryAdapter categoryAdapter;
    private List<ContentInfoModel> contentList;
    private OlderSchoolContentAdapter contentAdapter;
    /**
     * Paging cursors, one per content type; null asks for the first page. An empty page leaves
     * them as they were.
     */
    private String songLastTime;
    private String videoLastTime;
    private String textLastTime;
    private String albumLastTime;
    /**
     * Set only by the load-more listener and cleared by whichever of showListByCategory or
     * logMessage answers first.
     */
    private boolean loadingMore;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        categoryList = new ArrayList<>();
        contentList = new ArrayList<>();
        presenter = new OlderSchoolPresenter(this, Injection.provideMciLifeRepository(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_older_school);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_older_school));

        // 分类
        rvCategory.setLayoutManager(new GridLayoutManager(this, 4));
        categoryAdapter = new OlderSchoolCategoryAdapter(this, categoryList);
        categoryAdapter.setOnItemClickListener(new OlderSchoolCategoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                CategoryResultActivity.launch(OlderSchoolActivity.this, categoryList.get(position));
            }
        });
        rvCategory.setAdapter(categoryAdapter);
        // Keeps this grid out of nested scrolling, so scroll gestures are left to the enclosing
        // layout.
        rvCategory.setNestedScrollingEnabled(false);

        // 内容列表
        rvContent.setLayoutManager(new GridLayoutManager(this, 2));
        // A finish duration of 0 closes the footer at once when finishLoadmore is called.
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setFinishDuration(0));
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                loadingMore = true;
                // The cursors go in song, text, video, album order, which differs from the field
                // order above; it has to match the presenter's parameter order.
                presenter.loadSchoolList(songLastTime, textLastTime, videoLastTime, albumLastTime);
            }
        });
        // Pull-to-refresh is off, so this layout serves only for the load-more footer.
        smartRefreshLayout.setEnableRefresh(false);
        contentAdapter = new OlderSchoolContentAdapter(this, contentList);
        contentAdapter.setOnItemClickListener(new OlderSchoolContentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opened without a category id, as from the search results.
                ContentInfoModel contentInfo = contentList.get(position);
                // contentType picks the screen: imgText opens the web page, video or a video album
                // opens the video player, and song or a song album opens the audio player; for
                // example an album whose albumType is song goes to OlderAudioActivity, and any
                // other type does nothing on tap.
                if (contentInfo.contentType.equals("imgText")) {
                    OlderWebActivity.start(OlderSchoolActivity.this, 0, contentInfo.contentInfoId);
                } else if (contentInfo.contentType.equals("video") ||
                        (contentInfo.contentType.equals("album") && contentInfo.albumType.equals("video"))) {
                    OlderVideoActivity.start(OlderSchoolActivity.this, 0, contentInfo.contentInfoId);
                } else if (contentInfo.contentType.equals("song") ||
                        (contentInfo.contentType.equals("album") && contentInfo.albumType.equals("song"))) {
                    OlderAudioActivity.start(OlderSchoolActivity.this, 0, contentInfo.contentInfoId);
                }
            }
        });
        rvContent.setAdapter(contentAdapter);
        rvContent.addItemDecoration(new GridItemDecoration.Builder(this)
                .setColor(R.color.transparent)
                .setHeight(0)
                .setWidth(30)
                .setSpacing(30, 30)
                .build());
    }

    @Override
    protected void initListener() {
        // The cursor fields are still null here unless a page has already arrived, so this asks
        // for the first page of each type.
        presenter.loadSchoolCategoriesAndList(songLastTime, textLastTime, videoLastTime, albumLastTime);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_older_school, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the search item as handled; other items fall through to the base
        // class.
        if (item.getItemId() == R.id.action_search) {
            startActivity(new Intent(this, OlderSearchResultActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showCategoryList(GetCategoryListResModel result) {
        categoryList.clear();
        // A null category list from the server leaves the grid empty rather than keeping the old
        // tabs.
        if (result.categoryList != null) {
            categoryList.addAll(result.categoryList);
        }
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void showListByCategory(GetListByCategoryResModel result) {
        // A load-more result is appended; the first load replaces the list.
        if (loadingMore) {
            loadingMore = false;
            smartRefreshLayout.finishLoadmore();
        } else {
            contentList.clear();
        }
        // Cursors advance only with a non-empty page: if a load-more brings back no items, nothing
        // is appended and the next load-more sends the same cursors again.
        if (result.contentInfoList != null && result.contentInfoList.size() > 0) {
            contentList.addAll(result.contentInfoList);
            songLastTime = result.songLastTime;
            videoLastTime = result.videoLastTime;
            textLastTime = result.textLastTime;
            albumLastTime = result.albumLastTime;
        }
        contentAdapter.notifyDataSetChanged();
    }

    @Override
    public void logMessage(int code, String msg) {
        // A failed load-more must still close the footer.
        if (loadingMore) {
            loadingMore = false;
            smartRefreshLayout.finishLoadmore();
        }
        super.logMessage(code, msg);
    }
}
