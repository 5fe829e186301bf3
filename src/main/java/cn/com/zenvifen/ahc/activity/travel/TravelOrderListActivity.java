/*
 * Lists the user's travel orders page by page, filtered by a status tab, and lets the user open,
 * pay for or cancel an order. initPresenter creates the presenter, and initData builds the views
 * and adapters. Every load goes through presenter.loadOrders with the current filterId, pageIndex
 * and pageSize, and answers arrive in showOrderList or showOrderListError. pageIndex is the shared
 * cursor: resetting it to 1 makes the next answer replace orderList, while any other value makes
 * the page append. Resuming the screen, switching tabs and finishing a cancel all restart from
 * page 1.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.HomeActivity;
import cn.com.zenvifen.ahc.adapter.FilterTabAdapter;
import cn.com.zenvifen.ahc.adapter.TravelOrderAdapter;
import cn.com.zenvifen.ahc.listener.TravelOrderListPresenterListener;
import cn.com.zenvifen.ahc.presenter.TravelOrderListPresenter;
import cn.com.zenvifen.ahc.util.ArrayUtil;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.CancelTravelOrderResModel;
import cn.com.zenvifen.ahc_repository.model.FilterModel;
import cn.com.zenvifen.ahc_repository.model.TravelOrderListResModel;
import cn.com.zenvifen.common.DTLog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class TravelOrderListActivity extends BaseActivity implements TravelOrderListPresenterListener , TravelOrderAdapter.TravelOrderAdapterListener {

  /**
   * Read from the "isBackHome" extra. When it is true, the back key leads to the home screen
   * instead of the previous screen.
   */
  boolean backToHome;
  /**
   * The next page to request, starting at 1. Only showOrderList advances it.
   */
  private int pageIndex;
  private int pageSize;
  /**
   * The status filter sent with each load. It starts at 0 and is then parsed from the selected
   * tab's filterId.
   */
  private int filterId;
  private List<FilterModel> filterList;
  /**
   * orderAdapter displays this same list object, so the list is changed in place and every change
   * is followed by notifyDataSetChanged.
   */
  private List<TravelOrderListResModel.TravelOrderList> orderList;
  @BindView(R.id.toolbar)
  CenterTitleActionbar toolbar;
  @BindView(R.id.rv_order_list_tab)
  RecyclerView rvOrderListTab;
  private FilterTabAdapter filterTabAdapter;
  @BindView(R.id.rv_order)
  RecyclerView rvOrder;
  private TravelOrderAdapter orderAdapter;
  private TravelOrderListPresenter presenter;
  @BindView(R.id.smart_refresh_layout)
  SmartRefreshLayout smartRefreshLayout;

  @Override
  public void onBackPressed() {
    // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing home screen in the task
    // and brings that screen forward. finish then removes this screen as well.
    if(backToHome) {
      Intent intent = new Intent(this, HomeActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
      finish();
    }else{
      super.onBackPressed();
    }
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
  protected void onResume() {
    super.onResume();
    // Each resume reloads page 1 with the current filter, so changes made on the detail screen
    // show up when the user returns.
    pageIndex =1;
    presenter.loadOrders(filterId, pageIndex, pageSize);
  }

  @Override
  public void showOrderListError(String info) {
    // A null or empty message is not shown, but the reload below still runs.
    if (!TextUtils.isEmpty(info)) {
      DTLog.showMessage(this, info);
    }
    // After an error the list restarts from page 1, so the next successful answer replaces the
    // orders on screen.
    pageIndex =1;
    presenter.loadOrders(filterId, pageIndex, pageSize);
  }

  @Override
  public void onCancelClick(final int position) {

    // The dialog cannot be cancelled, so it closes only through one of its two buttons. The
    // negative button has a null listener and only dismisses the dialog.
    new AlertDialog.Builder(this)
        .setTitle(R.string.ahc_app_name)
        .setMessage(R.string.info_is_sure_cancel_order)
        .setPositiveButton(R.string.info_sure, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // The order is looked up by position when the user confirms, not when the dialog
            // opens. The outcome comes back through showCancelResult.
            presenter.checkAndCancelOrder(orderList.get(position).travel_order_id);
          }
        })
        .setNegativeButton(R.string.info_cancel, null)
        .setCancelable(false)
        .show();

  }

  @Override
  public void onPayClick(int position) {
    // Payment happens on the detail screen, so this opens the same screen as an item click, keyed
    // by travel_order_id.
    Intent intent = new Intent(this, TravelOrderDetailActivity.class);
    intent.putExtra("travel_order_id", orderList.get(position).travel_order_id);
    startActivity(intent);
  }

  @Override
  protected void initPresenter() {
    super.initPresenter();
    backToHome = getIntent().getBooleanExtra("isBackHome", false);
    filterList = new ArrayList<>();
    // The filters are copied into a new list that the tab adapter receives in initData.
    filterList.addAll(ArrayUtil.getTravelOrderStatusFilters());
    orderList = new ArrayList<>();

    pageIndex = 1;
    // Ten orders are requested each time; only the page number changes between loads.
    pageSize = 10;
    filterId = 0;
    presenter = new TravelOrderListPresenter(this, Injection.provideTravelRepository(this), Injection.provideCommonRepository(this));
  }

  @Override
  protected void initListener() {
    super.initListener();
    // Marks the first tab as selected, while filterId stays at its initial 0 until a tab is
    // clicked. filterTabAdapter is created in initData, so initData must have run before this
    // line.
    filterTabAdapter.setSelectedPosition(0);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    setContentView(R.layout.activity_travel_order_list);
    ButterKnife.bind(this);
    initActionBar(toolbar);
    LinearLayoutManager layoutTabManager = new LinearLayoutManager(this);
    layoutTabManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    rvOrderListTab.setLayoutManager(layoutTabManager);
    filterTabAdapter = new FilterTabAdapter(filterList, this);
    rvOrderListTab.setAdapter(filterTabAdapter);
    filterTabAdapter.setOnItemClickListener(new FilterTabAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
        filterTabAdapter.setSelectedPosition(position);
        pageIndex = 1;
        // Integer.parseInt throws NumberFormatException if the tab's filterId string is not a
        // whole number.
        filterId = Integer.parseInt(filterList.get(position).filterId);
        presenter.loadOrders(filterId, pageIndex, pageSize);
      }
    });

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvOrder.setLayoutManager(layoutManager);

    // This footer shows during load-more. A finish duration of 0 means it closes as soon as
    // finishLoadmore is called.
    smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setFinishDuration(0));
    smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override
      public void onLoadmore(RefreshLayout layout) {
        // The next page is requested after a 1000 ms delay, using the value pageIndex holds when
        // the delay ends.
        layout.getLayout().postDelayed(new Runnable() {
          @Override
          public void run() {
            presenter.loadOrders(filterId, pageIndex, pageSize);
          }
        }, 1000);
      }
    });

    // Pull-to-refresh is turned off and only load-more at the bottom is used. A return to page 1
    // comes instead from onResume, tab clicks, errors and cancel results.
    smartRefreshLayout.setEnableRefresh(false);

    orderAdapter = new TravelOrderAdapter(this, orderList, this);
    rvOrder.setAdapter(orderAdapter);
  }

  @Override
  public void showCancelResult(CancelTravelOrderResModel model) {
    // The result model is not read. The new state of the cancelled order is shown by reloading the
    // first page with the same filter.
    pageIndex = 1;
    presenter.loadOrders(filterId, pageIndex, pageSize);
  }

  @Override
  public void showOrderList(TravelOrderListResModel model) {
    // The check uses pageIndex at the moment the answer arrives: at 1 the list is replaced, and at
    // any later page the orders are appended.
    if (pageIndex == 1) {
      orderList.clear();
    }
    smartRefreshLayout.finishLoadmore();

    // The cursor advances only when the page held orders. For example, page 1 returns 10 orders,
    // so pageIndex becomes 2 and load-more asks for page 2. If page 2 returns 0 orders, pageIndex
    // stays 2 and the next load-more asks for page 2 again.
    if (model.travel_order_list.size() >0) {
      pageIndex++;
    }
    // Load-more stays enabled even after an empty page, so the user can keep asking for more
    // orders.
    smartRefreshLayout.setEnableLoadmore(true);

    orderList.addAll(model.travel_order_list);
    orderAdapter.notifyDataSetChanged();

  }

  @Override
  public void onItemClick(int position) {
    Intent intent = new Intent(this, TravelOrderDetailActivity.class);
    intent.putExtra("travel_order_id", orderList.get(position).travel_order_id);
    startActivity(intent);
  }
}
