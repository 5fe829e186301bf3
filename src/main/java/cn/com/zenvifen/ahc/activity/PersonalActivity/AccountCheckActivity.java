package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.AccountCheckAdapter;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.PayInfoModel;

import java.util.ArrayList;

/**
 * The accounts that paid a hotel order (or its overdue cost), under the title and with the order
 * status that the transaction detail passes; nothing is loaded here.
 */
public class AccountCheckActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_account_check)
    RecyclerView rvAccountCheck;

    private String title;
    private int orderStatus;
    private ArrayList<PayInfoModel> payInfos;

    public static void start(Context context, String title, int orderStatus, ArrayList<PayInfoModel> payInfos) {
        Intent intent = new Intent(context, AccountCheckActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("order_status", orderStatus);
        intent.putParcelableArrayListExtra("pay_info_list", payInfos);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        title = getIntent().getStringExtra("title");
        orderStatus = getIntent().getIntExtra("order_status", 0);
        payInfos = getIntent().getParcelableArrayListExtra("pay_info_list");
        if (payInfos == null) {
            payInfos = new ArrayList<>();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_account_check);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(TextUtils.isEmpty(title) ? getString(R.string.title_activity_cost_account) : title);

        rvAccountCheck.setLayoutManager(new LinearLayoutManager(this));
        rvAccountCheck.setAdapter(new AccountCheckAdapter(this, payInfos, orderStatus));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
