/*
 * Shows blood test history: the latest reading's glucose, UA and cholesterol values, one gauge for
 * each, a three-line chart over all readings, and a health suggestion. initPresenter creates a
 * BloodAnalysisPresenter with this activity as its listener. initData inflates the layout, binds
 * the views and configures the empty chart. initListener asks the presenter to load data. The
 * response arrives in onBloodGlucoseLoaded, which fills the views and passes the list to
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
import cn.com.zenvifen.ahc.listener.BloodAnalysisPresenterListener;
import cn.com.zenvifen.ahc.presenter.BloodAnalysisPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.chart.ChartUtil;
import cn.com.zenvifen.ahc.util.chart.LineDataModel;
import cn.com.zenvifen.ahc.view.CHOLProgressBar;
import cn.com.zenvifen.ahc.view.GLUProgressBar;
import cn.com.zenvifen.ahc.view.UAProgressBar;
import cn.com.zenvifen.ahc.view.chart.BloodAnalysisChartMarkerView;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.BloodGlucoseModel;
import cn.com.zenvifen.ahc_repository.model.GetBloodGlucoseResModel;
import cn.com.zenvifen.common.util.TextHelper;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 血液分析
 */
public class BloodAnalysisActivity extends BaseActivity implements BloodAnalysisPresenterListener {
    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_glu)
    TextView tvGlu;
    @BindView(R.id.tv_ua)
    TextView tvUa;
    @BindView(R.id.tv_chol)
    TextView tvChol;
    @BindView(R.id.line_chart_blood_analysis)
    LineChart lineChartBloodAnalysis;
    @BindView(R.id.tv_suggest)
    TextView tvSuggest;
    @BindView(R.id.glu_progress_bar)
    GLUProgressBar gluProgressBar;
    @BindView(R.id.ua_progress_bar)
    UAProgressBar uaProgressBar;
    @BindView(R.id.chol_progress_bar)
    CHOLProgressBar cholProgressBar;

    /**
     * Set in initPresenter and used by initListener and onDestroy, so initPresenter must run
     * before either of them.
     */
    private BloodAnalysisPresenter presenter;

    /**
     * Opens this screen from any Context with an Intent that carries no extras.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, BloodAnalysisActivity.class));
    }

    /**
     * The imported TextHelper is the common one, so the axis uses its VALUE_FORMAT; the app's own
     * TextHelper is written out in full where its INDEX_FORMAT is needed.
     */
    IAxisValueFormatter axisFormatter = new IAxisValueFormatter() {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return TextHelper.formatFloat(value, TextHelper.VALUE_FORMAT);
        }
    };

    /**
     * Declares three series, glucose in green, UA in watermelon red and cholesterol in yellow, and
     * configures the chart with a y range of 0 to 12.
     */
    private void initChart() {
        List<LineDataModel> lineDataModelList = new ArrayList<>();
        lineDataModelList.add(new LineDataModel(ContextCompat.getColor(this, R.color.color_chart_green), "血糖"));
        lineDataModelList.add(new LineDataModel(ContextCompat.getColor(this, R.color.color_chart_watermelon_red), "尿素"));
        lineDataModelList.add(new LineDataModel(ContextCompat.getColor(this, R.color.color_chart_yellow), "胆固醇"));

        ChartUtil.setupLineChart(lineChartBloodAnalysis, 0f, 12f, 5, axisFormatter, lineDataModelList);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();

        // Registers this activity as the listener, so results return through onBloodGlucoseLoaded.
        presenter = new BloodAnalysisPresenter(this, Injection.provideHealthRepository(this));
    }

    @Override
    protected void initListener() {
        presenter.loadBloodGlucose();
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
        setContentView(R.layout.activity_blood_analysis);
        // Binding must follow setContentView, because the fields are looked up in that layout;
        // initActionBar and initChart use them.
        ButterKnife.bind(this);

        initActionBar(toolbar);
        initChart();
    }

    /**
     * 查询血糖列表成功时调用
     *
     * @param model
     */
    @Override
    public void onBloodGlucoseLoaded(GetBloodGlucoseResModel model) {
        // With a null or empty list, the values, gauges and chart stay as they were and only the
        // suggestion is set.
        if (model.blood_glucose_list != null && model.blood_glucose_list.size() > 0) {
            // The last element of the list is treated as the current reading.
            BloodGlucoseModel bgm = model.blood_glucose_list.get(model.blood_glucose_list.size() - 1);

            //绑定指标数据
            tvGlu.setText(TextHelper.formatFloat(bgm.GLU, cn.com.zenvifen.ahc.util.TextHelper.INDEX_FORMAT));
            // UA uses the common VALUE_FORMAT, while glucose and cholesterol use the app's
            // INDEX_FORMAT.
            tvUa.setText(TextHelper.formatFloat(bgm.UA, TextHelper.VALUE_FORMAT));
            tvChol.setText(TextHelper.formatFloat(bgm.CHOL, cn.com.zenvifen.ahc.util.TextHelper.INDEX_FORMAT));
            // The flag is true only when this reading's check_time_type equals 1.
            gluProgressBar.setValue(bgm.check_time_type == 1, bgm.GLU);
            // This flag comes from the response's gender, not from the reading, and is true only
            // when gender equals 2.
            uaProgressBar.setValue(model.gender == 2, bgm.UA);
            // The cholesterol gauge takes the value alone, with no flag.
            cholProgressBar.setValue(bgm.CHOL);

            //画图
            drawChart(model.blood_glucose_list);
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
     * Builds three entry lists at x = index + 0.5, with one check-time label per reading, and
     * passes them to ChartUtil with a new marker view.
     */
    private void drawChart(List<BloodGlucoseModel> bloodGlucoseModelList) {
        BloodAnalysisChartMarkerView markerView = new BloodAnalysisChartMarkerView(this, lineChartBloodAnalysis);
        List<Entry> GLUEntryList = new ArrayList<>();
        List<Entry> UAEntryList = new ArrayList<>();
        List<Entry> CHOLEntryList = new ArrayList<>();
        List<String> xValueList = new ArrayList<>();

        float xValue;
        if (bloodGlucoseModelList != null && bloodGlucoseModelList.size() > 0) {
            for (int i = 0; i < bloodGlucoseModelList.size(); i++) {
                // The x position is computed before the glucose check, so a skipped reading still
                // keeps its slot on the axis.
                xValue = i + 0.5f;

                //跳过 check_time_type 为 1 的血糖值
                if (bloodGlucoseModelList.get(i).check_time_type != 1) {
                    // For example, with three readings where the middle one has check_time_type 1,
                    // glucose gets points at x 0.5 and 2.5, while UA and cholesterol get points at
                    // 0.5, 1.5 and 2.5.
                    GLUEntryList.add(new Entry(xValue, bloodGlucoseModelList.get(i).GLU));
                }

                UAEntryList.add(new Entry(xValue, bloodGlucoseModelList.get(i).UA));
                CHOLEntryList.add(new Entry(xValue, bloodGlucoseModelList.get(i).CHOL));
                // A label is added for every reading, including those without a glucose point, so
                // the labels stay aligned with the UA and cholesterol points.
                xValueList.add(bloodGlucoseModelList.get(i).check_time);
            }
        }

        // Keeps the same order as the series in initChart: glucose, then UA, then cholesterol.
        List<List<Entry>> entryLists = new ArrayList<>();
        entryLists.add(GLUEntryList);
        entryLists.add(UAEntryList);
        entryLists.add(CHOLEntryList);

        ChartUtil.updateChartData(lineChartBloodAnalysis, markerView, entryLists, xValueList);
    }


}
