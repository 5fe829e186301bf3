/*
 * Shows the health summary screen from one summary model loaded by the presenter. showSummaryInfo
 * formats the model's weight, height and BMI into the header. It then rebuilds physicalList as
 * eight cards, each a title plus a formatted value with its unit. The grid adapter shares
 * physicalList and reports taps by position, and openRecord maps that position back to the
 * matching record screen through the ITEM_ constants. The hand-built action bar's back button and
 * the base data row are handled by onViewClicked.
 */
package cn.com.zenvifen.ahc.activity.health;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.PhysicalDataAdapter;
import cn.com.zenvifen.ahc.listener.HealthManagePresenterListener;
import cn.com.zenvifen.ahc.presenter.HealthManagePresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.TextHelper;
import cn.com.zenvifen.ahc_repository.model.GetSummaryInfoResModel;
import cn.com.zenvifen.ahc_repository.model.PhysicalModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康管理
 * The summary of the latest readings: weight, height and BMI on top (the row opens the base data
 * screen), then one card per record type, each opening that record's history screen.
 */
public class HealthManageActivity extends BaseActivity implements HealthManagePresenterListener {

    /**
     * Card positions in physicalList; openRecord relies on this order.
     */
    private static final int ITEM_BODY_FAT = 0;
    private static final int ITEM_BP = 1;
    private static final int ITEM_SPO2 = 2;
    private static final int ITEM_TEMPERATURE = 3;
    private static final int ITEM_BLOOD = 4;
    private static final int ITEM_VISION = 5;
    private static final int ITEM_WHR = 6;
    private static final int ITEM_ECG = 7;

    @BindView(R.id.ibtn_back)
    ImageButton ibtnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_action_bar)
    RelativeLayout rlActionBar;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_bmi)
    TextView tvBmi;
    @BindView(R.id.rl_base_data)
    RelativeLayout rlBaseData;
    @BindView(R.id.rv_physical_data)
    RecyclerView rvPhysicalData;

    private HealthManagePresenter presenter;
    /**
     * Shared with the adapter, and cleared and refilled in place on every summary result.
     */
    private List<PhysicalModel> physicalList;
    private PhysicalDataAdapter adapter;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        physicalList = new ArrayList<>();
        presenter = new HealthManagePresenter(this, Injection.provideHealthRepository(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_health_manage);
        ButterKnife.bind(this);
        // This screen has its own action bar views instead of calling initActionBar, so its back
        // button is handled in onViewClicked.
        tvTitle.setText(R.string.title_activity_health_manage);

        // Two columns, so the eight cards fill four rows.
        rvPhysicalData.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new PhysicalDataAdapter(this, physicalList);
        adapter.setItemClickListener(new PhysicalDataAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                openRecord(position);
            }
        });
        rvPhysicalData.setAdapter(adapter);
        // With nested scrolling off, the grid does not pass its scrolling to a nested-scrolling
        // parent.
        rvPhysicalData.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initListener() {
        presenter.loadSummaryInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    /**
     * ButterKnife attaches this handler to both ids, and the switch chooses the action by the
     * clicked view's id.
     */
    @OnClick({R.id.ibtn_back, R.id.rl_base_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_back:
                finish();
                break;
            case R.id.rl_base_data:
                BasePhysicalActivity.launch(this);
                break;
        }
    }

    @Override
    public void showSummaryInfo(GetSummaryInfoResModel model) {
        // Each value goes through a TextHelper format chosen for its metric and then gets its unit
        // appended; the card values below follow the same pattern.
        tvWeight.setText(TextHelper.formatWeight(model.weight) + "kg");
        tvHeight.setText(TextHelper.formatFloat(model.height, TextHelper.INDEX_FORMAT) + "cm");
        tvBmi.setText(TextHelper.formatFloat(model.BMI, TextHelper.INDEX_FORMAT));

        // The cards keep the order of the ITEM_ constants.
        physicalList.clear();
        physicalList.add(new PhysicalModel(getString(R.string.info_health_body_fat),
                TextHelper.formatFloat(model.fat_content, TextHelper.VALUE_FORMAT) + "%"));
        // Systolic and diastolic pressure share one card, written as SBP/DBP followed by mmHg.
        physicalList.add(new PhysicalModel(getString(R.string.info_health_bp),
                TextHelper.formatFloat(model.SBP, TextHelper.PRESSURE_FORMAT) + "/"
                        + TextHelper.formatFloat(model.DBP, TextHelper.PRESSURE_FORMAT) + "mmHg"));
        physicalList.add(new PhysicalModel(getString(R.string.info_health_spo2),
                TextHelper.formatFloat(model.SPO2, TextHelper.VALUE_FORMAT) + "%"));
        physicalList.add(new PhysicalModel(getString(R.string.info_health_temperature),
                TextHelper.formatFloat(model.temperature, TextHelper.TEMPERATURE_FORMAT) + "\u2103"));
        physicalList.add(new PhysicalModel(getString(R.string.info_health_blood_analysis),
                TextHelper.formatFloat(model.GLU, TextHelper.INDEX_FORMAT) + "mmol/L"));
        physicalList.add(new PhysicalModel(getString(R.string.info_health_vision),
                TextHelper.formatFloat(model.LV, TextHelper.VISION_FORMAT)));
        physicalList.add(new PhysicalModel(getString(R.string.info_health_whr),
                TextHelper.formatRatio(model.ratio)));
        // The ECG card shows a fixed view-record text instead of a reading.
        physicalList.add(new PhysicalModel(getString(R.string.info_health_ecg),
                getString(R.string.info_health_view_record)));
        adapter.notifyDataSetChanged();
    }

    /**
     * Positions 0 to 7 map to the ITEM_ constants. Any other position matches no case and does
     * nothing.
     */
    private void openRecord(int position) {
        switch (position) {
            case ITEM_BODY_FAT:
                BodyFatActivity.start(this);
                break;
            case ITEM_BP:
                BPActivity.launch(this);
                break;
            case ITEM_SPO2:
                SPO2Activity.start(this);
                break;
            case ITEM_TEMPERATURE:
                TemperatureActivity.start(this);
                break;
            case ITEM_BLOOD:
                BloodAnalysisActivity.launch(this);
                break;
            case ITEM_VISION:
                VisionActivity.start(this);
                break;
            case ITEM_WHR:
                WHRActivity.start(this);
                break;
            case ITEM_ECG:
                EcgActivity.start(this);
                break;
        }
    }
}
