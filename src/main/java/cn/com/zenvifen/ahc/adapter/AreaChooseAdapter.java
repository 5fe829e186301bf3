/*
 * Shows areas in a RecyclerView as one checkable row per AreaModel, with a single placeholder row
 * when the list is null or empty. getItemCount and getItemViewType agree on that empty case, so
 * onCreateViewHolder builds the placeholder holder and onBindViewHolder leaves it alone. A row is
 * checked when its area_code equals selectedCode. Tapping a row reports its area to the listener.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_repository.model.AreaModel;

import java.util.List;

public class AreaChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Negative, so it cannot clash with the default type 0 that normal rows get.
     */
    private static final int EMPTY_VIEW_TYPE = -1;
    private List<AreaModel> areas;
    private Context context;
    private String selectedCode;
    private AreaChooseAdapterListener listener;

    public AreaChooseAdapter(Context context, List<AreaModel> areas, String selectedCode, AreaChooseAdapterListener listener) {
        this.context = context;
        this.areas = areas;
        this.selectedCode = selectedCode;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_area, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;
            AreaModel area = areas.get(position);
            // A null entry skips the bind, so a recycled row keeps its previous text, check state
            // and position.
            if (area != null) {
                holder1.cbArea.setText(area.area_name);
                // An empty or null selectedCode leaves every row unchecked. Otherwise only the row
                // whose code matches exactly is checked.
                holder1.cbArea.setChecked(!TextUtils.isEmpty(selectedCode) && area.area_code.equals(selectedCode));
                // The holder's click listener is created once, so it reads this field to know
                // which area the holder currently shows.
                holder1.position = position;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so that the placeholder row appears. Three areas give
        // three rows.
        return areas != null && areas.size() > 0 ? areas.size() : 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return areas != null && areas.size() > 0 ? super.getItemViewType(position) : EMPTY_VIEW_TYPE;
    }

    /**
     * Only stores the code. Rows already on screen keep their check state until they are bound
     * again.
     */
    public void setSelectedCode(String selectedCode) {
        this.selectedCode = selectedCode;
    }

    public interface AreaChooseAdapterListener {
        void onAreaSelected(AreaModel area);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_area)
        LinearLayout llArea;
        @BindView(R.id.cb_area)
        CheckBox cbArea;
        int position;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            llArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips the callback when the stored position is no longer inside the item
                    // count, for example after the list has shrunk.
                    if (position < getAdapter().getItemCount()) {
                        AreaModel area = areas.get(position);
                        // With no listener, taps are ignored.
                        if (listener != null) {
                            listener.onAreaSelected(area);
                        }
                    }
                }
            });
        }

        final AreaChooseAdapter getAdapter() {
            return AreaChooseAdapter.this;
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;
        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;

        EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The placeholder shows the same drawable every time, set once when the holder is
            // created.
            ivListNoData.setImageResource(R.drawable.pic_none_address);
        }
    }

}
