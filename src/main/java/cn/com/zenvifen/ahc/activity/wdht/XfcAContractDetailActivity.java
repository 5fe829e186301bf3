/*
 * Shows the details of one contract that arrives through the intent, with its display pictures in
 * a grid. start packs the contract model and two flags into the intent, and initPresenter reads
 * them back and creates the presenter. initData inflates and binds the layout and builds the
 * three-column picture grid, while initListener picks which operation buttons are visible and asks
 * the presenter to load the detail. The presenter answers through onDetailLoaded, which fills the
 * text views, toggles the optional sections and refreshes the picture list in place. The loaded
 * detail is kept for the options menu, and the presenter is disposed in onDestroy.
 */
package cn.com.zenvifen.ahc.activity.wdht;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.helper.GridItemDecoration;
import cn.com.zenvifen.ahc.util.CalUtils;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.TextHelper;
import cn.com.zenvifen.ahc.view.ShadowDrawable;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.ContractModel;
import cn.com.zenvifen.ahc_repository.model.ImageUrlModel;

import java.util.ArrayList;
import java.util.List;

public class XfcAContractDetailActivity extends BaseActivity implements XfcContractDetailPresentListener {
    /**
     * These keys are shared by start and initPresenter; if either side changes alone, the reads
     * fall back to null or false.
     */
    private static final String EXTRA_CONTRACT_MODEL = "ContractModel";
    private static final String EXTRA_RENEW_CONTRACT = "isRenewContract";
    private static final String EXTRA_CHECK_CONTRACT = "isCheckContract";

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;
    @BindView(R.id.tv_contract_type)
    TextView tvContractType;
    @BindView(R.id.tv_contract_status)
    TextView tvContractStatus;
    @BindView(R.id.tv_contract_num)
    TextView tvContractNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_contract_start_date)
    TextView tvContractStartDate;
    @BindView(R.id.tv_sign_area)
    TextView tvSignArea;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_entrusted_year)
    TextView tvEntrustedYear;
    @BindView(R.id.tv_lease_term_year)
    TextView tvLeaseTermYear;
    @BindView(R.id.tv_entrusted_end_date)
    TextView tvEntrustedEndDate;
    @BindView(R.id.tv_lease_end_date)
    TextView tvLeaseEndDate;
    @BindView(R.id.tv_three_year_rental)
    TextView tvThreeYearRental;
    @BindView(R.id.tv_lease_times)
    TextView tvLeaseTimes;
    @BindView(R.id.tv_total_annual_revenue)
    TextView tvTotalAnnualRevenue;
    @BindView(R.id.tv_proportion)
    TextView tvProportion;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_annual_gift_content)
    TextView tvAnnualGiftContent;
    @BindView(R.id.tv_total_gift_content)
    TextView tvTotalGiftContent;
    @BindView(R.id.btn_check_transfer_history)
    Button btnCheckTransferHistory;
    @BindView(R.id.btn_renew_contract)
    Button btnRenewContract;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_change_name_from)
    LinearLayout llChangeNameFrom;
    @BindView(R.id.tv_change_name_from)
    TextView tvChangeNameFrom;
    @BindView(R.id.tv_left_content)
    TextView tvLeftContent;
    @BindView(R.id.tv_freeze_content)
    TextView tvFreezeContent;
    @BindView(R.id.tv_change_name_from_member)
    TextView tvChangeNameFromMember;
    @BindView(R.id.tv_transfer_contract_from_member)
    TextView tvTransferContractFromMember;
    @BindView(R.id.tv_transfer_contract_from)
    TextView tvTransferContractFrom;
    @BindView(R.id.ll_transfer_contract_from)
    LinearLayout llTransferContractFrom;
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;
    @BindView(R.id.tv_update_member_reason)
    TextView tvUpdateMemberReason;
    @BindView(R.id.ll_update_member_reason)
    LinearLayout llUpdateMemberReason;
    @BindView(R.id.tv_reject_reason)
    TextView tvRejectReason;
    @BindView(R.id.tv_display_pic_title)
    TextView tvDisplayPicTitle;
    @BindView(R.id.rv_display_pic)
    RecyclerView rvDisplayPic;
    /**
     * Null when the intent carries no contract, and in that case no detail is requested, which is
     * why onDetailLoaded reads it without a check.
     */
    private ContractModel contractModel;
    private boolean renewContract;
    private boolean checkContract;
    private XfcContractDetailPresenter presenter;
    /**
     * Backing list for picAdapter; onDetailLoaded clears and refills it and then calls
     * notifyDataSetChanged instead of replacing the list.
     */
    private List<ImageUrlModel> picUrls;
    private DisplayPicAdapter picAdapter;

    private CustomerDialogHelper customerDialogHelper;
    private MenuItem navigationItem;

    /**
     * The model is stored as a Parcelable extra, which initPresenter reads back with
     * getParcelableExtra; both flags default to false when missing.
     */
    public static void start(Context context, ContractModel contractModel, boolean renewContract, boolean checkContract) {
        Intent intent = new Intent(context, XfcAContractDetailActivity.class);
        intent.putExtra(EXTRA_CONTRACT_MODEL, contractModel);
        intent.putExtra(EXTRA_RENEW_CONTRACT, renewContract);
        intent.putExtra(EXTRA_CHECK_CONTRACT, checkContract);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new XfcContractDetailPresenter(this, Injection.provideContractRepository(this));
        customerDialogHelper = new CustomerDialogHelper(this);
        contractModel = getIntent().getParcelableExtra(EXTRA_CONTRACT_MODEL);
        renewContract = getIntent().getBooleanExtra(EXTRA_RENEW_CONTRACT, false);
        checkContract = getIntent().getBooleanExtra(EXTRA_CHECK_CONTRACT, false);
        // The list has to exist before initData builds the adapter around it.
        picUrls = new ArrayList<>();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // In check mode, type 2 contracts hide the operation bar and other types show only the
        // transfer-history button. Otherwise the bar appears only when renewContract is set,
        // showing the renew button.
        if (checkContract) {
            if (contractModel != null && contractModel.contract_type_id == 2) {
                llOperation.setVisibility(View.GONE);
            } else {
                llOperation.setVisibility(View.VISIBLE);
                btnCheckTransferHistory.setVisibility(View.VISIBLE);
                btnRenewContract.setVisibility(View.GONE);
                ShadowDrawable.applyShadow(llOperation, 0, ContextCompat.getColor(this, R.color.black_5), 4, 0, -2);
            }

        } else {
            // This branch leaves the transfer-history button's visibility as the layout sets it.
            if (renewContract) {
                llOperation.setVisibility(View.VISIBLE);
                btnRenewContract.setVisibility(View.VISIBLE);
                ShadowDrawable.applyShadow(llOperation, 0, ContextCompat.getColor(this, R.color.black_5), 4, 0, -2);
            } else {
                llOperation.setVisibility(View.GONE);
            }
        }
        if (contractModel != null) {
            tvContractType.setText(contractModel.contract_type_name);
            tvContractStatus.setText(contractModel.contract_status_name);
            // The detail is requested only when a contract arrived, because onDetailLoaded later
            // reads contractModel's status fields.
            presenter.loadDetail(contractModel.contract_id);
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private MenuItem optionMenuItem;
    private MenuItem pendingMenuItem;


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_contract_detail, menu);
        navigationItem = menu.findItem(R.id.item_navigation);
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    /**
     * Set by onDetailLoaded and read by the menu handler for the contract type name that is passed
     * to EContractActivity.
     */
    GetRentContractDetailResModel contractDetail;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.item_navigation && contractDetail != null) {
            // Selecting this item before the detail has loaded does nothing.
            EContractActivity.start(this, contractDetail.contractTypeName);
        }

        // The superclass still handles every item, including the navigation item after
        // EContractActivity has been started.
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // initListener works on llOperation and the text views, so those calls need the layout to
        // be set and bound here first.
        setContentView(R.layout.activity_xfc_a_contract_detail);
        ButterKnife.bind(this);
        initActionBar(toolbar);

        // Three-column grid with space_5 spacing both ways; nested scrolling is turned off so the
        // grid scrolls with its parent instead of on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvDisplayPic.setLayoutManager(gridLayoutManager);
        picAdapter = new DisplayPicAdapter(this, picUrls);
        rvDisplayPic.setAdapter(picAdapter);
        GridItemDecoration decoration = new GridItemDecoration.Builder(this).setColor(R.color.translate).setSpacing((int) getResources().getDimension(R.dimen.space_5), (int) getResources().getDimension(R.dimen.space_5)).setShowHeader(false).setHideLastDivider(false).build();
        rvDisplayPic.addItemDecoration(decoration);
        rvDisplayPic.setNestedScrollingEnabled(false);
    }

    @Override
    public void onDetailLoaded(GetRentContractDetailResModel m) {
        contractDetail = m;

        // Each optional block has its visibility set in both branches, so a block hidden or shown
        // by an earlier load does not carry over.
        if (TextUtils.isEmpty(m.changeNameMemberPrefix)) {
            llTransferContractFrom.setVisibility(View.GONE);
        } else {
            tvTransferContractFromMember.setText(m.personalName + "\t" + m.idCard);
            tvTransferContractFrom.setText(m.changeNameFromMemberName + m.changeNameMemberPrefix);
            llTransferContractFrom.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(m.transferFromMemberName)) {
            //无改名转来自
            llChangeNameFrom.setVisibility(View.GONE);
        } else {
            tvChangeNameFromMember.setText(m.thumbnailUrl + "\t" + m.address);
            tvChangeNameFrom.setText(m.rejectReasonText + m.transferFromMemberName);
            llChangeNameFrom.setVisibility(View.VISIBLE);
        }

        // The reviewable case swaps the pay-type row for the update-reason row and retitles the
        // picture section, so the two rows are never shown together.
        if (ContractDataHelper.isReviewable(contractModel.contract_status_name, contractModel.is_change_from_contract)) {
            tvUpdateMemberReason.setText(m.bankName);
            tvDisplayPicTitle.setText(getString(R.string.info_update_member_describe));
            llUpdateMemberReason.setVisibility(View.VISIBLE);
            llPayType.setVisibility(View.GONE);
        } else {
            tvPayType.setText(TextHelper.getPayTypeText(this, m.signAreaId));
            tvDisplayPicTitle.setText(getString(R.string.info_payment_voucher));
            llUpdateMemberReason.setVisibility(View.GONE);
            llPayType.setVisibility(View.VISIBLE);
        }

        tvContractNum.setText(m.updateTime);

        tvName.setText(m.customerName);

        tvContractStartDate.setText(m.contactPhone);
        String[] stringArray = getResources().getStringArray(R.array.array_sign_area);
        // A status of 1 picks the first array_sign_area entry, and every other value, including 0,
        // picks the second.
        tvSignArea.setText(m.status == 1 ? stringArray[0] : stringArray[1]);
        tvEntrustedYear.setText("" + m.entrustedYear);
        tvLeaseTermYear.setText(m.leaseTermYear);
        tvEntrustedEndDate.setText(m.payMethod);
        tvLeaseEndDate.setText(m.annualGiftFd);
        tvLeaseTimes.setText(m.leftDian);

        tvDeposit.setText(CalUtils.multiplyStrings(m.contractStatusName, "10000", 2));
        tvProportion.setText(m.freezeDian);

        // Null or empty totalGiftFd counts as 0 and shows "0.00"; a non-numeric value makes
        // parseDouble throw NumberFormatException.
        double totalGiftFd = TextUtils.isEmpty((m.totalGiftFd)) ? 0 : Double.parseDouble(m.totalGiftFd);
        tvThreeYearRental.setText(TextFormatUtils.formatNumber(TextFormatUtils.twoDecimalFormat, totalGiftFd));

        String totalAnnualRevenue = CalUtils.multiplyStrings("" + m.contractNo, "2", 2);
        tvTotalAnnualRevenue.setText(totalAnnualRevenue);

        String bdUnit = getString(R.string.info_unit_point);

        // Empty buildingNo shows "0.00" directly, the same text twoDecimalFormat gives for zero,
        // and the point unit is appended either way.
        tvAnnualGiftContent.setText((TextUtils.isEmpty(m.buildingNo) ? "0.00" : CalUtils.roundString(m.buildingNo, 2)) + bdUnit);

        // The "#0.00" pattern keeps a leading zero and two decimals, so 0.5 shows as "0.50" before
        // the unit.
        tvTotalGiftContent.setText(TextFormatUtils.formatNumber
                (TextFormatUtils.twoDecimalFormat, m.leftMoney) + bdUnit);

        tvLeftContent.setText(TextFormatUtils.formatNumber(TextFormatUtils.twoDecimalFormat, m.totalMoney) + bdUnit);

        tvFreezeContent.setText(TextFormatUtils.formatNumber(TextFormatUtils.twoDecimalFormat, m.enterMoney) + bdUnit);

        if (!TextUtils.isEmpty(m.areaName)) {
            tvRemark.setText(m.areaName);
        } else {
            // The resource-id overload of setText shows the info_temp_none text when areaName is
            // empty.
            tvRemark.setText(R.string.info_temp_none);
        }

        // The pay-type text is set again here whatever the branch above, so tvPayType is filled
        // even when its row is hidden.
        tvPayType.setText(TextHelper.getPayTypeText(this, m.signAreaId));

        if (ContractDataHelper.isRejected(contractModel.contract_status_name)) {
            // The format_reject_reason string gets annualGiftDian, or the info_temp_none text when
            // that is empty.
            tvRejectReason.setText(getString(R.string.format_reject_reason, TextUtils.isEmpty(m.annualGiftDian) ? getString(R.string.info_temp_none) : m.annualGiftDian));
            tvRejectReason.setVisibility(View.VISIBLE);
        } else {
            tvRejectReason.setVisibility(View.GONE);
        }

        // Clearing first means an empty or null displayPics leaves no pictures from an earlier
        // load, and notifyDataSetChanged runs after both branches to redraw the grid.
        picUrls.clear();
        if (m.displayPics != null && m.displayPics.size() > 0) {
            picUrls.addAll(m.displayPics);
            rvDisplayPic.setVisibility(View.VISIBLE);
        } else {
            rvDisplayPic.setVisibility(View.GONE);
        }
        picAdapter.notifyDataSetChanged();

    }

}
