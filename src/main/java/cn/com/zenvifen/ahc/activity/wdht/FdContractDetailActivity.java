/*
 * Shows the details of one contract passed in through the launching intent: transfer and rename
 * origins, dates, amounts, remarks and a grid of images. initPresenter reads the intent and
 * creates the presenter and the image list. initData inflates the layout and wires the grid to
 * that same list, and initListener sets up the operation bar and asks the presenter for the
 * summary, so each step depends on the one before it. showSummary fills the views from the summary
 * and refreshes the grid, and the navigation menu item opens the electronic contract once a
 * summary is present.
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

/**
 * 项目简述: FdContractDetailActivity
 **/

public class FdContractDetailActivity extends BaseActivity implements CommonContractDetailPresentListener {
    private ContractModel contractModel;
    private CommonContractDetailPresenter presenter;
    private MenuItem firstMenuItem;
    private MenuItem secondMenuItem;
    private CustomerDialogHelper customerDialogHelper;
    private boolean isRenewContract;
    private boolean isCheckContract;
    private List<ImageUrlModel> displayPics;
    private DisplayPicAdapter displayPicAdapter;
    /**
     * Null until showSummary runs; the navigation menu item checks it before using it.
     */
    SummaryModel summary;
    private MenuItem navigationItem;

    @BindView(R.id.ll_transfer_contract_from)
    LinearLayout llTransferContractFrom;
    @BindView(R.id.ll_change_name_from)
    LinearLayout llChangeNameFrom;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;
    @BindView(R.id.btn_check_transfer_history)
    Button btnCheckTransferHistory;
    @BindView(R.id.btn_renew_contract)
    Button btnRenewContract;
    @BindView(R.id.tv_contract_type)
    TextView tvContractType;
    @BindView(R.id.tv_contract_status)
    TextView tvContractStatus;
    @BindView(R.id.tv_contract_no)
    TextView tvContractNo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_transfer_contract_from_member)
    TextView tvTransferContractFromMember;
    @BindView(R.id.tv_change_name_from_member)
    TextView tvChangeNameFromMember;
    @BindView(R.id.tv_transfer_contract_from)
    TextView tvTransferContractFrom;
    @BindView(R.id.tv_change_name_from)
    TextView tvChangeNameFrom;
    @BindView(R.id.tv_contract_time)
    TextView tvContractTime;
    @BindView(R.id.tv_sign_area)
    TextView tvSignArea;
    @BindView(R.id.tv_annual_gift_fd)
    TextView tvAnnualGiftFd;
    @BindView(R.id.tv_total_gift_fd)
    TextView tvTotalGiftFd;
    @BindView(R.id.tv_left_fd)
    TextView tvLeftFd;
    @BindView(R.id.tv_freeze_fd)
    TextView tvFreezeFd;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_left_fd)
    LinearLayout llLeftDd;
    @BindView(R.id.ll_gift_dian)
    LinearLayout llGiftDian;
    @BindView(R.id.tv_annual_gift_dian)
    TextView tvAnnualGiftDian;
    @BindView(R.id.tv_total_gift_dian)
    TextView tvTotalGiftDian;
    @BindView(R.id.tv_left_dian)
    TextView tvLeftDian;
    @BindView(R.id.tv_freeze_dian)
    TextView tvFreezeDian;
    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_enter_money)
    TextView tvEnterMoney;
    @BindView(R.id.tv_enter_money_subtitle)
    TextView tvEnterMoneySubtitle;
    @BindView(R.id.ll_update_member_reason)
    LinearLayout llUpdateMemberReason;
    @BindView(R.id.tv_update_member_reason)
    TextView tvUpdateMemberReason;
    @BindView(R.id.tv_display_pic_title)
    TextView tvDisplayPicTitle;
    @BindView(R.id.rv_display_pic)
    RecyclerView rvDisplayPic;
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_reject_reason)
    TextView tvRejectReason;


    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new CommonContractDetailPresenter(this, Injection.provideContractRepository(this));
        customerDialogHelper = new CustomerDialogHelper(this);
        // Read under the same key that start writes; if the extra is missing, contractModel stays
        // null and no summary is requested.
        contractModel = getIntent().getParcelableExtra(ContractModel.class.getSimpleName());
        isRenewContract = getIntent().getBooleanExtra("isRenewContract", false);
        isCheckContract = getIntent().getBooleanExtra("isCheckContract", false);
        // Created here, before initData runs, because the adapter built there keeps a reference to
        // this same list.
        displayPics = new ArrayList<>();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Check mode wins over renew mode when both flags are set. Check mode shows the
        // transfer-history button unless the contract type id is 2, in which case the whole bar is
        // hidden. Renew mode shows only the renew button, and with neither flag the bar is hidden.
        if (isCheckContract) {
            // A null contract also takes this branch, so the history button appears even without
            // contract data.
            if (contractModel == null || contractModel.contract_type_id != 2) {
                llOperation.setVisibility(View.VISIBLE);
                btnCheckTransferHistory.setVisibility(View.VISIBLE);
                btnRenewContract.setVisibility(View.GONE);
                // The shadow is applied whenever the bar becomes visible; the renew branch repeats
                // the same call.
                ShadowDrawable.applyShadow(llOperation, 0, ContextCompat.getColor(this, R.color.black_5), 4, 0, -2);
            } else {
                llOperation.setVisibility(View.GONE);
            }
        } else if (isRenewContract) {
            llOperation.setVisibility(View.VISIBLE);
            btnCheckTransferHistory.setVisibility(View.GONE);
            btnRenewContract.setVisibility(View.VISIBLE);
            ShadowDrawable.applyShadow(llOperation, 0, ContextCompat.getColor(this, R.color.black_5), 4, 0, -2);
        } else {
            llOperation.setVisibility(View.GONE);
        }

        // Type name and status come straight from the intent's model, and the rest waits for the
        // summary. This method touches views bound in initData, so initData must run first.
        if (contractModel != null) {
            // Type id 8 selects the earnest-money subtitle; every other type id selects the
            // deposit subtitle.
            tvEnterMoneySubtitle.setText(contractModel.contract_type_id == 8 ? R.string.info_earnest_money_amount_yuan :
                    R.string.info_deposit_amount_yuan);
            tvContractType.setText(contractModel.contract_type_name);
            tvContractStatus.setText(contractModel.contract_status_name);

            // The request is keyed by contract_id and is skipped entirely when no model came with
            // the intent.
            presenter.loadSummary(contractModel.contract_id);
        }

    }

    /**
     * Writes the three extras that initPresenter reads back; the model must be Parcelable for
     * getParcelableExtra to restore it.
     */
    public static void start(Context context, ContractModel contractModel, boolean isRenewContract, boolean isCheckContract) {
        Intent intent = new Intent(context, FdContractDetailActivity.class);
        intent.putExtra(ContractModel.class.getSimpleName(), contractModel);
        intent.putExtra("isRenewContract", isRenewContract);
        intent.putExtra("isCheckContract", isCheckContract);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_contract_detail, menu);

        // The item is kept so it can be referenced later; the tap itself is handled in
        // onOptionsItemSelected.
        navigationItem = menu.findItem(R.id.item_navigation);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released after the base teardown; the presenter is created in initPresenter, so this
        // relies on that step having run.
        presenter.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.item_navigation) {
            // If tapped before the summary arrives, summary is null and the tap is ignored.
            if (summary != null) {
                EContractActivity.start(this, summary.eContractPath);
            }
        }

        // Whether or not the navigation item was handled, the call still passes on to the base
        // class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        setContentView(R.layout.activity_fd_contract_detail);
        ButterKnife.bind(this);
        initActionBar(toolbar);

        // Three images per row; nested scrolling is turned off below so the grid scrolls with the
        // surrounding page rather than on its own.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvDisplayPic.setLayoutManager(gridLayoutManager);
        displayPicAdapter = new DisplayPicAdapter(this, displayPics);
        rvDisplayPic.setAdapter(displayPicAdapter);
        // Spacing in both directions comes from the space_5 dimension resource and is truncated to
        // whole pixels by the int cast.
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(this).setColor(R.color.translate).setSpacing((int) getResources().getDimension(R.dimen.space_5), (int) getResources().getDimension(R.dimen.space_5)).setShowHeader(false).setHideLastDivider(false).build();
        rvDisplayPic.addItemDecoration(gridItemDecoration);
        rvDisplayPic.setNestedScrollingEnabled(false);
    }


    @Override
    public void showSummary(SummaryModel summary) {
        // Stored first, so the navigation item can open the electronic contract from this point
        // on.
        this.summary = summary;

        // Each origin block is shown only when its contract number is non-empty. Member name and
        // member number are joined by a tab, while type and number are joined with no separator.
        if (TextUtils.isEmpty(this.summary.transferFromContractNo)) {
            llTransferContractFrom.setVisibility(View.GONE);
        } else {
            tvTransferContractFromMember.setText(this.summary.transferFromMemberName + "\t" + this.summary.transferFromMemberNo);
            tvTransferContractFrom.setText(this.summary.transferFromContractType + this.summary.transferFromContractNo);
            llTransferContractFrom.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(this.summary.changeNameFromContractNo)) {
            llChangeNameFrom.setVisibility(View.GONE);
        } else {
            tvChangeNameFromMember.setText(this.summary.changeNameFromMemberName + "\t" + this.summary.changeNameFromMemberNo);
            tvChangeNameFrom.setText(this.summary.changeNameFromContractType + this.summary.changeNameFromContractNo);
            llChangeNameFrom.setVisibility(View.VISIBLE);
        }

        // Reviewable contracts show the update reason, title the images as the change description
        // and hide the payment type. All other contracts show the payment type and title the same
        // images as the payment voucher.
        if (ContractDataHelper.isReviewable(contractModel.contract_status_name, contractModel.is_change_from_contract)) {
            tvUpdateMemberReason.setText(this.summary.updateMemberReason);
            tvDisplayPicTitle.setText(getString(R.string.info_update_member_describe));
            llUpdateMemberReason.setVisibility(View.VISIBLE);
            llPayType.setVisibility(View.GONE);
        } else {
            tvPayType.setText(TextHelper.getPayTypeText(this, this.summary.payType));
            tvDisplayPicTitle.setText(getString(R.string.info_payment_voucher));
            llUpdateMemberReason.setVisibility(View.GONE);
            llPayType.setVisibility(View.VISIBLE);
        }
        tvContractNo.setText(this.summary.contractNo);
        tvName.setText(this.summary.memberName);

        tvContractTime.setText(TextHelper.formatTimeRange(this.summary.contractStartTime, this.summary.contractEndTime));

        String[] signArea = getResources().getStringArray(R.array.array_sign_area);
        // Only a value of 1 selects the first entry of array_sign_area; every other value,
        // including 0, selects the second.
        tvSignArea.setText(this.summary.signArea == 1 ? signArea[0] : signArea[1]);

        String unitFd = getString(R.string.info_unit_fd);

        // Each amount is turned into a string, passed to CalUtils.roundString with 2 and followed
        // by the unit text. For example, an annualGiftFd of 12.5 is sent as the string 12.5.
        tvAnnualGiftFd.setText(CalUtils.roundString(this.summary.annualGiftFd + "", 2) + unitFd);
        tvTotalGiftFd.setText(CalUtils.roundString(this.summary.totalGiftFd + "", 2) + unitFd);
        tvLeftFd.setText(CalUtils.roundString(this.summary.leftFd + "", 2) + unitFd);
        tvFreezeFd.setText(CalUtils.roundString(this.summary.freezeFd + "", 2) + unitFd);

        // TextUtils.isEmpty treats null and empty text alike, so either one shows the
        // info_temp_none text instead.
        if (!TextUtils.isEmpty(this.summary.remark)) {
            tvRemark.setText(this.summary.remark);
        } else {
            tvRemark.setText(R.string.info_temp_none);
        }

        // Rejected contracts show the reason through format_reject_reason, with info_temp_none
        // substituted when the summary has no reason.
        if (ContractDataHelper.isRejected(contractModel.contract_status_name)) {
            tvRejectReason.setText(getString(R.string.format_reject_reason, TextUtils.isEmpty(this.summary.rejectReason) ? getString(R.string.info_temp_none) : this.summary.rejectReason));
            tvRejectReason.setVisibility(View.VISIBLE);
        } else {
            tvRejectReason.setVisibility(View.GONE);
        }

        // Refills the list the adapter already holds rather than replacing it, so the adapter sees
        // the new images. Clearing first avoids duplicate images if a summary is shown again.
        displayPics.clear();
        if (this.summary.imageUrls != null && this.summary.imageUrls.size() > 0) {
            displayPics.addAll(this.summary.imageUrls);
            rvDisplayPic.setVisibility(View.VISIBLE);
        } else {
            rvDisplayPic.setVisibility(View.GONE);
        }
        // Needed because the list was changed in place; without it the grid would keep showing the
        // previous rows.
        displayPicAdapter.notifyDataSetChanged();
    }
}
