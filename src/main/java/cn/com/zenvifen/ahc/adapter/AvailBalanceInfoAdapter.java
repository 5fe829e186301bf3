/*
 * Feeds a RecyclerView with one row per BalanceModel, showing its validity period and remaining
 * amount followed by a unit, or a single placeholder row when the list is null or empty.
 * getItemCount and getItemViewType use the same emptiness test, so onCreateViewHolder inflates the
 * placeholder layout exactly when there are no balances. onBindViewHolder then picks its branch by
 * holder class. The unit is read at bind time, so setUnit only shows on rows bound afterwards
 * because the adapter never refreshes itself.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_repository.model.BalanceModel;
import cn.com.zenvifen.common.util.TextHelper;

import java.util.List;

public class AvailBalanceInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * -1 marks the placeholder row; it cannot clash with real rows, which get the default type 0
     * from super.getItemViewType.
     */
    private static final int emptyViewType = -1;

    private Context context;
    private List<BalanceModel> balances;
    private String unit;

    public AvailBalanceInfoAdapter(Context context, List<BalanceModel> balances, String unit) {
        this.context = context;
        // The caller's list is stored as given, not copied, so its later changes show only after
        // the owner notifies the adapter.
        this.balances = balances;
        this.unit = unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public int getItemCount() {
        // Reserves one slot for the placeholder when there is nothing to show: 3 balances give 3
        // rows, an empty or null list gives 1.
        return balances != null && balances.size() > 0 ? balances.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return balances != null && balances.size() > 0 ? super.getItemViewType(position) : emptyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Position indexes the list directly; this branch runs only when the list is
            // non-empty, because only then are ViewHolders created.
            BalanceModel balanceModel = balances.get(position);
            if (balanceModel != null) {
                // The start and end of the validity period fill the two arguments of the duration
                // format string.
                viewHolder.tvBalanceValidity.setText(context.getString(R.string.format_time_duration, balanceModel.validity_start, balanceModel.validity_end));
                // The amount is formatted with TextHelper.NUMBER_FORMAT, and the current unit is
                // appended without a separator.
                viewHolder.tvBalanceValidityAmount.setText(TextHelper.formatNumber(balanceModel.amount_left, TextHelper.NUMBER_FORMAT) + unit);
            }
        } else if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).tvListNoData.setText("暂无" + unit + "数");
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_balance_validity)
        TextView tvBalanceValidity;
        @BindView(R.id.tv_balance_validity_amount)
        TextView tvBalanceValidityAmount;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;
        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;

        EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The image is fixed for this adapter, so it is set once when the holder is created
            // rather than on every bind.
            ivListNoData.setImageResource(R.drawable.pic_none_account);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == emptyViewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(itemView);
        }

        View itemView = LayoutInflater.from(context).inflate(R.layout.item_avail_balance_info, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when rows before it are inserted or
        // removed.
        return position;
    }
}
