/*
 * Shows one travel contract, picked by the integer extra travel_contract_id, and lets the user
 * open its electronic version, its fee page or its traveller page. initPresenter reads the id and
 * creates the presenter. initData inflates the layout and sets up the toolbar, and initListener
 * asks the presenter to load the contract. The presenter answers through showContractDetail, which
 * fills the text views and keeps the model in travelContract. Tapping the toolbar's right text
 * asks for the user's e-contract, answered through showUserEcontract, which needs travelContract
 * to be filled already.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.PersonalActivity.ContractDisplayActivity;
import cn.com.zenvifen.ahc.listener.TravelContractDetailPresenterListener;
import cn.com.zenvifen.ahc.presenter.TravelContractDetailPresenter;
import cn.com.zenvifen.ahc.util.ArrayUtil;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.GetTravelContractResModel;
import cn.com.zenvifen.ahc_repository.model.GetUserTravelEcontractResModel;
import cn.com.zenvifen.common.DTLog;

public class TravelContractDetailActivity extends BaseActivity implements TravelContractDetailPresenterListener{

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_traveller)
    TextView tvTraveller;
    @BindView(R.id.rl_traveller)
    RelativeLayout rlTraveller;
    @BindView(R.id.tv_travel_name)
    TextView tvTravelName;
    @BindView(R.id.rl_travel_name)
    RelativeLayout rlTravelName;
    @BindView(R.id.tv_travel_time)
    TextView tvTravelTime;
    @BindView(R.id.rl_travel_time)
    RelativeLayout rlTravelTime;
    @BindView(R.id.tv_travel_start_place)
    TextView tvTravelStartPlace;
    @BindView(R.id.rl_travel_start_place)
    RelativeLayout rlTravelStartPlace;
    @BindView(R.id.tv_travel_price)
    TextView tvTravelPrice;
    @BindView(R.id.rl_travel_price)
    RelativeLayout rlTravelPrice;
    @BindView(R.id.tv_travel_min_traveller)
    TextView tvTravelMinTraveller;
    @BindView(R.id.rl_travel_min_traveller)
    RelativeLayout rlTravelMinTraveller;
    @BindView(R.id.tv_unexpected_solution)
    TextView tvUnexpectedSolution;
    @BindView(R.id.tv_other_matters)
    TextView tvOtherMatters;

    /**
     * Defaults to 0 when the launching intent has no travel_contract_id extra; every presenter
     * call and child screen uses this same id.
     */
    private int travelContractId;
    /**
     * Null until showContractDetail receives a non-null model; showUserEcontract returns without
     * doing anything while it is null.
     */
    GetTravelContractResModel travelContract;
    private TravelContractDetailPresenter presenter;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        travelContractId = getIntent().getIntExtra("travel_contract_id",0);
        presenter = new TravelContractDetailPresenter(this,this);
    }

    @Override
    protected void initListener() {
        // Needs the presenter, so initPresenter must already have run; the answer comes back
        // through showContractDetail.
        presenter.loadTravelContract(travelContractId);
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

    @OnClick({R.id.rl_traveller, R.id.rl_travel_price})
    public void onViewClicked(View view) {
        // Both rows pass the contract id under the same extra key this screen reads, so the fee
        // and traveller screens can look it up the same way.
        switch (view.getId()) {
            case R.id.rl_travel_price:
                Intent intent = new Intent(TravelContractDetailActivity.this,TravelFeeActivity.class);
                intent.putExtra("travel_contract_id",travelContractId);
                startActivity(intent);
                break;
            case R.id.rl_traveller:
                Intent intent1 = new Intent(TravelContractDetailActivity.this,TravellerInfoActivity.class);
                intent1.putExtra("travel_contract_id",travelContractId);
                startActivity(intent1);
                break;
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout must be inflated before ButterKnife.bind, because binding looks up each
        // annotated view in the current content view.
        setContentView(R.layout.activity_travel_contract_detail);
        ButterKnife.bind(this);

        initActionBar(toolbar);
        toolbar.setRightText("合同详情");
        toolbar.setOnRightClickListener(new CenterTitleActionbar.RightClick() {

            @Override
            public void onRightClick() {
                // Requests by id rather than from travelContract; the answer arrives in
                // showUserEcontract, which ignores it until the contract details have loaded.
                presenter.loadUserTravelEcontract(travelContractId);
            }
        });
        toolbar.setRightTextVisible(true);
    }

    @Override
    public void showContractDetail(GetTravelContractResModel model) {
        if (model != null) {
            travelContract = model;
            // The traveller label depends on the head count: 0 or below shows the placeholder
            // text, exactly 1 shows only real_name, and 3 shows real_name followed by the joiner
            // and "3人".
            tvTraveller.setText(model.total_people_number <= 0 ? "暂无" :(model.total_people_number == 1 ? model.real_name : model.real_name + "等" + model.total_people_number + "人") );
            tvTravelName.setText(model.line_name);
            tvTravelTime.setText(model.start_time + "~" + model.end_time);
            // A start_place of 1 selects the first city name; any other value, including 0, shows
            // the second.
            tvTravelStartPlace.setText(model.start_place == 1 ? "杭州" : "上海");
            tvTravelPrice.setText("费用总计：" + model.total_price + "元");
            tvTravelMinTraveller.setText(model.low_people_limit + "人");
            // Each comma in unexpected_solution becomes a line break, so "a,b" shows as two lines.
            tvUnexpectedSolution.setText(model.unexpected_solution.replace(",","\n"));
            tvOtherMatters.setText(model.other_matters);
        }
    }

    @Override
    public void showUserEcontract(GetUserTravelEcontractResModel userTravelEcontractResModel) {
        if (travelContract == null) {
            return;
        }
        if (userTravelEcontractResModel != null && !TextUtils.isEmpty(userTravelEcontractResModel.econtract_url)) {
            // The second argument is true for every contract_status except 1, and the last
            // argument is the status text ArrayUtil maps from that same status.
            ContractDisplayActivity.startByTravelContractId(this,
                              travelContract.contract_status != 1,
                              travelContractId,
                              userTravelEcontractResModel.econtract_url,
                              getString(R.string.title_activity_travel_contract_detail),
                              ArrayUtil.getCardStatusText(travelContract.contract_status));
        } else {
            // Reached when the response is null or its URL is empty; this screen treats that as a
            // paper-only contract and reports it with a toast.
            DTLog.showToast(TravelContractDetailActivity.this,"该合同为早期纸质合同，无法查看电子版本");
        }
    }
}
