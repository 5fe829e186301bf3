/*
 * Shows the body fat record screen, driven by BaseActivity's setup hooks. initPresenter builds a
 * BodyFatPresenter over the health repository. initData inflates the layout, binds the views and
 * configures the still empty chart. initListener then asks the presenter to load, so it relies on
 * initPresenter having run first. The presenter answers through onBodyFatLoaded, which fills the
 * text, both gauges and the chart from the list, then sets the suggestion. onDestroy disposes the
 * presenter once the activity is going away.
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
import cn.com.zenvifen.ahc.listener.BodyFatPresenterListener;
import cn.com.zenvifen.ahc.presenter.BodyFatPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.TextHelper;
import cn.com.zenvifen.ahc.util.chart.ChartUtil;
import cn.com.zenvifen.ahc.util.chart.LineDataModel;
import cn.com.zenvifen.ahc.view.FatBodyBasicProgressBar;
import cn.com.zenvifen.ahc.view.FatBodyBfProgressBar;
import cn.com.zenvifen.ahc.view.chart.ValueChartMarkerView;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.BodyFatModel;
import cn.com.zenvifen.ahc_repository.model.GetBodyFatResModel;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 体脂
 * Shows the latest body fat rate and basic metabolism on their gauges, which pick their ranges by
 * gender and age, with the body fat history chart and the suggestion text.
 */
public class BodyFatActivity extends BaseActivity implements BodyFatPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_body_fat)
    TextView tvBodyFat;
    @BindView(R.id.bf_progress_bar)
    FatBodyBfProgressBar bfProgressBar;
    @BindView(R.id.tv_basic_metabolism)
    TextView tvBasicMetabolism;
    @BindView(R.id.basic_progress_bar)
    FatBodyBasicProgressBar basicProgressBar;
    @BindView(R.id.line_chart_body_fat)
    LineChart lineChartBodyFat;
    @BindView(R.id.tv_suggest)
    TextView tvSuggest;

    /**
     * Created in initPresenter and used by initListener and onDestroy, so both depend on it
     * already being set.
     */
    private BodyFatPresenter presenter;

    /**
     * Starts the screen with no extras; everything shown comes from the presenter.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BodyFatActivity.class);
        context.startActivity(intent);
    }

    /**
     * Formats y-axis labels as percentages. The app's TextHelper supplies VALUE_FORMAT, the common
     * TextHelper formats the value with it, and "%" is appended.
     */
    IAxisValueFormatter axisFormatter = new IAxisValueFormatter() {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return cn.com.zenvifen.common.util.TextHelper.formatFloat(value, TextHelper.VALUE_FORMAT) + "%";
        }
    };

    /**
     * Declares a single lake-blue series labelled 体脂率 before any data arrives. drawChart later
     * supplies the points for that one series, at the same index.
     */
    private void initChart() {
        List<LineDataModel> lineDataModelList = new ArrayList<>();
        lineDataModelList.add(new LineDataModel(ContextCompat.getColor(this, R.color.color_lake_blue), "体脂率"));
        // Y axis spans 0 to 50 percent with 6 labels.
        ChartUtil.setupLineChart(lineChartBodyFat, 0f, 50f, 6, axisFormatter, lineDataModelList);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new BodyFatPresenter(this, Injection.provideHealthRepository(this));
    }

    @Override
    protected void initListener() {
        presenter.loadBodyFat();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, which finds the views in the inflated
        // layout. initChart in turn needs the bound lineChartBodyFat.
        setContentView(R.layout.activity_body_fat);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_body_fat));

        initChart();
    }

    @Override
    public void onBodyFatLoaded(GetBodyFatResModel resModel) {
        // The last list element is the newest reading, as on the other record screens.
        if (resModel.body_fat_list != null && resModel.body_fat_list.size() > 0) {
            // A null or empty list skips this whole block. The views then keep their layout
            // defaults, no chart is drawn, and only the suggestion below is set.
            BodyFatModel bodyFatModel = resModel.body_fat_list.get(resModel.body_fat_list.size() - 1);

            tvBodyFat.setText(FatBodyBfProgressBar.formatPercent(bodyFatModel.fat_content));
            tvBasicMetabolism.setText(FatBodyBasicProgressBar.formatOneDecimal(bodyFatModel.basic_metabolism) + "kcal");
            // The gauges take gender as their group, so 2 picks the second set of ranges.
            bfProgressBar.setValue(resModel.gender, resModel.age, bodyFatModel.fat_content);
            basicProgressBar.setValue(resModel.gender, resModel.age, bodyFatModel.basic_metabolism);

            // The chart gets the full list in list order, not just the newest entry.
            drawChart(resModel.body_fat_list);
        }

        //健康建议
        if (!TextUtils.isEmpty(resModel.healthy_suggestion)) {
            tvSuggest.setText(resModel.healthy_suggestion);
        } else {
            // When the server sends no suggestion, a fixed no-suggestion string is shown instead
            // of leaving the view empty.
            tvSuggest.setText(R.string.info_text_no_suggest);
        }
    }

    /**
     * Builds one series from the list. Point i has x equal to i plus 0.5 and y equal to its fat
     * content. xValueList keeps check_time at the same index, so ChartUtil can label slot i.
     * Example: three readings give points at 0.5, 1.5 and 2.5, labelled with their three check
     * times.
     */
    private void drawChart(List<BodyFatModel> bodyFatModelList) {
        // A new marker is made on each draw and formats the touched value with VALUE_FORMAT.
        ValueChartMarkerView markerView = new ValueChartMarkerView(this, lineChartBodyFat, TextHelper.VALUE_FORMAT);

        List<Entry> entryList = new ArrayList<>();
        List<String> xValueList = new ArrayList<>();
        for (int i = 0; i < bodyFatModelList.size(); i++) {
            // Point i sits at i + 0.5, in the middle of its date slot.
            entryList.add(new Entry(i + 0.5f, bodyFatModelList.get(i).fat_content));
            xValueList.add(bodyFatModelList.get(i).check_time);
        }

        // updateChartData takes a list of series, and this screen passes exactly one, matching the
        // single series set up in initChart.
        List<List<Entry>> entryLists = new ArrayList<>();
        entryLists.add(entryList);
        ChartUtil.updateChartData(lineChartBodyFat, markerView, entryLists, xValueList);
    }
}
