/*
 * Shows the user's contracts for one status at a time. A horizontal tab strip holds the status
 * filters, and the selected tab's filterId is parsed into the status sent to the presenter. Both
 * adapters wrap lists owned here that are refilled in place, so each refresh is a clear, an add
 * and a notify. Tapping a contract either asks the presenter for its e-contract, which comes back
 * through onContractSelected, or opens the detail screen with the contract's ids and the current
 * filter.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.ContractListAdapter;
import cn.com.zenvifen.ahc.adapter.FilterTabAdapter;
import cn.com.zenvifen.ahc.listener.ContractListPresenterListener;
import cn.com.zenvifen.ahc.presenter.ContractListPresenter;
import cn.com.zenvifen.ahc.util.ArrayUtil;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.FilterModel;
import cn.com.zenvifen.ahc_repository.model.GetContractListResModel;
import cn.com.zenvifen.ahc_repository.model.GetUserEcontractResModel;
import cn.com.zenvifen.common.DTLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's contracts filtered by status tabs; tab 0 is selected at start and the list
 * reloads on each resume.
 */
public class ContractListActivity extends BaseActivity implements ContractListPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_list_tab)
    RecyclerView rvListTab;
    @BindView(R.id.lv_contract)
    ListView lvContract;

    private FilterTabAdapter filterTabAdapter;
    private List<FilterModel> filters;

    private List<GetContractListResModel.Contract> contracts;
    private ContractListAdapter contractAdapter;

    private ContractListPresenter presenter;

    @Override
    protected void initPresenter() {
        super.initPresenter();

        // The lists must exist before initData builds the adapters around them.
        contracts = new ArrayList<>();
        filters = new ArrayList<>();

        presenter = new ContractListPresenter(this, Injection.provideUserRepository(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_contract_list);
        ButterKnife.bind(this);
        initActionBar(toolbar);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvListTab.setLayoutManager(layoutManager);
        filterTabAdapter = new FilterTabAdapter(filters, this);
        rvListTab.setAdapter(filterTabAdapter);
        filterTabAdapter.setOnItemClickListener(new FilterTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tab is marked before loading, because loadContracts reads the selected
                // position.
                filterTabAdapter.setSelectedPosition(position);
                loadContracts();
            }
        });

        contractAdapter = new ContractListAdapter(this, contracts);
        lvContract.setAdapter(contractAdapter);
        lvContract.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap at a position past the end of the list is ignored.
                if (position >= contracts.size()) {
                    return;
                }
                GetContractListResModel.Contract contract = contracts.get(position);
                // The filter is the tab selected at the moment of the tap.
                FilterModel filter = filters.get(filterTabAdapter.getSelectedPosition());
                // 待签字的合同直接打开电子合同去签字，其他合同打开合同详情
                if (filter.filterId.equals("2")) {
                    presenter.loadEcontractForContract(contract, filter);
                } else {
                    Intent intent = new Intent(getApplicationContext(), ContractDetailActivity.class);
                    intent.putExtra("contract_id", contract.contract_id);
                    intent.putExtra("contract_type_id", contract.contract_type_id);
                    intent.putExtra("contract_type_name", contract.contract_type_name);
                    // The whole filter model goes into the intent, so FilterModel has to be
                    // storable as an intent extra.
                    intent.putExtra("contract_status_model", filter);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Clears first so that a repeated call does not add the tabs twice.
        filters.clear();
        filters.addAll(ArrayUtil.getContractStatusFilters());
        filterTabAdapter.setSelectedPosition(0);
        filterTabAdapter.notifyDataSetChanged();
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
    public void onResume() {
        super.onResume();
        // Also loads the first list, for whichever tab is selected.
        loadContracts();
    }

    /**
     * The selected tab's filterId is the contract status the list is asked for.
     */
    private void loadContracts() {
        int selectedIndex = filterTabAdapter.getSelectedPosition();
        // Skips the load when the selected position has no tab. filterId must be a number, or
        // parseInt throws.
        if (selectedIndex < filters.size()) {
            presenter.loadContractList(Integer.parseInt(filters.get(selectedIndex).filterId));
        }
    }

    @Override
    public void onContractListLoaded(GetContractListResModel resModel) {
        // The presenter passes the model unchecked, so a null model shows an empty list.
        contracts.clear();
        if (resModel != null && resModel.contract_list != null && resModel.contract_list.size() > 0) {
            contracts.addAll(resModel.contract_list);
        }
        contractAdapter.notifyDataSetChanged();
    }

    @Override
    public void onContractSelected(GetContractListResModel.Contract contract, FilterModel filterModel, GetUserEcontractResModel userEcontractResModel) {
        // A missing model or an empty URL shows the toast instead of opening the display screen.
        // The flag passed on is true for every tab except filterId "2".
        if (userEcontractResModel == null || TextUtils.isEmpty(userEcontractResModel.econtract_url)) {
            DTLog.showToast(this, "该合同为早期纸质合同，无法查看电子版本");
            return;
        }
        //加载电子合同
        ContractDisplayActivity.startByContractId(this, !filterModel.filterId.equals("2"), contract.contract_id,
                userEcontractResModel.econtract_url, contract.contract_type_name, filterModel.filterName);
    }
}
