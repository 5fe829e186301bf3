/*
 * Shows the detail screen for one contract. start packs the contract and two mode flags into the
 * launch Intent, and initPresenter reads them back along with a new presenter and an empty picture
 * list. initData sets the layout, binds the views and puts that shared list behind a three-column
 * picture grid. initListener picks the operation buttons from the mode flags and asks the
 * presenter for the detail by contract id. The detail arrives in onDetailLoaded, which keeps it
 * for the navigation menu item, fills the text views, toggles the optional rows and refills the
 * picture list in place.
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
 * The presenter is built with this activity as its first argument, and the activity receives the
 * loaded detail through the listener's onDetailLoaded.
 */
public class XfcBContractDetailActivity extends BaseActivity implements XfcContractDetailPresentListener {


    /**
     * Fields marked BindView are assigned by ButterKnife.bind in initData. They are null before
     * that call and cannot be private.
     */
    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_reject_reason)
    TextView tvRejectReason;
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
    @BindView(R.id.tv_entrusted_year)
    TextView tvEntrustedYear;
    @BindView(R.id.tv_lease_term_year)
    TextView tvLeaseTermYear;
    @BindView(R.id.tv_entrusted_end_date)
    TextView tvEntrustedEndDate;
    @BindView(R.id.tv_lease_end_date)
    TextView tvLeaseEndDate;
    @BindView(R.id.tv_floor_room_num)
    TextView tvFloorRoomNum;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_total_rent_money)
    TextView tvTotalRentMoney;
    @BindView(R.id.tv_total_annual_revenue)
    TextView tvTotalAnnualRevenue;
    @BindView(R.id.tv_annual_gift_content)
    TextView tvAnnualGiftContent;
    @BindView(R.id.tv_total_gift_content)
    TextView tvTotalGiftContent;
    @BindView(R.id.tv_left_content)
    TextView tvLeftContent;
    @BindView(R.id.tv_freeze_content)
    TextView tvFreezeContent;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.rv_display_pic)
    RecyclerView rvDisplayPic;
    @BindView(R.id.btn_renew_contract)
    Button btnRenewContract;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_transfer_contract_from_member)
    TextView tvTransferContractFromMember;
    @BindView(R.id.tv_transfer_contract_from)
    TextView tvTransferContractFrom;
    @BindView(R.id.ll_transfer_contract_from)
    LinearLayout llTransferContractFrom;
    @BindView(R.id.tv_change_name_from_member)
    TextView tvChangeNameFromMember;
    @BindView(R.id.tv_change_name_from)
    TextView tvChangeNameFrom;
    @BindView(R.id.ll_change_name_from)
    LinearLayout llChangeNameFrom;
    @BindView(R.id.btn_check_transfer_history)
    Button btnCheckTransferHistory;
    @BindView(R.id.tv_update_member_reason)
    TextView tvUpdateMemberReason;
    @BindView(R.id.ll_update_member_reason)
    LinearLayout llUpdateMemberReason;
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;
    @BindView(R.id.tv_display_pic_title)
    TextView tvDisplayPicTitle;
    /**
     * The adapter and picList share one list object, so onDetailLoaded changes that list in place
     * and then notifies the adapter.
     */
    private DisplayPicAdapter picAdapter;
    private List<ImageUrlModel> picList;
    /**
     * The contract passed by start, or null when the extra is absent. initListener checks for
     * null, while onDetailLoaded reads its status name and change flag directly.
     */
    private ContractModel contract;
    /**
     * Both flags default to false when the extra is absent. initListener tests isCheckContract
     * first, so it takes precedence when both are true.
     */
    private boolean isRenewContract;
    private boolean isCheckContract;
    private CustomerDialogHelper dialogHelper;
    private MenuItem firstMenuItem;
    private MenuItem secondMenuItem;
    private MenuItem navigationItem;

    private XfcContractDetailPresenter presenter;

    /**
     * These extra keys must match the ones initPresenter reads back. The contract is read with
     * getParcelableExtra, so it must be Parcelable.
     */
    public static void start(Context context, ContractModel contract, boolean isRenewContract, boolean isCheckContract) {
        Intent intent = new Intent(context, XfcBContractDetailActivity.class);
        intent.putExtra("ContractModel", contract);
        intent.putExtra("isRenewContract", isRenewContract);
        intent.putExtra("isCheckContract", isCheckContract);
        context.startActivity(intent);
    }

    /**
     * picList is created here and handed to the adapter in initData, so this method must run
     * before initData.
     */
    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new XfcContractDetailPresenter(this, Injection.provideContractRepository(this));

        dialogHelper = new CustomerDialogHelper(this);
        contract = getIntent().getParcelableExtra("ContractModel");
        isRenewContract = getIntent().getBooleanExtra("isRenewContract", false);
        isCheckContract = getIntent().getBooleanExtra("isCheckContract", false);
        picList = new ArrayList<>();
    }

    /**
     * Reads fields set in initPresenter and views bound in initData, so both must run first. The
     * operation bar has four outcomes: check mode with a type-2 contract hides it. Check mode with
     * any other type, or with no contract, shows it with only the history button. Renew mode shows
     * it with the renew button, and anything else hides it.
     */
    @Override
    protected void initListener() {
        super.initListener();
        if (isCheckContract) {
            if (contract != null && contract.contract_type_id == 2) {
                llOperation.setVisibility(View.GONE);
            } else {
                llOperation.setVisibility(View.VISIBLE);
                btnCheckTransferHistory.setVisibility(View.VISIBLE);
                btnRenewContract.setVisibility(View.GONE);

                // Both branches that show the bar give it the same shadow settings.
                ShadowDrawable.applyShadow(llOperation,
                        0,
                        ContextCompat.getColor(this, R.color.black_5),
                        4,
                        0, -2);
            }

        } else {
            // In this branch the history button keeps whatever visibility the layout gives it.
            if (isRenewContract) {
                llOperation.setVisibility(View.VISIBLE);
                btnRenewContract.setVisibility(View.VISIBLE);

                ShadowDrawable.applyShadow(llOperation,
                        0,
                        ContextCompat.getColor(this, R.color.black_5),
                        4,
                        0, -2);
            } else {
                llOperation.setVisibility(View.GONE);
            }
        }
        // With no contract extra, the detail is never requested and onDetailLoaded does not run.
        // resModel then stays null, and the navigation menu handler does nothing.
        if (contract != null) {
            // Type and status are shown from the passed contract right away, and every other field
            // waits for the loaded detail.
            tvContractType.setText(contract.contract_type_name);
            tvContractStatus.setText(contract.contract_status_name);

            presenter.loadDetail(contract.contract_id);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Stores the navigation item. Returning true makes the inflated menu show.
     */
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
     * Every item goes on to the base handler, including the navigation item after it opens the
     * e-contract screen with the loaded type name.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_navigation && resModel != null) {
            // resModel is only set once onDetailLoaded has run. Tapping this item earlier
            // does nothing.
            EContractActivity.start(this, resModel.contractTypeName);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * setContentView must come before ButterKnife.bind, since bind looks up views in the inflated
     * layout.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setContentView(R.layout.activity_xfc_b_contract_detail);
        ButterKnife.bind(this);

        initActionBar(toolbar);
        // Three columns per row: for example, seven pictures form rows of three, three and one.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvDisplayPic.setLayoutManager(layoutManager);
        picAdapter = new DisplayPicAdapter(this, picList);
        rvDisplayPic.setAdapter(picAdapter);
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(this)
                .setColor(R.color.translate)
                .setSpacing((int) getResources().getDimension(R.dimen.space_5),
                        (int) getResources().getDimension(R.dimen.space_5))
                .setShowHeader(false)
                .setHideLastDivider(false)
                .build();
        rvDisplayPic.addItemDecoration(itemDecoration);
        rvDisplayPic.setNestedScrollingEnabled(false);
    }

    /**
     * Null until the first detail arrives, and replaced by each later one.
     */
    GetRentContractDetailResModel resModel;

    @Override
    public void onDetailLoaded(GetRentContractDetailResModel model) {
        this.resModel = model;
        // The transfer row shows only when changeNameMemberPrefix has text, and TextUtils.isEmpty
        // treats null and empty the same. The tab separates the two member values on one line.
        if (TextUtils.isEmpty(model.changeNameMemberPrefix)) {
            llTransferContractFrom.setVisibility(View.GONE);
        } else {
            tvTransferContractFromMember.setText(model.personalName + "\t" + model.idCard);
            tvTransferContractFrom.setText(model.changeNameFromMemberName + model.changeNameMemberPrefix);
            llTransferContractFrom.setVisibility(View.VISIBLE);
        }

        // The change-name row is keyed on transferFromMemberName in the same way, showing only
        // when that field has text.
        if (TextUtils.isEmpty(model.transferFromMemberName)) {
            llChangeNameFrom.setVisibility(View.GONE);
        } else {
            tvChangeNameFromMember.setText(model.thumbnailUrl + "\t" + model.address);
            tvChangeNameFrom.setText(model.rejectReasonText + model.transferFromMemberName);
            llChangeNameFrom.setVisibility(View.VISIBLE);
        }

        // Both branches fill the same picture grid under different titles. A reviewable contract
        // shows the update reason and hides the pay-type row, and otherwise the reverse.
        if (ContractDataHelper.isReviewable(contract.contract_status_name, contract.is_change_from_contract)) {
            tvUpdateMemberReason.setText(model.bankName);
            tvDisplayPicTitle.setText(getString(R.string.info_update_member_describe));
            llUpdateMemberReason.setVisibility(View.VISIBLE);
            llPayType.setVisibility(View.GONE);
        } else {
            tvPayType.setText(TextHelper.getPayTypeText(this, model.signAreaId));
            tvDisplayPicTitle.setText(getString(R.string.info_payment_voucher));
            llUpdateMemberReason.setVisibility(View.GONE);
            llPayType.setVisibility(View.VISIBLE);
        }

        tvContractNum.setText(model.updateTime);
        tvName.setText(model.customerName);
        tvContractStartDate.setText(model.contactPhone);
        String[] array = getResources().getStringArray(R.array.array_sign_area);
        // Only status 1 picks the first sign-area label. Any other value, such as 0 or 2, picks
        // the second.
        tvSignArea.setText((model.status == 1) ? array[0] : array[1]);
        // Appending "" passes text to setText. An int argument would select the overload that
        // takes a string resource id instead.
        tvEntrustedYear.setText(model.entrustedYear + "");
        tvLeaseTermYear.setText(model.leaseTermYear);
        tvEntrustedEndDate.setText(model.payMethod);
        tvLeaseEndDate.setText(model.annualGiftFd);
        tvFloorRoomNum.setText(model.payType);
        // An empty, null or non-numeric field shows the placeholder text so the rest of the views
        // are still filled.
        try {
            double roomNumber = Double.parseDouble(model.remark);
            tvArea.setText(TextFormatUtils.formatNumber(TextFormatUtils.twoDecimalFormat, roomNumber));
        } catch (NumberFormatException | NullPointerException e) {
            tvArea.setText(R.string.info_temp_none);
        }
        tvTotalRentMoney.setText(CalUtils.multiplyStrings(model.contractStatusName, "10000", 2));
        // Concatenating with "" turns contractNo into the text the string multiplier takes,
        // whatever its type.
        tvTotalAnnualRevenue.setText(CalUtils.multiplyStrings("" + model.contractNo, "2", 2));
        String unit = getString(R.string.info_unit_point);
        // An empty or null buildingNo shows "0.00" without calling roundString. Otherwise the
        // value goes through CalUtils.roundString with 2, and the point unit is appended in both
        // cases.
        tvAnnualGiftContent.setText((TextUtils.isEmpty(model.buildingNo) ? "0.00" : CalUtils.roundString(model.buildingNo, 2)) + unit);
        // These three amounts share the two-decimal format and the point unit.
        tvTotalGiftContent.setText(TextFormatUtils.formatNumber(TextFormatUtils.twoDecimalFormat, model.leftMoney) + unit);
        tvLeftContent.setText(TextFormatUtils.formatNumber(TextFormatUtils.twoDecimalFormat, model.totalMoney) + unit);
        tvFreezeContent.setText(TextFormatUtils.formatNumber(TextFormatUtils.twoDecimalFormat, model.enterMoney) + unit);

        if (!TextUtils.isEmpty(model.areaName)) {
            tvRemark.setText(model.areaName);
        } else {
            tvRemark.setText(R.string.info_temp_none);
        }

        // Runs after the review branch, so the pay-type text is filled even when its row is
        // hidden.
        tvPayType.setText(TextHelper.getPayTypeText(this, model.signAreaId));

        // The reject reason shows only for a rejected status, with the placeholder text when
        // annualGiftDian is empty.
        if (ContractDataHelper.isRejected(contract.contract_status_name)) {
            tvRejectReason.setText(getString(R.string.format_reject_reason, TextUtils.isEmpty(model.annualGiftDian) ? getString(R.string.info_temp_none) : model.annualGiftDian));
            tvRejectReason.setVisibility(View.VISIBLE);
        } else {
            tvRejectReason.setVisibility(View.GONE);
        }
        // Clearing first makes each load replace the pictures rather than append to them.
        // notifyDataSetChanged runs in both branches, so after an empty load the adapter holds no
        // old items.
        picList.clear();
        List<ImageUrlModel> imageUrlModels = model.displayPics;
        if (imageUrlModels != null && imageUrlModels.size() > 0) {

            picList.addAll(model.displayPics);
            rvDisplayPic.setVisibility(View.VISIBLE);
        } else {
            rvDisplayPic.setVisibility(View.GONE);
        }
        picAdapter.notifyDataSetChanged();
    }

}
