/*
 * Shows the traveller details for one travel contract: the leader's name, masked ID card, phone,
 * email, address and post code, plus a vertical list of fellow travellers. initPresenter reads the
 * contract id and creates the presenter and the peer list. initData inflates and binds the layout
 * and attaches the adapter, and initListener starts the load. The presenter answers through
 * showTravelerInfo, and onDestroy disposes the presenter.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.TravelPeerAdapter;
import cn.com.zenvifen.ahc.listener.TravellerInfoPresenterListener;
import cn.com.zenvifen.ahc.presenter.TravellerInfoPresenter;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.util.IdCardUtil;
import cn.com.zenvifen.ahc_repository.model.GetTravelerInfoResModel;
import cn.com.zenvifen.ahc_repository.model.TravelPeerModel;

import java.util.ArrayList;
import java.util.List;

public class TravellerInfoActivity  extends BaseActivity implements TravellerInfoPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_leader_name)
    TextView tvLeaderName;
    @BindView(R.id.tv_leader_id_card)
    TextView tvLeaderIdCard;
    @BindView(R.id.tv_leader_phone)
    TextView tvLeaderPhone;
    @BindView(R.id.tv_leader_email)
    TextView tvLeaderEmail;
    @BindView(R.id.tv_leader_address)
    TextView tvLeaderAddress;
    @BindView(R.id.tv_leader_post_code)
    TextView tvLeaderPostCode;
    @BindView(R.id.rv_travel_member)
    RecyclerView rvTravelMember;


    private TravellerInfoPresenter presenter;


    /**
     * Read from the "travel_contract_id" extra; it is 0 when the extra is absent, and that 0 is
     * still passed to loadTravelerInfo.
     */
    private int travelContractId;

    private TravelPeerAdapter peerAdapter;
    /**
     * Backing list shared with peerAdapter; it is changed in place rather than replaced, so the
     * adapter keeps seeing the same instance.
     */
    private List<TravelPeerModel> travelPeers;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_traveller_info);
        ButterKnife.bind(this);
        initActionBar(toolbar);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvTravelMember.setLayoutManager(linearLayoutManager);
        peerAdapter = new TravelPeerAdapter(this, travelPeers);
        rvTravelMember.setAdapter(peerAdapter);

        // Turns off nested scrolling for the member list, so it does not take nested scroll
        // gestures on its own.
        rvTravelMember.setNestedScrollingEnabled(false);

    }

    @Override
    protected void initPresenter() {
        super.initPresenter();

        Intent startIntent = getIntent();
        travelContractId = startIntent.getIntExtra("travel_contract_id", 0);

        presenter = new TravellerInfoPresenter(this, this);

        travelPeers = new ArrayList<>();
    }

    @Override
    protected void initListener() {
        presenter.loadTravelerInfo(travelContractId);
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
    public void showTravelerInfo(GetTravelerInfoResModel travelerInfoModel) {
        // A null model leaves every text view and the peer list exactly as they were.
        if (travelerInfoModel != null){
            tvLeaderName.setText(travelerInfoModel.real_name);
            // The ID number is shown only in the form IdCardUtil.maskIdCard returns.
            tvLeaderIdCard.setText(IdCardUtil.maskIdCard(travelerInfoModel.certificate));
            tvLeaderAddress.setText(travelerInfoModel.address);
            tvLeaderEmail.setText(travelerInfoModel.e_mail);
            tvLeaderPhone.setText(travelerInfoModel.telephone);
            tvLeaderPostCode.setText(travelerInfoModel.zip_code);

            // Old peers are dropped first, so a null or empty peers_info leaves the list empty
            // rather than stale, and the adapter is refreshed in either case.
            travelPeers.clear();
            List<TravelPeerModel> peers_info = travelerInfoModel.peers_info;
            if (peers_info != null && peers_info.size() > 0){
                travelPeers.addAll(travelerInfoModel.peers_info);
            }
            peerAdapter.notifyDataSetChanged();
        }
    }
}
