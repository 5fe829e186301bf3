/*
 * Shows filter names as RecyclerView rows of radio-button tabs, with a single selected position
 * held in the adapter. onBindViewHolder sets each tab's text, checks the tab whose position
 * matches selectedPosition, and stores the position in the holder. A tap on a row reports that
 * position to the OnItemClickListener, if one is set and the tab is not already selected. The
 * adapter never changes the selection itself, so the listener has to call setSelectedPosition to
 * move the check.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_repository.model.FilterModel;

import java.util.List;

public class FilterTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FilterModel> filters;
    private Context context;
    private OnItemClickListener onItemClickListener;
    private int selectedPosition;

    public FilterTabAdapter(List<FilterModel> filters, Context context) {
        this.context = context;
        this.filters = filters;
        // -1 means no tab starts out checked.
        selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        if (filters != null && filters.size() > 0) {
            return filters.size();
        } else return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AreaViewHolder viewHolder = (AreaViewHolder) holder;
        viewHolder.rbTabName.setText(filters.get(position).filterName);
        // The radio button does not take clicks itself, so taps fall through to the row's listener
        // and its checked state comes only from selectedPosition.
        viewHolder.rbTabName.setClickable(false);
        viewHolder.rbTabName.setChecked(selectedPosition == position);
        viewHolder.position = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_filter_tab, parent, false);
        return new AreaViewHolder(view);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws every row so the old tab unchecks and the new one checks.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(@NonNull OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class AreaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rb_tab_name)
        RadioButton rbTabName;
        int position;

        final FilterTabAdapter getOuter() {
            return FilterTabAdapter.this;
        }

        AreaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the already selected tab does nothing; e.g. with selectedPosition 1,
                    // taps on row 1 are ignored.
                    if (position != getOuter().selectedPosition && onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
