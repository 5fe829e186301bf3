/*
 * Lists the member's accounts in a vertical RecyclerView. initPresenter creates the presenter and
 * the empty account list, initData lays out the screen and hands that same list to the adapter,
 * and initListener starts the account load. The result arrives in showMemberAccountList, which
 * refills the list in place so the adapter keeps seeing it. onDestroy disposes the presenter.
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
import cn.com.zenvifen.ahc.adapter.MillionRebateHistoryAdapter;
import cn.com.zenvifen.ahc.listener.MillionRebatePresenterListener;
import cn.com.zenvifen.ahc.presenter.MillionRebatePresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.activity.LandScapeBaseActivity;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.AccountModel;
import cn.com.zenvifen.ahc_repository.model.GetMemberAccountListResModel;

import java.util.ArrayList;
import java.util.List;

public class MillionRebateActivity extends LandScapeBaseActivity implements MillionRebatePresenterListener {

    private List<AccountModel> accountList;
    private MillionRebateHistoryAdapter adapter;
    private MillionRebatePresenter presenter;

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_million_rebate_history)
    RecyclerView rvMillionRebateHistory;

    public static void start(Context context) {
        // Takes no extras; everything shown comes from the presenter's load.
        context.startActivity(new Intent(context, MillionRebateActivity.class));
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new MillionRebatePresenter(this, Injection.provideUserRepository(this));
        // Created here because initData passes this exact list to the adapter; replacing it later
        // would leave the adapter on the old instance.
        accountList = new ArrayList<>();
    }

    @Override
    protected void initListener() {
        // Uses the presenter built in initPresenter, so that must already have run.
        presenter.loadMemberAccounts();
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
        setContentView(R.layout.activity_million_rebate);
        ButterKnife.bind(this);
        initActionBar(toolbar);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMillionRebateHistory.setLayoutManager(linearLayoutManager);

        adapter = new MillionRebateHistoryAdapter(this, accountList);
        rvMillionRebateHistory.setAdapter(adapter);
    }

    @Override
    public void showMemberAccountList(GetMemberAccountListResModel model) {
        // A null or empty account_list leaves the list cleared, so the screen shows no rows
        // instead of stale ones.
        accountList.clear();
        if(model.account_list != null && model.account_list.size() > 0) {
            accountList.addAll(model.account_list);
        }

        adapter.notifyDataSetChanged();
    }
}
