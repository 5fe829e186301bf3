/*
 * Shows a two-column grid of content items for one category passed in the launch intent, fetched
 * page by page through CategoryResultPresenter. Four per-type cursor strings (song, video, text,
 * album) are sent with every request and replaced from each non-empty response, and they start as
 * null for the first page. A footer load-more gesture sets loadingMore so that the next
 * onCategoryResultLoaded appends instead of replacing. Item taps are routed to the web, video or
 * audio screen by content type.
 */
package cn.com.zenvifen.ahc.activity.older;

import android.content.Context;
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
import cn.com.zenvifen.ahc.adapter.OlderSchoolContentAdapter;
import cn.com.zenvifen.ahc.helper.GridItemDecoration;
import cn.com.zenvifen.ahc.listener.CategoryResultPresenterListener;
import cn.com.zenvifen.ahc.presenter.CategoryResultPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.mciLifeModel.CategoryModel;
import cn.com.zenvifen.ahc_repository.mciLifeModel.ContentInfoModel;
import cn.com.zenvifen.ahc_repository.mciLifeModel.GetListByCategoryResModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class CategoryResultActivity extends BaseActivity implements CategoryResultPresenterListener {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private CategoryResultPresenter presenter;

    /**
     * The adapter shares this list by reference, so it is changed in place and followed by
     * notifyDataSetChanged rather than reassigned.
     */
    private List<ContentInfoModel> contentList;
    private CategoryModel category;
    private OlderSchoolContentAdapter adapter;
    /**
     * Paging cursors taken from the previous response; null asks for the first page.
     */
    private String songLastTime;
    private String videoLastTime;
    private String textLastTime;
    private String albumLastTime;
    /**
     * True between a load-more trigger and the next result, telling onCategoryResultLoaded to
     * append and stop the footer animation.
     */
    private boolean loadingMore;

    private void resetLastTimes() {
        songLastTime = null;
        videoLastTime = null;
        textLastTime = null;
        albumLastTime = null;
    }

    private void loadContent(){
        // The argument order is song, text, video, album, which differs from the field order; keep
        // it matched to the presenter's parameters.
        presenter.loadCategoryResults(songLastTime, textLastTime, videoLastTime, albumLastTime, category.categoryId);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The key must match the one written in launch; a missing extra leaves category null,
        // which initListener handles by finishing.
        category = getIntent().getParcelableExtra("CategoryModel");
        contentList = new ArrayList<>();
        resetLastTimes();
        presenter = new CategoryResultPresenter(this, Injection.provideMciLifeRepository(this));
    }

    @Override
    protected void initListener() {
        // Without a category there is no id to query, so the screen closes instead of loading.
        if (category != null) {
            toolbar.setTitle(category.content);
            loadContent();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_older_school, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_search) {
            startActivity(new Intent(this, OlderSearchResultActivity.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public static void launch(Context context, CategoryModel category){
        Intent intent = new Intent(context, CategoryResultActivity.class);
        // The same key that initPresenter reads back with getParcelableExtra.
        intent.putExtra("CategoryModel", category);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_category_result);
        ButterKnife.bind(this);
        initActionBar(toolbar);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvContent.setLayoutManager(gridLayoutManager);

        // A zero finish duration makes the footer go away as soon as finishLoadmore is called.
        ClassicsFooter footer = new ClassicsFooter(this).setFinishDuration(0);
        smartRefreshLayout.setRefreshFooter(footer);
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshLayout) {
                // The request starts 1000 ms after the gesture, and loadingMore is set only then,
                // just before loadContent.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingMore = true;
                        loadContent();
                    }
                }, 1000);
            }
        });
        // Pull-to-refresh is off, so the footer load-more is the only paging gesture.
        smartRefreshLayout.setEnableRefresh(false);
        adapter = new OlderSchoolContentAdapter(CategoryResultActivity.this, contentList);
        adapter.setOnItemClickListener(new OlderSchoolContentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ContentInfoModel contentInfo = contentList.get(position);
                // "imgText" opens the web screen, "video" or an album whose albumType is "video"
                // opens the video player, and "song" or a song album opens the audio player; any
                // other type does nothing.
                if (contentInfo.contentType.equals("imgText")) {
                    OlderWebActivity.start(CategoryResultActivity.this, category.categoryId, contentInfo.contentInfoId);
                } else if (contentInfo.contentType.equals("video") ||
                        (contentInfo.contentType.equals("album") && contentInfo.albumType.equals("video"))) {
                    OlderVideoActivity.start(CategoryResultActivity.this, category.categoryId, contentInfo.contentInfoId);
                } else if (contentInfo.contentType.equals("song") ||
                        (contentInfo.contentType.equals("album") && contentInfo.albumType.equals("song"))) {
                    OlderAudioActivity.start(CategoryResultActivity.this, category.categoryId, contentInfo.contentInfoId);
                }
            }
        });
        rvContent.setAdapter(adapter);

        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(this)
                .setColor(R.color.transparent)
                .setHeight(0)
                .setWidth(30)
                .setSpacing(30, 30)
                .build();

        rvContent.addItemDecoration(itemDecoration);
    }

    @Override
    public void onCategoryResultLoaded(GetListByCategoryResModel result) {
        // For example, a first page of 10 items arrives with loadingMore false, so the list is
        // cleared and filled to 10; a load-more that returns 8 items keeps those 10 and grows the
        // list to 18.
        if (loadingMore){
            loadingMore = false;
            smartRefreshLayout.finishLoadmore();
        } else {
            contentList.clear();
        }
        // An empty or null page adds nothing and leaves the cursors as they were, so the next
        // load-more asks for the same page again.
        if (result != null && result.contentInfoList != null && result.contentInfoList.size() > 0){
            contentList.addAll(result.contentInfoList);
            songLastTime = result.songLastTime;
            videoLastTime = result.videoLastTime;
            textLastTime = result.textLastTime;
            albumLastTime = result.albumLastTime;
        }
        adapter.notifyDataSetChanged();
        // Load-more is enabled after every result, including the first one and empty ones.
        smartRefreshLayout.setEnableLoadmore(true);
    }
}
