/*
 * A goods list that is filtered by category and sort order and loaded in pages. initPresenter
 * creates the lists and paging state, initData binds the views and adapters, and initListener
 * fills the sort options and asks for categories. showGoodsTypeList then rebuilds the category
 * list behind an "all goods" entry and requests the first page. Category changes, sort choices and
 * load-more all go through requestGoods. requestGoods reads the sort id from the tag of cbSort and
 * the page from pageNum, and showGoodsList either replaces or appends the results.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.SearchActivity;
import cn.com.zenvifen.ahc.adapter.FilterAdapter;
import cn.com.zenvifen.ahc.adapter.GoodsListAdapter;
import cn.com.zenvifen.ahc.adapter.GoodsTypeAdapter;
import cn.com.zenvifen.ahc.listener.GoodsTypeListPresenterListener;
import cn.com.zenvifen.ahc.presenter.GoodsTypeListPresenter;
import cn.com.zenvifen.ahc.util.ArrayUtil;
import cn.com.zenvifen.ahc_repository.model.FilterModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsTypeListResModel;
import cn.com.zenvifen.ahc_repository.model.GoodsFirstTypeModel;
import cn.com.zenvifen.ahc_repository.model.GoodsModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表
 */
public class GoodsTypeListActivity extends BaseActivity implements GoodsTypeListPresenterListener {

