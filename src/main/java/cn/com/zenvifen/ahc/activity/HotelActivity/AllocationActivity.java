package cn.com.zenvifen.ahc.activity.HotelActivity;

import android.os.Bundle;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.AllocationAdapter;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.EquipmentFinalModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Every facility of a hotel; the hotel detail shows only the first few and opens this with the
 * full "equipment_list".
 */
public class AllocationActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.gv_allocation)
    GridView gvAllocation;

    private List<EquipmentFinalModel> equipments;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Always a list, and empty when no "equipment_list" extra was passed, so the adapter never
        // gets null.
        equipments = new ArrayList<>();
        List<EquipmentFinalModel> equipmentList = getIntent().getParcelableArrayListExtra("equipment_list");
        if (equipmentList != null) {
            equipments.addAll(equipmentList);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_allocation);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_allocation));

        // Not limited, so every facility gets its own cell.
        gvAllocation.setAdapter(new AllocationAdapter(this, equipments, false));
    }
}
