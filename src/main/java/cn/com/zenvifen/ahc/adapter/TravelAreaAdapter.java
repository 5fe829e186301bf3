/*
 * Backs a list of area names for a chooser and colors the chosen entry differently. Names come in
 * through setItems, which copies them into the adapter's own list. setSelectedPosition records the
 * chosen index and redraws, and getView reads both as each row is shown.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;

import java.util.ArrayList;
import java.util.List;

public class TravelAreaAdapter extends BaseAdapter {
    private Context context;
    private List<String> items;
    /**
     * -1 means nothing is selected, since no row position can match it.
     */
    private int selectedPosition;

    public TravelAreaAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        this.selectedPosition = -1;
    }

    /**
     * Triggers a redraw so the old and new selected rows swap colors at once.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getCount() {
        int count = 0;
        if (this.items != null && this.items.size() > 0) {
            count = this.items.size();
        }
        return count;
    }

    /**
     * Returns null instead of throwing for positions at or past the end, such as position 3 of a
     * 3-item list.
     */
    @Override
    public String getItem(int position) {
        String item = null;
        if (this.items != null && position < this.items.size()) {
            item = this.items.get(position);
        }
        return item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Row views are reused: a new view stores its holder as its tag, and a recycled view hands
        // it back, so the view lookup runs only once per view.
        if (contentView == null) {
            contentView = LayoutInflater.from(this.context).inflate(R.layout.item_travel_area_choose, parent, false);
            viewHolder = new ViewHolder(contentView);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) contentView.getTag();
        }
        if (this.items.size() > 0 && this.items.get(position) != null) {
            viewHolder.tvFilter.setText(this.items.get(position));
            // Both colors are set explicitly because a recycled view may still carry the selected
            // color from another position.
            if (this.selectedPosition == position) {
                viewHolder.tvFilter.setTextColor(ContextCompat.getColor(this.context, R.color.theme_secondary_1));
            } else {
                viewHolder.tvFilter.setTextColor(ContextCompat.getColor(this.context, R.color.tv_color_primary));
            }
        }
        return contentView;
    }

    /**
     * Replaces the contents in place without notifying, so callers must call notifyDataSetChanged
     * or setSelectedPosition before the new names show.
     */
    public void setItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public void noOp() {
    }

    static class ViewHolder {
        @BindView(R.id.tv_filter)
        TextView tvFilter;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
