package cn.com.zenvifen.ahc.util.chart;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.support.v4.content.ContextCompat;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.view.chart.AlphaYAxisRenderer;
import cn.com.zenvifen.ahc.view.chart.DateXValueFormatter;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.YAxisLabelPosition;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.LineDataSet.Mode;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartUtil {
  /**
   * Entries go through the chart library's short-named accessors, shown as they stand.
   */
  private static void styleDataSet(LineDataSet dataSet, int color) {
    List<Entry> entries = dataSet.Ra();
    // Empty or one-entry data sets take the first branch, the other sets the second.
    if (entries == null || entries.size() <=1) {
      dataSet.j(true);
      dataSet.j(2f);
      dataSet.n(color);
      dataSet.i(false);
    } else {
      dataSet.j(false);
    }
  }

  public static void updateChartData(LineChart chart, MarkerView listMarkerView, List<List<Entry>> dataLists, List<String> xValues) {
    if (xValues != null && xValues.size() > 0) {
      // Shows at most seven x values at once, scrolled to the newest end: 10 values start the view
      // at index 3.
      int maxAxisRange = Math.min(7, xValues.size());
      listMarkerView.setChartView(chart); // For bounds control
      chart.setMarker(listMarkerView);
      AxisBase xAxis = chart.getXAxis();
      xAxis.h(0f);
      xAxis.f(xValues.size());
      xAxis.e(xValues.size());
      xAxis.b(true);
      xAxis.a(new DateXValueFormatter(xValues));
      chart.setVisibleXRangeMaximum(maxAxisRange);
      chart.a(Math.max(0, xValues.size() - maxAxisRange));

      if (chart.getData() !=null &&
          chart.getData().d() > 0) {
        for (int i = 0; i < chart.getData().d(); i++) {
          LineDataSet set = (LineDataSet) chart.getData().a(i);
          // Data sets with no matching list are cleared instead of keeping old entries.
          if (i < dataLists.size()) {
            set.d(dataLists.get(i));
          } else {
            set.d(new ArrayList<>());
          }
          styleDataSet(set,set.b());
          // Data and chart are refreshed inside the loop, once per set.
          chart.getData().n();
          chart.r();
        }
      }
      if (xValues.size() == 1) {
        chart.a(0,0);
      }
    }else {
      if (chart.getData() != null && chart.getData().d() > 0) {
        for (int i = 0; i < chart.getData().d(); i++) {
          LineDataSet set = (LineDataSet) chart.getData().a(i);
          set.d(new ArrayList<>());
          styleDataSet(set,set.b());
          chart.getData().n();
          chart.r();
        }

      }
    }
  }
  /**
   * @param dataModels pass null if to update chart for new data
   */
  public static void setupLineChart(LineChart chart, float chartMinVale, float chartMaxValue, int labelCount, IAxisValueFormatter formatter, List<LineDataModel> dataModels) {
    chart.setBackgroundColor(Color.WHITE);
    chart.getDescription().a(false);
    chart.setTouchEnabled(true);
    chart.setNoDataText(chart.getContext().getString(R.string.info_no_data));
    chart.setNoDataTextColor(ContextCompat.getColor(chart.getContext(),R.color.color_tv_no_data));
    chart.setDrawGridBackground(false);
    chart.setDragEnabled(true);
    chart.setScaleEnabled(false);
    chart.setPinchZoom(false);
    Legend l = chart.getLegend();
    l.a(false);
    chart.setExtraTopOffset(5);
    chart.setExtraBottomOffset(5);

    XAxis xAxis = chart.getXAxis();
    xAxis.a(12f);
    xAxis.a(ContextCompat.getColor(chart.getContext(),R.color.color_tv_chart));
    xAxis.d(false);
    xAxis.c(false);
    xAxis.a(XAxisPosition.BOTTOM);
    xAxis.i(1f);
    xAxis.b(true);

    YAxis leftAxis = chart.getAxisLeft();
    leftAxis.a(ContextCompat.getColor(chart.getContext(),R.color.color_tv_chart));
    leftAxis.a(12f);
    leftAxis.f(chartMaxValue);
    leftAxis.h(chartMinVale);
    leftAxis.a(labelCount, true);
    leftAxis.c(false);
    leftAxis.d(true);
    leftAxis.b(new DashPathEffect(new float[]{5, 5}, 0f));
    leftAxis.j(1f);
    leftAxis.c(ContextCompat.getColor(chart.getContext(),R.color.color_chart_line));
    leftAxis.a(YAxisLabelPosition.OUTSIDE_CHART);
    leftAxis.a(formatter);


    chart.getAxisRight().a(false);
    // Passes 102 to the custom left-axis renderer.
    AlphaYAxisRenderer alphaYAxisRenderer = new AlphaYAxisRenderer(chart.getViewPortHandler(), chart.getAxisLeft(), chart.a(YAxis.AxisDependency.LEFT), 102);
    chart.setRendererLeftYAxis(alphaYAxisRenderer);
    if (dataModels != null && dataModels.size() > 0) {
      List<ILineDataSet> dataSets = new ArrayList<>();
      for (LineDataModel dataModel : dataModels) {
        LineDataSet dataSet = new LineDataSet(new ArrayList<>(), dataModel.label);
        dataSet.a(YAxis.AxisDependency.LEFT);
        dataSet.j(false);
        dataSet.j(dataModel.color);
        dataSet.h(2f);
        dataSet.a(Mode.CUBIC_BEZIER);
        dataSet.f(false);
        dataSets.add(dataSet);
      }
      LineData lineData = new LineData(dataSets);
      lineData.a(false);
      chart.setData(lineData);
    }
  }
}
