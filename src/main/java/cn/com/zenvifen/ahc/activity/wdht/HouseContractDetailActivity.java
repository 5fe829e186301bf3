/*
 * Shows one house contract. The ContractModel from the intent fills the type and status rows at
 * once. The presenter then loads the rent-contract detail by contract id and hands it to
 * onDetailLoaded, which fills the rest of the page and the picture grid. initListener uses the
 * views bound in initData and the extras read in initPresenter, so those hooks must run first. The
 * two boolean extras decide what the bottom operation bar shows, while the contract's status name
 * and change-from flag choose between the member-update and pay-type rows and control the reject
 * reason.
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
 * 房屋合同详情。列表传来的合同在 intent 里，详情由 XfcContractDetailPresenter 加载。
 */
public class HouseContractDetailActivity extends BaseActivity implements XfcContractDetailPresentListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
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
    @BindView(R.id.tv_entrusted_end_date)
    TextView tvEntrustedEndDate;
    @BindView(R.id.tv_floor_room_num)
    TextView tvFloorRoomNum;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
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
    @BindView(R.id.tv_reject_reason)
    TextView tvRejectReason;
    @BindView(R.id.rv_display_pic)
    RecyclerView rvDisplayPic;
    @BindView(R.id.btn_renew_contract)
    Button btnRenewContract;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;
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
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;
    @BindView(R.id.tv_display_pic_title)
    TextView tvDisplayPicTitle;

    /**
     * Null when the intent carried no ContractModel. onDetailLoaded dereferences it, which works
     * only because the load starts solely when it is non-null.
     */
    private ContractModel contract;
    private boolean isRenewContract;
    private boolean isCheckContract;
    private XfcContractDetailPresenter presenter;
    /**
     * Created once and handed to DisplayPicAdapter. onDetailLoaded clears and refills this same
     * list rather than assigning a new one.
     */
    private List<ImageUrlModel> picList;
    private DisplayPicAdapter picAdapter;
    private MenuItem navigationItem;

    /**
     * Set by onDetailLoaded; the navigation menu item reads it.
     */
    GetRentContractDetailResModel resModel;

    /**
     * The extra keys must match the ones read in initPresenter, and the contract is read back with
     * getParcelableExtra.
     */
    public static void start(Context context, ContractModel contract, boolean isRenewContract, boolean isCheckContract) {
        Intent intent = new Intent(context, HouseContractDetailActivity.class);
        intent.putExtra("ContractModel", contract);
        intent.putExtra("isRenewContract", isRenewContract);
        intent.putExtra("isCheckContract", isCheckContract);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new XfcContractDetailPresenter(this, Injection.provideContractRepository(this));
        contract = getIntent().getParcelableExtra("ContractModel");
        // Missing extras default to false. With both false, initListener hides the operation bar.
        isRenewContract = getIntent().getBooleanExtra("isRenewContract", false);
        isCheckContract = getIntent().getBooleanExtra("isCheckContract", false);
        picList = new ArrayList<>();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // ButterKnife.bind must come after setContentView, since it looks up views in the content
        // just set.
        setContentView(R.layout.activity_house_contract_detail);
        ButterKnife.bind(this);
        initActionBar(toolbar);

        // Three pictures per row. Each gap is space_5 in both directions; getDimension gives
        // pixels as a float, and the int cast truncates them.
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
        // Lets the grid scroll with its parent instead of on its own.
        rvDisplayPic.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Check mode wins over renew mode; type 2 contracts get no operation bar.
        if (isCheckContract) {
            // A null contract in check mode counts as not type 2, so it shows the history button.
            // Example: isCheckContract true with type 1 shows history and hides renew.
            if (contract != null && contract.contract_type_id == 2) {
                llOperation.setVisibility(View.GONE);
            } else {
                llOperation.setVisibility(View.VISIBLE);
                btnCheckTransferHistory.setVisibility(View.VISIBLE);
                btnRenewContract.setVisibility(View.GONE);
                ShadowDrawable.applyShadow(llOperation, 0, ContextCompat.getColor(this, R.color.black_5), 4, 0, -2);
            }
        } else {
            if (isRenewContract) {
                llOperation.setVisibility(View.VISIBLE);
                btnRenewContract.setVisibility(View.VISIBLE);
                ShadowDrawable.applyShadow(llOperation, 0, ContextCompat.getColor(this, R.color.black_5), 4, 0, -2);
            } else {
                llOperation.setVisibility(View.GONE);
            }
        }
        // Without a contract, the header stays empty and no request is made. resModel then stays
        // null, and the navigation item does nothing.
        if (contract != null) {
            tvContractType.setText(contract.contract_type_name);
            tvContractStatus.setText(contract.contract_status_name);
            presenter.loadDetail(contract.contract_id);
        }
    }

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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_navigation && resModel != null) {
            // resModel is null until the detail has loaded.
            EContractActivity.start(this, resModel.contractTypeName);
        }
        // The superclass is called whether or not the navigation item was handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDetailLoaded(GetRentContractDetailResModel model) {
        // Stored first, so the navigation item works as soon as a detail has arrived.
        this.resModel = model;
        // Each of the two rows is shown only when the string it tests is non-empty;
        // TextUtils.isEmpty treats null and "" alike. The texts are joined with +, so a null part
        // shows as the text null.
        if (TextUtils.isEmpty(model.changeNameMemberPrefix)) {
            llTransferContractFrom.setVisibility(View.GONE);
        } else {
            tvTransferContractFromMember.setText(model.personalName + "\t" + model.idCard);
            tvTransferContractFrom.setText(model.changeNameFromMemberName + model.changeNameMemberPrefix);
            llTransferContractFrom.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(model.transferFromMemberName)) {
            llChangeNameFrom.setVisibility(View.GONE);
        } else {
            tvChangeNameFromMember.setText(model.thumbnailUrl + "\t" + model.address);
            tvChangeNameFrom.setText(model.rejectReasonText + model.transferFromMemberName);
            llChangeNameFrom.setVisibility(View.VISIBLE);
        }

        // Uses the intent's contract, not the loaded model. Example: with is_change_from_contract
        // 0, the pay-type row shows for every status; with 1 and status 审核中, the reason row shows
        // instead.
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
        // Only status 1 picks the first label; every other value, 0 included, picks the second.
        // The array needs at least two entries.
        tvSignArea.setText((model.status == 1) ? array[0] : array[1]);
        // The + "" turns the int into text. Passing the bare int to setText would make Android
        // look it up as a string resource id.
        tvEntrustedYear.setText(model.entrustedYear + "");
        tvEntrustedEndDate.setText(model.payMethod);
        tvFloorRoomNum.setText(model.payType);
        // A non-numeric remark throws NumberFormatException and a null one throws
        // NullPointerException inside parseDouble. Both cases show the placeholder. Example:
        // "85.5" parses to 85.5 before it is formatted.
        try {
            double area = Double.parseDouble(model.remark);
            tvArea.setText(TextFormatUtils.formatNumber(TextFormatUtils.twoDecimalFormat, area));
        } catch (NumberFormatException | NullPointerException e) {
            tvArea.setText(R.string.info_temp_none);
        }
        // 总金额（万元）换算成元
        tvTotalMoney.setText(CalUtils.multiplyStrings(model.contractStatusName, "10000", 2));
        // Appended to all four gift rows below.
        String unit = getString(R.string.info_unit_point);
        // A null or empty buildingNo shows "0.00" directly; any other value goes through
        // CalUtils.roundString with 2 digits.
        tvAnnualGiftContent.setText((TextUtils.isEmpty(model.buildingNo) ? "0.00" : CalUtils.roundString(model.buildingNo, 2)) + unit);
        // These three read double fields, so they need no null check.
        tvTotalGiftContent.setText(TextFormatUtils.formatNumber(TextFormatUtils.twoDecimalFormat, model.leftMoney) + unit);
        tvLeftContent.setText(TextFormatUtils.formatNumber(TextFormatUtils.twoDecimalFormat, model.totalMoney) + unit);
        tvFreezeContent.setText(TextFormatUtils.formatNumber(TextFormatUtils.twoDecimalFormat, model.enterMoney) + unit);

        if (!TextUtils.isEmpty(model.areaName)) {
            tvRemark.setText(model.areaName);
        } else {
            tvRemark.setText(R.string.info_temp_none);
        }

        // Decided by the status the list passed in. The reason text falls back to the placeholder
        // when annualGiftDian is empty.
        if (ContractDataHelper.isRejected(contract.contract_status_name)) {
            tvRejectReason.setText(getString(R.string.format_reject_reason, TextUtils.isEmpty(model.annualGiftDian) ? getString(R.string.info_temp_none) : model.annualGiftDian));
            tvRejectReason.setVisibility(View.VISIBLE);
        } else {
            tvRejectReason.setVisibility(View.GONE);
        }

        // Cleared before the check, so a reload with no pictures empties the grid instead of
        // keeping old ones. notifyDataSetChanged runs in both cases for the same reason.
        picList.clear();
        if (model.displayPics != null && model.displayPics.size() > 0) {
            picList.addAll(model.displayPics);
            rvDisplayPic.setVisibility(View.VISIBLE);
        } else {
            rvDisplayPic.setVisibility(View.GONE);
        }
        picAdapter.notifyDataSetChanged();
    }
}
