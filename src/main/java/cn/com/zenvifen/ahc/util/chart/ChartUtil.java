/*
 * Configures MPAndroidChart line charts in two steps. setupLineChart styles the chart and axes
 * and, given models, creates one empty curved data set per model. updateChartData later fills
 * those sets by index, sets the x-axis range and labels, and scrolls so that at most the last
 * seven slots show. A set with zero or one entries is drawn as a dot, since no line can connect
 * it. Both methods change the passed chart in place.
 */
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
   * Shows circles only for a set with at most one entry, where no line can be drawn.
   */
  private static void styleDataSet(LineDataSet dataSet, int color) {
    List<Entry> entries = dataSet.getValues();
    if (entries == null || entries.size() <=1) {
      dataSet.setDrawCircles(true);
      dataSet.setCircleRadius(2f);
      dataSet.setCircleColor(color);
      dataSet.setDrawCircleHole(false);
    } else {
      dataSet.setDrawCircles(false);
    }
  }

  /**
   * Fills only data sets that already exist on the chart: set i gets dataLists.get(i), sets beyond
   * the list are emptied, and extra lists are ignored.
   */
  public static void updateChartData(LineChart chart, MarkerView listMarkerView, List<List<Entry>> dataLists, List<String> xValues) {
    if (xValues != null && xValues.size() > 0) {
      // The visible window is at most 7 labels; with 10 labels it is 7 wide, and moveViewToX(3)
      // scrolls so the last 7 show.
      int maxAxisRange = Math.min(7, xValues.size());
      listMarkerView.setChartView(chart); // For bounds control
      chart.setMarker(listMarkerView);
      AxisBase xAxis = chart.getXAxis();
      xAxis.setAxisMinimum(0f);
      // The axis spans 0 to the label count, one unit per label.
      xAxis.setAxisMaximum(xValues.size());
      xAxis.setAxisMaxValue(xValues.size());
      xAxis.setCenterAxisLabels(true);
      xAxis.setValueFormatter(new DateXValueFormatter(xValues));
      chart.setVisibleXRangeMaximum(maxAxisRange);
      chart.moveViewToX(Math.max(0, xValues.size() - maxAxisRange));

      if (chart.getData() !=null &&
          chart.getData().getDataSetCount() > 0) {
        for (int i = 0; i < chart.getData().getDataSetCount(); i++) {
          LineDataSet set = (LineDataSet) chart.getData().getDataSetByIndex(i);
          if (i < dataLists.size()) {
            set.setValues(dataLists.get(i));
          } else {
            set.setValues(new ArrayList<>());
          }
          // Restyles with the set's own color, since the entry count, and so whether circles show,
          // may have changed.
          styleDataSet(set,set.getColor());
          // Both the data and the chart are notified so bounds are recomputed before the next
          // draw; this runs once per set.
          chart.getData().notifyDataChanged();
          chart.notifyDataSetChanged();
        }
      }
      // With a single label, the entry at x 0 in data set 0 is highlighted so the marker shows at
      // once.
      if (xValues.size() == 1) {
        chart.highlightValue(0,0);
      }
    }else {
      // With no labels every set is emptied, but the axis range, formatter and marker are left as
      // the last update set them.
      if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
        for (int i = 0; i < chart.getData().getDataSetCount(); i++) {
          LineDataSet set = (LineDataSet) chart.getData().getDataSetByIndex(i);
          set.setValues(new ArrayList<>());
          styleDataSet(set,set.getColor());
          chart.getData().notifyDataChanged();
          chart.notifyDataSetChanged();
        }

      }
    }
  }
  /**
   * @param dataModels pass null if to update chart for new data
   */
  public static void setupLineChart(LineChart chart, float chartMinVale, float chartMaxValue, int labelCount, IAxisValueFormatter formatter, List<LineDataModel> dataModels) {
    // Touch and drag stay on while scaling and pinch zoom are off, so users can only scroll the
    // window that updateChartData sets.
    chart.setBackgroundColor(Color.WHITE);
    chart.getDescription().setEnabled(false);
    chart.setTouchEnabled(true);
    chart.setNoDataText(chart.getContext().getString(R.string.info_no_data));
    chart.setNoDataTextColor(ContextCompat.getColor(chart.getContext(),R.color.color_tv_no_data));
    chart.setDrawGridBackground(false);
    chart.setDragEnabled(true);
    chart.setScaleEnabled(false);
    chart.setPinchZoom(false);
    Legend l = chart.getLegend();
    l.setEnabled(false);
    chart.setExtraTopOffset(5);
    chart.setExtraBottomOffset(5);

    XAxis xAxis = chart.getXAxis();
    xAxis.setTextSize(12f);
    xAxis.setTextColor(ContextCompat.getColor(chart.getContext(),R.color.color_tv_chart));
    xAxis.setDrawGridLines(false);
    xAxis.setDrawAxisLine(false);
    xAxis.setPosition(XAxisPosition.BOTTOM);
    xAxis.setGranularity(1f);
    xAxis.setCenterAxisLabels(true);

    YAxis leftAxis = chart.getAxisLeft();
    leftAxis.setTextColor(ContextCompat.getColor(chart.getContext(),R.color.color_tv_chart));
    leftAxis.setTextSize(12f);
    leftAxis.setAxisMaximum(chartMaxValue);
    leftAxis.setAxisMinimum(chartMinVale);
    // The forced label count spreads labels evenly from minimum to maximum: 0 to 100 with 5 labels
    // gives 0, 25, 50, 75 and 100.
    leftAxis.setLabelCount(labelCount, true);
    leftAxis.setDrawAxisLine(false);
    leftAxis.setDrawGridLines(true);
    leftAxis.setGridDashedLine(new DashPathEffect(new float[]{5, 5}, 0f));
    leftAxis.setGridLineWidth(1f);
    leftAxis.setGridColor(ContextCompat.getColor(chart.getContext(),R.color.color_chart_line));
    leftAxis.setPosition(YAxisLabelPosition.OUTSIDE_CHART);
    leftAxis.setValueFormatter(formatter);


    chart.getAxisRight().setEnabled(false);
    // Replaces the left y-axis renderer with one built from the configured left axis and its left
    // transformer.
    AlphaYAxisRenderer alphaYAxisRenderer = new AlphaYAxisRenderer(chart.getViewPortHandler(), chart.getAxisLeft(), chart.getTransformer(YAxis.AxisDependency.LEFT), 102);
    chart.setRendererLeftYAxis(alphaYAxisRenderer);
    // Null or empty dataModels leave any existing data untouched. Otherwise one empty set per
    // model is created in list order, and that order is the index updateChartData uses.
    if (dataModels != null && dataModels.size() > 0) {
      List<ILineDataSet> dataSets = new ArrayList<>();
      for (LineDataModel dataModel : dataModels) {
        LineDataSet dataSet = new LineDataSet(new ArrayList<>(), dataModel.label);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setDrawCircles(false);
        dataSet.setColor(dataModel.color);
        dataSet.setLineWidth(2f);
        dataSet.setMode(Mode.CUBIC_BEZIER);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSets.add(dataSet);
      }
      LineData lineData = new LineData(dataSets);
      lineData.setDrawValues(false);
      chart.setData(lineData);
    }
  }
}
