/*
 * Shows the group-buy shop's order list screen, which at present only renders its empty state.
 * initData inflates the layout, binds the views and sets the title. onResume then hides the
 * RecyclerView and shows the no-data text each time the screen returns to the foreground.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;

/**
 * 团购店的订单列表
 */
public class GroupShopOrderListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rv_group_shop_order)
    RecyclerView rvGroupShopOrder;

    private String shopId;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The shop id is the logged-in user's id read from local storage.
        shopId = LocalData.getInstance(this).getUserId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void showNoData() {
        rvGroupShopOrder.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_group_shop_order_list);
        // Binding must follow setContentView, since the views it looks up exist only after the
        // layout is inflated.
        ButterKnife.bind(this);

        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_group_shop_order_list));
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        showNoData();
    }
}
