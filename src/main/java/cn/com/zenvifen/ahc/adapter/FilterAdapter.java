/*
 * Supplies rows for a list of filter names in which at most one row shows as selected. Each row's
 * check box takes the filter name, is checked only when its position equals selectedPosition, and
 * only then shows a right-side check icon. setSelectedPosition stores the choice and triggers a
 * redraw so that every row refreshes; getSelectedPosition reads it back.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_repository.model.FilterModel;

import java.util.List;

public class FilterAdapter extends BaseAdapter {
    private Context context;

    private List<FilterModel> filters;
    private int selectedPosition;

    public FilterAdapter(Context context, List<FilterModel> filters) {
        this.context = context;
        this.filters = filters;
        // -1 matches no row, so nothing starts out selected.
        this.selectedPosition = -1;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (filters != null && filters.size() > 0) return filters.size();
        else return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null when the list is null or the position is at or past its size.
        if (filters != null && position < filters.size()) return filters.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row keeps its holder in the view tag, so the view lookups run only once per
        // inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_filter, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (filters.size() > 0) {
            if (filters.get(position) != null) {
                viewHolder.cbFilterCheck.setText(filters.get(position).filterName);
                // E.g. selectedPosition 2 checks row 2 and clears every other row, icon included,
                // since a recycled row may still show the icon from an earlier position.
                viewHolder.cbFilterCheck.setChecked(selectedPosition == position);
                if (selectedPosition == position) {
                    viewHolder.cbFilterCheck.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_check, 0);
                } else {
                    viewHolder.cbFilterCheck.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        }
        return convertView;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }


    static class ViewHolder {
        @BindView(R.id.cb_filter_check)
        CheckBox cbFilterCheck;
        @BindView(R.id.rl_filter)
        RelativeLayout rlFilter;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
