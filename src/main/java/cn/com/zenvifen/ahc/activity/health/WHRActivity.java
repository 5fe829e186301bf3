/*
 * Shows waist-to-hip results. The presenter made in initPresenter loads data when initListener
 * runs and replies through showWaistLine. That method fills the waist, hip and ratio text from the
 * newest record, sets the progress bar from a gender flag and the ratio, plots the ratio history
 * as one line, and shows the suggestion or a fallback. initData inflates the layout, binds the
 * views and configures the single-series chart before data arrives. The presenter is disposed in
 * onDestroy.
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
import cn.com.zenvifen.ahc.listener.WHRPresenterListener;
import cn.com.zenvifen.ahc.presenter.WHRPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.chart.ChartUtil;
import cn.com.zenvifen.ahc.util.chart.LineDataModel;
import cn.com.zenvifen.ahc.view.WHRProgressBar;
import cn.com.zenvifen.ahc.view.chart.ValueChartMarkerView;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.GetWaistLineResModel;
import cn.com.zenvifen.ahc_repository.model.WaistLineModel;
import cn.com.zenvifen.common.util.TextHelper;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 腰臀比
 */
public class WHRActivity extends BaseActivity implements WHRPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_waist)
    TextView tvWaist;
    @BindView(R.id.tv_hip)
    TextView tvHip;
    @BindView(R.id.tv_whr)
    TextView tvWhr;
    @BindView(R.id.whr_progress_bar)
    WHRProgressBar whrProgressBar;
    @BindView(R.id.line_chart_whr)
    LineChart lineChartWhr;
    @BindView(R.id.tv_suggest)
    TextView tvSuggest;

    private WHRPresenter presenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WHRActivity.class));
    }


    @Override
    protected void initPresenter() {
        super.initPresenter();
        // This activity is the listener, so results come back through showWaistLine; initListener
        // uses this field, so this hook must run first.
        presenter = new WHRPresenter(this, Injection.provideHealthRepository(this));
    }

    @Override
    protected void initListener() {
        presenter.loadWaistLine();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    protected void initData(Bundle bundle) {
        // Views are null until bind runs, so initActionBar and initChart must come after it.
        setContentView(R.layout.activity_whr);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        initChart();
    }

    /**折线图**/
    private void initChart() {
        List<LineDataModel> listModels = new ArrayList<>();
        listModels.add(new LineDataModel(ContextCompat.getColor(WHRActivity.this, R.color.color_lake_blue), "腰臀比WHR"));
        // Only one series style is given, matching the single entry list that drawChart passes.
        ChartUtil.setupLineChart(lineChartWhr, 0f, 1.5f, 4, axisFormatter, listModels);
    }

    /**
     * Axis labels and the marker both use RATIO_FORMAT from the imported common TextHelper.
     */
    IAxisValueFormatter axisFormatter = new IAxisValueFormatter() {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return TextHelper.formatFloat(value, TextHelper.RATIO_FORMAT);
        }
    };

    @Override
    public void showWaistLine(GetWaistLineResModel resModel) {
        //设置腰臀比
        List<WaistLineModel> waistLineModelList = resModel.waist_line_list;
        // With a null or empty list, the numbers, bar and chart keep their previous state; only
        // the suggestion is updated.
        if (waistLineModelList != null && waistLineModelList.size() > 0) {
            // The last element is treated as the current reading; with four records, index 3 is
            // shown.
            WaistLineModel waistLineModel = resModel.waist_line_list.get(resModel.waist_line_list.size() - 1);
            // Appending "" turns the value into a String before it is passed to setText.
            tvWaist.setText(waistLineModel.waist_line + "");
            tvHip.setText(waistLineModel.hip + "");
            // The ratio text uses formatRatio from the app's own TextHelper, a different class
            // from the imported common TextHelper used for the axis.
            tvWhr.setText(cn.com.zenvifen.ahc.util.TextHelper.formatRatio(waistLineModel.ratio));

            // The flag is true for every gender value except 2, so only 2 selects the other branch
            // of setRatio.
            whrProgressBar.setRatio(resModel.gender != 2, waistLineModel.ratio);

            drawChart(resModel.waist_line_list);
        }

        //健康建议
        if (!TextUtils.isEmpty(resModel.healthy_suggestion)) {
            tvSuggest.setText(resModel.healthy_suggestion);
        } else {
            tvSuggest.setText(R.string.info_text_no_suggest);
        }
    }

    /**
     * Puts record i's ratio at x = i + 0.5, so two records plot at 0.5 and 1.5. check_time is kept
     * at the same index in dateList.
     */
    private void drawChart(List<WaistLineModel> listModels) {
        ValueChartMarkerView markerView = new ValueChartMarkerView(WHRActivity.this, lineChartWhr, TextHelper.RATIO_FORMAT);

        List<Entry> vList = new ArrayList<>();
        List<String> dateList = new ArrayList<>();

        if (listModels != null && listModels.size() > 0) {
            for (int i = 0; i < listModels.size(); i++) {
                vList.add(new Entry(i + 0.5f, listModels.get(i).ratio));
                dateList.add(listModels.get(i).check_time);
            }
        }

        List<List<Entry>> listListEntry = new ArrayList<>();
        listListEntry.add(vList);
        ChartUtil.updateChartData(lineChartWhr, markerView, listListEntry, dateList);

    }
}
