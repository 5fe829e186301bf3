/*
 * Shows one member's contracts in a pull-to-refresh list, with a header line for a card number and
 * another for a total amount. The member id comes from the launching intent. The presenter loads
 * contracts for that id on every resume and on each pull, and calls showUserContract with the
 * result. The activity and its adapter share one list instance, which is cleared and refilled in
 * place. The presenter is disposed when the activity is destroyed.
 */
package cn.com.zenvifen.ahc.activity.wdht;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.ContractModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员合同列表
 */

public class MemberContractActivity extends BaseActivity implements MemberContractPresentListener {
    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_member_contract)
    RecyclerView rvMemberContract;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Created in initPresenter with this activity as its listener and a repository from Injection.
     * It is used until onDestroy disposes it.
     */
    private MemberContractPresenter presenter;
    /**
     * Read from the extra that start puts in. It is null if the activity was launched without that
     * extra, and it is passed as-is to each load.
     */
    private String userId;
    /**
     * Shared with the adapter by reference. It must exist before showUserContract runs and is
     * never replaced, only cleared and refilled.
     */
    private List<ContractModel> contractList;
    private MemberContractAdapter adapter;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        userId = getIntent().getStringExtra("userId");
        contractList = new ArrayList<>();
        presenter = new MemberContractPresenter(this, Injection.provideContractRepository(this));
    }

    @Override
    protected void initListener() {
        super.initListener();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume means the list reloads each time the screen becomes visible
        // again, not only on first launch.
        presenter.loadContract(userId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the loads started in onResume and onRefresh; the presenter is not used after
        // this point.
        presenter.dispose();
    }

    /**
     * Launch point for this screen. The extra key must match the one read in initPresenter.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, MemberContractActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setContentView(R.layout.activity_member_contract);
        // Binding must follow setContentView, because the lookup searches the window's decor view.
        ButterKnife.bind(this);
        initActionBar(toolbar);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMemberContract.setLayoutManager(layoutManager);

        ClassicsHeader header = new ClassicsHeader(this);
        // A zero finish duration makes the header close as soon as finishRefresh is called.
        header.setFinishDuration(0);
        smartRefreshLayout.setRefreshHeader(header);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull runs the same load as onResume, and showUserContract ends the pull
                // animation.
                presenter.loadContract(userId);
            }
        });
        // This list only refreshes; load-more is turned off.
        smartRefreshLayout.setEnableLoadmore(false);


        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shape_divider_h15);
        itemDecoration.setDrawable(drawable);
        rvMemberContract.addItemDecoration(itemDecoration);
        // The adapter receives the same list object, so later clear and addAll calls on
        // contractList are what it displays.
        adapter = new MemberContractAdapter(this, contractList);
        rvMemberContract.setAdapter(adapter);
    }


    @Override
    public void showUserContract(GetUserContractResModel response) {
        // Called first so the pull animation stops even when the result has no contracts.
        smartRefreshLayout.finishRefresh();
        // Clearing before the check means a null or empty contract list leaves nothing behind, and
        // the adapter then shows its single empty row.
        contractList.clear();
        List<ContractModel> contracts = response.contracts;
        if (contracts != null && contracts.size() > 0) {
            contractList.addAll(response.contracts);
            // Jumps back to the top only when there are rows to show.
            rvMemberContract.scrollToPosition(0);
        }
        tvNumber.setText("一卡通号: " + (TextUtils.isEmpty(response.nextPageToken) ? "--" : response.nextPageToken));
        tvMoney.setText("投资总金额: " + response.message + "万元");
        // One full notify after the rebuild, since any number of items may have been removed and
        // added.
        adapter.notifyDataSetChanged();
    }
}
