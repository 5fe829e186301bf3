/*
 * Lists the user's orders under filter tabs and pages through them. The selected tab's filterId
 * picks card orders or consume-deduction orders. loadOrders points the shared RecyclerView at the
 * matching adapter and asks the presenter for page pageNumber. The presenter answers through the
 * two loaded callbacks, which either replace or extend the backing list. The tab click, onResume,
 * the load-more listener and the callbacks share pageNumber and loadingMore: the first two restart
 * at page 1, while load-more sets the flag so the callback appends.
 */
package cn.com.zenvifen.ahc.activity.card;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.CardOrderAdapter;
import cn.com.zenvifen.ahc.adapter.ConsumeDeductionOrderAdapter;
import cn.com.zenvifen.ahc.adapter.FilterTabAdapter;
import cn.com.zenvifen.ahc.listener.CardOrderListPresenterListener;
import cn.com.zenvifen.ahc.presenter.CardOrderListPresenter;
import cn.com.zenvifen.ahc.util.ArrayUtil;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.CardOrderModel;
import cn.com.zenvifen.ahc_repository.model.ConsumeDeductionModel;
import cn.com.zenvifen.ahc_repository.model.FilterModel;
import cn.com.zenvifen.ahc_repository.model.GetCardOrderListResModel;
import cn.com.zenvifen.ahc_repository.model.GetConsumeDeductionOrderListResModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class CardOrderListActivity extends BaseActivity implements CardOrderListPresenterListener{

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_order_list_tab)
    RecyclerView rvOrderListTab;
    @BindView(R.id.rv_card_order)
    RecyclerView rvCardOrder;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The tab adapter and both order adapters wrap lists created in initPresenter; those lists are
     * cleared and refilled in place, never replaced, so the adapters keep seeing current data.
     */
    private FilterTabAdapter filterTabAdapter;
    private List<FilterModel> filterList;
    private CardOrderAdapter cardOrderAdapter;
    private List<CardOrderModel> cardOrderList;
    private ConsumeDeductionOrderAdapter consumeDeductionAdapter;
    private List<ConsumeDeductionModel> consumeDeductionList;

    private CardOrderListPresenter presenter;
    /**
     * True only between a load-more request and its callback; it decides whether the callback
     * appends or replaces.
     */
    private boolean loadingMore;
    /**
     * Next page to request, starting at 1; it moves forward only when a page comes back non-empty.
     */
    private int pageNumber;
    private int pageSize;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_card_order_list);
        ButterKnife.bind(this);
        initActionBar(toolbar);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvOrderListTab.setLayoutManager(layoutManager);
        filterTabAdapter = new FilterTabAdapter(filterList, this);
        rvOrderListTab.setAdapter(filterTabAdapter);
        filterTabAdapter.setOnItemClickListener(new FilterTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The selection is stored before loading because loadOrders reads it back from the
                // adapter to choose the order type.
                filterTabAdapter.setSelectedPosition(position);
                pageNumber = 1;
                loadOrders();
            }
        });

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvCardOrder.setLayoutManager(layoutManager1);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setFinishDuration(0));
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The load runs 1000 ms after the footer triggers; loadingMore is set just before
                // it, so the answer is appended rather than replacing the list.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingMore = true;
                        loadOrders();
                    }
                }, 1000);
            }
        });
        // Pull-to-refresh is off; onResume and tab clicks reload from page 1 instead.
        smartRefreshLayout.setEnableRefresh(false);

        cardOrderAdapter = new CardOrderAdapter(this, cardOrderList, new CardOrderAdapter.CardOrderAdapterListener() {
            @Override
            public void onOrderClick(int position) {
                // Positions at or past the end of the current list are ignored.
                if(position < cardOrderList.size()){
                    Intent intent = new Intent(CardOrderListActivity.this, CardOrderDetailActivity.class);
                    intent.putExtra("card_order_detail_id", cardOrderList.get(position).card_order_detail_id);
                    startActivity(intent);
                }
            }
        });

        consumeDeductionAdapter = new ConsumeDeductionOrderAdapter(this, consumeDeductionList, new ConsumeDeductionOrderAdapter.ConsumeDeductionOrderAdapterListener() {
            @Override
            public void onItemClick(int position) {
                if(position < consumeDeductionList.size()){
                    ConsumeDeductionOrderDetailActivity.start(CardOrderListActivity.this, consumeDeductionList.get(position).bookmaster_id);
                }
            }
        });
    }

    private void loadOrders(){
        int index = filterTabAdapter.getSelectedPosition();
        // filterId must be numeric text or parseInt throws; 1 selects card orders, and any other
        // number selects consume-deduction orders.
        if(Integer.parseInt(filterList.get(index).filterId) == 1) {
            if(!loadingMore || rvCardOrder.getAdapter() != cardOrderAdapter) {
                rvCardOrder.setAdapter(cardOrderAdapter);
            }
            // The adapter is reset on every load except load-more, which keeps the current
            // position and rebinds from the current list.
            presenter.loadCardOrderList(pageNumber, pageSize);
        } else {
            if(!loadingMore || rvCardOrder.getAdapter() != consumeDeductionAdapter) {
                rvCardOrder.setAdapter(consumeDeductionAdapter);
            }
            presenter.loadConsumeDeductionOrderList(pageNumber, pageSize);
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        filterList = new ArrayList<>();
        cardOrderList = new ArrayList<>();
        consumeDeductionList = new ArrayList<>();

        pageNumber = 1;
        // Page size stays 10 for every request; only pageNumber changes.
        pageSize = 10;
        presenter = new CardOrderListPresenter(this,
                Injection.provideCommonRepository(this), Injection.provideGoodsRepository(this));
    }

    @Override
    protected void initListener() {
        super.initListener();

        // loadOrders reads filterList at the selected index, so the tabs have to be filled and tab
        // 0 selected before onResume's first load.
        filterList.clear();
        filterList.addAll(ArrayUtil.getCardOrderTypeFilters());
        filterTabAdapter.setSelectedPosition(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the screen restarts the selected tab from page 1.
        pageNumber = 1;
        loadOrders();
    }

    @Override
    public void onCardOrderListLoaded(GetCardOrderListResModel order_list_model) {
        // A load-more answer stops the footer and appends; any other answer clears first, so page
        // 1 replaces the old rows. Example: after 10 rows pageNumber is 2; a load-more of 10 more
        // gives 20 rows and pageNumber 3; an empty page leaves it at 3, so the next load-more asks
        // for page 3 again.
        if(loadingMore){
            loadingMore = false;
            smartRefreshLayout.finishLoadmore();
        } else {
            cardOrderList.clear();
        }

        if(order_list_model != null){
            if(order_list_model.order_list!=null && order_list_model.order_list.size() > 0){
                cardOrderList.addAll(order_list_model.order_list);
                pageNumber++;
            }
        }
        cardOrderAdapter.notifyDataSetChanged();
        // Load-more is switched on after every answer, including a null or empty one.
        smartRefreshLayout.setEnableLoadmore(true);
    }

    @Override
    public void onConsumeDeductionOrderListLoaded(GetConsumeDeductionOrderListResModel model) {
        if(loadingMore){
            loadingMore = false;
            smartRefreshLayout.finishLoadmore();
        } else {
            consumeDeductionList.clear();
        }

        // A null model or empty order_list still refreshes the adapter, so after a non-load-more
        // request the list shows empty.
        if(model != null){
            if(model.order_list != null && model.order_list.size() > 0){
                consumeDeductionList.addAll(model.order_list);
                pageNumber++;
            }
        }

        consumeDeductionAdapter.notifyDataSetChanged();

        smartRefreshLayout.setEnableLoadmore(true);
    }
}
