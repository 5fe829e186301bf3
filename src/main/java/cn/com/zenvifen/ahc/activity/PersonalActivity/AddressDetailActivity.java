/*
 * Lets the user pick an area in three steps with one dialog that is reused each time. Choosing a
 * province loads its cities, choosing a city loads its districts, and choosing a district closes
 * the dialog and fills the area text. The three lists arrive through the presenter's callbacks,
 * and each callback refreshes the dialog only while it is open at that level. The code needs
 * initPresenter to run before initData and initListener, since both read addressModel and
 * presenter. Saving checks the fields in turn and sends the district code as the address's area.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.AreaChooseAdapter;
import cn.com.zenvifen.ahc.helper.AlertDialogHelper;
import cn.com.zenvifen.ahc.listener.AddressDetailPresenterListener;
import cn.com.zenvifen.ahc.presenter.AddressDetailPresenter;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;
import cn.com.zenvifen.ahc_repository.model.AddressModel;
import cn.com.zenvifen.ahc_repository.model.AreaModel;
import cn.com.zenvifen.ahc_repository.model.GetAreaListResModel;
import cn.com.zenvifen.ahc_repository.model.UpdateAddressInfoResModel;
import cn.com.zenvifen.common.DTLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a delivery address, or edits and deletes the one passed in as "addressModel". The area is
 * chosen province, city and district in turn; the screen finishes with RESULT_OK after a save or a
 * delete so the address list reloads.
 */
public class AddressDetailActivity extends BaseActivity implements AddressDetailPresenterListener {

    /**
     * 地区级别：省、市、区
     */
    private static final int LEVEL_PROVINCE = 1;
    private static final int LEVEL_CITY = 2;
    private static final int LEVEL_DISTRICT = 3;

    private AddressDetailPresenter presenter;
    private AddressModel addressModel;

    /**
     * Items of each level as last loaded. Cities and districts are cleared whenever the province
     * or city above them changes.
     */
    private List<AreaModel> provinces = new ArrayList<>();
    private List<AreaModel> cities = new ArrayList<>();
    private List<AreaModel> districts = new ArrayList<>();
    /**
     * The current choice at each level. In edit mode these start as bare models that hold only a
     * code and a name, built by area().
     */
    private AreaModel selectedProvince;
    private AreaModel selectedCity;
    private AreaModel selectedDistrict;

