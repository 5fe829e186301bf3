/*
 * Shows body-temperature readings: the last entry of the fetched list in ℃ and on a progress bar,
 * every entry on a line chart, and a health suggestion. A presenter built in initPresenter() is
 * asked to load in initListener() and calls back showTemperature(), which fills the views bound in
 * initData(). Readings below 30 are compressed into the band between 25 and 30, so every
 * non-negative reading plots at 25 or above, and the axis minimum is labelled 0℃.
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
import cn.com.zenvifen.ahc.listener.TemperaturePresenterListener;
import cn.com.zenvifen.ahc.presenter.TemperaturePresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.TextHelper;
import cn.com.zenvifen.ahc.util.chart.ChartUtil;
import cn.com.zenvifen.ahc.util.chart.LineDataModel;
import cn.com.zenvifen.ahc.view.TemperatureProgressBar;
import cn.com.zenvifen.ahc.view.chart.TemperatureChartMarkerView;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.GetTemperatureResModel;
import cn.com.zenvifen.ahc_repository.model.TemperatureModel;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class TemperatureActivity extends BaseActivity implements TemperaturePresenterListener {

    /**
     * CHART_MIN_VALUE + CHART_STEP (30) is the threshold below which drawChart compresses
     * readings.
     */
    private static final float CHART_MIN_VALUE = 25;
    private static final float CHART_ZERO = 0;
    private static final float CHART_STEP = 5f;

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.line_chart_temperature)
    LineChart lineChartTemperature;
    @BindView(R.id.temperature_progress_bar)
    TemperatureProgressBar temperatureProgressBar;
    @BindView(R.id.tv_suggest)
    TextView tvSuggest;

    private TemperaturePresenter presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, TemperatureActivity.class);
        context.startActivity(intent);
    }

    private void initChart() {
        List<LineDataModel> lineDataModels = new ArrayList<>();
        lineDataModels.add(new LineDataModel(ContextCompat.getColor(this, R.color.color_lake_blue), "体温Temperature"));
        // Passes CHART_MIN_VALUE, 45, the axis formatter below and a single series; drawChart
        // later fills only that series.
        ChartUtil.setupLineChart(lineChartTemperature, CHART_MIN_VALUE, 45, 5, valueFormatter, lineDataModels);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();

        presenter = new TemperaturePresenter(this, Injection.provideHealthRepository(this));
    }

    @Override
    protected void initListener() {
        presenter.loadTemperature();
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

        setContentView(R.layout.activity_temperature);
        // Binding must follow setContentView and come before initActionBar and initChart, which
        // read the bound fields.
        ButterKnife.bind(this);
        initActionBar(toolbar);

        initChart();
    }

    @Override
    public void showTemperature(GetTemperatureResModel getTemperatureResModel) {

        // With a null or empty list, the readout, bar and chart keep their previous contents; only
        // the suggestion below changes.
        if (getTemperatureResModel.temperature_list != null && getTemperatureResModel.temperature_list.size() > 0) {
            TemperatureModel temperatureModel = getTemperatureResModel.temperature_list.get(getTemperatureResModel.temperature_list.size() - 1);
            // The readout uses TEMPERATURE_FORMAT, while the axis labels use VALUE_FORMAT.
            tvTemperature.setText(cn.com.zenvifen.common.util.TextHelper.format(temperatureModel.temperature, TextHelper.TEMPERATURE_FORMAT) + "℃");
            temperatureProgressBar.setProgress(temperatureModel.temperature);

            drawChart(getTemperatureResModel.temperature_list);
        }

        // A null or empty suggestion falls back to the no-suggestion string resource.
        if(!TextUtils.isEmpty(getTemperatureResModel.healthy_suggestion)) {
            tvSuggest.setText(getTemperatureResModel.healthy_suggestion);
        }else {
            tvSuggest.setText(R.string.info_text_no_suggest);
        }
    }

    private void drawChart(List<TemperatureModel> temperatureModels) {

        // The marker receives the same floor, zero and step used for the compression below.
        TemperatureChartMarkerView chartMarkerView = new TemperatureChartMarkerView(this, lineChartTemperature, CHART_MIN_VALUE, CHART_ZERO, CHART_STEP);

        List<Entry> entries = new ArrayList<>();
        List<String> xLine = new ArrayList<>();
        if (temperatureModels != null && temperatureModels.size() > 0) {

            for (int i = 0; i < temperatureModels.size(); i++) {
                TemperatureModel temperatureModel = temperatureModels.get(i);
                float showValue = temperatureModel.temperature;
                // Below 30, a reading t maps to (t − 30) / 30 × 5 + 30. So 0 plots at 25 and a
                // reading at the threshold would give 30, which keeps the line continuous;
                // readings of 30 and above plot unchanged.
                if(temperatureModel.temperature < 30) {
                    // values below 30 are squeezed into the lowest step of the chart
                    showValue = ((temperatureModel.temperature - 30) / 30) * CHART_STEP + CHART_MIN_VALUE + CHART_STEP;
                }
                // X values are i + 0.5, and xLine gets each check_time at the same index, so
                // points and labels must be appended together and in the same order.
                entries.add(new Entry(i + 0.5f, showValue));
                xLine.add(temperatureModel.check_time);
            }
        }


        List<List<Entry>> datasetList = new ArrayList<>();
        datasetList.add(entries);

        ChartUtil.updateChartData(lineChartTemperature, chartMarkerView, datasetList, xLine);
    }

    IAxisValueFormatter valueFormatter = new IAxisValueFormatter() {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // The axis minimum is labelled CHART_ZERO (0℃) instead of 25℃, because readings down
            // to 0 are drawn at that line. The check is an exact float equality.
            if(axis.mAxisMinimum == value) {
                return cn.com.zenvifen.common.util.TextHelper.format(CHART_ZERO, TextHelper.VALUE_FORMAT) + "\u2103";
            }else {
                return cn.com.zenvifen.common.util.TextHelper.format(value, TextHelper.VALUE_FORMAT) + "\u2103";
            }
        }
    };
}
