/*
 * Shows the shipping state of one goods order, given by its trade number. initPresenter reads the
 * number and creates the group list. initData gives that list to ShopOrderExpressAdapter,
 * initListener asks the presenter for the courier detail, and showCourierDetail rebuilds the list
 * in place. When the result is empty, the no-data text is shown.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.ShopOrderExpressAdapter;
import cn.com.zenvifen.ahc.listener.ShopOrderExpressPresenterListener;
import cn.com.zenvifen.ahc.presenter.ShopOrderExpressPresenter;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.GetGoodsOrderCourierDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GoodsDeliverGroupModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物订单物流：未发货的商品在前，已发货的按包裹显示物流轨迹
 */
public class ShopOrderExpressActivity extends BaseActivity implements ShopOrderExpressPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rv_express)
    RecyclerView rvExpress;

    private ShopOrderExpressPresenter presenter;
    private String tradeNumber;
    /**
     * The unshipped group comes first when there is one, followed by the delivered_list entries in
     * the order received.
     */
    private List<GoodsDeliverGroupModel> groups;
    private ShopOrderExpressAdapter adapter;

    public static void start(Context context, String tradeNumber) {
        Intent intent = new Intent(context, ShopOrderExpressActivity.class);
        intent.putExtra("trade_number", tradeNumber);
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
        tradeNumber = getIntent().getStringExtra("trade_number");
        // The list is created here so that initData can hand it to the adapter.
        groups = new ArrayList<>();
        presenter = new ShopOrderExpressPresenter(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shop_order_express);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_shop_order_express));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvExpress.setLayoutManager(layoutManager);
        adapter = new ShopOrderExpressAdapter(this, groups);
        rvExpress.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The detail is loaded once, when listeners are set up; the screen is not refreshed on
        // resume.
        presenter.loadCourierDetail(tradeNumber);
    }

    @Override
    public void showCourierDetail(GetGoodsOrderCourierDetailResModel courierDetail) {
        groups.clear();
        // Goods not yet shipped form the first group, ahead of the packages.
        boolean hasPending = courierDetail.undelivery_detail != null && courierDetail.undelivery_detail.goods_amount > 0;
        // For example, goods_amount 0 leaves the unshipped group out even when undelivery_detail
        // is present.
        if (hasPending) {
            groups.add(courierDetail.undelivery_detail);
        }
        // Passes whether index 0 holds the unshipped group; it is set on every load, so a reload
        // without pending goods resets it.
        adapter.setPendingFirst(hasPending);
        if (courierDetail.delivered_list != null && courierDetail.delivered_list.size() > 0) {
            groups.addAll(courierDetail.delivered_list);
        }
        adapter.notifyDataSetChanged();
        // With no pending goods and 2 delivered entries the list has 2 groups and the no-data text
        // is hidden; with neither, it has 0 and the text shows.
        tvNoData.setVisibility(groups.size() > 0 ? View.GONE : View.VISIBLE);
    }
}
