/*
 * Shows the summary of one contract and, from the menu, opens its electronic version.
 * initPresenter reads the contract id, type name, type id and a FilterModel from the intent
 * extras. initListener asks ContractDetailPresenter for the detail, and onContractDetailLoaded
 * fills the labels from the first summary entry. Selecting the navigation menu item asks the
 * presenter for the e-contract, and onUserEcontractLoaded either shows a toast or launches
 * ContractDisplayActivity with the URL.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.listener.ContractDetailPresenterListener;
import cn.com.zenvifen.ahc.presenter.ContractDetailPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.FilterModel;
import cn.com.zenvifen.ahc_repository.model.GetContractDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetUserEcontractResModel;
import cn.com.zenvifen.common.DTLog;
import cn.com.zenvifen.common.util.TextHelper;

public class ContractDetailActivity extends BaseActivity implements ContractDetailPresenterListener {

    /**
     * Read from the "contract_type_id" extra with a default of 1; 1 gives the total amounts the
     * unit 间, and any other value gives 点.
     */
    private int contractTypeId;
    private String contractTypeName;
    private String contractId;
    ContractDetailPresenter presenter;
    /**
     * Parcelable from the "contract_status_model" extra, read only when opening the e-contract for
     * its filterId and filterName.
     */
    private FilterModel filter;

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_contract_time_tip)
    TextView tvContractTimeTip;
    @BindView(R.id.tv_contract_time)
    TextView tvContractTime;
    @BindView(R.id.tv_distract_tip)
    TextView tvDistractTip;
    @BindView(R.id.tv_distract)
    TextView tvDistract;
    @BindView(R.id.tv_rebate_amount_tip)
    TextView tvRebateAmountTip;
    @BindView(R.id.tv_rebate_amount)
    TextView tvRebateAmount;
    @BindView(R.id.tv_rebate_income_tip)
    TextView tvRebateIncomeTip;
    @BindView(R.id.tv_rebate_income)
    TextView tvRebateIncome;
    @BindView(R.id.tv_total_amount_tip)
    TextView tvTotalAmountTip;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_total_amount_left_tip)
    TextView tvTotalAmountLeftTip;
    @BindView(R.id.tv_total_amount_left)
    TextView tvTotalAmountLeft;
    @BindView(R.id.tv_total_amount_freeze_tip)
    TextView tvTotalAmountFreezeTip;
    @BindView(R.id.tv_total_amount_freeze)
    TextView tvTotalAmountFreeze;
    @BindView(R.id.tv_remark_tip)
    TextView tvRemarkTip;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setContentView(R.layout.activity_contract_detail);
        ButterKnife.bind(this);
        initActionBar(toolbar);

        // contractTypeName is filled by initPresenter from the intent, so the title is the type
        // name passed in by the caller.
        toolbar.setTitle(contractTypeName);

    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        filter = getIntent().getParcelableExtra("contract_status_model");
        contractTypeName = getIntent().getStringExtra("contract_type_name");
        contractId = getIntent().getStringExtra("contract_id");
        contractTypeId = getIntent().getIntExtra("contract_type_id", 1);

        presenter = new ContractDetailPresenter(this, Injection.provideUserRepository(this));
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Starts the load as soon as listeners are set up; the result comes back through
        // onContractDetailLoaded.
        presenter.loadContractDetail(contractId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_contract_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_navigation) {
            presenter.loadUserEcontract(contractId);
        }
        // Item clicks still fall through to super so that other menu items keep their default
        // handling.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onContractDetailLoaded(GetContractDetailResModel model) {
        if (null != model.summary && !model.summary.isEmpty()) {
            // Only the first summary entry is shown; a non-null but empty list is skipped.
            tvContractTime.setText(model.summary.get(0).date_start + "-" + model.summary.get(0).date_end);
            // Fixed literal, not taken from the model; the remark label below likewise always gets
            // fixed text.
            tvDistract.setText("杭州");
            tvRebateAmount.setText(formatAmount(model.summary.get(0).rebate_amount));
            tvRebateIncome.setText(formatAmount(model.summary.get(0).rebate_income));
            String unit = "";
            // For example, with contractTypeId 1 and a total of 12, tvTotalAmount shows
            // formatAmount(12) followed by 间; with type 2 it ends in 点.
            if (contractTypeId == 1) {
                unit = "间";
            } else {
                unit = "点";
            }
            tvTotalAmount.setText(formatAmount(model.summary.get(0).total_amount) + unit);
            tvTotalAmountFreeze.setText(formatAmount(model.summary.get(0).total_amount_freeze) + unit);
            tvTotalAmountLeft.setText(formatAmount(model.summary.get(0).total_amount_left) + unit);
            tvRemark.setText("无");
        }
    }

    /**
     * A filterId of "2" opens the display with isSigned false, which shows its sign button and no
     * menu; any other filterId opens it as signed, with filterName as the menu title.
     */
    @Override
    public void onUserEcontractLoaded(GetUserEcontractResModel model) {
        // A null reply or an empty URL means there is no electronic copy, so the toast is shown
        // and nothing is opened.
        if (null == model || TextUtils.isEmpty(model.econtract_url)) {
            DTLog.showToast(this, "该合同为早期纸质合同，无法查看电子版本");
            return;
        }
        //加载电子合同
        ContractDisplayActivity.startByContractId(this, !filter.filterId.equals("2"), contractId, model.econtract_url, contractTypeName, filter.filterName);
    }


    /**
     * All amount labels go through this one helper, so their number format is set in one place by
     * TextHelper.DEFAULT_FORMAT.
     */
    private String formatAmount(float amount) {
        return TextHelper.format(amount, TextHelper.DEFAULT_FORMAT);
    }
}
