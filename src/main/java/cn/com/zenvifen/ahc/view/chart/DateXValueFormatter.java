/*
 * Turns an X axis value into a month-day label. It uses the value as an index into a list of
 * date-time strings, parses the chosen string and reformats it; an out-of-range index or an empty
 * entry gives an empty label.
 */
package cn.com.zenvifen.ahc.view.chart;

import android.text.TextUtils;

import cn.com.zenvifen.ahc.util.TimeUtil;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class DateXValueFormatter implements IAxisValueFormatter {

    /**
     * A private copy of the labels, so later changes to the caller's list do not change them.
     */
    private List<String> values = new ArrayList<>();

    public DateXValueFormatter(List<String> values) {
        this.values.addAll(values);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The cast truncates toward zero, so 2.9 reads index 2 and -0.5 reads index 0.
        int index = (int) (value);
        if (values != null && values.size() > 0) {
            if (index >= 0 && index < values.size()) {
                String date = values.get(index);
                if (!TextUtils.isEmpty(date)) {
                    return cn.com.zenvifen.common.util.TimeUtil.formatDate(
                            cn.com.zenvifen.common.util.TimeUtil.parseDate(date, TimeUtil.dateTimeSlashFormat),
                            TimeUtil.monthDayFormat);
                } else {
                    return "";
                }
            }
        }
        return "";
    }
}
