/*
 * Shows one bill's detail as groups of rows: start passes a trade id, initPresenter reads it back,
 * and initListener asks the presenter for the bill. Two answers can come back, the groups through
 * showBillDetail and an order detail through showOrderDetail, and each redraws the whole list, so
 * they may arrive in either order. The groups list is the one handed to the adapter, and it is
 * refilled in place.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.TransactionDetailAdapter;
import cn.com.zenvifen.ahc.listener.TransactionDetailPresenterListener;
import cn.com.zenvifen.ahc.presenter.TransactionDetailPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.GetBillInfoDetailNewResModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.TransactionViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易详情: the groups of lines of one bill, found by the trade id from the transaction list. A
 * hotel order's bill also gets the row that checks its room price and accounts.
 */
public class TransactionDetailActivity extends BaseActivity implements TransactionDetailPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_transaction_detail)
    RecyclerView rvTransactionDetail;

    private List<List<TransactionViewModel>> transactionGroups;
    private TransactionDetailAdapter adapter;
    private TransactionDetailPresenter presenter;
    private String tradeId;

    /**
     * The only extra this screen reads is the trade id, under "trade_id".
     */
    public static void start(Context context, String tradeId) {
        Intent intent = new Intent(context, TransactionDetailActivity.class);
        intent.putExtra("trade_id", tradeId);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new TransactionDetailPresenter(this, Injection.provideUserRepository(this));
        // A missing extra leaves tradeId null, and it is still passed to the presenter.
        tradeId = getIntent().getStringExtra("trade_id");
        // Created here because initData hands this list to the adapter.
        transactionGroups = new ArrayList<>();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_transaction_detail);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_transaction_detail));

        rvTransactionDetail.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TransactionDetailAdapter(this, transactionGroups);
        rvTransactionDetail.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // The answer redraws through the adapter, so this call needs initData to have run first.
        presenter.loadBillDetail(tradeId);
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
    public void showBillDetail(GetBillInfoDetailNewResModel billDetail) {
        // Each answer replaces the groups; a null content_list leaves the list empty rather than
        // failing.
        transactionGroups.clear();
        if (billDetail.content_list != null) {
            transactionGroups.addAll(billDetail.content_list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showOrderDetail(GetOrderDetailResModel orderDetail) {
        // The order detail goes to the adapter alone; the groups are left untouched.
        adapter.setOrderDetail(orderDetail);
        adapter.notifyDataSetChanged();
    }
}
