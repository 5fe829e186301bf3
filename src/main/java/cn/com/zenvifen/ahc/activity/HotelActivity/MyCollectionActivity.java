/*
 * Shows the user's collected hotels or goods in a two-column list, picked by a horizontal row of
 * filter tabs, with paging driven by a load-more footer. A tab click or the first load sets page
 * to 1 and calls reload, which picks an adapter from the selected filter's filterId and asks
 * MyCollectionPresenter for a page. For goods, page 1 first starts LocationAdCodeService, and its
 * callback stores the ad code and then makes the request. The presenter answers through
 * showCollectHotelList or showCollectGoodsList, which replace or extend the shared lists depending
 * on loadingMore. initPresenter must run before initData, which hands the lists to the adapters,
 * and initData before initListener, which uses filterTabAdapter.
 */
package cn.com.zenvifen.ahc.activity.HotelActivity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.FilterTabAdapter;
import cn.com.zenvifen.ahc.adapter.GoodsAdapter;
import cn.com.zenvifen.ahc.adapter.HotelAdapter;
import cn.com.zenvifen.ahc.helper.GridItemDecoration;
import cn.com.zenvifen.ahc.listener.MyCollectionPresenterListener;
import cn.com.zenvifen.ahc.presenter.MyCollectionPresenter;
import cn.com.zenvifen.ahc.sdk.bd.LocationAdCodeService;
import cn.com.zenvifen.ahc.util.ArrayUtil;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.FilterModel;
import cn.com.zenvifen.ahc_repository.model.GetCollectGoodsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetHotelListResModel;
import cn.com.zenvifen.ahc_repository.model.GoodsModel;
import cn.com.zenvifen.ahc_repository.model.HotelModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity implements MyCollectionPresenterListener {

    /**
     * Page size sent with every hotel and goods request.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;

    private FilterTabAdapter filterTabAdapter;

    private HotelAdapter hotelAdapter;

    private GoodsAdapter goodsAdapter;

    private List<FilterModel> filterModels;

    private List<HotelModel> hotels;

    private List<GoodsModel> goods;

    private MyCollectionPresenter presenter;

    private GridItemDecoration gridDecoration;

    /**
     * One-based number of the next page to request. A tab switch resets it to 1, and only a
     * response that has rows moves it on, so after an empty page the next load-more asks for the
     * same page again.
     */
    private int page;

    private int pageSize;

    /**
     * Set when a load-more request starts and cleared by the next result handler. While it is
     * true, results are appended and the footer is closed; otherwise the list is cleared first.
     */
    private boolean loadingMore;

    private LocationAdCodeService locationService;

    /**
     * Starts as null and is filled by the location callback. Later goods pages reuse the stored
     * value without locating again.
     */
    private String adCode;

    @BindView(R.id.rv_collect)
    RecyclerView rvCollect;
    @BindView(R.id.rv_collect_list_tab)
    RecyclerView rvCollectListTab;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        filterModels = new ArrayList<>();
        hotels = new ArrayList<>();
        goods = new ArrayList<>();
        presenter = new MyCollectionPresenter(this, this);
        page = 1;
        pageSize = PAGE_SIZE;
        adCode = null;
        // For goods, the first page is requested only from this callback, so it runs once each
        // time startLocation in reload reports an ad code.
        locationService = new LocationAdCodeService(this, new LocationAdCodeService.LocationListener() {
            @Override
            public void onAdCodeReceived(String adCode) {
                MyCollectionActivity.this.adCode = adCode;
                requestGoods();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Location is stopped before the presenter is disposed so that a late fix cannot call
        // requestGoods on a closed screen.
        if (null != locationService) {
            locationService.stopLocation();
        }
        presenter.dispose();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The filter list is rebuilt, the first tab is selected, and its first page is loaded.
        filterModels.clear();
        filterModels.addAll(ArrayUtil.getCollectTypeFilters());
        filterTabAdapter.setSelectedPosition(0);
        page = 1;
        reload();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCollectListTab.setLayoutManager(linearLayoutManager);
        filterTabAdapter = new FilterTabAdapter(filterModels, this);
        rvCollectListTab.setAdapter(filterTabAdapter);
        filterTabAdapter.setOnItemClickListener(new FilterTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                filterTabAdapter.setSelectedPosition(position);
                page = 1;
                reload();
            }
        });
        // The same two-column grid holds both hotel and goods items; only the goods view gets the
        // spacing decoration.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rvCollect.setLayoutManager(layoutManager);

        // A finish duration of 0 closes the footer as soon as finishLoadmore is called.
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setFinishDuration(0));
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The request is made 1000 ms after the pull. loadingMore is set inside the
                // delayed task, just before reload, so only that request is treated as an append.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingMore = true;
                        reload();
                    }
                }, 1000);
            }
        });
        // Pull-to-refresh stays off on this screen; only load-more is used, and each result
        // handler enables it with setEnableLoadmore(true).
        smartRefreshLayout.setEnableRefresh(false);
        goodsAdapter = new GoodsAdapter(this, goods);
        goodsAdapter.setShowCollection(true);
        // A hotel tap opens the detail screen for the hotel_id at that position in hotels.
        hotelAdapter = new HotelAdapter(this, hotels, new HotelAdapter.HotelAdapterListener() {
            @Override
            public void onItemClick(int position) {
                HotelDetailActivity.start(MyCollectionActivity.this, hotels.get(position).hotel_id);
            }
        });
        hotelAdapter.setShowCollection(true);
        // Built once here. It is added only when a fresh goods load has rows and is removed again
        // whenever hotels are shown.
        gridDecoration = new GridItemDecoration.Builder(this)
                .setColor(R.color.transparent)
                .setHeight(50)
                .setWidth(30)
                .setSpacing(30, 30)
                .setShowHeader(false)
                .setHideLastDivider(false)
                .build();
    }

    /**
     * A selected filter whose filterId parses to 0 loads hotels; any other number loads goods. For
     * example, with the hotel tab selected, loadingMore false and page 1, this sets hotelAdapter,
     * removes the spacing and requests hotels page 1.
     */
    private void reload() {
        if (Integer.parseInt(filterModels
                .get(filterTabAdapter.getSelectedPosition()).filterId) == 0) {
            //酒店
            if (!loadingMore || rvCollect.getAdapter() != hotelAdapter) {
                rvCollect.setAdapter(hotelAdapter);
            }
            rvCollect.removeItemDecoration(gridDecoration);
            requestHotels();
        } else {
            //商品
            if (!loadingMore || rvCollect.getAdapter() != goodsAdapter) {
                rvCollect.setAdapter(goodsAdapter);
            }
            // A fresh goods load gets the ad code first; later pages use the stored adCode
            // straight away.
            if (page == 1) {
                //先定位
                locationService.startLocation();
            } else {
                requestGoods();
            }
        }
    }

    private void requestGoods() {
        presenter.loadGoods(page, pageSize, adCode);
    }

    private void requestHotels() {
        presenter.loadHotels(page, pageSize);
    }

    @Override
    public void showCollectHotelList(GetHotelListResModel resModel) {
        // Example: a fresh load that returns 10 hotels fills the list and moves page from 1 to 2.
        // A later load-more that returns nothing leaves the list and page unchanged and only
        // closes the footer.
        if (loadingMore) {
            loadingMore = false;
            smartRefreshLayout.finishLoadmore();
        } else {
            hotels.clear();
        }
        if (resModel.hotel_list != null && resModel.hotel_list.size() > 0) {
            hotels.addAll(resModel.hotel_list);
            page += 1;
        }
        hotelAdapter.notifyDataSetChanged();
        // Load-more is enabled after every response, even an empty one.
        smartRefreshLayout.setEnableLoadmore(true);
    }

    @Override
    public void showCollectGoodsList(GetCollectGoodsListResModel resModel) {
        if (loadingMore) {
            loadingMore = false;
            smartRefreshLayout.finishLoadmore();
        } else {
            goods.clear();
            // The spacing decoration is added only on a fresh load that has rows, never on a
            // load-more.
            if (resModel.goods_list != null && resModel.goods_list.size() > 0) {
                // Any earlier copy is removed first, so the decoration is only ever added once.
                rvCollect.removeItemDecoration(gridDecoration);
                rvCollect.addItemDecoration(gridDecoration);
            }
        }
        if (resModel.goods_list != null && resModel.goods_list.size() > 0) {
            goods.addAll(resModel.goods_list);
            page += 1;
        }
        goodsAdapter.notifyDataSetChanged();
        smartRefreshLayout.setEnableLoadmore(true);
    }
}
