/*
 * Lists travel specification entries in a RecyclerView, showing each entry's name, price and
 * traveler count, or one placeholder row when there are none. getItemViewType picks the
 * placeholder or the normal type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills only the normal rows. The rows have no click handling.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc_repository.model.TravelSpecInfoModel;

import java.util.List;

public class TravelSpecInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_EMPTY = -1;

    private Context context;
    private List<TravelSpecInfoModel> specs;

    public TravelSpecInfoAdapter(Context context, List<TravelSpecInfoModel> value) {
        this.context = context;
        specs = value;
    }

    @Override
    public int getItemCount() {
        // Null or empty input still gives one row, so the empty layout has something to display.
        if (specs == null || specs.size() <= 0)
            return 1;

        return specs.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (specs == null || specs.size() <= 0)
            return TYPE_EMPTY;

        // The superclass returns 0 here, which falls to the else branch of onCreateViewHolder.
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // Each id is just the row index, not tied to the entry's content.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // A null entry is skipped, so a recycled row keeps the text from its earlier bind.
            TravelSpecInfoModel specInfo = specs.get(position);
            if (null != specInfo) {
                viewHolder.position = position;
                viewHolder.tvSpecName.setText(specInfo.spec_name);
                // The price text comes from PayWayUtils.formatPriceWithUnits, which receives two
                // price-and-unit pairs from the entry.
                viewHolder.tvSpecPrice.setText(PayWayUtils.formatPriceWithUnits(specInfo.pay_unit_price, specInfo.pay_unit, specInfo.pay_unit_price2, specInfo.pay_unit2));
                // sku_count is placed between an "x" prefix and a fixed suffix literal; for
                // example, a count of 3 gives "x3" followed by that suffix.
                viewHolder.tvTravelerNum.setText("x" + specInfo.sku_count + "人");
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // onBindViewHolder never sets the placeholder's text, so it shows whatever the
        // item_empty_only_tv layout defines.
        if (TYPE_EMPTY == i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_only_tv, viewGroup, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_travel_spec_info, viewGroup, false);
            return new ViewHolder(view);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_traveler_num)
        TextView tvTravelerNum;
        @BindView(R.id.tv_spec_name)
        TextView tvSpecName;
        @BindView(R.id.tv_spec_price)
        TextView tvSpecPrice;

        private int position;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Has no click listener, and its TextView is bound but never written by this adapter.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;

        EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
