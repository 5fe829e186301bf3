/*
 * Shows the line items of one income record in a vertical list. start() puts the trade id and bill
 * type into the intent, and initPresenter reads them back and creates the presenter and the empty
 * backing list. initData builds the layout and binds an adapter to that list, and initListener
 * asks the presenter to load the record. Results come back through showIncomeInfoDetail, which
 * refills the same list in place, and onDestroy disposes the presenter.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.TransactionDetailChildAdapter;
import cn.com.zenvifen.ahc.listener.IncomeDetailPresenterListener;
import cn.com.zenvifen.ahc.presenter.IncomeDetailPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.GetIncomeInfoDetailResModel;
import cn.com.zenvifen.ahc_repository.model.TransactionViewModel;

import java.util.ArrayList;
import java.util.List;

public class IncomeDetailActivity extends BaseActivity implements IncomeDetailPresenterListener {

    private List<TransactionViewModel> contentList;
    private TransactionDetailChildAdapter adapter;
    private IncomeDetailPresenter presenter;
    private String tradeId;
    private int billType;

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_income_detail)
    RecyclerView rvIncomeDetail;

    /**
     * The keys "trade_id" and "bill_type" must match the ones read in initPresenter.
     */
    public static void start(Context context, String tradeId, int billType) {
        Intent i = new Intent(context, IncomeDetailActivity.class);
        i.putExtra("trade_id", tradeId);
        i.putExtra("bill_type", billType);
        context.startActivity(i);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new IncomeDetailPresenter(this, Injection.provideUserRepository(this));

        tradeId = getIntent().getStringExtra("trade_id");
        // A launch without "bill_type" falls back to 2.
        billType = getIntent().getIntExtra("bill_type", 2);

        // The adapter created in initData shares this list instance, so the list must exist before
        // initData runs and must only be changed in place, never replaced.
        contentList = new ArrayList<>();
    }


    @Override
    protected void initListener() {
        // Starts the load that ends in showIncomeInfoDetail; it uses the presenter and tradeId set
        // in initPresenter.
        presenter.loadIncomeDetail(tradeId, billType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_income_detail);
        ButterKnife.bind(this);
        initActionBar(toolbar);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvIncomeDetail.setLayoutManager(linearLayoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Separates rows with the shape_divider_h10 drawable instead of the default divider.
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_divider_h10));
        rvIncomeDetail.addItemDecoration(dividerItemDecoration);

        adapter = new TransactionDetailChildAdapter(this, contentList);
        rvIncomeDetail.setAdapter(adapter);
    }

    @Override
    public void showIncomeInfoDetail(GetIncomeInfoDetailResModel model) {
        // Clearing first means a response with a null or empty content_list leaves the list blank
        // instead of showing earlier rows; notifyDataSetChanged then redraws from the shared list.
        contentList.clear();
        if (model.content_list != null && model.content_list.size() > 0) {
            contentList.addAll(model.content_list);
        }

        adapter.notifyDataSetChanged();
    }
}