    /**
     * The dialog, its title view and its adapter are built on the first open and kept for later
     * opens.
     */
    private AlertDialog areaDialog;
    private TextView tvAreaLevel;
    /**
     * The adapter is built over this list, so showAreaLevel refills it in place rather than
     * replacing it; a new list would not reach the adapter.
     */
    private List<AreaModel> shownAreas = new ArrayList<>();
    private AreaChooseAdapter areaAdapter;
    /**
     * The level the dialog shows now; onAreaChosen and refreshAreaLevel both read it.
     */
    private int chooseLevel;

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.et_receiver_name)
    TrimEditText etReceiverName;
    @BindView(R.id.et_receiver_phone)
    TrimEditText etReceiverPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_address_detail)
    TrimEditText etAddressDetail;
    @BindView(R.id.cb_default_address)
    CheckBox cbDefaultAddress;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Null for a new address.
        addressModel = getIntent().getParcelableExtra("addressModel");
        presenter = new AddressDetailPresenter(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_address_detail);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        if (addressModel == null) {
            toolbar.setTitle(getString(R.string.title_add_address));
            // A new address has nothing to delete, so the right action is hidden.
            toolbar.setRightVisible(false);
        } else {
            toolbar.setTitle(getString(R.string.title_edit_address));
            toolbar.setRightText(getString(R.string.info_delete));
            toolbar.setOnRightClickListener(new CenterTitleActionbar.RightClick() {
                @Override
                public void onRightClick() {
                    showDeleteDialog();
                }
            });
            toolbar.setRightVisible(true);

            etReceiverName.setText(addressModel.real_name);
            etReceiverPhone.setText(addressModel.telephone);
            etAddressDetail.setText(addressModel.address_detail);
            // An address_status of 1 marks the default address, the same 1/0 that saveAddress
            // sends.
            cbDefaultAddress.setChecked(addressModel.address_status == 1);
            // With these filled in, the area text shows and the address can be saved without
            // opening the dialog. A blank code gives null, which leaves the area text empty.
            selectedProvince = area(addressModel.province_code, addressModel.province_name);
            selectedCity = area(addressModel.city_code, addressModel.city_name);
            selectedDistrict = area(addressModel.area_code, addressModel.area_name);
            showSelectedArea();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Loads the provinces, and for an address being edited its cities and districts too.
        presenter.loadAreas(addressModel == null ? null : addressModel.province_code,
                addressModel == null ? null : addressModel.city_code);
    }

    @Override
    protected void onDestroy() {
        presenter.dispose();
        super.onDestroy();
    }

    /**
     * Returns null for a null or empty code, so a missing level counts as not chosen. The name is
     * copied as given, even when it is null.
     */
    private AreaModel area(String code, String name) {
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        AreaModel area = new AreaModel();
        area.area_code = code;
        area.area_name = name;
        return area;
    }

    private void showSelectedArea() {
        // All three levels must be set, or the text is cleared rather than showing part of the
        // path. The names are joined with no separator, so A, B and C show as "ABC".
        if (selectedProvince != null && selectedCity != null && selectedDistrict != null) {
            tvArea.setText(selectedProvince.area_name + selectedCity.area_name + selectedDistrict.area_name);
        } else {
            tvArea.setText("");
        }
    }

    private void showDeleteDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.ahc_app_name)
                .setMessage(R.string.msg_is_sure_delete_address)
                .setPositiveButton(R.string.info_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // addressModel is non-null here, because the delete action is only set up
                        // in edit mode.
                        presenter.deleteAddress(addressModel.address_id);
                    }
                })
                .setNegativeButton(R.string.info_cancel, null)
                .setCancelable(false)
                .show();
    }

    @OnClick({R.id.tv_area, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area:
                showAreaDialog();
                break;
            case R.id.btn_save:
                saveAddress();
                break;
        }
    }

    private void saveAddress() {
        // Checks run in field order and stop at the first one that fails.
        if (TextUtils.isEmpty(etReceiverName.getTrimText())) {
            DTLog.showToast(this, etReceiverName.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(etReceiverPhone.getTrimText())) {
            DTLog.showToast(this, etReceiverPhone.getHint().toString());
            return;
        }
        // Fewer than 11 trimmed characters gets its own message. The empty case is caught just
        // above, so the field's hint shows there instead.
        if (etReceiverPhone.getTrimLength() < 11) {
            DTLog.showToast(this, getString(R.string.info_input_ture_phone_num));
            return;
        }
        // A district implies the whole chain was picked, because picking a different province or
        // city clears it.
        if (selectedDistrict == null) {
            DTLog.showToast(this, tvArea.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(etAddressDetail.getTrimText())) {
            DTLog.showToast(this, getString(R.string.info_please_input_address_detail));
            return;
        }
        // The arguments go into the request in the order address_id, real_name, area_code,
        // telephone, address, address_status; address_id 0 adds a new address.
        presenter.updateAddress(addressModel == null ? 0 : addressModel.address_id,
                etReceiverName.getTrimText(),
                selectedDistrict.area_code,
                etReceiverPhone.getTrimText(),
                etAddressDetail.getTrimText(),
                cbDefaultAddress.isChecked() ? 1 : 0);
    }

    private void showAreaDialog() {
        // The first open inflates the view and builds the adapter over shownAreas; later opens
        // just show the kept dialog again.
        if (areaDialog == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_area_choose, null);
            tvAreaLevel = contentView.findViewById(R.id.tv_dialog_title);
            RecyclerView rvArea = contentView.findViewById(R.id.rv_area);
            rvArea.setLayoutManager(new LinearLayoutManager(this));
            areaAdapter = new AreaChooseAdapter(this, shownAreas, null, new AreaChooseAdapter.AreaChooseAdapterListener() {
                @Override
                public void onAreaSelected(AreaModel area) {
                    onAreaChosen(area);
                }
            });
            rvArea.setAdapter(areaAdapter);
            areaDialog = AlertDialogHelper.showCustomViewDialog(this, contentView, true);
        } else {
            areaDialog.show();
        }
        // Each open starts at the province level, with the current province marked.
        showAreaLevel(LEVEL_PROVINCE);
        // Provinces are requested here only when none have arrived yet.
        if (provinces.isEmpty()) {
            presenter.loadArea(LEVEL_PROVINCE, "0");
        }
    }

    private void showAreaLevel(int level) {
        // The level is set first so that a list arriving later is compared against it.
        chooseLevel = level;
        shownAreas.clear();
        switch (level) {
            case LEVEL_PROVINCE:
                tvAreaLevel.setText(R.string.info_choose_province);
                shownAreas.addAll(provinces);
                // Marks the current choice in the list, or nothing when that level is unset.
                areaAdapter.setSelectedCode(selectedProvince == null ? null : selectedProvince.area_code);
                break;
            case LEVEL_CITY:
                tvAreaLevel.setText(R.string.info_choose_city);
                shownAreas.addAll(cities);
                areaAdapter.setSelectedCode(selectedCity == null ? null : selectedCity.area_code);
                break;
            case LEVEL_DISTRICT:
                tvAreaLevel.setText(R.string.info_choose_district);
                shownAreas.addAll(districts);
                areaAdapter.setSelectedCode(selectedDistrict == null ? null : selectedDistrict.area_code);
                break;
        }
        areaAdapter.notifyDataSetChanged();
    }

    private void onAreaChosen(AreaModel area) {
        switch (chooseLevel) {
            case LEVEL_PROVINCE:
                // A new province clears the city and district chosen under the old one.
                if (selectedProvince == null || !area.area_code.equals(selectedProvince.area_code)) {
                    selectedCity = null;
                    selectedDistrict = null;
                    cities.clear();
                    districts.clear();
                }
                selectedProvince = area;
                // Shows the cities already held (empty after a change of province, kept when the
                // same province is picked again) and asks for fresh ones. onAreaDetailLoaded
                // replaces them and redraws the dialog if it is still at this level.
                showAreaLevel(LEVEL_CITY);
                presenter.loadArea(LEVEL_CITY, area.area_code);
                break;
            case LEVEL_CITY:
                // The same rule one level down: a different city clears the district.
                if (selectedCity == null || !area.area_code.equals(selectedCity.area_code)) {
                    selectedDistrict = null;
                    districts.clear();
                }
                selectedCity = area;
                showAreaLevel(LEVEL_DISTRICT);
                presenter.loadArea(LEVEL_DISTRICT, area.area_code);
                break;
            case LEVEL_DISTRICT:
                // Only a district pick updates the area text and closes the dialog.
                selectedDistrict = area;
                showSelectedArea();
                areaDialog.dismiss();
                break;
        }
    }

    /**
     * Shows a loaded level in the area dialog when the dialog is open at that level.
     */
    private void refreshAreaLevel(int level) {
        // A dialog that was never opened has nothing to redraw, but the lists are still kept for
        // its first open.
        if (areaDialog != null && areaDialog.isShowing() && chooseLevel == level) {
            showAreaLevel(level);
        }
    }

    @Override
    public void onSubAreaListLoaded(GetAreaListResModel resModel) {
        // 省
        provinces.clear();
        // The clear runs first, so a null itemList leaves the level empty rather than keeping the
        // old entries; the city and district callbacks follow the same pattern.
        if (resModel.itemList != null) {
            provinces.addAll(resModel.itemList);
        }
        refreshAreaLevel(LEVEL_PROVINCE);
    }

    @Override
    public void onAreaDetailLoaded(GetAreaListResModel resModel) {
        // 市
        cities.clear();
        if (resModel.itemList != null) {
            cities.addAll(resModel.itemList);
        }
        refreshAreaLevel(LEVEL_CITY);
    }

    @Override
    public void onAreaListLoaded(GetAreaListResModel resModel) {
        // 区
        districts.clear();
        if (resModel.itemList != null) {
            districts.addAll(resModel.itemList);
        }
        refreshAreaLevel(LEVEL_DISTRICT);
    }

    @Override
    public void onAddressUpdated(UpdateAddressInfoResModel resModel, String message) {
        // With an empty message no toast shows, but the screen still finishes with RESULT_OK.
        if (!TextUtils.isEmpty(message)) {
            DTLog.showToast(this, message);
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onAddressFailed(String message) {
        // The presenter sends the server's prompt here once the address is deleted.
        if (!TextUtils.isEmpty(message)) {
            DTLog.showToast(this, message);
        }
        setResult(RESULT_OK);
        finish();
    }
}
