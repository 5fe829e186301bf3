/*
 * Shows the details of one contract: its type and status, then a summary loaded by the presenter
 * with gift amounts, transfer and name-change sources, the reject reason and a grid of pictures,
 * plus an optional bottom operation bar. start packs the contract and two flags into the intent,
 * and initPresenter reads them back. initData inflates the layout and picture grid, and
 * initListener configures the operation bar and requests the summary by contract id. The presenter
 * replies through showSummary, which fills the screen and keeps the summary for the options menu;
 * onDestroy disposes the presenter.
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
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.PersonalActivity.AccountDetailActivity;
import cn.com.zenvifen.ahc.helper.GridItemDecoration;
import cn.com.zenvifen.ahc.util.CalUtils;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.TextHelper;
import cn.com.zenvifen.ahc.view.ShadowDrawable;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.util.AntiShake;
import cn.com.zenvifen.ahc_repository.model.ContractModel;
import cn.com.zenvifen.ahc_repository.model.ImageUrlModel;

import java.util.ArrayList;
import java.util.List;

public class CommonContractDetailActivity extends BaseActivity implements CommonContractDetailPresentListener {


    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_contract_type)
    TextView tvContractType;
    @BindView(R.id.tv_contract_status)
    TextView tvContractStatus;
    @BindView(R.id.tv_reject_reason)
    TextView tvRejectReason;
    @BindView(R.id.ll_annual_gift_content)
    LinearLayout llAnnualGiftContent;
    @BindView(R.id.tv_transfer_contract_from_member)
    TextView tvTransferContractFromMember;
    @BindView(R.id.tv_transfer_contract_from)
    TextView tvTransferContractFrom;
    @BindView(R.id.tv_change_name_from_member)
    TextView tvChangeNameFromMember;
    @BindView(R.id.tv_change_name_from)
    TextView tvChangeNameFrom;
    @BindView(R.id.ll_transfer_contract_from)
    LinearLayout llTransferContractFrom;
    @BindView(R.id.ll_change_name_from)
    LinearLayout llChangeNameFrom;
    @BindView(R.id.tv_contract_no)
    TextView tvContractNo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_contract_time)
    TextView tvContractTime;
    @BindView(R.id.tv_has_xi_an_rebate)
    TextView tvHasXiAnRebate;
    @BindView(R.id.ll_has_xi_an_rebate)
    LinearLayout llHasXiAnRebate;
    @BindView(R.id.tv_sign_area)
    TextView tvSignArea;
    @BindView(R.id.tv_member_eligible_fee)
    TextView tvMemberEligibleFee;
    @BindView(R.id.tv_annual_income_include_xian)
    TextView tvAnnualIncomeIncludeXian;
    @BindView(R.id.tv_annual_gift_content)
    TextView tvAnnualGiftContent;
    @BindView(R.id.tv_total_gift_content)
    TextView tvTotalGiftContent;
    @BindView(R.id.tv_left_content)
    TextView tvLeftContent;
    @BindView(R.id.tv_freeze_content)
    TextView tvFreezeContent;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;
    @BindView(R.id.tv_update_member_reason)
    TextView tvUpdateMemberReason;
    @BindView(R.id.ll_update_member_reason)
    LinearLayout llUpdateMemberReason;
    @BindView(R.id.tv_display_pic_title)
    TextView tvDisplayPicTitle;
    @BindView(R.id.rv_display_pic)
    RecyclerView rvDisplayPic;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.btn_check_transfer_history)
    Button btnCheckTransferHistory;
    @BindView(R.id.btn_renew_contract)
    Button btnRenewContract;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;


    /**
     * Set from intent extras in initPresenter; when initListener picks the operation bar layout,
     * isCheckContract takes priority over isRenewContract.
     */
    private boolean isRenewContract;
    private boolean isCheckContract;

    private CommonContractDetailPresenter presenter;
    private CustomerDialogHelper customerDialogHelper;
    private ContractModel contractModel;
    /**
     * Holds the last value passed to showSummary, which may be null; the navigation menu item acts
     * only once it is non-null.
     */
    SummaryModel summary;
    /**
     * Backing list of the picture grid, shared with displayPicAdapter and refilled in place by
     * showSummary.
     */
    private List<ImageUrlModel> imageUrls;
    private DisplayPicAdapter displayPicAdapter;
    /**
     * Tracks recent clicks per view id so onViewClicked can drop rapid repeats.
     */
    private AntiShake antiShake = new AntiShake();

    private MenuItem firstMenuItem;
    private MenuItem secondMenuItem;
    private MenuItem navigationItem;


    /**
     * The three extra keys must match the ones initPresenter reads; the contract is read back with
     * getParcelableExtra.
     */
    public static void start(Context context, ContractModel contractModel, boolean isRenewContract, boolean isCheckContract){
        Intent starter = new Intent(context, CommonContractDetailActivity.class);
        starter.putExtra("ContractModel",contractModel);
        starter.putExtra("isRenewContract",isRenewContract);
        starter.putExtra("isCheckContract",isCheckContract);
        context.startActivity(starter);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();

        presenter = new CommonContractDetailPresenter(this, Injection.provideContractRepository(this));

        customerDialogHelper = new CustomerDialogHelper(this);

        Intent commonDetailIntent = getIntent();
        // Missing extras give a null contract and false for both flags.
        contractModel = commonDetailIntent.getParcelableExtra("ContractModel");
        isRenewContract = commonDetailIntent.getBooleanExtra("isRenewContract", false);
        isCheckContract = commonDetailIntent.getBooleanExtra("isCheckContract",false);

        imageUrls = new ArrayList<>();

    }

    @Override
    protected void initListener() {
        super.initListener();

        // In check mode, contract type 2 hides the operation bar; any other type, or no contract
        // at all, shows only the transfer-history button. Outside check mode, the renew flag shows
        // only the renew button, and without it the bar is hidden. Both visible layouts also pass
        // the bar to ShadowDrawable.applyShadow.
        if (isCheckContract){
            if (contractModel != null && contractModel.contract_type_id == 2){
                llOperation.setVisibility(View.GONE);
            }else {
                llOperation.setVisibility(View.VISIBLE);
                btnCheckTransferHistory.setVisibility(View.VISIBLE);
                btnRenewContract.setVisibility(View.GONE);
                ShadowDrawable.applyShadow(llOperation, 0, ContextCompat.getColor(this, R.color.black_5), 4, 0, -2);
            }
        }else {
            if (isRenewContract){
                llOperation.setVisibility(View.VISIBLE);
                btnCheckTransferHistory.setVisibility(View.GONE);
                btnRenewContract.setVisibility(View.VISIBLE);
                ShadowDrawable.applyShadow(llOperation, 0, ContextCompat.getColor(this, R.color.black_5), 4, 0, -2);
            }else {
                llOperation.setVisibility(View.GONE);
            }
        }

        // The views here are bound in initData and the contract comes from initPresenter; with no
        // contract the header stays empty and no summary is requested.
        if (contractModel != null) {
            // Type 10 hides the annual-gift row; the llHasXiAnRebate row below is shown only for
            // types 1 and 3.
            llAnnualGiftContent.setVisibility(contractModel.contract_type_id == 10 ? View.GONE : View.VISIBLE);
            tvContractType.setText(contractModel.contract_type_name);
            tvContractStatus.setText(contractModel.contract_status_name);

            // The result comes back later through showSummary, which also reads this contract
            // model's type and status.
            presenter.loadSummary(contractModel.contract_id);

            llHasXiAnRebate.setVisibility(contractModel.contract_type_id == 3 || contractModel.contract_type_id == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Keeps a reference to the navigation item; returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.menu_contract_detail, menu);
        navigationItem = menu.findItem(R.id.item_navigation);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts EContractActivity with summary.eContract only after a summary has arrived; every
        // selection still goes on to the superclass handler.
        if (item.getItemId() == R.id.item_navigation && summary != null){
            EContractActivity.start(this, summary.eContract);
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.btn_check_transfer_history, R.id.btn_renew_contract, R.id.ll_left_content})
    public void onViewClicked(View view) {
        if (antiShake.isRepeatedCall(view.getId())){     // 判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.btn_check_transfer_history:
                break;
            case R.id.btn_renew_contract:

                break;
            case R.id.ll_left_content:
                // Opens the account detail for the contract's user. The account category comes
                // from the contract type: type 1 gives 2, type 10 gives 9 and every other type
                // gives 1, so for example type 3 opens category 1.
                String accountId = contractModel.user_id;
                int accountCategory;
                if (contractModel.contract_type_id == 1){
                    accountCategory = 2;
                }else if (contractModel.contract_type_id == 10){
                    accountCategory = 9;
                }else {
                    accountCategory = 1;
                }
                String belongContractId = contractModel.contract_id;
                AccountDetailActivity.startWithAccount(this,accountId,accountCategory,belongContractId);
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setContentView(R.layout.activity_common_contract_detail);
        ButterKnife.bind(this);
        initActionBar(toolbar);

        // Shows three pictures per row, with the space_5 dimension used for both spacing values
        // and R.color.translate as the decoration colour.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvDisplayPic.setLayoutManager(gridLayoutManager);
        displayPicAdapter = new DisplayPicAdapter(this, imageUrls);
        rvDisplayPic.setAdapter(displayPicAdapter);

        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(this)
                .setColor(R.color.translate)
                .setSpacing((int) getResources().getDimension(R.dimen.space_5), (int) getResources().getDimension(R.dimen.space_5))
                .setShowHeader(false)
                .setHideLastDivider(false)
                .build();

        rvDisplayPic.addItemDecoration(itemDecoration);

        // Nested scrolling is off, so the grid does not take nested scroll gestures itself.
        rvDisplayPic.setNestedScrollingEnabled(false);

    }

    @Override
    public void showSummary(SummaryModel summaryModel) {
        // Stored before the null check, so a null result also clears the summary the navigation
        // item relies on.
        summary = summaryModel;

        if (summary != null) {
            String transferContractFrom = summary.transferFromContractNo;
            // The transfer-source row appears only when it has a contract number. The member line
            // joins name and info with a tab, and the contract line puts type and number together
            // with no separator.
            if (TextUtils.isEmpty(transferContractFrom)) {
                llTransferContractFrom.setVisibility(View.GONE);
            } else {
                tvTransferContractFromMember.setText(summary.transferFromMemberName + "\t" + summary.transferFromMemberInfo);
                tvTransferContractFrom.setText(summary.transferFromContractType + summary.transferFromContractNo);
                llTransferContractFrom.setVisibility(View.VISIBLE);
            }

            String changeNameFrom = summary.changeNameFromContractNo;
            // The name-change source row follows the same rule.
            if (TextUtils.isEmpty(changeNameFrom)) {
                llChangeNameFrom.setVisibility(View.GONE);
            } else {
                tvChangeNameFromMember.setText(summary.changeNameFromMemberName + "\t" + summary.changeNameFromMemberInfo);
                tvChangeNameFrom.setText(summary.changeNameFromContractType + summary.changeNameFromContractNo);
                llChangeNameFrom.setVisibility(View.VISIBLE);
            }

            // For contracts ContractDataHelper treats as reviewable, the screen shows the
            // member-update reason and gives the picture grid the info_update_member_describe
            // title. All other contracts show the pay type, with info_payment_voucher as the
            // title. Exactly one of the two rows is visible either way.
            if (ContractDataHelper.isReviewable(contractModel.contract_status_name,contractModel.is_change_from_contract)){
                // 修改会员信息界面
                tvUpdateMemberReason.setText(summary.updateMemberReason);
                tvDisplayPicTitle.setText(getString(R.string.info_update_member_describe));
                llUpdateMemberReason.setVisibility(View.VISIBLE);
                llPayType.setVisibility(View.GONE);
            }else {
                // 合同明细
                tvPayType.setText(TextHelper.getPayTypeName(this, summary.payType));
                tvDisplayPicTitle.setText(getString(R.string.info_payment_voucher));
                llUpdateMemberReason.setVisibility(View.GONE);
                llPayType.setVisibility(View.VISIBLE);
            }

            tvContractNo.setText(summary.contractNo);
            tvName.setText(summary.name);
            tvContractTime.setText(TextHelper.formatTimeRange(summary.contractStartTime, summary.contractEndTime));
            // hasXiAnRebate of 1 shows yes; any other value shows no.
            tvHasXiAnRebate.setText(summary.hasXiAnRebate == 1 ? R.string.info_yes : R.string.info_no);

            String[] signAreas = getResources().getStringArray(R.array.array_sign_area);
            // signArea 1 picks the first entry of array_sign_area; every other value, for example
            // 0 or 2, picks the second.
            tvSignArea.setText(summary.signArea == 1 ? signAreas[0] : signAreas[1]);

            // An empty fee shows "0.00" directly. Otherwise the string goes to
            // CalUtils.multiplyStrings with the factor "10000" and scale 2, and the result is
            // shown unchanged. The annual income below follows the same rule.
            if (TextUtils.isEmpty(summary.memberEligibleFee)) {
                tvMemberEligibleFee.setText("0.00");
            } else {
                String memberFee = CalUtils.multiplyStrings(summary.memberEligibleFee, "10000", 2);
                tvMemberEligibleFee.setText(memberFee);
            }

            if (TextUtils.isEmpty(summary.annualIncomeIncludeXian)) {
                tvAnnualIncomeIncludeXian.setText("0.00");
            } else {
                String annualIncome = CalUtils.multiplyStrings(summary.annualIncomeIncludeXian, "10000", 2);
                tvAnnualIncomeIncludeXian.setText(annualIncome);
            }

            // One unit suffix is appended to all four gift amounts: info_unit_point by default,
            // info_unit_jian for type 1 and info_unit_fd for type 10.
            String unit = getString(R.string.info_unit_point);
            if (contractModel.contract_type_id == 1){
                unit = getString(R.string.info_unit_jian);
            }else if (contractModel.contract_type_id == 10){
                unit = getString(R.string.info_unit_fd);
            }
            // In gift mode 2, the annual figure is giftTotalAmount and giftYears passed to
            // CalUtils.divideStrings with scale 2. In any other mode, the stored annualGift is
            // passed to roundString with scale 2. The numbers are turned into strings with + ""
            // first.
            if (summary.giftMode == 2){
                String annualGift = CalUtils.divideStrings(summary.giftTotalAmount + "",summary.giftYears + "",2);
                tvAnnualGiftContent.setText(annualGift + unit);
            }else {
                String annualGift = CalUtils.roundString(summary.annualGift + "",2);
                tvAnnualGiftContent.setText(annualGift + unit);
            }

            // Total, left and frozen gifts always go through CalUtils.roundString with scale 2 and
            // get the same unit suffix.
            String totalGift = CalUtils.roundString(summary.totalGift + "",2);
            tvTotalGiftContent.setText(totalGift + unit);

            String leftGift = CalUtils.roundString(summary.leftGift + "",2);
            tvLeftContent.setText(leftGift + unit);

            String freezeGift = CalUtils.roundString(summary.freezeGift + "",2);
            tvFreezeContent.setText(freezeGift + unit);


            // An empty remark shows the info_temp_none text rather than a blank field.
            if (!TextUtils.isEmpty(summary.remark)) {
                tvRemark.setText(summary.remark);
            } else {
                tvRemark.setText(R.string.info_temp_none);
            }

            // The reject line is shown only when ContractDataHelper reports the status as
            // rejected; a missing reason is replaced by info_temp_none inside the
            // format_reject_reason string.
            if (ContractDataHelper.isRejected(contractModel.contract_status_name)) {
                tvRejectReason.setText(getString(R.string.format_reject_reason, TextUtils.isEmpty(summary.rejectReason) ? getString(R.string.info_temp_none) : summary.rejectReason));
                tvRejectReason.setVisibility(View.VISIBLE);
            } else {
                tvRejectReason.setVisibility(View.GONE);
            }


            // The shared list is emptied and refilled in place so displayPicAdapter sees the new
            // pictures. The grid is hidden when there are none, and the adapter is notified in
            // both cases.
            imageUrls.clear();
            List<ImageUrlModel> images = summary.imageList;
            if (images != null && images.size() > 0) {
                imageUrls.addAll(summary.imageList);
                rvDisplayPic.setVisibility(View.VISIBLE);
            } else {
                rvDisplayPic.setVisibility(View.GONE);
            }

            displayPicAdapter.notifyDataSetChanged();
        }
    }

}
