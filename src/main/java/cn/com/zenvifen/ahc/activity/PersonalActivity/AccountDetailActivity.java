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
import cn.com.zenvifen.ahc.adapter.AccountDetailAdapter;
import cn.com.zenvifen.ahc.listener.AccountDetailPresenterListener;
import cn.com.zenvifen.ahc.presenter.AccountDetailPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.AccountModel;
import cn.com.zenvifen.ahc_repository.model.GetMemberAccountListResModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户明细: the member's accounts of one type, with contract, amount, balance and validity.
 * The type is 1 for points, 2 for room coupons and 9 for the fd card.
 */
public class AccountDetailActivity extends BaseActivity implements AccountDetailPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_account_detail)
    RecyclerView rvAccountDetail;

    private List<AccountModel> accounts;
    private AccountDetailAdapter adapter;
    private AccountDetailPresenter presenter;
    private int accountType;
    private String accountId;
    private String belongContractId;

    public static void start(Context context, int accountType) {
        Intent intent = new Intent(context, AccountDetailActivity.class);
        intent.putExtra("account_type", accountType);
        context.startActivity(intent);
    }

    /**
     * From a contract: the list is asked for that contract's own account.
     */
    public static void startWithAccount(Context context, String accountId, int accountType, String belongContractId) {
        Intent intent = new Intent(context, AccountDetailActivity.class);
        intent.putExtra("account_type", accountType);
        intent.putExtra("account_id", accountId);
        intent.putExtra("belong_contract_id", belongContractId);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new AccountDetailPresenter(this, Injection.provideUserRepository(this));
        accountType = getIntent().getIntExtra("account_type", 1);
        accountId = getIntent().getStringExtra("account_id");
        belongContractId = getIntent().getStringExtra("belong_contract_id");
        accounts = new ArrayList<>();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_account_detail);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_account_detail));

        rvAccountDetail.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AccountDetailAdapter(this, accounts);
        rvAccountDetail.setAdapter(adapter);
    }

    /**
     * The presenter's argument fills the account type of the request.
     */
    @Override
    protected void initListener() {
        presenter.fetchAccountList(accountType, accountId, belongContractId);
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
    public void onMemberAccountListLoaded(GetMemberAccountListResModel resModel) {
        accounts.clear();
        if (resModel.account_list != null) {
            accounts.addAll(resModel.account_list);
        }
        adapter.notifyDataSetChanged();
    }
}
