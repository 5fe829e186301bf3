/*
 * Shows body measurements: the latest reading's height, BMI and weight, a BMI gauge, a one-line
 * BMI chart over all readings, and a health suggestion. initPresenter creates a
 * BasePhysicalPresenter with this activity as its listener. initData inflates the layout, binds
 * the views and configures the empty chart. initListener asks the presenter to load data. The
 * response arrives in onHeightWeightLoaded, which fills the views and passes the list to
 * drawChart. onDestroy disposes the presenter.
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
import cn.com.zenvifen.ahc.listener.BasePhysicalPresenterListener;
import cn.com.zenvifen.ahc.presenter.BasePhysicalPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.TextHelper;
import cn.com.zenvifen.ahc.util.chart.ChartUtil;
import cn.com.zenvifen.ahc.util.chart.LineDataModel;
import cn.com.zenvifen.ahc.view.BMIProgressBar;
import cn.com.zenvifen.ahc.view.chart.ValueChartMarkerView;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.GetHeightWeightResModel;
import cn.com.zenvifen.ahc_repository.model.HeightWeightModel;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 身体指标
 *
 */
public class BasePhysicalActivity extends BaseActivity implements BasePhysicalPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_bmi)
    TextView tvBmi;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.line_chart_bmi)
    LineChart lineChartBmi;
    @BindView(R.id.tv_suggest)
    TextView tvSuggest;
    @BindView(R.id.bmi_progress_bar)
    BMIProgressBar bmiProgressBar;

    /**
     * Set in initPresenter and used by initListener and onDestroy, so initPresenter must run
     * before either of them.
     */
    private BasePhysicalPresenter presenter;

    /**
     * Opens this screen from any Context with an Intent that carries no extras.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, BasePhysicalActivity.class));
    }

    /**
     * Formats y-axis labels with the index format, the same format used for the height and BMI
     * text.
     */
    IAxisValueFormatter axisFormatter = new IAxisValueFormatter() {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return cn.com.zenvifen.common.util.TextHelper.formatFloat(value, TextHelper.INDEX_FORMAT);
        }
    };

    /**
     * Declares a single lake-blue BMI series and configures the chart with a y range of 0 to 30.
     */
    private void initChart() {
        List<LineDataModel> lineDataModelList = new ArrayList<>();
        lineDataModelList.add(new LineDataModel(ContextCompat.getColor(this, R.color.color_lake_blue), "BMI指数"));
        ChartUtil.setupLineChart(lineChartBmi, 0f, 30f, 4, axisFormatter, lineDataModelList);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();

        // Registers this activity as the listener, so results return through onHeightWeightLoaded.
        presenter = new BasePhysicalPresenter(this, Injection.provideHealthRepository(this));
    }

    @Override
    protected void initListener() {
        presenter.loadHeightWeight();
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
        setContentView(R.layout.activity_base_physical);
        // Binding must follow setContentView, because the fields are looked up in that layout;
        // initActionBar and initChart use them.
        ButterKnife.bind(this);

        initActionBar(toolbar);
        initChart();
    }

    /**
     * 查询身高体重列表成功时调用
     *
     * @param model
     */
    @Override
    public void onHeightWeightLoaded(GetHeightWeightResModel model) {
        // With a null or empty list, the indicators, gauge and chart stay as they were and only
        // the suggestion is set.
        if (model.height_weight_list != null && model.height_weight_list.size() > 0) {
            // The last element of the list is treated as the current reading.
            HeightWeightModel heightWeightModel = model.height_weight_list.get(model.height_weight_list.size() - 1);

            //绑定指标数据
            tvHeight.setText(cn.com.zenvifen.common.util.TextHelper.formatFloat(heightWeightModel.height, TextHelper.INDEX_FORMAT));
            // BMI uses the same index format as the height above.
            tvBmi.setText(cn.com.zenvifen.common.util.TextHelper.formatFloat(heightWeightModel.BMI, TextHelper.INDEX_FORMAT));
            // Weight is formatted by the app's own TextHelper helper, not with the common format
            // call.
            tvWeight.setText(TextHelper.formatWeight(heightWeightModel.weight));
            // The gauge receives the raw BMI value, not the formatted text.
            bmiProgressBar.setValue(heightWeightModel.BMI);

            //画图
            drawChart(model.height_weight_list);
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
     * Builds the single BMI entry list at x = index + 0.5, with check times as x labels, and
     * passes it to ChartUtil together with a new marker view that uses the index format.
     */
    private void drawChart(List<HeightWeightModel> heightWeightModelList) {
        ValueChartMarkerView markerView = new ValueChartMarkerView(this, lineChartBmi, TextHelper.INDEX_FORMAT);
        List<Entry> bmiEntryList = new ArrayList<>();
        List<String> xValueList = new ArrayList<>();
        float xValue;
        if (heightWeightModelList != null && heightWeightModelList.size() > 0) {
            for (int i = 0; i < heightWeightModelList.size(); i++) {
                // Shifts each point by half a unit; for example, two readings land at x 0.5 and
                // 1.5.
                xValue = i + 0.5f;
                bmiEntryList.add(new Entry(xValue, heightWeightModelList.get(i).BMI));
                xValueList.add(heightWeightModelList.get(i).check_time);
            }
        }
        // Holds only one list, matching the single series declared in initChart.
        List<List<Entry>> entryLists = new ArrayList<>();
        entryLists.add(bmiEntryList);
        ChartUtil.updateChartData(lineChartBmi, markerView, entryLists, xValueList);
    }


}