    @BindView(R.id.ibtn_back)
    ImageButton ibtnBack;
    @BindView(R.id.tv_search_goods)
    TextView tvSearchGoods;
    @BindView(R.id.rv_goods_type)
    RecyclerView rvGoodsType;
    @BindView(R.id.cb_sort)
    CheckBox cbSort;
    @BindView(R.id.lv_filter)
    ListView lvFilter;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_search_bar)
    RelativeLayout rlSearchBar;

    private String keyword;//搜索关键字
    /**
     * The next page to request, starting at 1. It is reset to 1 for a new category or sort, and it
     * grows only when a response brings goods.
     */
    private int pageNum;
    private int pageSize;
    /**
     * Set by the load-more task so that showGoodsList appends instead of replacing and stops the
     * footer's loading state.
     */
    private boolean loadingMore;
    private List<FilterModel> filterList;
    private FilterAdapter filterAdapter;
    private List<GoodsModel> goodsList;
    private GoodsListAdapter goodsAdapter;
    private List<GoodsFirstTypeModel> firstTypeList;
    private GoodsTypeAdapter goodsTypeAdapter;
    private List<Integer> selectedGoodsTypeIds;
    private GoodsTypeListPresenter presenter;

    /**
     * Serves both as the default sort position and, in onViewClicked, as a viewId other than
     * cb_sort that makes showFilter hide the panel.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * 显示可选的选项信息
     *
     * @param viewId 触发的控件 id,非 cb_sort 时隐藏
     */
    private void showFilter(@IdRes int viewId) {

        // Only R.id.cb_sort opens the panel. Any other value, such as 0, hides it and unchecks
        // cbSort so the checkbox matches the hidden panel.
        switch (viewId) {

            case R.id.cb_sort:
                lvFilter.setAdapter(filterAdapter);
                llFilter.setVisibility(View.VISIBLE);
                break;

            default:
                llFilter.setVisibility(View.GONE);
                cbSort.setChecked(false);
                break;

        }

        // The item listener is set again on every call; setting it replaces the previous one.
        lvFilter.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The choice is applied only while cbSort is checked; in every case the list
                // reloads from page 1 and the panel closes.
                if (cbSort.isChecked()) {
                    filterAdapter.setSelectedPosition(position);
                    filterAdapter.notifyDataSetChanged();

                    // The text shows the chosen sort's name, and the tag holds its id, which
                    // requestGoods parses.
                    cbSort.setText(filterList.get(position).filterName);
                    cbSort.setTag(filterList.get(position).filterId);

                }

                pageNum = 1;
                requestGoods();
                showFilter(0);


            }
        });
    }

    /**
     * 请求商品数据
     */
    private void requestGoods() {

        // The tag must be a String holding an integer. A non-String tag throws ClassCastException,
        // and a non-numeric one throws NumberFormatException. For example, a tag of "2" gives sort
        // 2. initListener sets the tag before any request is made.
        int sort = Integer.parseInt((String) cbSort.getTag());

        presenter.loadGoodsListByTypes(selectedGoodsTypeIds, "", sort, pageNum, pageSize);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();

        filterList = new ArrayList<>();
        goodsList = new ArrayList<>();
        firstTypeList = new ArrayList<>();
        selectedGoodsTypeIds = new ArrayList<>();
        keyword = getIntent().getStringExtra("keyword");

        presenter = new GoodsTypeListPresenter(this, this);

        pageNum = 1;
        // Must match the 10 checked in showGoodsList.
        pageSize = 10;
    }

    @Override
    protected void initListener() {

        // Needs filterAdapter from initData. The tag is set before loadGoodsTypes because that
        // call's callback, showGoodsTypeList, calls requestGoods, which parses the tag.
        filterList.clear();
        filterList.addAll(ArrayUtil.getGoodsSortTypeFilters());
        filterAdapter.setSelectedPosition(DEFAULT_INDEX);
        filterAdapter.notifyDataSetChanged();
        cbSort.setTag(filterList.get(filterAdapter.getSelectedPosition()).filterId);
        pageNum = 1;
        presenter.loadGoodsTypes();

    }

    /**
     * Clears the categories and puts back a single first entry with id 0 and no second-level
     * types. Since it runs on every load, repeated loads never duplicate entries.
     */
    public void addAllTypeOption() {

        firstTypeList.clear();
        GoodsFirstTypeModel firstTypeModel = new GoodsFirstTypeModel();
        firstTypeModel.first_type_id = 0;
        firstTypeModel.first_type_name = "全部商品";
        firstTypeModel.second_type_list = new ArrayList<>();
        firstTypeList.add(firstTypeModel);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.ibtn_back, R.id.tv_search_goods, R.id.ll_filter, R.id.cb_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // By the time the click arrives, the checkbox has already toggled: checked opens the
            // panel and unchecked hides it.
            case R.id.cb_sort:
                if (cbSort.isChecked()) {
                    showFilter(R.id.cb_sort);
                } else {
                    showFilter(DEFAULT_INDEX);
                }
                break;

            case R.id.ibtn_back:

                finish();
                break;

            case R.id.tv_search_goods:

                SearchActivity.startSearch(this, 2);
                break;

            // A click that lands on the panel container itself closes the panel.
            case R.id.ll_filter:

                showFilter(0);
                break;

        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        setContentView(R.layout.activity_goods_type_list);
        ButterKnife.bind(this);

        // Built here but attached to lvFilter only when the panel opens.
        filterAdapter = new FilterAdapter(getApplicationContext(), filterList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGoodsType.setLayoutManager(layoutManager);
        // A new category selection copies the chosen ids, treating null as none, and restarts at
        // page 1.
        goodsTypeAdapter = new GoodsTypeAdapter(this, firstTypeList, new GoodsTypeAdapter.GoodsTypeListener() {
            @Override
            public void onSelectionChanged(List<Integer> goodsTypeList) {

                selectedGoodsTypeIds.clear();
                if(goodsTypeList != null && goodsTypeList.size() > 0) {
                    selectedGoodsTypeIds.addAll(goodsTypeList);
                }

                pageNum = 1;
                requestGoods();
            }
        });
        rvGoodsType.setAdapter(goodsTypeAdapter);

        LinearLayoutManager goodsLayoutManager = new LinearLayoutManager(this);
        goodsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGoods.setLayoutManager(goodsLayoutManager);

        //加载更多
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setFinishDuration(0));
        // Waits 1000 ms and then requests the current pageNum in append mode.
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingMore = true;
                        requestGoods();
                    }
                }, 1000L);

            }
        });
        // Pull-to-refresh is turned off, so only load-more adds pages.
        smartRefreshLayout.setEnableRefresh(false);
        goodsAdapter = new GoodsListAdapter(this, goodsList);
        rvGoods.setAdapter(goodsAdapter);

    }


    @Override
    public void showGoodsList(GetGoodsListResModel model) {

        // For example, with pageNum 2 and 10 goods shown, a load-more answer of 10 items makes 20
        // shown and pageNum 3. An empty answer leaves pageNum at 2, so the next load-more asks for
        // page 2 again.
        if(loadingMore) {
            loadingMore = false;
            smartRefreshLayout.finishLoadmore();
        } else {
            goodsList.clear();
        }

        if (model != null &&
                model.goods_list != null &&
                model.goods_list.size() > 0) {
            goodsList.addAll(model.goods_list);
            pageNum += 1;
        }

        goodsAdapter.notifyDataSetChanged();
        // Jumps to the top when exactly 10 items are shown, which is the size of a full first
        // page.
        if(goodsList != null && goodsList.size() == 10) {
            rvGoods.scrollToPosition(0);
        }

        // Load-more is enabled again after every response.
        smartRefreshLayout.setEnableLoadmore(true);
    }

    @Override
    public void showGoodsTypeList(GetGoodsTypeListResModel model) {

        addAllTypeOption();

        // Server categories are added after the "all goods" entry, which stays at position 0.
        if (model.first_type_list != null && model.first_type_list.size() > 0) {
            firstTypeList.addAll(model.first_type_list);
        }
        goodsTypeAdapter.notifyDataSetChanged();
        // Selections are cleared so the first request after categories load is not limited to any
        // category.
        selectedGoodsTypeIds.clear();
        requestGoods();
    }
}
