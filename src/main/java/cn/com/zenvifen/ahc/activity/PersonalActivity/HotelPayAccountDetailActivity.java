/*
 * Shows the balances of one account type for a hotel stay's date range. start puts the account
 * type and the two dates into intent extras, initPresenter reads them back and builds the
 * presenter, and initListener asks the presenter for the balances of those dates. The response
 * covers every account type, and showAvailableAccountBalance keeps only the matching one,
 * refilling the adapter's list and passing it the total and the unit. Errors go to the base
 * class's logMessage.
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
import cn.com.zenvifen.ahc.adapter.HotelPayAccountDetailAdapter;
import cn.com.zenvifen.ahc.listener.HotelPayAccountDetailPresenterListener;
import cn.com.zenvifen.ahc.presenter.HotelPayAccountDetailPresenter;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.AccountTypeModel;
import cn.com.zenvifen.ahc_repository.model.BalanceModel;
import cn.com.zenvifen.ahc_repository.model.GetAvailableAccountBalanceListResModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户余额明细: for one account type used to pay a hotel stay, the balance that can be used and
 * each balance with its validity, for the stay's dates.
 */
public class HotelPayAccountDetailActivity extends BaseActivity implements HotelPayAccountDetailPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_account_balance)
    RecyclerView rvAccountBalance;

    private List<BalanceModel> balances;
    private HotelPayAccountDetailAdapter adapter;
    private HotelPayAccountDetailPresenter presenter;
    private int accountType;
    private String startDate;
    private String endDate;

    /**
     * initPresenter reads back the extra keys written here, so a caller must use this method or
     * the same keys.
     */
    public static void start(Context context, int accountType, String startDate, String endDate) {
        Intent intent = new Intent(context, HotelPayAccountDetailActivity.class);
        intent.putExtra("account_type", accountType);
        intent.putExtra("start_date", startDate);
        intent.putExtra("end_date", endDate);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new HotelPayAccountDetailPresenter(this, this);
        // A missing extra gives account type 0 and null dates.
        accountType = getIntent().getIntExtra("account_type", 0);
        startDate = getIntent().getStringExtra("start_date");
        endDate = getIntent().getStringExtra("end_date");
        // initData passes this list to the adapter, so it has to exist before initData runs.
        balances = new ArrayList<>();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_hotel_pay_account_detail);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_hotel_pay_account_detail));

        rvAccountBalance.setLayoutManager(new LinearLayoutManager(this));
        // showAvailableAccountBalance later clears and refills the balances list passed here and
        // calls notifyDataSetChanged, rather than building a new adapter.
        adapter = new HotelPayAccountDetailAdapter(this, balances, 0, "");
        rvAccountBalance.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Only the dates are sent to the presenter; the account type is used only to filter the
        // response.
        presenter.loadAccountBalance(startDate, endDate);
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

    /**
     * Only the entry of this screen's account type is shown; without one the list stays empty.
     */
    @Override
    public void showAvailableAccountBalance(GetAvailableAccountBalanceListResModel getAvailableAccountBalanceListResModel) {
        // Clearing first keeps a second response from adding rows on top of the first one.
        balances.clear();
        if (getAvailableAccountBalanceListResModel.account_type_list != null) {
            for (AccountTypeModel accountTypeModel : getAvailableAccountBalanceListResModel.account_type_list) {
                // The loop stops at the first matching entry. For example, with entries of types
                // 1, 2 and 2 and accountType 2, only the first type-2 entry fills the list and
                // sets the total and the unit. With no match, the adapter's total and unit keep
                // whatever they already held.
                if (accountTypeModel.account_type == accountType) {
                    if (accountTypeModel.balance_list != null) {
                        balances.addAll(accountTypeModel.balance_list);
                    }
                    adapter.setAvailBalance(accountTypeModel.total_amount);
                    adapter.setUnit(accountTypeModel.account_type_unit);
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorCode(int errorCode, String message) {
        logMessage(errorCode, message);
    }
}
