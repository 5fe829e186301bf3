/*
 * Shows the recorded history of one refund order as a vertical list. The order id arrives in the
 * "refund_order_id" intent extra, which launch sets. initPresenter reads the id and creates the
 * presenter with a refund repository, and initListener asks the presenter to load the history. The
 * presenter answers through showRefundHistory, which refills the list that the adapter shares.
 * onDestroy disposes the presenter.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.GoodsRefundHistoryAdapter;
import cn.com.zenvifen.ahc.listener.GoodsRefundHistoryPresenterListener;
import cn.com.zenvifen.ahc.presenter.GoodsRefundHistoryPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.GetRefundHistoryResModel;
import cn.com.zenvifen.ahc_repository.model.RefundHistoryModel;

import java.util.ArrayList;
import java.util.List;

public class GoodsRefundHistoryActivity extends BaseActivity implements GoodsRefundHistoryPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_refund_history)
    RecyclerView rvRefundHistory;

    private String refundOrderId;
    private GoodsRefundHistoryAdapter adapter;
    private GoodsRefundHistoryPresenter presenter;
    /**
     * This same instance is given to the adapter in initData and is only changed in place, so the
     * adapter sees each update. It must exist before initData builds the adapter.
     */
    private List<RefundHistoryModel> refundHistoryList;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        refundHistoryList = new ArrayList<>();
        // getStringExtra returns null when the activity is started without this extra; the value
        // is then passed to loadRefundHistory as it is.
        refundOrderId = getIntent().getStringExtra("refund_order_id");
        presenter = new GoodsRefundHistoryPresenter(this, Injection.provideRefundRepository(this));
    }

    @Override
    protected void initListener() {
        presenter.loadRefundHistory(refundOrderId);
    }

    /**
     * 开启本页面
     */
    public static void launch(Context context, String refundOrderId) {
        Intent intent = new Intent(context, GoodsRefundHistoryActivity.class);
        intent.putExtra("refund_order_id", refundOrderId);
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
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_refund_history);
        // Binding must follow setContentView so that the annotated views exist; initActionBar then
        // relies on the bound toolbar.
        ButterKnife.bind(this);
        initActionBar(toolbar);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRefundHistory.setLayoutManager(layoutManager);
        adapter = new GoodsRefundHistoryAdapter(this, refundHistoryList);
        rvRefundHistory.setAdapter(adapter);
    }

    @Override
    public void showRefundHistory(GetRefundHistoryResModel model) {
        // Clearing first means a null or empty response shows an empty list rather than the
        // previous entries.
        refundHistoryList.clear();
        if(model != null &&
                model.history_list != null &&
                model.history_list.size() > 0) {
            refundHistoryList.addAll(model.history_list);
        }
        adapter.notifyDataSetChanged();
    }
}
