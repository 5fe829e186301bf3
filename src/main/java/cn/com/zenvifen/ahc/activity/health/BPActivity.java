/*
 * Shows blood pressure history: the latest reading's systolic, diastolic and pulse values, a
 * two-line chart of systolic and diastolic values over all readings, and a health suggestion.
 * initPresenter creates a BpPresenter with this activity as its listener. initData inflates the
 * layout, binds the views and sets up the empty chart. initListener asks the presenter to load
 * data, and the response comes back through onBloodPressureLoaded, which fills the text views and
 * passes the list to drawChart. onDestroy disposes the presenter.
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
import cn.com.zenvifen.ahc.listener.BpPresenterListener;
import cn.com.zenvifen.ahc.presenter.BpPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.TextHelper;
import cn.com.zenvifen.ahc.util.chart.ChartUtil;
import cn.com.zenvifen.ahc.util.chart.LineDataModel;
import cn.com.zenvifen.ahc.view.chart.ValueChartMarkerView;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.BloodPressureModel;
import cn.com.zenvifen.ahc_repository.model.GetBloodPressureResModel;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 血压管理
 *
 */
public class BPActivity extends BaseActivity implements BpPresenterListener {
    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_sbp)
    TextView tvSbp;
    @BindView(R.id.tv_dbp)
    TextView tvDbp;
    @BindView(R.id.tv_bpm)
    TextView tvBpm;
    @BindView(R.id.tv_suggest)
    TextView tvSuggest;
    @BindView(R.id.line_chart_bp)
    LineChart lineChartBp;

    /**
     * Set in initPresenter and read by initListener and onDestroy, so initPresenter must run
     * before either of them.
     */
    private BpPresenter presenter;

    /**
     * Opens this screen from any Context. The Intent carries no extras, because the screen loads
     * its own data through the presenter.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, BPActivity.class));
    }

    /**
     * Formats y-axis labels with the pressure format. It is handed to ChartUtil in initChart.
     */
    IAxisValueFormatter axisFormatter = new IAxisValueFormatter() {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return cn.com.zenvifen.common.util.TextHelper.formatFloat(value, TextHelper.PRESSURE_FORMAT);
        }
    };

    /**
     * Declares two series, systolic in lake blue and diastolic in watermelon red, and configures
     * the chart with a y range of 0 to 240 before any data exists.
     */
    private void initChart() {
        List<LineDataModel> lineDataModelList = new ArrayList<>();
        lineDataModelList.add(new LineDataModel(ContextCompat.getColor(this, R.color.color_lake_blue), "SBP收缩压"));
        lineDataModelList.add(new LineDataModel(ContextCompat.getColor(this, R.color.color_chart_watermelon_red), "DBP舒张压"));

        ChartUtil.setupLineChart(lineChartBp, 0f, 240f, 5, axisFormatter, lineDataModelList);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();

        // Passes this activity as the BpPresenterListener, so loaded data returns through
        // onBloodPressureLoaded.
        presenter = new BpPresenter(this, Injection.provideHealthRepository(this));
    }

    @Override
    protected void initListener() {
        presenter.loadBloodPressure();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the presenter together with the screen.
        presenter.dispose();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bp);
        // Binding must follow setContentView, because the fields are looked up in the layout just
        // inflated; initActionBar and initChart below depend on those fields.
        ButterKnife.bind(this);

        initActionBar(toolbar);
        initChart();
    }

    /**
     * 查询血压列表成功时调用
     *
     * @param model
     */
    @Override
    public void onBloodPressureLoaded(GetBloodPressureResModel model) {
        // With a null or empty list, the indicators and chart stay as they were and only the
        // suggestion below is set.
        if (model.blood_pressure_list != null && model.blood_pressure_list.size() > 0) {
            // The last element of the list is treated as the current reading.
            BloodPressureModel bloodPressureModel = model.blood_pressure_list.get(model.blood_pressure_list.size() - 1);

            //绑定指标数据
            if (bloodPressureModel != null) {
                // Prefixing "" turns the value into a String, so it is shown as text; a bare int
                // would select setText(int), which looks up a string resource id.
                tvSbp.setText("" + bloodPressureModel.SBP);
                tvDbp.setText("" + bloodPressureModel.DBP);
                tvBpm.setText("" + bloodPressureModel.PR);
            }

            //画图
            drawChart(model.blood_pressure_list);
        }

        //初始化指数评语
        if (!TextUtils.isEmpty(model.healthy_suggestion)) {
            tvSuggest.setText(model.healthy_suggestion);
        } else {
            // This fallback text is used when the suggestion is null or empty.
            tvSuggest.setText(R.string.info_text_no_suggest);
        }

    }


    /**
     * Builds one entry list per series, placing each reading at x = index + 0.5, and passes the
     * lists to ChartUtil with the check times as x labels. A new marker view is created on each
     * call.
     */
    private void drawChart(List<BloodPressureModel> bloodPressureModelList) {
        ValueChartMarkerView markerView = new ValueChartMarkerView(this, lineChartBp, TextHelper.PRESSURE_FORMAT);

        List<Entry> SBPEntryList = new ArrayList<>();
        List<Entry> DBPEntryList = new ArrayList<>();
        List<String> xValueList = new ArrayList<>();

        float xValue;
        if (bloodPressureModelList != null && bloodPressureModelList.size() > 0) {
            for (int i = 0; i < bloodPressureModelList.size(); i++) {
                // Shifts each point by half a unit; for example, three readings land at x 0.5, 1.5
                // and 2.5.
                xValue = i + 0.5f;
                SBPEntryList.add(new Entry(xValue, bloodPressureModelList.get(i).SBP));
                DBPEntryList.add(new Entry(xValue, bloodPressureModelList.get(i).DBP));
                xValueList.add(bloodPressureModelList.get(i).check_time);
            }
        }

        // Keeps the same order as the series declared in initChart: systolic first, then
        // diastolic.
        List<List<Entry>> entryLists = new ArrayList<>();
        entryLists.add(SBPEntryList);
        entryLists.add(DBPEntryList);

        ChartUtil.updateChartData(lineChartBp, markerView, entryLists, xValueList);
    }


}
