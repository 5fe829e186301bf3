/*
 * Shows a person's eye vision results. The presenter built in initPresenter starts loading when
 * initListener runs, then calls back showEyeVision. That method puts the newest record's left and
 * right values into text views and progress bars, plots the full history as two lines, and shows
 * the health suggestion or a fallback string. initData inflates the layout, binds the views and
 * sets up the chart's axes and series before any data arrives. The presenter is the only non-view
 * state; it is created with a health repository and disposed in onDestroy.
 */
package cn.com.zenvifen.ahc.activity.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.listener.VisionPresenterListener;
import cn.com.zenvifen.ahc.presenter.VisionPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.TextHelper;
import cn.com.zenvifen.ahc.util.chart.ChartUtil;
import cn.com.zenvifen.ahc.util.chart.LineDataModel;
import cn.com.zenvifen.ahc.view.VisionProgressBar;
import cn.com.zenvifen.ahc.view.chart.ValueChartMarkerView;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.EyeVisionModel;
import cn.com.zenvifen.ahc_repository.model.GetEyeVisionResModel;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 视力
 */
public class VisionActivity extends BaseActivity implements VisionPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_vision_left)
    TextView tvVisionLeft;
    @BindView(R.id.tv_vision_right)
    TextView tvVisionRight;
    @BindView(R.id.vision_progress_bar_left)
    VisionProgressBar visionProgressBarLeft;
    @BindView(R.id.vision_progress_bar_right)
    VisionProgressBar visionProgressBarRight;
    @BindView(R.id.line_chart_vision)
    LineChart lineChartVision;
    @BindView(R.id.tv_suggest)
    TextView tvSuggest;
    @BindView(R.id.ll_current_vision_num)
    LinearLayout llCurrentVisionNum;
    @BindView(R.id.ll_current_vision)
    LinearLayout llCurrentVision;

    private VisionPresenter presenter;

    /**
     * Launches with a plain explicit intent; no extras are needed, and initData does not read its
     * bundle.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, VisionActivity.class));
    }



    @Override
    protected void initPresenter() {
        super.initPresenter();
        // This activity is passed as the listener, so results come back through showEyeVision;
        // initListener dereferences this field, so this hook has to run before it.
        presenter = new VisionPresenter(this, Injection.provideHealthRepository(this));
    }

    @Override
    protected void initListener() {
        // Only starts the load; nothing on screen changes until the presenter calls showEyeVision.
        presenter.loadEyeVision();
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
        // Order matters here: toolbar and lineChartVision stay null until ButterKnife.bind runs,
        // so initActionBar and initChart must follow it.
        setContentView(R.layout.activity_vision);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        initChart();
    }

    /**折线图**/
    private void initChart() {
        List<LineDataModel> listModels = new ArrayList<>();
        // Series styles are added left eye first, then right eye, which is the same order in which
        // drawChart adds its entry lists.
        listModels.add(new LineDataModel(ContextCompat.getColor(VisionActivity.this, R.color.color_chart_left_vision), "左眼LV"));
        listModels.add(new LineDataModel(ContextCompat.getColor(VisionActivity.this, R.color.color_chart_yellow), "右眼RV"));
        ChartUtil.setupLineChart(lineChartVision, 3.5f, 5.5f, 5, axisFormatter, listModels);
    }

    /**
     * Uses the same VISION_FORMAT as the current-value text and the marker, so axis labels and
     * readings look alike; it is assigned during construction, so it already exists when initChart
     * reads it.
     */
    IAxisValueFormatter axisFormatter = new IAxisValueFormatter() {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return cn.com.zenvifen.common.util.TextHelper.formatFloat(value, TextHelper.VISION_FORMAT);
        }
    };

    @Override
    public void showEyeVision(GetEyeVisionResModel resModel) {
        //设置当前视力
        List<EyeVisionModel> eyeVisionModelList = resModel.eye_vision_list;
        // With a null or empty list, the current values, progress bars and chart are left as they
        // were; only the suggestion below is updated.
        if (eyeVisionModelList != null && eyeVisionModelList.size() > 0) {
            // The last element is shown as the current reading; with three records, index 2 fills
            // the text views and both bars.
            EyeVisionModel eyeVisionModel = resModel.eye_vision_list.get(resModel.eye_vision_list.size() - 1);
            tvVisionLeft.setText(cn.com.zenvifen.common.util.TextHelper.formatFloat(eyeVisionModel.LV, TextHelper.VISION_FORMAT));
            tvVisionRight.setText(cn.com.zenvifen.common.util.TextHelper.formatFloat(eyeVisionModel.RV, TextHelper.VISION_FORMAT));

            visionProgressBarLeft.setValue(eyeVisionModel.LV);
            visionProgressBarRight.setValue(eyeVisionModel.RV);

            // The whole list is plotted, not just the latest entry shown above.
            drawChart(resModel.eye_vision_list);
        }

        //健康建议
        if (!TextUtils.isEmpty(resModel.healthy_suggestion)) {
            tvSuggest.setText(resModel.healthy_suggestion);
        } else {
            tvSuggest.setText(R.string.info_text_no_suggest);
        }
    }

    /**
     * Builds one entry per record for each eye and places record i at x = i + 0.5, so three
     * records sit at 0.5, 1.5 and 2.5. dateList keeps check_time at the same index i, so each
     * point lines up with its date. A new marker view is created on every call.
     */
    private void drawChart(List<EyeVisionModel> listModels) {
        ValueChartMarkerView markerView = new ValueChartMarkerView(VisionActivity.this, lineChartVision, TextHelper.VISION_FORMAT);

        List<Entry> vLeftList = new ArrayList<>();
        List<Entry> vRightList = new ArrayList<>();
        List<String> dateList = new ArrayList<>();

        if (listModels != null && listModels.size() > 0) {
            for (int i = 0; i < listModels.size(); i++) {
                vLeftList.add(new Entry(i + 0.5f, listModels.get(i).LV));
                vRightList.add(new Entry(i + 0.5f, listModels.get(i).RV));
                dateList.add(listModels.get(i).check_time);
            }
        }

        // The outer list is ordered left then right, which pairs each line with the series style
        // added in initChart.
        List<List<Entry>> listListEntry = new ArrayList<>();
        listListEntry.add(vLeftList);
        listListEntry.add(vRightList);
        ChartUtil.updateChartData(lineChartVision, markerView, listListEntry, dateList);
    }
}
