/*
 * Searches hotels by keyword and province through the presenter and shows the reply in a list; a
 * tap on a hotel opens HotelDetailActivity with its id. keyword and provinceCode hold the current
 * filter, and every load sends both, so changing one keeps the other. The province list is fetched
 * on the first tap on the province field and kept in provinces. Its reply opens the picker dialog,
 * whose choice sets provinceCode and reloads. The presenter is disposed with the screen.
 */
package cn.com.zenvifen.ahc.activity.HotelActivity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.HotelAdapter;
import cn.com.zenvifen.ahc.listener.HotelListPresenterListener;
import cn.com.zenvifen.ahc.presenter.HotelListPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.GetHotelListResModel;
import cn.com.zenvifen.ahc_repository.model.GetProvinceListResModel;
import cn.com.zenvifen.ahc_repository.model.HotelModel;
import cn.com.zenvifen.ahc_repository.model.ProvinceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Hotel search: a keyword and a province narrow the hotel list; a tap on a hotel opens its detail.
 */
public class HotelSearchResultActivity extends BaseActivity implements HotelListPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.et_keyword)
    EditText etKeyword;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.rv_hotel)
    RecyclerView rvHotel;

    private HotelListPresenter presenter;
    private HotelAdapter hotelAdapter;
    private List<HotelModel> hotels;
    private List<ProvinceModel> provinces;
    /**
     * Empty means every province.
     */
    private String provinceCode = "";
    /**
     * Starts empty, so the load on opening has no keyword; it changes only when the search button
     * is tapped.
     */
    private String keyword = "";

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new HotelListPresenter(this, Injection.provideHotelRepository(this), Injection.provideCommonRepository(this));
        hotels = new ArrayList<>();
        provinces = new ArrayList<>();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_hotel_search_result);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_hotel_search_result));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHotel.setLayoutManager(layoutManager);
        hotelAdapter = new HotelAdapter(this, hotels, new HotelAdapter.HotelAdapterListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes hotels, the same list object the adapter shows.
                HotelDetailActivity.start(HotelSearchResultActivity.this, hotels.get(position).hotel_id);
            }
        });
        rvHotel.setAdapter(hotelAdapter);
    }

    @Override
    protected void initListener() {
        // The first load runs with both filters empty.
        loadHotels();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    /**
     * The whole list comes back in one page, sorted by the server's default order (0).
     */
    private void loadHotels() {
        presenter.loadHotelList(provinceCode, keyword, 0, 1, Integer.MAX_VALUE);
    }

    @OnClick({R.id.tv_province, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_province:
                // The provinces are asked for once; later taps reuse them.
                if (provinces.size() > 0) {
                    showProvinceDialog();
                } else {
                    presenter.loadProvinceList();
                }
                break;
            case R.id.btn_search:
                // Trimmed, so a blank entry searches with an empty keyword; the chosen province is
                // kept.
                keyword = etKeyword.getText().toString().trim();
                loadHotels();
                break;
        }
    }

    /**
     * The first item takes the province filter off.
     */
    private void showProvinceDialog() {
        // One slot more than the provinces, so index 0 is the all-provinces entry and which - 1
        // maps a pick back to provinces. For example, with 3 provinces the dialog has 4 items, and
        // picking item 2 selects provinces.get(1).
        String[] names = new String[provinces.size() + 1];
        names[0] = getString(R.string.info_hotel_all_province);
        for (int i = 0; i < provinces.size(); i++) {
            names[i + 1] = provinces.get(i).province_name;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.info_hotel_choose_province)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            provinceCode = "";
                            tvProvince.setText(R.string.info_hotel_all_province);
                        } else {
                            // The code sent in later loads comes from the picked province, and the
                            // name shown comes from the same entry.
                            ProvinceModel province = provinces.get(which - 1);
                            provinceCode = province.province_code;
                            tvProvince.setText(province.province_name);
                        }
                        loadHotels();
                    }
                })
                .show();
    }

    @Override
    public void showProvinceList(GetProvinceListResModel getProvinceListResModel) {
        // Cleared before filling. A null or empty reply gives a dialog with only the all-provinces
        // entry, and because provinces stays empty, the next tap asks the server again.
        provinces.clear();
        if (getProvinceListResModel != null && getProvinceListResModel.province_list != null) {
            provinces.addAll(getProvinceListResModel.province_list);
        }
        showProvinceDialog();
    }

    @Override
    public void showHotelList(GetHotelListResModel getHotelListResModel) {
        // Cleared first, so a null reply or one without hotel_list empties the list rather than
        // keeping the previous results.
        hotels.clear();
        if (getHotelListResModel != null && getHotelListResModel.hotel_list != null) {
            hotels.addAll(getHotelListResModel.hotel_list);
        }
        hotelAdapter.notifyDataSetChanged();
    }
}
