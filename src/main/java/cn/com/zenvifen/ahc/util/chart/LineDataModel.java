/*
 * Holds the color and label of one line, which setupLineChart reads to create a matching data set.
 */
package cn.com.zenvifen.ahc.util.chart;

import android.support.annotation.ColorInt;

/**
 * Data model for LineDataSet
 */

public class LineDataModel {
  @ColorInt
  public int color;
  public String label;

  public LineDataModel(int color, String label) {
    this.color = color;
    this.label = label;
  }
}
