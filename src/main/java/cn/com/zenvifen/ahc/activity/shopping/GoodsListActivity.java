/*
 * Lists goods in a two-column grid, filtered by an optional goods type from the intent and by the
 * search text, sorted by the option chosen in a drop-down, and paged by load-more. Every query
 * goes through loadGoods, which reads the sort id from cbSort's tag and the keyword from the
 * search field, so those views hold the state a request uses. showGoodsList then replaces or
 * appends to goodsList, depending on loadingMore. Tapping the search field opens SearchActivity,
 * and its result comes back through onActivityResult, which starts again from page one.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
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
import cn.com.zenvifen.ahc.adapter.GoodsAdapter;
import cn.com.zenvifen.ahc.helper.GridItemDecoration;
import cn.com.zenvifen.ahc.listener.GoodsListPresenterListener;
import cn.com.zenvifen.ahc.presenter.GoodsListPresenter;
import cn.com.zenvifen.ahc.util.ArrayUtil;
import cn.com.zenvifen.ahc_repository.model.FilterModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsListResModel;
import cn.com.zenvifen.ahc_repository.model.GoodsModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsListActivity extends BaseActivity implements GoodsListPresenterListener {

    @BindView(R.id.tv_search_goods)
    TextView tvSearchGoods;
    @BindView(R.id.rl_search_bar)
    RelativeLayout rlSearchBar;
    @BindView(R.id.cb_sort)
    CheckBox cbSort;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.lv_filter)
    ListView lvFilter;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private GoodsListPresenter presenter;
    private List<FilterModel> filterList;
    private FilterAdapter filterAdapter;

    private int page;
    private int pageSize;

    private List<GoodsModel> goodsList;
    private GoodsAdapter goodsAdapter;

    /**
     * Set just before a load-more request so the next showGoodsList appends instead of replacing.
     */
    private boolean loadingMore;

    /**
     * Serves both as the "no goods type" default and as the id that closes the sort drop-down.
     */
    private static final int NO_ID = 0;

    /**
     * Read from the goods_type_id extra; NO_ID means no type filter.
     */
    private int goodsTypeId;
    /**
     * Keyword from the launching intent or the last search result; loadGoods reads the search
     * field's text, not this value.
     */
    private String keyword;

    /**
     * Opens the sort drop-down for R.id.cb_sort; any other id closes it and also unchecks cbSort.
     */
    private void toggleFilter(@IdRes int iid) {
        switch (iid) {
            case R.id.cb_sort:
                llFilter.setVisibility(View.VISIBLE);
                lvFilter.setAdapter(filterAdapter);
                break;

            default:
                llFilter.setVisibility(View.GONE);
                cbSort.setChecked(false);
                break;
        }

        // Set again on every toggle. A choice is applied only while cbSort is checked, but any tap
        // reloads page one and closes the drop-down.
        lvFilter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (cbSort.isChecked()) {
                    filterAdapter.setSelectedPosition(position);
                    filterAdapter.notifyDataSetChanged();
                    cbSort.setText(filterList.get(position).filterName);
                    // The tag carries the sort id that loadGoods parses.
                    cbSort.setTag(filterList.get(position).filterId);
                }
                page = 1;
                loadGoods();
                toggleFilter(NO_ID);
            }
        });
    }


    private void loadGoods() {
        // The tag must be a numeric String, or the cast or the parse throws; initListener sets it
        // before the first load.
        int orderId = Integer.parseInt((String)cbSort.getTag());
        String keyword = tvSearchGoods.getText().toString().trim();
        // The type handed on by the goods type screen; without one every type is listed.
        List<Integer> goodsTypeIds = new ArrayList<>();
        if (goodsTypeId != NO_ID) {
            goodsTypeIds.add(goodsTypeId);
        }
        presenter.loadGoodsList(goodsTypeIds, keyword, orderId, page, pageSize);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        filterList = new ArrayList<>();
        goodsList = new ArrayList<>();
        goodsTypeId = getIntent().getIntExtra("goods_type_id", NO_ID);
        keyword  = getIntent().getStringExtra("keyword");

        presenter = new GoodsListPresenter(this, this);

        page = 1;
        pageSize = 10;
    }

    @Override
    protected void initListener() {
        if (!TextUtils.isEmpty(keyword)) {
            tvSearchGoods.setText(keyword);
        }

        // Fills the sort options, selects the first and stores its id in cbSort's tag; this needs
        // filterAdapter from initData and must come before loadGoods.
        filterList.clear();
        filterList.addAll(ArrayUtil.getGoodsSortTypeFilters());
        filterAdapter.setSelectedPosition(0);
        filterAdapter.notifyDataSetChanged();
        cbSort.setTag(filterList.get(filterAdapter.getSelectedPosition()).filterId);

        page = 1;
        loadGoods();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 1020 matches the request code passed to SearchActivity in onViewClicked; a cancelled
        // search leaves the list untouched.
        if (requestCode == 1020) {
            if (resultCode == RESULT_OK) {
                keyword = data.getStringExtra("keyword");
                if (TextUtils.isEmpty(keyword)) {
                    tvSearchGoods.setText("");
                }
                else {
                    tvSearchGoods.setText(keyword);
                }
                page = 1;
                loadGoods();
            }
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.cb_sort, R.id.ll_filter, R.id.ibtn_back, R.id.tv_search_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_back:
                finish();
                break;
            case R.id.tv_search_goods:
                SearchActivity.startSearchForResult(this, 2, 1020);
                break;
            case R.id.cb_sort:
                if (cbSort.isChecked())
                    toggleFilter(R.id.cb_sort);
                else
                    toggleFilter(NO_ID);
                break;
            case R.id.ll_filter:
                toggleFilter(NO_ID);
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_list);
        ButterKnife.bind(this);
        filterAdapter = new FilterAdapter(getApplicationContext(), filterList);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rvGoods.setLayoutManager(layoutManager);

        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setFinishDuration(0));
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshLayout) {
                // Waits one second before asking for the next page; loadingMore is set inside the
                // delayed run, so it becomes true only when the request is sent.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingMore = true;
                        loadGoods();
                    }
                }, 1000);

            }
        });
        // Only the load-more footer is active; pull-down refresh is turned off.
        smartRefreshLayout.setEnableRefresh(false);



        goodsAdapter = new GoodsAdapter(this, goodsList);
        rvGoods.setAdapter(goodsAdapter);
        GridItemDecoration decoration = new GridItemDecoration.Builder(this)
                .setColor(R.color.transparent)
                .setHeight(50)
                .setWidth(30)
                .setSpacing(30, 30)
                .setShowHeader(false)
                .setHideLastDivider(true)
                .build();
        rvGoods.addItemDecoration(decoration);
    }


    /**
     * Only the keyword is passed, so the list opened here has no goods type filter.
     */
    public static void start(Context context, String keyword) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    @Override
    public void showGoodsList(GetGoodsListResModel model) {
        // Example: a first page of 10 replaces the list, moves page to 2 and scrolls to the top; a
        // load-more of 10 more makes 20 items and page 3, with no scroll.
        if (loadingMore) {
            loadingMore = false;
            smartRefreshLayout.finishLoadmore();
        }
        else {
            goodsList.clear();
        }
        if (model != null && model.goods_list != null && model.goods_list.size() > 0) {
            goodsList.addAll(model.goods_list);
            // An empty response leaves page as it was, so the next load-more asks for the same
            // page again.
            page++;
        }
        goodsAdapter.notifyDataSetChanged();
        // The jump to the top happens whenever the list holds exactly 10 items, which at pageSize
        // 10 is a single full page.
        if (goodsList != null && goodsList.size() == 10)
            rvGoods.scrollToPosition(0);

        smartRefreshLayout.setEnableLoadmore(true);
    }
}
