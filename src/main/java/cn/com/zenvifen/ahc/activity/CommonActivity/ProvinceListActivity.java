/*
 * Lets the user pick a province. initListener asks the presenter for the list, showProvinceList
 * fills the provinces list and refreshes the adapter, and a tap returns the chosen model to the
 * caller that used startForResult. The provinces list is created in initPresenter and given to the
 * adapter in initData, so both share one object. It must be cleared and refilled, never replaced.
 */
package cn.com.zenvifen.ahc.activity.CommonActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.DestinationAdapter;
import cn.com.zenvifen.ahc.listener.ProvinceListPresenterListener;
import cn.com.zenvifen.ahc.presenter.ProvinceListPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.GetProvinceListResModel;
import cn.com.zenvifen.ahc_repository.model.ProvinceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择省份：lists the provinces; the one tapped goes back to the caller under "ProvinceModel" with
 * RESULT_OK.
 */
public class ProvinceListActivity extends BaseActivity implements ProvinceListPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_province)
    RecyclerView rvProvince;

    private ProvinceListPresenter presenter;
    private List<ProvinceModel> provinces;
    private DestinationAdapter adapter;

    public static void startForResult(Activity activity, int requestCode) {
        // The caller receives the result in onActivityResult under this requestCode.
        activity.startActivityForResult(new Intent(activity, ProvinceListActivity.class), requestCode);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        provinces = new ArrayList<>();
        presenter = new ProvinceListPresenter(this, Injection.provideCommonRepository(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_province_list);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_province_list));
        rvProvince.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DestinationAdapter(this, provinces, new DestinationAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                // The ProvinceModel object is put in the intent directly, so it must be
                // Serializable or Parcelable for this putExtra call to compile.
                intent.putExtra("ProvinceModel", provinces.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        rvProvince.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        presenter.loadProvinces();
    }

    @Override
    public void showProvinceList(GetProvinceListResModel getProvinceListResModel) {
        // The list is cleared first, so a null reply or null province_list leaves it empty rather
        // than showing old entries.
        provinces.clear();
        if (getProvinceListResModel != null && getProvinceListResModel.province_list != null) {
            provinces.addAll(getProvinceListResModel.province_list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        presenter.dispose();
        super.onDestroy();
    }
}
