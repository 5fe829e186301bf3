/*
 * Shows activity banners above a two-column grid of activity goods, and pages more goods in
 * through a load-more footer. pageIndex, pageSize and loadingMore are shared between the footer
 * listener, onGoodsListLoaded and logMessage. The flag decides whether a result replaces goodsList
 * or extends it, and the index advances only after a non-empty page.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.GoodsActivityAdapter;
import cn.com.zenvifen.ahc.listener.GoodsActivityPresenterListener;
import cn.com.zenvifen.ahc.presenter.GoodsActivityPresenter;
import cn.com.zenvifen.ahc.view.GoodsActivityItemDecoration;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.BannerImageModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsBannerListResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsListResModel;
import cn.com.zenvifen.ahc_repository.model.GoodsModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城活动页：活动图片在上，活动商品以两列显示在下，上拉加载更多商品
 */
public class GoodsActivity extends BaseActivity implements GoodsActivityPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private GoodsActivityPresenter presenter;
    private List<BannerImageModel> bannerList;
    private List<GoodsModel> goodsList;
    private GoodsActivityAdapter adapter;

    /**
     * The next page to request; it only moves on when a page came back with goods.
     */
    private int pageIndex;
    /**
     * Goods requested per page; set to 10 in initPresenter.
     */
    private int pageSize;
    /**
     * True from a load-more request until its result or error arrives.
     */
    private boolean loadingMore;

    public static void start(Context context) {
        Intent intent = new Intent(context, GoodsActivity.class);
        context.startActivity(intent);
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
    protected void initPresenter() {
        super.initPresenter();
        // Both lists must exist before initData hands them to the adapter.
        bannerList = new ArrayList<>();
        goodsList = new ArrayList<>();
        pageIndex = 1;
        pageSize = 10;
        presenter = new GoodsActivityPresenter(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_activity);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_goods_activity));

        // Two columns per grid row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rvGoods.setLayoutManager(layoutManager);
        adapter = new GoodsActivityAdapter(this, bannerList, goodsList);
        rvGoods.setAdapter(adapter);
        rvGoods.addItemDecoration(new GoodsActivityItemDecoration(this, 10, 10, 15, 15, 10, 15));

        // The footer shows no finish delay once loading ends.
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setFinishDuration(0));
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The flag is set before the request so that the result is appended rather than
                // swapped in.
                loadingMore = true;
                presenter.loadActivityGoods(pageIndex, pageSize);
            }
        });
        // Pull-down refresh is off; only the footer loads pages.
        smartRefreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Starts over at page 1 and asks for the banners along with the first goods page.
        pageIndex = 1;
        presenter.loadActivityGoodsWithBanners(pageIndex, pageSize);
    }

    @Override
    public void onGoodsBannersLoaded(GetGoodsBannerListResModel resModel) {
        // Refilled in place because the adapter holds this same list.
        bannerList.clear();
        if (resModel.banner_list != null && resModel.banner_list.size() > 0) {
            bannerList.addAll(resModel.banner_list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGoodsListLoaded(GetGoodsListResModel resModel) {
        // A load-more page is appended; the first page replaces the list.
        if (loadingMore) {
            loadingMore = false;
            smartRefreshLayout.finishLoadmore();
        } else {
            goodsList.clear();
        }
        if (resModel.goods_list != null && resModel.goods_list.size() > 0) {
            goodsList.addAll(resModel.goods_list);
            // Example: after pages 1 and 2 return goods, pageIndex is 3; an empty page 3 leaves it
            // at 3, so the next pull asks for page 3 again.
            pageIndex++;
        }
        adapter.notifyDataSetChanged();
        // Load more is switched on after each list result.
        smartRefreshLayout.setEnableLoadmore(true);
    }

    @Override
    public void logMessage(int code, String msg) {
        // On an error during load more, the footer is stopped and the flag cleared so the next
        // result is not taken as an append; pageIndex is unchanged, so the next pull retries the
        // same page.
        if (loadingMore) {
            loadingMore = false;
            smartRefreshLayout.finishLoadmore();
        }
        super.logMessage(code, msg);
    }
}
