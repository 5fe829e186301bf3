/*
 * Renders specification values as radio-button rows whose enabled state comes from enabledIds and
 * whose checked state comes from selectedId. A tap on a row's layout is reported to the listener
 * as the value's goods_specification_id. The adapter never updates selectedId or enabledIds on its
 * own, so the caller must push new values through the setters and then ask the adapter to redraw.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_repository.model.GoodsSpecificationValueModel;

import java.util.List;

public class GoodsSpecificationValueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<GoodsSpecificationValueModel>specificationValues;
    /**
     * Ids of values that may be picked; null or empty disables every row instead of enabling them
     * all.
     */
    private List<Integer>enabledIds;
    private int selectedId;
    private OnItemClickListener listener;
    public GoodsSpecificationValueAdapter(Context context, List<GoodsSpecificationValueModel> specificationValues, List<Integer>enabledIds, OnItemClickListener listener) {
        this.context = context;
        this.specificationValues = specificationValues;
        this.enabledIds = enabledIds;
        this.listener = listener;
        // -1 leaves every row unchecked at first, unless a value's id is -1.
        selectedId = -1;
    }

    @Override
    public int getItemCount() {
        if (specificationValues != null && specificationValues.size() > 0) {
            return specificationValues.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;

            // A null entry is skipped, so its recycled holder keeps whatever text and state it
            // showed before.
            GoodsSpecificationValueModel value = specificationValues.get(position);
            if (value != null) {
                // The click listener is created once per holder, so it reads this field to know
                // which item the holder now shows.
                viewHolder.position = position;
                viewHolder.rbGoodsSpecificationValue.setText(value.goods_specification_value);
                if (enabledIds != null && enabledIds.size() > 0) {
                    // The int id is boxed before contains(), which then matches by value; with
                    // enabledIds [3, 5], a value with id 5 is enabled and one with id 4 is greyed
                    // out.
                    viewHolder.llGoodsSpecificationValue.setEnabled(enabledIds.contains(value.goods_specification_id));
                    viewHolder.rbGoodsSpecificationValue.setEnabled(enabledIds.contains(value.goods_specification_id));
                    // The radio button is made non-clickable so taps fall through to the row
                    // layout's listener, and the checked mark follows selectedId only.
                    viewHolder.rbGoodsSpecificationValue.setClickable(false);
                    viewHolder.rbGoodsSpecificationValue.setChecked(value.goods_specification_id == selectedId);
                } else {
                    viewHolder.llGoodsSpecificationValue.setEnabled(false);
                    viewHolder.rbGoodsSpecificationValue.setEnabled(false);
                    viewHolder.rbGoodsSpecificationValue.setClickable(false);
                    viewHolder.rbGoodsSpecificationValue.setChecked(false);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_goods_specification_value, parent, false);
        return new ViewHolder(itemView);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        int position;

        @BindView(R.id.rb_goods_specification_value)
        RadioButton rbGoodsSpecificationValue;

        @BindView(R.id.ll_goods_specification_value)
        LinearLayout llGoodsSpecificationValue;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            llGoodsSpecificationValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Guards against a position left over from a longer list; only the upper bound
                    // is checked.
                    if (position < getOuter().specificationValues.size()) {
                        if (listener != null) {
                            listener.onItemClick(specificationValues.get(position).goods_specification_id);
                        }
                    }
                }
            });
        }

        private GoodsSpecificationValueAdapter getOuter() {
            return GoodsSpecificationValueAdapter.this;
        }
    }

    public int getSelectedId() {
        return selectedId;
    }

    /**
     * Stores the id without notifying, so call notifyDataSetChanged() afterwards to redraw the
     * checks.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    /**
     * Keeps the given list by reference; the rows change only after a redraw.
     */
    public void setEnabledIds(List<Integer> ids) {
        enabledIds = ids;
    }

    public List<Integer> getEnabledIds() {
        return enabledIds;
    }

    public interface OnItemClickListener {
        void onItemClick(int goodsSpecificationId);
    }

}
