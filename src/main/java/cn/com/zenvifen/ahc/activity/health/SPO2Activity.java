/*
 * Shows blood-oxygen (SPO2) readings: the last entry of the fetched list as a percentage and on a
 * progress bar, every entry on a line chart, and a health suggestion. A presenter built in
 * initPresenter() is asked to load in initListener() and reports back through showBloodOxygen(),
 * which fills the views bound in initData(). Readings below 85 are compressed into the band
 * between 80 and 85, so every non-negative reading plots at 80 or above, and the axis line at its
 * minimum is labelled 0%.
 */
package cn.com.zenvifen.ahc.activity.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.listener.SPO2PresenterListener;
import cn.com.zenvifen.ahc.presenter.SPO2Presenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.TextHelper;
import cn.com.zenvifen.ahc.util.chart.ChartUtil;
import cn.com.zenvifen.ahc.util.chart.LineDataModel;
import cn.com.zenvifen.ahc.view.SPO2ProgressBar;
import cn.com.zenvifen.ahc.view.chart.SPO2ChartMarkerView;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.BloodOxygenModel;
import cn.com.zenvifen.ahc_repository.model.GetBloodOxygenResModel;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class SPO2Activity extends BaseActivity implements SPO2PresenterListener {

    /**
     * CHART_MIN_VALUE + CHART_STEP (85) is the threshold below which drawChart compresses
     * readings.
     */
    private static final float CHART_MIN_VALUE = 80;
    private static final float CHART_ZERO = 0;
    private static final float CHART_STEP = 5f;

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_spo2)
    TextView tvSpo2;
    @BindView(R.id.line_chart_spo2)
    LineChart lineChartSpo2;
    @BindView(R.id.tv_suggest)
    TextView tvSuggest;
    @BindView(R.id.spo2_progress_bar)
    SPO2ProgressBar spo2ProgressBar;

    private SPO2Presenter presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, SPO2Activity.class);
        context.startActivity(intent);
    }

    private void initChart() {
        List<LineDataModel> lineDataModels = new ArrayList<>();
        lineDataModels.add(new LineDataModel(ContextCompat.getColor(this, R.color.color_lake_blue), "血氧饱和度SPO2"));
        // Passes CHART_MIN_VALUE, 100, the axis formatter below and a single series; drawChart
        // later supplies only that series' entries.
        ChartUtil.setupLineChart(lineChartSpo2, CHART_MIN_VALUE, 100, 5, valueFormatter, lineDataModels);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();

        presenter = new SPO2Presenter(this, Injection.provideHealthRepository(this));
    }

    @Override
    protected void initListener() {
        presenter.loadBloodOxygen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // The presenter must already exist from initPresenter(), or this line dereferences null.
        presenter.dispose();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        setContentView(R.layout.activity_spo2);
        // Binding must follow setContentView so the ids exist, and must come before initActionBar
        // and initChart, which read the bound fields.
        ButterKnife.bind(this);
        initActionBar(toolbar);

        initChart();
    }

    @Override
    public void showBloodOxygen(GetBloodOxygenResModel getBloodOxygenResModel) {

        // With a null or empty list, the reading, bar and chart keep their previous contents; only
        // the suggestion is updated.
        if (getBloodOxygenResModel.blood_oxygen_list != null && getBloodOxygenResModel.blood_oxygen_list.size() > 0) {
            // The last element is the one displayed, so the order of the presenter's list decides
            // which reading is shown.
            BloodOxygenModel bloodOxygenModel = getBloodOxygenResModel.blood_oxygen_list.get(getBloodOxygenResModel.blood_oxygen_list.size() - 1);
            tvSpo2.setText(cn.com.zenvifen.common.util.TextHelper.format(bloodOxygenModel.SPO2, TextHelper.VALUE_FORMAT) + "%");
            spo2ProgressBar.setValue(bloodOxygenModel.SPO2);

            drawChart(getBloodOxygenResModel.blood_oxygen_list);
        }

        // A null or empty suggestion falls back to the no-suggestion string resource.
        if(!TextUtils.isEmpty(getBloodOxygenResModel.healthy_suggestion)) {
            tvSuggest.setText(getBloodOxygenResModel.healthy_suggestion);
        }else {
            tvSuggest.setText(R.string.info_text_no_suggest);
        }
    }

    private void drawChart(List<BloodOxygenModel> bloodOxygenModels) {
        // The marker receives the same floor, zero and step used for the compression below.
        SPO2ChartMarkerView chartMarkerView = new SPO2ChartMarkerView(this, lineChartSpo2, CHART_MIN_VALUE, CHART_ZERO,  CHART_STEP);

        List<Entry> entries = new ArrayList<>();
        List<String> xLine = new ArrayList<>();
            if(bloodOxygenModels != null && bloodOxygenModels.size() > 0) {

                for (int i = 0; i < bloodOxygenModels.size(); i++) {
                    BloodOxygenModel temperatureModel = bloodOxygenModels.get(i);
                    float showValue = temperatureModel.SPO2;
                    // Below 85, a reading r maps to (r − 85) / 85 × 5 + 85. So 0 plots at 80 and a
                    // reading at the threshold would give 85, which keeps the line continuous;
                    // readings of 85 and above plot unchanged.
                    if(temperatureModel.SPO2 < 85) {
                        // values below 85 are squeezed into the lowest step of the chart
                        showValue = ((temperatureModel.SPO2 - 85) / 85) * CHART_STEP + CHART_MIN_VALUE + CHART_STEP;
                    }
                    // X values are i + 0.5, and xLine gets each check_time at the same index i, so
                    // points and labels must be appended together and in the same order.
                    entries.add(new Entry(i + 0.5f, showValue));
                    xLine.add(temperatureModel.check_time);
                }
            }


        List<List<Entry>> datasetList = new ArrayList<>();
        datasetList.add(entries);

        ChartUtil.updateChartData(lineChartSpo2, chartMarkerView, datasetList, xLine);
    }

    IAxisValueFormatter valueFormatter = new IAxisValueFormatter() {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // The axis minimum is labelled CHART_ZERO (0%) instead of 80%, because readings down
            // to 0 are drawn at that line. The check is an exact float equality.
            if (axis.mAxisMinimum == value) {
                return cn.com.zenvifen.common.util.TextHelper.format(CHART_ZERO, TextHelper.VALUE_FORMAT) + "%";
            } else {
                return cn.com.zenvifen.common.util.TextHelper.format(value, TextHelper.VALUE_FORMAT) + "%";
            }
        }
    };
}
