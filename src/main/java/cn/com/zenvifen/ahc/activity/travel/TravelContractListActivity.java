/*
 * Lists the user's travel contracts under a row of status filter tabs, and opens either an
 * electronic contract or the detail screen for a tapped entry. initPresenter creates the two
 * backing lists and the presenter, and initData builds both recycler views over those lists.
 * initListener fills the filters and selects the first tab. After that, onResume and each tab
 * click ask the presenter for the selected filter's list, which arrives in showContractList. In
 * the tab whose filterId is "1", a tap loads the e-contract instead, and the answer comes through
 * showUserEcontractList.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.PersonalActivity.ContractDisplayActivity;
import cn.com.zenvifen.ahc.adapter.FilterTabAdapter;
import cn.com.zenvifen.ahc.adapter.TravelContractAdapter;
import cn.com.zenvifen.ahc.listener.TravelContractListPresenterListener;
import cn.com.zenvifen.ahc.presenter.TravelContractListPresenter;
import cn.com.zenvifen.ahc.util.ArrayUtil;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.FilterModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelContractListResModel;
import cn.com.zenvifen.ahc_repository.model.GetUserTravelEcontractResModel;
import cn.com.zenvifen.ahc_repository.model.TravelContractModel;
import cn.com.zenvifen.common.DTLog;

import java.util.ArrayList;
import java.util.List;

public class TravelContractListActivity extends BaseActivity implements TravelContractListPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_list_tab)
    RecyclerView rvListTab;
    @BindView(R.id.rv_travel_contract)
    RecyclerView rvTravelContract;

    private FilterTabAdapter filterTabAdapter;
    /**
     * Shared with filterTabAdapter; it is cleared and refilled in place so the adapter keeps
     * seeing the same list object.
     */
    private List<FilterModel> filters;

    /**
     * Created once and after that only cleared and refilled, because contractAdapter was given
     * this list object.
     */
    private List<TravelContractModel> contracts;
    private TravelContractAdapter contractAdapter;
    /**
     * Set just before the e-contract request so showUserEcontractList can pass the same id on.
     */
    private int selectedContractId;

    private TravelContractListPresenter presenter;

    @Override
    protected void initPresenter() {
        super.initPresenter();

        contracts = new ArrayList<>();
        filters = new ArrayList<>();

        presenter = new TravelContractListPresenter(this,this);
    }

    @Override
    protected void initListener() {
        super.initListener();

        filters.clear();
        filters.addAll(ArrayUtil.getTravelContractStatusFilters());
        // Relies on the filterTabAdapter created in initData; resetting to position 0 makes the
        // first filter the one onResume loads.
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

        int selectedIndex = filterTabAdapter.getSelectedPosition();
        // Guards against an empty or shorter filter list, in which case nothing is loaded; the
        // filterId string must parse as an integer.
        if (selectedIndex < filters.size()) {
            presenter.loadTravelContractList(Integer.parseInt(filters.get(selectedIndex).filterId));
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_travel_contract_list);
        ButterKnife.bind(this);
        initActionBar(toolbar);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvListTab.setLayoutManager(layoutManager);
        filterTabAdapter = new FilterTabAdapter(filters,this);
        rvListTab.setAdapter(filterTabAdapter);
        filterTabAdapter.setOnItemClickListener(new FilterTabAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // The selection is updated before loading, so later reads of getSelectedPosition,
                // such as in item taps, see the new tab.
                filterTabAdapter.setSelectedPosition(position);
                presenter.loadTravelContractList(Integer.parseInt(filters.get(position).filterId));
            }
        });

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvTravelContract.setLayoutManager(layoutManager1);
        contractAdapter = new TravelContractAdapter(this, contracts, new TravelContractAdapter.TravelContractAdapterListener() {
            @Override
            public void onItemClick(int index) {
                // The choice depends on the tab shown now, not on the contract itself: filterId
                // "1" fetches this row's e-contract, and every other tab opens the detail screen
                // with the row's id.
                if (filters.get(filterTabAdapter.getSelectedPosition()).filterId.equals("1")) {
                    selectedContractId = contracts.get(index).travel_contract_id;
                    presenter.loadUserTravelEcontract(selectedContractId);
                } else {
                    Intent intent = new Intent(getApplicationContext(),TravelContractDetailActivity.class);
                    intent.putExtra("travel_contract_id", contracts.get(index).travel_contract_id);
                    startActivity(intent);
                }
            }
        });
        rvTravelContract.setAdapter(contractAdapter);
    }

    @Override
    public void showContractList(GetTravelContractListResModel model) {
        // The old rows are dropped even when the response list is null or empty, which leaves an
        // empty list on screen.
        contracts.clear();
        if (model.travel_contract_list != null && model.travel_contract_list.size() > 0) {
            contracts.addAll(model.travel_contract_list);
        }

        contractAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUserEcontractList(GetUserTravelEcontractResModel userTravelEcontractResModel) {
        if (userTravelEcontractResModel != null && !TextUtils.isEmpty(userTravelEcontractResModel.econtract_url)) {
            // The second argument is true only when econtract_status is 2, and the selected tab's
            // filterName is passed as the status label.
            ContractDisplayActivity.startByTravelContractId(this,
                    userTravelEcontractResModel.econtract_status == 2,
                    selectedContractId,
                    userTravelEcontractResModel.econtract_url,
                    getString(R.string.title_activity_travel_contract_detail),
                    filters.get(filterTabAdapter.getSelectedPosition()).filterName);
        } else {
            // A null response or an empty URL is reported as a paper-only contract.
            DTLog.showToast(TravelContractListActivity.this,"该合同为早期纸质合同，无法查看电子版本");
        }
    }
}
